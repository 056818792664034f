/*
 * Shows open classes as a horizontal RecyclerView of cards and sends taps to a detail screen, a
 * sign-up request or classroom entry. The host supplies the list and a ViewCallBack through
 * newInstance before the view is built, and the list is kept across recreation in the
 * saved-instance bundle. A card's status button picks its action from the label that was bound for
 * the item's status. Sign-up results change items in place and post a ClassStatusChange on
 * EventBus, and the fragment applies ClassStatusChange events from elsewhere to its own list.
 * currentOpenClassListBean holds the last tapped item, so the permission callbacks and
 * enterTalkClassroom know which class to open.
 */
package com.syvotix.classtool.pkg.fragemnt;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.baselib.extra.ClassCallbackEvent;
import com.syvotix.baselib.extra.ClassOverEvent;
import com.syvotix.baselib.utils.MyLogUtils;
import com.syvotix.classtool.export.BACK;
import com.syvotix.classtool.export.classtool.OpenClassTop;
import com.syvotix.classtool.export.classtool.ViewCallBack;
import com.syvotix.classtool.pkg.R;
import com.syvotix.classtool.pkg.activity.AOpenCDetailOr;
import com.syvotix.classtool.pkg.model.ClassStatusChange;
import com.syvotix.classtool.pkg.presenter.OpenClassPresenter;
import com.syvotix.classtool.pkg.util.ClassToolConstant;
import com.syvotix.classtool.pkg.util.ClassroomHelper;
import com.syvotix.classtool.pkg.util.OpenClassIsFullWarningHelper;
import com.syvotix.classtool.pkg.util.OpencUtil;
import com.syvotix.classtool.pkg.widget.CenterAlignImageSpan;
import com.syvotix.extralib.Constants;
import com.syvotix.extralib.interaction.Double12ActivityManager;
import com.syvotix.extralib.utlis.TextFormatUtil;
import com.syvotix.extralib.utlis.account.UserUtils;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.extralib.utlis.analysis.umeng.Utils;
import com.syvotix.extralib.utlis.permission.PermissionHelper;
import com.obnovex.FopenPresenter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalnotra.tools.Tools;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements the EasyPermissions callbacks so that a camera and microphone grant can resume
 * classroom entry for currentOpenClassListBean.
 */
public class OpenClassListHomeFragment extends Fragment implements EasyPermissions.PermissionCallbacks {

    /**
     * Must run before onCreateView and before any click or event, because viewCallBack is used
     * without a null check. The list is kept by reference, so later edits by the caller appear
     * after refresh().
     */
    public void newInstance(List<OpenClassTop.OpenClassListBean> list, ViewCallBack callBack) {
        this.list = list;
        this.viewCallBack = callBack;
    }

    /**
     * Rebinds every card from the current list. Before onCreateView has created the adapter it
     * does nothing.
     */
    public void refresh() {
        if (rvAdapter != null) {
            rvAdapter.notifyDataSetChanged();
        }
    }

    @Override

    public void onResume() {
        super.onResume();
        // Reports lifecycle and visibility changes to the analytics auto-tracker. The same helper
        // is called from the other overrides and from each click handler.
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, so the @Subscribe handlers get events
        // even while the view is being destroyed and rebuilt.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Tears down the FopenPresenter singleton together with this fragment.
        FopenPresenter.getInstance().destroy();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that onCreateView can restore the list when the fragment is recreated without a
        // new newInstance call.
        outState.putSerializable("list", (Serializable) list);
    }

    private Context mContext;
    private RecyclerView mRecyclerView;
    private RvAdapter rvAdapter;
    /**
     * Backing data for the adapter. It is shared with the host, and status events and sign-up
     * replies change its items in place instead of replacing the list.
     */
    private List<OpenClassTop.OpenClassListBean> list;
    private View popupview;
    /**
     * Host callbacks for the loading indicator and for switching to the full open-class section.
     */
    ViewCallBack viewCallBack;
    /**
     * Built in the RvAdapter constructor and reused for every cover image load.
     */
    private RequestOptions mRequestOptions;
    /**
     * Item of the last card or status-button tap. requestPermissions, onPermissionsGranted and
     * setToEnterliveroom read it, and the sign-up reply swaps it for a moment.
     */
    OpenClassTop.OpenClassListBean currentOpenClassListBean;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The context is the host activity, taken again each time the view is created.
        mContext = getActivity();
        View view = inflater.inflate(R.layout.fragment_horizontal, container, false);
        mRecyclerView = view.findViewById(R.id.recyclerView);
        // The "more" link logs a ClickIcon event with fixed ids, then asks the host to switch to
        // the open-class section.
        view.findViewById(R.id.more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> map = new HashMap<>();
                map.put("function_id", "latest_public");
                map.put("icon_id", "location_1");
                map.put("icon_name", "更多");
                map.put("to_title", "学院-公开课");
                AnalysisUtils.getInstance().addAnalysisEvent(getActivity(), "ClickIcon", map);
                viewCallBack.switchOpenclass();

                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
        // The saved list is used only when the host has not supplied one, so a fresh newInstance
        // call wins over the saved copy.
        if (savedInstanceState != null && list == null) {
            list = (List<OpenClassTop.OpenClassListBean>) savedInstanceState.getSerializable("list");
        }
        // The adapter reads the fragment's list field at bind time and holds no copy, so creating
        // it after the restore is enough.
        rvAdapter = new RvAdapter(mContext);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.setAdapter(rvAdapter);
        return view;
    }

    AlertDialog.Builder builder;

    /**
     * Confirms a sign-up that the server accepted with code 3. It shows the class start time in a
     * dialog that an outside touch does not close.
     */
    private void showHintPop(String time) {
        builder = new AlertDialog.Builder(mContext, R.style.ActionSheetDialogStyle);
        popupview = LayoutInflater.from(mContext).inflate(R.layout.pop_signupsucceed2, null);
        builder.setView(popupview);
        final AlertDialog alertdialog = builder.create();
        alertdialog.setCanceledOnTouchOutside(false);
        TextView timeAndHint = popupview.findViewById(R.id.timeAndHint);
        popupview.findViewById(R.id.cancel).setBackgroundResource(R.drawable.roundcorneryellow);
        timeAndHint.setText(time + "\n可提前10分钟进入教室哦！");
        popupview.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any exception from dismiss is discarded, so the click handler still reaches its
                // tracking call.
                try {
                    alertdialog.dismiss();
                } catch (Exception e) {
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            }
        });
        // show runs in a try block that discards exceptions, so a failure here does not reach the
        // sign-up callback that called this method.
        try {
            alertdialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * Asks for microphone, storage and camera through PermissionHelper. The granted callback shows
     * loading and enters the room for currentOpenClassListBean, which the status-button tap set
     * just before.
     */
    private void requestPermissions() {
        PermissionHelper.request(PermissionHelper.Permission.permissionReasonGOClsaa, new PermissionHelper.OnPermissionGrantedListener() {
            @Override
            public void onPermissionGranted() {
                viewCallBack.showLoading();
                enterTalkClassroom(currentOpenClassListBean);
            }
        }, "MICROPHONE", "STORAGE", "CAMERA");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClassOverEvent(ClassOverEvent event) {
        // Only logs and shows a toast. The list and the loading state are left as they are.
        LogUtils.e("onClassOverEvent", "onClassOverEvent");
        ToastUtils.showLong("您已在别的地方登录");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClassCallbackEvent(ClassCallbackEvent event) {
        // Hides the loading indicator that requestPermissions showed before it entered a
        // classroom.
        viewCallBack.hideLoading();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClassStatusChange(ClassStatusChange classStatusChange) {
        // Change type 2 is the type that setToEnterliveroom posts, so this fragment's own sign-ups
        // are skipped here because their items were already updated. Other types copy the status
        // and sign-up count onto the item with the same id.
        if (classStatusChange.getChangeType() != 2 && list != null) {
            for (OpenClassTop.OpenClassListBean openClassListBean : this.list) {
                if (openClassListBean.getOpenClassid() == classStatusChange.getOpenclassId()) {
                    openClassListBean.setStatus(classStatusChange.getStatus());
                    openClassListBean.setSignUpCount(classStatusChange.getSignCount());
                    rvAdapter.notifyDataSetChanged();
                    // Only the first item with a matching id is updated, and then the handler
                    // returns.
                    return;
                }
            }
        }
    }


    @Override
    public void onPermissionsGranted(int requestCode, @NonNull final List<String> perms) {
        // Each granted permission is logged before the check.
        for (int i = 0; i < perms.size(); i++) {
            MyLogUtils.e("onPermissionsGranted", "perms is " + perms.get(i));
        }
        // Entry resumes only when both CAMERA and RECORD_AUDIO are in the granted list. A grant
        // that lacks either of them does nothing here.
        if (perms.contains("android.permission.CAMERA") && perms.contains("android.permission.RECORD_AUDIO")) {
            MyLogUtils.e("onPermissionsGranted", "perms is start");
            viewCallBack.hideLoading();
            enterTalkClassroom(currentOpenClassListBean);
        }
    }

    /**
     * Builds a settings hint that names whichever of camera and microphone was denied. A denial
     * that covers neither leaves msg empty, and no dialog appears.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        String msg = "";
        boolean camera = perms.contains("android.permission.CAMERA");
        boolean video = perms.contains("android.permission.RECORD_AUDIO");
        if (camera && video) {
            msg = "请在手机的“设置”选项中，允许示例应用访问你的摄像头和麦克风。";
        } else if (video) {
            msg = "请在手机的“设置”选项中，允许示例应用访问你的麦克风。";
        } else if (camera) {
            msg = "请在手机的“设置”选项中，允许示例应用访问你的摄像头。";
        }
        if (!TextUtils.isEmpty(msg)) {
            // Both button handlers are empty, so the dialog only informs the user and starts
            // nothing.
            Tools.showDialog(getActivity(), R.string.remind, msg, "", "确定", true, new Tools.OnDialogClick1() {
                @Override
                public void dialog_ok(Dialog dlg) {
                }

                @Override
                public void dialog_cancle(Dialog dlg) {
                }
            });
        }
    }


    private void enterTalkClassroom(OpenClassTop.OpenClassListBean bean) {
        // Serial and conference user password are both required to enter. If either is empty, a
        // toast is shown and the loading indicator is hidden.
        if (TextUtils.isEmpty(bean.getSerial()) || TextUtils.isEmpty(bean.getConfuserPwd())) {
            ToastUtils.showLong("当前课程无效！");
            viewCallBack.hideLoading();
            return;
        }
        // The entry source is the app name with a home-page suffix. The fragment's class name is
        // also passed to ClassroomHelper.
        ClassroomHelper.getInstance().enterTalkClassroom(getActivity(), bean, AppUtils.getAppName() + "_首页", getClass().getName());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * Holds the views of one card. ButterKnife.bind fills the fields through the matching
     * _ViewBinding class.
     */
    class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.label)
        ImageView label;
        @BindView(R.id.coverOpencs)
        AppCompatImageView coverOpencs;
        @BindView(R.id.titleOpencs)
        AppCompatTextView titleOpencs;
        @BindView(R.id.containerForImg)
        CardView containerForImg;
        @BindView(R.id.subtitle)
        TextView subtitle;
        @BindView(R.id.tag)
        LinearLayout tag;
        @BindView(R.id.img_teacher)
        ImageView imgTeacher;
        @BindView(R.id.txt_teacher)
        AppCompatTextView txtTeacher;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.linearLayoutroot)
        LinearLayout linearLayoutroot;
        @BindView(R.id.participancount)
        TextView participancount;
        @BindView(R.id.status_jump)
        Button statusJump;

        VHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Binds list items into cards and handles card and status-button taps. It has no data of its
     * own and reads the fragment's list on every call.
     */
    class RvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Used when a classroom has no page URL. On success a toast shows back.msg, and any data
         * code other than -1 opens back.Url in an external viewer.
         */
        private final CallBackForRetrofitChild callbackForEnterClassroom = new CallBackForRetrofitChild<BACK>(ClassToolConstant.fieldErrorCode, ClassToolConstant.fieldBody, ClassToolConstant.fieldMsg) {
            @Override
            public void cantRequest(int... errorType) {
                // cantRequest is treated as an invalid class id.
                ToastUtils.showLong("课程id无效");
            }

            @Override
            public void onBeforeRequest() {
            }

            @Override
            public void onEnd() {
            }

            @Override
            protected void onSuccesss(ArrayList<BACK> backs) {
            }

            @Override
            protected void onSucceed(BACK back) {
                ToastUtils.showLong(back.msg);
                int code = back.data;
                if (code != -1)
                    openWebViewSystem(back.Url);
            }
        };

        /**
         * Opens the URL with ACTION_VIEW. An empty URL, or a startActivity failure such as no app
         * able to handle it, shows the same error toast.
         */
        public void openWebViewSystem(String url) {
            if (!TextUtils.isEmpty(url)) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    mContext.startActivity(intent);
                } catch (Exception e) {
                    ToastUtils.showLong(R.string.erropen);
                    e.printStackTrace();
                }
            } else {
                ToastUtils.showLong(R.string.erropen);
            }
        }

        /**
         * A non-empty page URL is opened directly. Otherwise the presenter asks the server, and
         * callbackForEnterClassroom opens the URL from the reply.
         */
        private void enterClassroom(int openClassId, String pageUrl) {
            if (TextUtils.isEmpty(pageUrl))
                OpenClassPresenter.getInstance().enterClassroom(openClassId, callbackForEnterClassroom);
            else
                openWebViewSystem(pageUrl);
        }

        Button statusJump;

        /**
         * Every row uses the same single layout, so position never changes the view type.
         */
        @Override
        public int getItemViewType(int position) {
            return TYPE_NOMAL;
        }

        private static final int TYPE_NOMAL = 0;

        /**
         * Code inside this adapter, including its anonymous listeners, that names mContext reads
         * this field and not the fragment's field of the same name.
         */
        public Context mContext;

        RvAdapter(Context context) {
            this.mContext = context;
            // Fills the fragment's shared cover-image options here, so they exist before the first
            // bind.
            mRequestOptions = new RequestOptions()
                    .placeholder(R.drawable.pic_syvotix)
                    .centerCrop();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemview = LayoutInflater.from(mContext).inflate(R.layout.item_opencspercenttoplayback1, parent, false);
            return new VHolder(itemview);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            VHolder vHolder = (VHolder) holder;
            // position indexes straight into the fragment's list, and getItemCount keeps it in
            // range.
            OpenClassTop.OpenClassListBean item = list.get(position);
            // The leading space is the single character that the live icon span replaces. The span
            // covers index 0 to 1, so the title text starts right after the icon.
            SpannableString ss = new SpannableString(" " + item.getTitle());
            Drawable drawable = ContextCompat.getDrawable(mContext, com.syvotix.classtool.pkg.R.drawable.class_live);
            // An ImageSpan drawable needs bounds to have a size. Its intrinsic minimum size is
            // used.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable);
            ss.setSpan(imageSpan, 0, 1, 1);
            vHolder.titleOpencs.setText(ss);

            vHolder.subtitle.setText(TextFormatUtil.toDBC(item.getSubtitle()));

            // The time is set only when both the start and end times are present. Otherwise the
            // TextView is emptied, as the holder may show another class's time.
            if (item != null && !TextUtils.isEmpty(item.getDateTime()) && !TextUtils.isEmpty(item.getEndLiveTime()))

                vHolder.time.setText(Utils.stringFormatOtherString(item.getDateTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm") + "");
            else vHolder.time.setText("");
            // Adding "" turns the count into text. setText(int) would instead look the number up
            // as a string resource.
            vHolder.participancount.setText("" + item.getSignUpCount());


            // Only the first two comma-separated tags are shown. For example, "A,B,C" shows A and
            // B. An empty tag string leaves no tag views.
            vHolder.tag.removeAllViews();
            if (!TextUtils.isEmpty(item.getTagNames())) {
                List<String> tags = Arrays.asList(item.getTagNames().split(","));
                if (tags.size() > 2) {
                    tags = tags.subList(0, 2);
                }
                for (int i = 0; i < tags.size(); i++) {
                    // Each tag view is inflated into the tag container with attachToRoot false and
                    // then added, so its layout params come from that container.
                    TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.tag_openclass, vHolder.tag, false);
                    tv.setText(tags.get(i));
                    vHolder.tag.addView(tv);
                }
            }
            vHolder.txtTeacher.setText(item.getTeachName());

            // A non-zero icon from OpencUtil wins. With no icon, a current price equal to the free
            // marker shows the free badge, and otherwise the label is hidden. Every branch sets
            // visibility because recycled holders keep the state of their last item.
            int activityImageRes = OpencUtil.getLiveActivityIcon(item.getExclusiveType());
            if (activityImageRes == 0) {
                if ("免费".equals(item.getCurrentPrice())) {
                    vHolder.label.setVisibility(View.VISIBLE);
                    vHolder.label.setImageResource(R.mipmap.suite_is_free);
                } else {
                    vHolder.label.setVisibility(View.GONE);
                }
            } else {
                vHolder.label.setVisibility(View.VISIBLE);
                vHolder.label.setImageResource(activityImageRes);
            }
            // Tapping the card remembers the item, opens AOpenCDetailOr with the class ids, room
            // credentials and the whole item in a Bundle under the "bundle" extra, and then logs
            // the click.
            vHolder.linearLayoutroot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    currentOpenClassListBean = item;
                    OpenClassTop.OpenClassListBean bean = item;
                    Bundle bundle = new Bundle();
                    bundle.putInt("LID", bean.getOpenClassid());
                    bundle.putInt("Top", 1);
                    bundle.putInt("RoomType", bean.getClassRoomToolId());
                    bundle.putString("KEY_ConfuserPwd", bean.getConfuserPwd());
                    bundle.putString("KEY_Serial", bean.getSerial());
                    // KEY_PID is the current user id, not a value from the item.
                    bundle.putInt("KEY_PID", UserUtils.getUIDNew());
                    bundle.putString("KEY_DATETIME", bean.getDateTime());
                    bundle.putSerializable("KEY_Room", bean);
                    Intent intent = new Intent(mContext, AOpenCDetailOr.class);
                    intent.putExtra("bundle", bundle);
                    startActivity(intent);


                    Map<String, Object> map = new HashMap<>();
                    map.put("function_id", "latest_public");
                    map.put("icon_id", "location_2");
                    map.put("icon_name", "首页公开课图标");
                    map.put("to_title", bean.getTitle());
                    AnalysisUtils.getInstance().addAnalysisEvent(getActivity(), "ClickIcon", map);

                    SensorsDataAutoTrackHelper.trackViewOnClick(view);

                }
            });
            Button statusJump = vHolder.statusJump;
            // Status 0 is an ended class: its label matches no action of the click handler. Values
            // outside 0–4 leave the button untouched.
            if (item.getStatus() != 0) {
                // Each status sets label, text colour and background together. The click handler
                // later reads the label text back, so these strings must match the cases in its
                // switch exactly.
                if (item.getStatus() == 1) {
                    statusJump.setText("已报名");
                    statusJump.setTextColor(getResources().getColor(R.color.white));
                    statusJump.setBackgroundResource(com.syvotix.classtool.pkg.R.drawable.status4);
                } else if (item.getStatus() == 2) {
                    statusJump.setText("进入教室");
                    statusJump.setTextColor(getResources().getColor(R.color.white));
                    statusJump.setBackgroundResource(R.drawable.status1);
                } else if (item.getStatus() == 3) {
                    statusJump.setText("已报满");
                    statusJump.setTextColor(getResources().getColor(R.color.white));
                    statusJump.setBackgroundResource(com.syvotix.classtool.pkg.R.drawable.status5);
                } else if (item.getStatus() == 4) {
                    statusJump.setText("报名");
                    statusJump.setTextColor(getResources().getColor(R.color.white));
                    statusJump.setBackgroundResource(R.drawable.status1);
                }
            } else {
                statusJump.setText("已结束");
                statusJump.setTextColor(Color.parseColor("#ADB4CC"));
                statusJump.setBackgroundResource(R.drawable.status3_corner_40dp);
            }
            // The teacher avatar gets new options on each bind, with only a placeholder and no
            // centerCrop.
            Glide.with(getActivity()).asBitmap().load(item.getTeacherImg()).apply(new RequestOptions().placeholder(com.syvotix.classtool.pkg.R.drawable.pic_syvotix)).into(vHolder.imgTeacher);
            String url = item.getPathImg();
            // Absolute URLs that start with "http" are used as given. Other paths get a host
            // prefix chosen by the API environment and by whether the path starts with "/uploads".
            if (item.getPathImg().startsWith("http"))
                url = item.getPathImg();
            else {
                // 相对路径：按当前接口环境拼接图片服务器地址
                String host = Constants.SYVOTIX_aclassroomapi == "http://192.168.74.57:12000"
                        ? "http://192.168.74.45:1000/uploads"
                        : item.getPathImg().startsWith("/uploads") ? "https://admin.example" : ClassToolConstant.SYVOTIX_adminUploads;
                url = host + item.getPathImg();
            }
            // The cover uses the shared options: a placeholder while loading and centerCrop.
            Glide.with(mContext).load(url).apply(mRequestOptions).into(vHolder.coverOpencs);

            statusJump.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Context context = OpenClassListHomeFragment.this.getContext();
                    FragmentManager fm = OpenClassListHomeFragment.this.getChildFragmentManager();
                    int exclusive = item.getExclusiveType();
                    boolean vip = item.getIsVip() == 1;
                    boolean QL = item.getIsCid() == 1;
                    // Double12ActivityManager decides from the exclusive type and the VIP and
                    // isCid flags whether this user may act on the class. A false result stops
                    // here, with only the click tracked.
                    boolean flag = Double12ActivityManager.allowCheckDouble12Activity(context, fm, exclusive, vip, QL);
                    if (!flag) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    currentOpenClassListBean = item;
                    //0:已报名  1:报名  2:进入教室 3:已报满 
                    String jumpString = ((TextView) view).getText().toString();
                    int status = 0;
                    switch (jumpString) {
                        case "已报名":
                            status = 0;
                            break;
                        case "报名":
                            status = 1;
                            break;
                        case "进入教室":
                            status = 2;
                            break;
                        case "已报满":
                            status = 3;
                            break;
                        default:
                            status = -1;
                            break;
                    }
                    switch (status) {
                        case 0:
                            ToastUtils.showLong("您已报名");
                            break;
                        case 2:
                            // Classroom tool 2 goes through requestPermissions and then
                            // enterTalkClassroom. Other tools use enterClassroom with the item's
                            // classroom URL.
                            if (item.getClassRoomToolId() == 2) {
                                requestPermissions();
                            } else {
                                enterClassroom(item.getOpenClassid(), item.getClassroomUrl());
                            }
                            break;
                        case 1:
                            // Signs up with a home-page source label. The data code in the reply
                            // selects the outcome.
                            OpenClassPresenter.getInstance().AddSignUp(item.getOpenClassid(), new CallBackForRetrofitChild<BACK>() {
                                @Override
                                public void cantRequest(int... errorType) {
                                    ToastUtils.showLong(R.string.errclass);
                                }

                                @Override
                                public void onBeforeRequest() {
                                }

                                @Override
                                public void onEnd() {
                                }

                                @Override
                                protected void onSuccesss(ArrayList<BACK> backs) {
                                }

                                @Override
                                protected void onSucceed(BACK back) {
                                    // -3 shows the no-authority dialog and returns at once. 7, 10
                                    // and 4 mark the class full (status 3) and redraw only its
                                    // card, with 4 showing the server's message. 3 is a successful
                                    // sign-up. Any other code changes nothing.
                                    switch (back.data) {
                                        case -3:
                                            Double12ActivityManager.showNoAuthorityDialog(mContext,getChildFragmentManager());
                                            return;
                                        case 7:
                                            ToastUtils.showLong(R.string.fullsignup);
                                            item.setStatus(3);
                                            rvAdapter.notifyItemChanged(list.indexOf(item));
                                            break;
                                        case 4:
                                            ToastUtils.showLong(back.msg);
                                            item.setStatus(3);
                                            rvAdapter.notifyItemChanged(list.indexOf(item));
                                            break;
                                        case 3:
                                            showHintPop(item.getDateTime());
                                            // setToEnterliveroom reads currentOpenClassListBean,
                                            // so the field points at this item only for that call.
                                            // It is then restored to whatever it held when the
                                            // reply arrived.
                                            OpenClassTop.OpenClassListBean previous = currentOpenClassListBean;
                                            currentOpenClassListBean = item;
                                            setToEnterliveroom(list.indexOf(item));
                                            currentOpenClassListBean = previous;
                                            break;
                                        case 10:
                                            ToastUtils.showLong(R.string.fullsignup);
                                            item.setStatus(3);
                                            rvAdapter.notifyItemChanged(list.indexOf(item));
                                            break;
                                    }
                                }
                            }, "首页");
                            break;
                        case 3:
                            //设置一个可以点击的dialog
                            OpenClassIsFullWarningHelper.getInstance(mContext).showDialog();
                            break;
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }

            });
        }

        /**
         * Reads currentOpenClassListBean, which the caller sets to the same item whose list
         * index is passed in. The sign-up count rises by exactly one locally.
         */
        private void setToEnterliveroom(int position) {
            // Logs the start time before the status is worked out.
            LogUtils.e("yang", "startTime is " + currentOpenClassListBean.getDateTime());
            // 开课前10分钟内可直接进入教室
            if (!TextUtils.isEmpty(currentOpenClassListBean.getDateTime()) && !TextUtils.isEmpty(currentOpenClassListBean.getServiceTime()) && Utils.string2Date(currentOpenClassListBean.getDateTime(), "yyyy-MM-dd HH:mm:ss") != null && Utils.string2Date(currentOpenClassListBean.getServiceTime(), "yyyy-MM-dd HH:mm:ss") != null && Utils.string2Date(currentOpenClassListBean.getServiceTime(), "yyyy-MM-dd HH:mm:ss").getTime() + 10 * 60 * 1000 >= Utils.string2Date(currentOpenClassListBean.getDateTime(), "yyyy-MM-dd HH:mm:ss").getTime()) {
                currentOpenClassListBean.setStatus(2);
            } else {
                currentOpenClassListBean.setStatus(1);
            }
            currentOpenClassListBean.setSignUpCount(currentOpenClassListBean.getSignUpCount() + 1);
            // Only the card at position is rebound. The caller gets position from list.indexOf for
            // the same item.
            rvAdapter.notifyItemChanged(position);
            // Posted with change type 2, which onClassStatusChange in this fragment ignores. Other
            // subscribers get the new status and count, and this list is not updated a second
            // time.
            EventBus.getDefault().post(new ClassStatusChange(2, currentOpenClassListBean.getOpenClassid(), currentOpenClassListBean.getStatus(), currentOpenClassListBean.getSignUpCount()));

        }

        @Override
        public int getItemCount() {
            // There are zero rows until a list arrives through newInstance or saved state.
            if (list != null) {
                return list.size();
            }
            return 0;
        }


    }

}
