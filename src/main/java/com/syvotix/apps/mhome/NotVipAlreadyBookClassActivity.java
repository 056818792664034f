/*
 * Shows a non-VIP user's booked trial-class information and the sales contact's WeChat details.
 * onCreate wires the views, then requests the booking progress status and the study info. Each
 * study-info reply is stored in mNotVipclasBean and passed to fillView, which rebuilds the list,
 * restarts the countdown helper and sets up the title-bar button and QR code. The copy, cancel and
 * save-image actions all read that stored bean, so they do nothing or show a toast until a reply
 * has arrived. Cancelling is a chain: a server check, then a confirm popup, then the cancel
 * request, then a reload. Closing through back or the title-bar button sets two preference flags,
 * posts an event and finishes.
 */
package com.syvotix.apps.mhome;

import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.apps.adapter.NotVipbooclassAdapter;
import com.syvotix.apps.base.mvp.BaseVActivity;
import com.syvotix.apps.bean.IsCancelCourseBean;
import com.syvotix.apps.bean.NotVipStudyListBean;
import com.syvotix.apps.bean.NotVipbookItemBean;
import com.syvotix.apps.bean.ReturnStatusBean;
import com.syvotix.apps.event.UpdateMineNotVipPathEvent;
import com.syvotix.apps.utils.HomeNotVipRecordUtils;
import com.syvotix.apps.utils.NotVipBookHomeTimeUtils;
import com.syvotix.apps.view.SaveImagePop;
import com.syvotix.apps.view.wedget.PhuketDialog;
import com.syvotix.apps.wedget.BaseConFirmAndCnaclePop;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.base.httpretrofit.callback.response.BaseResponse;
import com.syvotix.common.util.ToastUtil;
import com.syvotix.extralib.network.http.HttpUtil;
import com.syvotix.extralib.utlis.MyActivityUtils;
import com.syvotix.extralib.utlis.account.UserUtils;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.extralib.utlis.image.ImageLoaderUtil;
import com.syvotix.extralib.utlis.permission.PermissionHelper;
import com.syvotix.push.export.jpush.ApiJpush;
import com.syvotix.push.export.msg.DataPushPop;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class NotVipAlreadyBookClassActivity extends BaseVActivity implements View.OnClickListener {
    /**
     * One list instance that fillView clears and refills in place; both the adapter and the
     * countdown helper receive this same reference.
     */
    private List<NotVipbookItemBean> mListData;
    private RecyclerView recycleview;
    private TextView mTvCopy;
    private ImageView mIvImagCode;
    private ImageView iv_orderClassInfoProgress, iv_tryClassIntroduce;


    public final static int[] head = {lions.pkg.R.drawable.tutor_woman, lions.pkg.R.drawable.tutor_man,};
    /**
     * Latest non-null MyStudyInfo reply; null until the first reply arrives, and the click and
     * save handlers check it before using it.
     */
    private NotVipStudyListBean mNotVipclasBean;
    private NotVipbooclassAdapter mAdapter;
    private CheckBox mRightView;
    /**
     * The comeFrom intent extra, 0 when absent; a value of 1 hides the title-bar button when the
     * booking cannot be cancelled.
     */
    private int comeFromtype;
    private SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Countdown helper over mListData; fillView replaces it on every reload after removing the old
     * one's callbacks.
     */
    private NotVipBookHomeTimeUtils mNotVipBookHomeTimeUtils;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_not_vip_alread_boook;
    }

    @Override
    protected boolean getNewTitlebar() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        comeFromtype = getIntent().getIntExtra("comeFrom", 0);
        BarUtils.setStatusBarColor(this, Color.parseColor("#FFFFFF"));
        mListData = new ArrayList<>();
        titlebar = findViewById(lions.pkg.R.id.titlebar);
        title = findViewById(R.id.title_activity_tv);
        title.setText("约课信息");
        mIvImagCode = findViewById(R.id.iv_code);
        iv_orderClassInfoProgress = (ImageView) findViewById(R.id.iv_orderClassInfoProgress);
        iv_tryClassIntroduce = (ImageView) findViewById(R.id.iv_tryClassIntroduce);
        mTvCopy = findViewById(R.id.tv_copy);
        mTvCopy.setOnClickListener(this);
        findViewById(R.id.r_relat_back).setOnClickListener(this);
        recycleview = findViewById(R.id.recycleview);
        // Starts hidden; fillView decides its text and visibility once booking data arrives.
        mRightView = findViewById(com.syvotix.classtool.pkg.R.id.showor);
        mRightView.setVisibility(View.GONE);
        mRightView.setOnClickListener(this);
        mSmartRefreshLayout = findViewById(R.id.smart_refresh_layout);
        mSmartRefreshLayout.setEnableLoadMore(false);
        // A pull-to-refresh re-requests only the study info, not the progress status.
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (mSmartRefreshLayout != null) {
                    // Ends the spinner after 1500 ms whether or not the request has replied,
                    // because the request callbacks never stop it.
                    mSmartRefreshLayout.finishRefresh(1500);
                }
                getNotVipBookData();
            }
        });

        // The two requests are sent one after the other and update separate views, so neither
        // depends on the other's reply.
        getReturnStatus();
        getNotVipBookData();
        mIvImagCode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                saveImage();
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });

        Map<String, Object> map = new HashMap<>();
        map.put("$title", "自主约课_约课信息");
        AnalysisUtils.getInstance().addAnalysisEvent(this, "$AppViewScreen", map);
        setTitle("自主约课_约课信息");
        try {
            JSONObject properties = new JSONObject();
            properties.put("$title", "自主约课_约课信息");
            properties.put("$element_content", "一键复制微信号");
            SensorsDataAPI.sharedInstance().setViewProperties(mTvCopy, properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ApiUtils.getApi(ApiJpush.class).switchPop(new DataPushPop(true), null).run();
    }

    @Override
    public void onClick(View v) {
        // The copy button works only after booking data has loaded; before that a tap does nothing
        // apart from tracking.
        if (v.getId() == R.id.tv_copy) {
            if (mNotVipclasBean != null) {
                copyWecaht();
            }
        } else if (v.getId() == lions.pkg.R.id.iv_back) {
            finish();
        } else if (v.getId() == com.syvotix.classtool.pkg.R.id.showor) {
            // With iscancel 1 the server is asked whether cancelling is still allowed; otherwise
            // the button acts as "close", which shows the same dialog as the back key.
            if (mNotVipclasBean != null) {
                if (mNotVipclasBean.iscancel == 1) {
                    isCanCenclCls();
                } else {
                    showCloseHintMessage();
                }
            }
        } else if (v.getId() == R.id.r_relat_back) {
            finish();
        }
        // Every click is reported to the tracking SDK, including ids that none of the branches
        // match.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    public void copyWecaht() {
        ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // The string concatenation turns the field into text whatever its type.
        cmb.setText(mNotVipclasBean.wechatnumber + "");
        ToastUtil.showToast("复制成功");
        BaseConFirmAndCnaclePop baseConFirmAndCnaclePop = new BaseConFirmAndCnaclePop(this, "微信号" + mNotVipclasBean.wechatnumber + "已复制",
                "打开微信,搜索微信号即可添加", "取消", "打开微信");
        // Confirm opens WeChat and records IsAddSalesWeChat = 1; cancel only dismisses the popup.
        baseConFirmAndCnaclePop.setOnConfirmListern(new BaseConFirmAndCnaclePop.OnConfirmListern() {
            @Override
            public void onConfirm() {
                MyActivityUtils.startWechat();
                HashMap<String, String> dataMap = new HashMap<>();
                dataMap.put("IsAddSalesWeChat", "1");
                HomeNotVipRecordUtils.recordData(dataMap);
            }

            @Override
            public void cancle() {
            }
        });
        new XPopup.Builder(this).asCustom(baseConFirmAndCnaclePop).show();
    }

    /**
     * Shown when the server says the booking can no longer be cancelled, so the user is sent to a
     * course adviser instead.
     */
    public void callPhone() {
        // The first listener calls the company line and tracks the click; the second listener only
        // tracks.
        PhuketDialog.directShow(getActivity(), null, "赶紧联系课程顾问\n去试课吧！", null, R.drawable.phuket_bg_service, "联系客服", v -> {
            MyActivityUtils.toCallcompany(null);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }, "试课热线");
    }

    private void cancelClassPop() {
        // The third argument is the popup's cancel-slot label and the fourth its confirm label, as
        // in copyWecaht. Here the cancel slot reads "cancel booking", so the cancellation is wired
        // to cancle() and onConfirm ("think again") does nothing.
        BaseConFirmAndCnaclePop baseConFirmAndCnaclePop = new BaseConFirmAndCnaclePop(this, null, "您是否要取消预约？\n取消将无法获取试课大礼包", "取消预约", "再想想");
        baseConFirmAndCnaclePop.setOnConfirmListern(new BaseConFirmAndCnaclePop.OnConfirmListern() {
            @Override
            public void onConfirm() {

            }

            @Override
            public void cancle() {
                cancelClass();
            }
        });
        new XPopup.Builder(this).asCustom(baseConFirmAndCnaclePop).show();
    }

    private void cancelClass() {
        // Only the first booked item's CLID is cancelled. With no items the call is skipped
        // silently. A successful reply, with or without a body, reloads the booking info; an
        // error code is shown.
        if (mNotVipclasBean.list == null || mNotVipclasBean.list.size() == 0) {
            return;
        }
        Map map = new HashMap();
        map.put("CLID", mNotVipclasBean.list.get(0).clid + "");
        HttpUtil.postAllURL("api/OfficialRestructure/CancelTestCourse", (HashMap) URLUtils.addSign(map), new CallBackForRetrofitChild() {
            @Override
            protected void onSucceed(Object t) {
                super.onSucceed(t);
                ToastUtil.showToast("取消成功");
                getNotVipBookData();
            }

            @Override
            protected void onNullData() {
                // An empty successful body is handled like a success, so the user still sees the
                // toast and the screen reloads.
                onSucceed(null);
            }

            @Override
            protected void onElseCode(int code, String msg) {
                // Shows the server's message when it has one, otherwise a generic failure text.
                ToastUtil.showToast(TextUtils.isEmpty(msg) ? "取消失败" : msg);
            }

            @Override
            public void onEnd() {

            }

            @Override
            public void cantRequest(int... is) {

            }
        });
    }

    /**
     * Asks the server whether the current user's booking may still be cancelled and branches to
     * the cancel confirmation or the adviser dialog.
     */
    private void isCanCenclCls() {
        Map map = new HashMap();
        // Keyed by the current user's COID from UserUtils, not by the booked item.
        map.put("COID", "" + UserUtils.getCoid());
        HttpUtil.postURLcommon("IsCanCelCourse", (HashMap) URLUtils.addSign(map), new CallBackForRetrofitChild<IsCancelCourseBean>() {
            @Override
            protected void onSucceed(IsCancelCourseBean t) {
                // A null reply shows nothing, so the tap has no visible effect.
                if (t == null) return;
                if (t.isCanCelCourse()) {
                    cancelClassPop();
                } else {
                    callPhone();
                }

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void cantRequest(int... is) {

            }
        });

    }


    /**
     * Sets the progress banner images from the booking's return status; the request body holds
     * only the signing fields.
     */
    private void getReturnStatus() {
        Map map = new HashMap();
        HttpUtil.postURLcommon("MyAppointmentClassProgress", (HashMap) URLUtils.addSign(map), new CallBackForRetrofitChild<ReturnStatusBean>() {
            @Override
            protected void onSucceed(ReturnStatusBean bean) {
                if (bean == null) {
                    return;
                }
                // Only statuses 2 and 3 change the views, each showing both images with its own
                // progress picture; any other value leaves them as the layout set them.
                if (bean.getReturnStatus() == 2) {
                    iv_tryClassIntroduce.setVisibility(View.VISIBLE);
                    iv_orderClassInfoProgress.setVisibility(View.VISIBLE);
                    iv_orderClassInfoProgress.setImageResource(R.mipmap.icon_book_class_progress2);
                } else if (bean.getReturnStatus() == 3) {
                    iv_tryClassIntroduce.setVisibility(View.VISIBLE);
                    iv_orderClassInfoProgress.setVisibility(View.VISIBLE);
                    iv_orderClassInfoProgress.setImageResource(R.mipmap.icon_book_class_progress3);
                }
            }

            @Override
            public void onEnd() {
            }

            @Override
            public void cantRequest(int... is) {
            }
        });

    }


    /**
     * Loads the study info, which is the single source of truth for everything fillView renders.
     */
    public void getNotVipBookData() {
        HashMap<String, String> map = new HashMap<>();
        URLUtils.addSign(map);
        HttpUtil.postURLcommon("MyStudyInfo", map, new CallBackForRetrofitChild<NotVipStudyListBean>() {
            @Override
            protected void onElseCode(int code, String msg) {
            }

            @Override
            protected void onSucceed(NotVipStudyListBean t) {
                // A null reply keeps the previous bean and views untouched.
                if (t == null) return;
                mNotVipclasBean = t;
                fillView(t);
            }

            @Override
            public void onEnd() {
            }


            @Override
            public void cantRequest(int... is) {
            }

            @Override
            public void onFailur(String... ss) {
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable e) {
            }
        });
    }

    /**
     * Rebuilds the screen from one study-info reply: the list rows, the countdown helper, the
     * title-bar button and the QR code.
     */
    public void fillView(NotVipStudyListBean t) {
        // Also assigned here so that a direct call to fillView keeps the stored bean in step with
        // what is shown.
        mNotVipclasBean = t;
        // The list is cleared even when t.list is null, so a reply without a list empties the
        // rows.
        mListData.clear();
        if (t.list != null) {
            mListData.clear();
            mListData.addAll(t.list);
        }

        recycleview.setHasFixedSize(true);
        recycleview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // A new adapter is created on each reload and given the server time from the same reply,
        // plus 0 as its last argument.
        mAdapter = new NotVipbooclassAdapter(this, mListData, t.servertime, 0);
        mAdapter.setOnItemClickListeren(new NotVipbooclassAdapter.OnItemClickListeren() {
            @Override
            public void onItmClick() {
            }
        });
        recycleview.setAdapter(mAdapter);
        // The old helper still holds the same list, so its callbacks are removed before a second
        // helper starts driving the redraws.
        if (mNotVipBookHomeTimeUtils != null) {
            mNotVipBookHomeTimeUtils.removeAllcallback();
        }
        mNotVipBookHomeTimeUtils = new NotVipBookHomeTimeUtils(mListData, new NotVipBookHomeTimeUtils.UpdateListeren() {
            @Override
            public void updateItem() {
                // Each tick from the helper redraws every row rather than a single item.
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        mNotVipBookHomeTimeUtils.beginHnadler();
        // Example: iscancel 1 gives a dark "cancel booking" button. With iscancel 0 and comeFrom 1
        // the button is hidden. With iscancel 0 and comeFrom 0 a grey "close" button appears, and
        // onClick routes it to the close dialog.
        if (t.iscancel == 1) {
            mRightView.setVisibility(View.VISIBLE);
            mRightView.setText("取消预约");
            mRightView.setTextColor(Color.parseColor("#333333"));
            // Tags the button for the tracking SDK with its page title and label; a JSON error
            // only prints a stack trace.
            try {
                JSONObject properties = new JSONObject();
                properties.put("$title", "自主约课_约课信息");
                properties.put("$element_content", "取消预约");
                SensorsDataAPI.sharedInstance().setViewProperties(mRightView, properties);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            if (comeFromtype == 1) {
                mRightView.setVisibility(View.GONE);
            } else {
                mRightView.setVisibility(View.VISIBLE);
                mRightView.setText("关闭");
                mRightView.setTextColor(Color.parseColor("#666666"));
                try {
                    JSONObject properties = new JSONObject();
                    properties.put("$title", "自主约课_约课信息");
                    properties.put("$element_content", "关闭");
                    SensorsDataAPI.sharedInstance().setViewProperties(mRightView, properties);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // An empty code hides the copy button and shows the bundled default image in its place.
        String wechatQRCode = mNotVipclasBean.qrcode;
        if (!TextUtils.isEmpty(wechatQRCode)) {
            ImageLoaderUtil.getInstance().load(this, mIvImagCode, wechatQRCode);
        } else {
            mTvCopy.setVisibility(View.GONE);
            mIvImagCode.setImageResource(R.mipmap.book_class_deault_qrcode);
        }
    }




    /**
     * Back never finishes the screen directly; the screen closes only when the user confirms the
     * dialog.
     */
    @Override
    public void onBackPressed() {
        showCloseHintMessage();
    }

    /**
     * Confirming hides the booking entry through two stored flags and tells other screens about
     * the change through an event before closing; cancelling keeps the screen open.
     */
    public void showCloseHintMessage() {
        BaseConFirmAndCnaclePop baseConFirmAndCnaclePop = new BaseConFirmAndCnaclePop(this, "提示",
                "关闭试课信息后可以在\n\"我的-约课信息\"中查看", true);
        baseConFirmAndCnaclePop.setOnConfirmListern(new BaseConFirmAndCnaclePop.OnConfirmListern() {
            @Override
            public void onConfirm() {
                // These flags persist in shared preferences, so the hidden state survives after
                // the screen is gone.
                SPStaticUtils.put("HIDDEN_HOME_NOT_VIP_AUTOBOOK", true);
                SPStaticUtils.put("IS_CLOSED_NOT_VIP_BOOK", true);
                EventBus.getDefault().post(new UpdateMineNotVipPathEvent());
                finish();
            }

            @Override
            public void cancle() {
            }
        });
        new XPopup.Builder(this).asCustom(baseConFirmAndCnaclePop).show();
    }

    /**
     * Removes the countdown helper's callbacks so they stop once the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mNotVipBookHomeTimeUtils != null) {
            mNotVipBookHomeTimeUtils.removeAllcallback();
        }
    }


    public void saveImage() {
        // The save flow needs loaded data with a non-empty QR code URL; otherwise it asks the user
        // to retry later.
        if (mNotVipclasBean != null && !TextUtils.isEmpty(mNotVipclasBean.qrcode)) {
        } else {
            com.syvotix.apps.utils.ToastUtil.showToast("数据尚未加载完成，请稍后重试");
            return;
        }
        // The image is fetched as a bitmap first, and the save popup appears only after the fetch
        // succeeds.
        Glide.with(this)
                .asBitmap()
                .load(mNotVipclasBean.qrcode)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        SaveImagePop saveImagePop = new SaveImagePop(NotVipAlreadyBookClassActivity.this);
                        saveImagePop.setOnClickListeren(new SaveImagePop.OnConfirmClickListener() {
                            @Override
                            public void onConfirmListerern() {
                                // Storage permission is requested only after the user confirms in
                                // the popup; a grant passes the already loaded bitmap to the
                                // overload below.
                                PermissionHelper.requestStorage(PermissionHelper.Permission.permissionReasonStoragePDF, new PermissionHelper.OnPermissionGrantedListener() {
                                    @Override
                                    public void onPermissionGranted() {
                                        saveImage(resource);
                                    }
                                }, new PermissionHelper.OnPermissionDeniedListener() {
                                    @Override
                                    public void onPermissionDenied() {
                                        com.syvotix.apps.utils.ToastUtil.showToast("缺少权限,无法保存图片");
                                    }
                                });
                            }
                        });
                        new XPopup.Builder(NotVipAlreadyBookClassActivity.this)
                                .dismissOnTouchOutside(true)
                                .asCustom(saveImagePop)
                                .show();
                    }
                });

    }

    /**
     * Writes the bitmap as a JPEG into a "test" folder under the public Pictures directory and
     * then asks the media scanner to index it.
     */
    private void saveImage(Bitmap bitmap) {
        String saveImagePath = null;
        // The name is JPEG_down followed by the current time in milliseconds, so each save creates
        // a new file.
        String imageFileName = "JPEG_down" + System.currentTimeMillis() + ".jpg";
        File storageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "test");
        boolean success = true;
        // If the folder cannot be created, nothing is written and no toast is shown.
        if (!storageDir.exists()) {
            success = storageDir.mkdirs();
        }
        if (success) {
            File imageFile = new File(storageDir, imageFileName);
            saveImagePath = imageFile.getAbsolutePath();
            try {
                OutputStream fout = new FileOutputStream(imageFile);
                try {
                    // Quality 100 is the highest JPEG setting.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout);
                } finally {
                    // The stream is closed in finally, even when compress throws.
                    fout.close();
                }
                Toast.makeText(NotVipAlreadyBookClassActivity.this, "保存成功", Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(NotVipAlreadyBookClassActivity.this, "保存失败", Toast.LENGTH_LONG).show();
            }

            // The scan runs whenever the folder exists, whether or not the write succeeded.
            galleryAddPic(saveImagePath);
        }
    }

    private void galleryAddPic(String path) {
        // This broadcast asks the media scanner to index the file so that gallery apps list it.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(path);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        sendBroadcast(mediaScanIntent);
    }
}
