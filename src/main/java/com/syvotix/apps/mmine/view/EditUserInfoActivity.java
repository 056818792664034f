/*
 * Shows and edits the user's profile, keeping two copies of the data: originalData as loaded and
 * cacheData, which collects every change from pickers, the avatar chooser and child edit screens.
 * On back press the two are compared with equals; if they match the screen closes, otherwise
 * cacheData is submitted, and the screen finishes after the update succeeds or the user gives up
 * in the retry dialog. Loaded values are also written into Constants.Extra, which setHead and
 * initView read. For users not yet flagged as complete, a one-second Timer posts to a main-thread
 * Handler that checks whether eight items are filled, then shows a reward toast and persists a
 * flag.
 */
package com.syvotix.apps.mmine.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvotix.apps.activity.AbstractPicActivity;
import com.syvotix.apps.mmine.bean.PrimarySchool_V_3_MyPersonalInformation;
import com.syvotix.apps.mmine.custom_view.InfoItemView;
import com.syvotix.apps.mmine.presenter.EditUserInfoPresenter;
import com.syvotix.apps.utils.SyvotixPickerHelper;
import com.syvotix.apps.utils.Constants;
import com.syvotix.apps.utils.ImageUtils;
import com.syvotix.apps.utils.ToastUtil;
import com.syvotix.extralib.interaction.widget.MintDialog;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

import top.zibin.luban.OnCompressListener;

/**
 * 功能描述：修改用户信息
 */
public class EditUserInfoActivity extends AbstractPicActivity<EditUserInfoPresenter> {

    @BindView(R.id.view_root) View mViewRoot;
    @BindView(R.id.layout_head) View mViewHead;
    @BindView(R.id.view_top_tip) View mViewTopTip;// 新生提示
    @BindView(R.id.iv_tip_close) View mIvTipClose;// 新生提示
    @BindView(R.id.item_name) InfoItemView mItemName;// 姓名
    @BindView(R.id.item_level) InfoItemView mItemLevel;// 口语等级模拟测试
    @BindView(R.id.item_sex) InfoItemView mItemSex;// 性别
    @BindView(R.id.item_birthday) InfoItemView mItemBirthday;// 生日
    @BindView(R.id.item_grade) InfoItemView mItemGrade;// 年级
    @BindView(R.id.item_patriarch) InfoItemView mItemPatriarch;// 家长身份
    @BindView(R.id.item_qq) InfoItemView mItemQQ;// QQ
    @BindView(R.id.item_wx) InfoItemView mItemWX;// 微信
    @BindView(R.id.item_interest) InfoItemView mItemInterest;// 兴趣爱好
    @BindView(R.id.iv_header) ImageView mIvHeader;// 头像
    /**
     * Replaced by onLoadInfoSucceed; until a load succeeds, both copies are fresh empty beans.
     */
    private PrimarySchool_V_3_MyPersonalInformation.DataBean originalData = new PrimarySchool_V_3_MyPersonalInformation.DataBean();    //用来保存原始数据
    /**
     * Becomes a clone of originalData after loading, so edits never touch originalData and the
     * back-press comparison can detect them.
     */
    private PrimarySchool_V_3_MyPersonalInformation.DataBean cacheData = new PrimarySchool_V_3_MyPersonalInformation.DataBean();        //所有修改都保存到这个缓存里, 方便提交和回退比对

    /**
     * REQUEST_CODE_* values route child-screen results in onActivityResult, BUNDLE_KEY_* pass the
     * current value to the child, and KEY_NEXT_ATY_* name the extra the child returns.
     */
    public static final String KEY_NEXT_ATY_NAME = "KEY_NEXT_ATY_NAME";
    public static final int REQUEST_CODE_NEXT_ATY_NAME = 110;
    public static String BUNDLE_KEY_NAME = "BUNDLE_KEY_NAME";
    public static final int REQUEST_CODE_NEXT_ATY_TAG = 321;
    public static final String KEY_NEXT_ATY_TAG = "KEY_NEXT_ATY_TAG";
    public static final int REQUEST_CODE_NEXT_ATY_QQ = 999;
    public static final String KEY_NEXT_ATY_QQ = "KEY_NEXT_ATY_QQ";
    public static String BUNDLE_KEY_QQ = "BUNDLE_KEY_QQ";
    public static final int REQUEST_CODE_NEXT_ATY_WECHAT = 123;
    public static final String KEY_NEXT_ATY_WECHAT = "KEY_NEXT_ATY_WECHAT";
    public static String BUNDLE_KEY_WECHAT = "BUNDLE_KEY_WECHAT";
    /**
     * Static, so once the tip is closed it stays hidden for this screen's later instances in the
     * same process; showTip reads it.
     */
    public static boolean sShowUserInfoTip = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edituserinfo;
    }

    private Bitmap mBitmap;
    private Timer mTimer;
    /**
     * Bound to the main looper because the Timer task runs on a background thread, while this code
     * reads views and shows a toast.
     */
    private final Handler timeHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            try {
                // The level item is not part of this check; all eight other items must be
                // non-empty.
                if (!TextUtils.isEmpty(mItemName.getText()) && !TextUtils.isEmpty(mItemSex.getText()) &&
                        !TextUtils.isEmpty(mItemBirthday.getText()) && !TextUtils.isEmpty(mItemGrade.getText()) &&
                        !TextUtils.isEmpty(mItemPatriarch.getText()) && !TextUtils.isEmpty(mItemQQ.getText()) &&
                        !TextUtils.isEmpty(mItemWX.getText()) && !TextUtils.isEmpty(mItemInterest.getText())) {
                    if (msg.what == 1) {
                        ToastUtil.showToast("恭喜您已完成个人信息完善任务，请到任务中心领取奖励");
                        // Cancelling stops further ticks, and the stored flag keeps onCreate from
                        // starting the timer on later visits.
                        mTimer.cancel();
                        SPUtils.getInstance().put("FreshmanIsCompleteInfo", true);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        getPresenter().getUserInfo();
        // getBoolean returns false when the key was never written, so a user who has not finished
        // starts the polling timer.
        if (!SPUtils.getInstance().getBoolean("FreshmanIsCompleteInfo")) {
            onCompletedInfo();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reapplied on every onStart, so the status bar is white again after returning from a
        // child screen.
        BarUtils.setStatusBarColor(EditUserInfoActivity.this, getResources().getColor(lions.pkg.R.color.white));
    }

    @Override
    public void onBackPressed() {
        // Before a load succeeds, both copies are the empty beans from the field initialisers.
        boolean unchanged = originalData.equals(cacheData);//没改动过, 直接关闭
        // The close event is recorded whether or not anything changed.
        getPresenter().burialStatistics(getActivity(), "personal_data_personal_data_close");
        if (unchanged) {
            super.onBackPressed();
        } else {
            /*提交数据, 提交成功后再finish*/
            getPresenter().updateUserInfoV3Dot2(cacheData);
        }
    }

    @Override
    protected void settitleBar() {
        super.settitleBar();
        title.setText(R.string.personalinfo);
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // 处理头像
        setHead();
        // 姓名
        String name = Constants.Extra.getName();
        mItemName.setText(name);
    }

    private void setHead() {
        DisplayImageOptions optionsLoader = ImageUtils.imageOptionsLoaderCharhs();
        String headPic = Constants.Extra.getPic();
        if (headPic.contains("http")) {
            ImageLoader.getInstance().displayImage(headPic, mIvHeader, optionsLoader, null);
        } else if (headPic.contains("/storage")) {
            ImageLoader.getInstance().displayImage("file://" + headPic, mIvHeader, optionsLoader, null);
        } else {
            ImageLoader.getInstance().displayImage(com.syvotix.extralib.Constants.SYVOTIX_IES + headPic, mIvHeader, optionsLoader, null);
        }
    }

    @OnClick({R.id.item_birthday, R.id.item_grade, R.id.item_interest, R.id.item_level, R.id.item_name, R.id.item_patriarch, R.id.item_qq,
            R.id.item_sex, R.id.item_wx, R.id.iv_header, R.id.layout_head, R.id.iv_tip_close})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // 修改头像
            case R.id.iv_header:
            case R.id.layout_head:
                // Both the avatar and its header row open the same chooser; the listener receives
                // the compressed image file.
                toGetPic(mViewRoot, new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        try {
                            // Only the file path goes into cacheData, facePic is left as loaded.
                            cacheData.setFilePath(file.getAbsolutePath());
                            // The previous decoded avatar is recycled before the new one replaces
                            // it, so repeated picks do not keep old pixel buffers alive.
                            if (mBitmap != null) {
                                mBitmap.recycle();
                            }
                            mBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                            mIvHeader.setImageBitmap(mBitmap);
                        } catch (Exception e) {
                            ToastUtils.showShort("出错了, 请重试");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort("出错了, 请重试");
                    }
                });
                break;
            // 修改姓名
            case R.id.item_name:
                // The child screen gets the cached nickname and returns the new one under
                // KEY_NEXT_ATY_NAME.
                bundle.putString(BUNDLE_KEY_NAME, cacheData.getNick());
                ActivityUtils.startActivityForResult(bundle, EditUserInfoActivity.this, EditNameAty.class, REQUEST_CODE_NEXT_ATY_NAME);
                break;
            // 修改性别
            case R.id.item_sex:
                SyvotixPickerHelper.showGenderPicker(getActivity(), mItemSex.getText(), new SyvotixPickerHelper.Listener() {
                    @Override
                    public void action(String data) {
                        mItemSex.setText(data);
                        // The picker's text is stored as a code: "男" becomes "1" and any other
                        // choice becomes "0", the reverse of the mapping in onLoadInfoSucceed.
                        cacheData.setSex(data.equals("男") ? "1" : "0");
                    }
                });
                break;
            case R.id.item_birthday:
                // The picked date string is stored unchanged as both the label and the cached
                // birthday.
                SyvotixPickerHelper.showDatePicker(getActivity(), mItemBirthday.getText(), new SyvotixPickerHelper.Listener() {
                    @Override
                    public void action(String data) {
                        mItemBirthday.setText(data);
                        cacheData.setBirthday(data);
                    }
                });
                break;
            // 修改年级
            case R.id.item_grade:
                SyvotixPickerHelper.showGradePicker(getActivity(), mItemGrade.getText(), new SyvotixPickerHelper.Listener() {
                    @Override
                    public void action(String data) {
                        mItemGrade.setText(data);
                        cacheData.setGrade(data);
                    }
                });
                break;
            // 修改家长身份
            case R.id.item_patriarch:
                getPresenter().burialStatistics(getActivity(), "personal_data_Parental_identity");
                SyvotixPickerHelper.showPatriarchPicker(getActivity(), mItemPatriarch.getText(), new SyvotixPickerHelper.Listener() {
                    @Override
                    public void action(String data) {
                        mItemPatriarch.setText(data);
                        cacheData.setParentIdentity(data);
                    }
                });
                break;
            // 绑定QQ
            case R.id.item_qq:
                getPresenter().burialStatistics(getActivity(), "personal_data_binding_QQ");
                // The child screen opens with the cached QQ value and sends its result back under
                // KEY_NEXT_ATY_QQ.
                bundle.putString(BUNDLE_KEY_QQ, cacheData.getQQ());
                ActivityUtils.startActivityForResult(bundle, EditUserInfoActivity.this, EditQQAty.class, REQUEST_CODE_NEXT_ATY_QQ);
                break;
            // 绑定微信
            case R.id.item_wx:
                getPresenter().burialStatistics(getActivity(), "personal_data_binding_WeChat");
                bundle.putString(BUNDLE_KEY_WECHAT, cacheData.getWechat());
                ActivityUtils.startActivityForResult(bundle, EditUserInfoActivity.this, EditWechatAty.class, REQUEST_CODE_NEXT_ATY_WECHAT);
                break;
            case R.id.item_interest:
                // Unlike the other child screens, the tags screen is started without the current
                // value.
                ActivityUtils.startActivityForResult(EditUserInfoActivity.this, EditTagsAty.class, REQUEST_CODE_NEXT_ATY_TAG);
                break;
            // 新生提示关闭
            case R.id.iv_tip_close:
                sShowUserInfoTip = false;
                mViewTopTip.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * onActivityResult
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        返回数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that were cancelled or not OK are ignored, so cacheData keeps its previous
        // value.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_NEXT_ATY_NAME:
                    Bundle extra = data.getExtras();
                    if (extra != null) {
                        String info = extra.getString(KEY_NEXT_ATY_NAME);
                        cacheData.setNick(info);
                        mItemName.setText(info);
                        // Tells the screen that opened this one that something changed, even
                        // before the update is submitted.
                        setResult(RESULT_OK, null);
                    }
                    break;
                case REQUEST_CODE_NEXT_ATY_QQ:
                    Bundle extra1 = data.getExtras();
                    if (extra1 != null) {
                        String info = extra1.getString(KEY_NEXT_ATY_QQ);
                        cacheData.setQQ(info);
                        mItemQQ.setText(info);
                        setResult(RESULT_OK, null);
                    }
                    break;
                case REQUEST_CODE_NEXT_ATY_WECHAT:
                    Bundle extra2 = data.getExtras();
                    if (extra2 != null) {
                        String info = extra2.getString(KEY_NEXT_ATY_WECHAT);
                        cacheData.setWechat(info);
                        mItemWX.setText(info);
                        setResult(RESULT_OK, null);
                    }
                    break;
                case REQUEST_CODE_NEXT_ATY_TAG:
                    Bundle extra3 = data.getExtras();
                    if (extra3 != null) {
                        String info = extra3.getString(KEY_NEXT_ATY_TAG);
                        cacheData.setInterest(info);
                        mItemInterest.setText(info);
                        setResult(RESULT_OK, null);
                    }
                    break;
            }
        }
    }

    /**
     * 加载信息成功
     */
    public void onLoadInfoSucceed(PrimarySchool_V_3_MyPersonalInformation.DataBean data) {
        // Only the fields listed here are copied from the loaded bean; any others stay at the new
        // bean's defaults in both copies.
        originalData = new PrimarySchool_V_3_MyPersonalInformation.DataBean();    //用来保存原始数据
        originalData.setFacePic(data.getFacePic());
        originalData.setNick(data.getNick());
        originalData.setEnglevel(data.getEnglevel());
        originalData.setIsexpandingClass(data.getIsexpandingClass());
        originalData.setSex(data.getSex());
        originalData.setBirthday(data.getBirthday());
        originalData.setGrade(data.getGrade());
        originalData.setInterest(data.getInterest());
        originalData.setParentIdentity(data.getParentIdentity());
        originalData.setQQ(data.getQQ());
        originalData.setWechat(data.getWechat());
        originalData.setInCount(data.getInCount());
        originalData.setOralPractice(data.getOralPractice());
        originalData.setClassNumbers(data.getClassNumbers());
        originalData.setPublicClass(data.getPublicClass());
        cacheData = originalData.clone();
        /*存数据到静态对象中去*/
        Constants.Extra.setPic(cacheData.getFacePic());
        setHead();
        Constants.Extra.setName(cacheData.getNick());
        String mSex = cacheData.getSex();
        Constants.Extra.setSex(mSex);
        // 姓名
        mItemName.setText(cacheData.getNick());
        // 等级与性别
        mItemLevel.setText("" + cacheData.getEnglevel());
        // Codes map back to labels: "1" gives 男, "0" gives 女, and any other value, null included,
        // leaves the item blank.
        if (TextUtils.equals(mSex, "1")) {
            mItemSex.setText("男");
        } else if (TextUtils.equals(mSex, "0")) {
            mItemSex.setText("女");
        } else {
            mItemSex.setText("");
        }
        mItemBirthday.setText(cacheData.getBirthday());
        mItemGrade.setText(cacheData.getGrade());
        mItemPatriarch.setText(cacheData.getParentIdentity());
        mItemQQ.setText(cacheData.getQQ());
        mItemWX.setText(cacheData.getWechat());
        mItemInterest.setText(cacheData.getInterest());
        showTip();
    }

    /**
     * 新生提示显示
     */
    private void showTip() {
        // Every editable item except the level shows its tip marker, whatever the banner state.
        mItemName.setShowTip(true);
        mItemSex.setShowTip(true);
        mItemBirthday.setShowTip(true);
        mItemGrade.setShowTip(true);
        mItemPatriarch.setShowTip(true);
        mItemQQ.setShowTip(true);
        mItemWX.setShowTip(true);
        mItemInterest.setShowTip(true);
        boolean isShowTip = sShowUserInfoTip;
        int inCount = cacheData.getInCount();
        boolean freahmanIsShow = (SPUtils.getInstance().getInt("freshmanIsShow") == 0);
        // The banner needs all three conditions: the static flag still set, an inCount of zero,
        // and a stored freshmanIsShow of 0.
        if (isShowTip && inCount == 0 && freahmanIsShow) {
            mViewTopTip.setVisibility(View.VISIBLE);
        } else {
            mViewTopTip.setVisibility(View.GONE);
        }
    }

    /**
     * 完成个人信息
     */
    private void onCompletedInfo() {
        // Called from onCreate only, so each instance gets at most one Timer, which onDestroy
        // cancels.
        mTimer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {// run在一个线程
                android.os.Message message = android.os.Message.obtain();
                message.what = 1;
                timeHandler.sendMessage(message);
            }
        };
        // The first tick comes after one second and then one every second until the handler or
        // onDestroy cancels the timer.
        mTimer.schedule(task, 1000, 1000);
    }

    /**
     * 加载信息失败
     */
    public void onLoadInfoFailed(String msg) {
        // A failed load only shows the message; the items keep whatever initView set.
        ToastUtils.showShort(msg);
    }

    /**
     * 更新信息成功
     */
    public void onUpdateInfoSucceed() {
        // 更新静态对象
        String sex = cacheData.getSex();
        // Read from cacheData, which holds exactly what was just submitted.
        String mBirthday = cacheData.getBirthday();
        String mGrade = cacheData.getGrade();
        // Sex and the saved picture go back into Constants.Extra here. Birthday and grade are
        // refreshed on screen only.
        Constants.Extra.setSex(sex);
        Constants.Extra.setPic(cacheData.getFacePic());
        setHead();
        // Unlike the load path, any value other than "1" shows as 女 here, including an empty one.
        mItemSex.setText("1".equals(sex) ? "男" : "女");
        mItemBirthday.setText(mBirthday);
        mItemGrade.setText(mGrade);
        // 返回并刷新
        setResult(RESULT_OK, null);
        finish();
    }

    /**
     * 更新信息失败
     */
    public void onUpdateInfoFailed(String msg) {
        ToastUtils.showShort(msg);
        // A failed update shows the server message first, then offers the same retry dialog as an
        // error.
        retry();
    }

    /**
     * 更新信息出错
     */
    public void onUpdateInfoError() {
        // An error has no message to show, so only the dialog appears.
        retry();
    }

    /**
     * 重新尝试修改个人信息
     */
    private void retry() {
        // Cancel closes the screen and the unsent edits are lost; retry resubmits the same
        // cacheData, which again ends in success, failure or error.
        MintDialog.build(2)
                .setTitle("提交失败").setMessage("是否重试")
                .setNegative("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                        // Records the click for analytics after the dialog action has run.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }).setPositive("重试", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The resubmitted object is the same cacheData, so edits are not reread; the
                // outcome comes back through these same callbacks.
                getPresenter().updateUserInfoV3Dot2(cacheData);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }).show(getSupportFragmentManager(), null);
    }

    @Override
    protected void onDestroy() {
        // mTimer stays null when the completion flag was already set, since onCompletedInfo never
        // ran.
        if (mTimer != null) {
            mTimer.cancel();
        }
        // Drops ticks already queued so the handler does not read views or show a toast after the
        // activity is gone.
        timeHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
