/*
 * Shows the service page: it asks ServiceVM for service data, then fills a question list and the
 * first follower's name from the LiveData result, and keeps that result in serviceInfo. Click
 * handlers read serviceInfo to dial the follower's phone or to show a popup with the number from
 * getWeChatNumber. Both of those do nothing while serviceInfo is null or has no follower items.
 * Other buttons open question screens, hand off to ApiServiceNavigation, or show a contact dialog
 * that passes a QiyuInfo to ApiQiyucsc or shows a hotline prompt.
 */
package com.syvotix.service.pkg;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvotix.common.base.mvvm.BaseVF;
import com.syvotix.common.util.ToastUtil;
import com.syvotix.extralib.interaction.widget.MintDialog;
import com.syvotix.extralib.interaction.widget.RoundImage2;
import com.syvotix.extralib.utlis.MyActivityUtils;
import com.syvotix.extralib.utlis.account.UserUtils;
import com.syvotix.qiyucsc.export.qiyucsc.ApiQiyucsc;
import com.syvotix.qiyucsc.export.qiyucsc.QiyuInfo;
import com.syvotix.service.export.ApiServiceNavigation;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ServiceFragment extends BaseVF<ServiceVM> {


    @BindView(R2.id.tv_questionMore)
    TextView tv_questionMore;
    @BindView(R2.id.recycleiew_question)
    RecyclerView recycleiew_question;
    @BindView(R2.id.iv_adviserHead)
    RoundImage2 iv_adviserHead;
    @BindView(R2.id.tv_adviserName)
    TextView tv_adviserName;
    @BindView(R2.id.tv_wechat)
    TextView tv_wechat;
    @BindView(R2.id.tv_mobile)
    TextView tv_mobile;
    @BindView(R2.id.tv_recommendSurvey)
    TextView tv_recommendSurvey;
    @BindView(R2.id.tv_feedback)
    TextView tv_feedback;
    @BindView(R2.id.tv_classHelper)
    TextView tv_classHelper;
    @BindView(R2.id.tv_contactCustomerService)
    TextView tv_contactCustomerService;
    /**
     * Created in initRecyclerView before the data request is sent, so onSucccess can hand it a
     * list.
     */
    private QuestionAdapter questionAdapter;
    /**
     * Latest ServiceBean from the ViewModel. It stays null until the first reply, so the click
     * handlers check it before reading followers.
     */
    private ServiceBean serviceInfo;

    @Override
    public void onDebouncingClick(View view) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_service;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View rootView) {
        // Binding must run first, because initRecyclerView and the observer below use the bound
        // views.
        ButterKnife.bind(this, rootView);
        initRecyclerView();
        // The request is sent before the observer is attached. LiveData gives a newly active
        // observer its latest value, so a reply stored earlier is still delivered.
        getModelDefaultOfA().getServiceData();
        getModelDefaultOfA().getLdService().observe(this, v -> {
            serviceInfo = v;
            onSucccess(v);
        });
    }

    @Override
    public void doBusiness() {

    }

    /**
     * 成功获取数据
     */
    private void onSucccess(ServiceBean v) {

        questionAdapter.setQuestionDataList(v.getQuestionMod().getItem());
        // Only the first follower item is shown. A null or empty list leaves the name text
        // unchanged.
        if (v.getCustomerFollower().getItem() != null && v.getCustomerFollower().getItem().size() > 0) {
            tv_adviserName.setText(v.getCustomerFollower().getItem().get(0).getNickName());
        }

    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        // Tapping a question opens QuestionAnswerActivity with that item's ID, MID and title.
        questionAdapter = new QuestionAdapter(getActivity(), true, new QuestionAdapter.QuestionListener() {

            @Override
            public void onClick(ServiceBean.QuestionModBean.ItemBeanX item) {
                QuestionAnswerActivity.start(item.getID(), item.getMID(), item.getTitle());
            }
        });
        recycleiew_question.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A 28 dp gap is converted to pixels for the screen density, for example 84 px at density
        // 3.0.
        recycleiew_question.addItemDecoration(new LinearLayoutItemDecoration(ConvertUtils.dp2px(28)));
        recycleiew_question.setHasFixedSize(true);
        recycleiew_question.setAdapter(questionAdapter);

    }

    @OnClick({R2.id.tv_questionMore, R2.id.tv_mobile, R2.id.tv_wechat, R2.id.tv_recommendSurvey,
            R2.id.tv_feedback, R2.id.tv_classHelper, R2.id.tv_contactCustomerService})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id. An id outside these seven branches does nothing.
        int viewId = view.getId();
        if (viewId == R.id.tv_questionMore) {
            //更多问题
            ActivityUtils.startActivity(new Intent(Utils.getApp(), QuestionMoreActivity.class));
        } else if (viewId == R.id.tv_mobile) {
            //电话顾问
            if (serviceInfo != null && serviceInfo.getCustomerFollower().getItem() != null
                    && serviceInfo.getCustomerFollower().getItem().size() > 0) {
                // Dials the first follower's phone. Nothing happens until serviceInfo holds at
                // least one follower item.
                MyActivityUtils.toCallcompany(serviceInfo.getCustomerFollower().getItem().get(0).getPhone());
            }

        } else if (viewId == R.id.tv_wechat) {
            //顾问微信
            showWechatDialog();
        } else if (viewId == R.id.tv_recommendSurvey) {
            //推荐有礼
            ApiUtils.getApi(ApiServiceNavigation.class).toRecommondSurvey();
        } else if (viewId == R.id.tv_feedback) {
            //反馈有礼
            ApiUtils.getApi(ApiServiceNavigation.class).toAdviceFeedback();

        } else if (viewId == R.id.tv_classHelper) {
            ApiUtils.getApi(ApiServiceNavigation.class).toClassHelper();

        } else if (viewId == R.id.tv_contactCustomerService) {
            //联系客服
            showServiceDialog();
        }

    }

    /**
     * 弹出选择联系客服的dialog
     */
    private void showServiceDialog() {
        // Builds a dialog from a custom layout. The button listeners are attached after show, on
        // views found in the same inflated layout.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View inflate1 = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_service, null);
        builder.setView(inflate1);
        final AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        if (window != null) {
            // A color of 0 is fully transparent, so only the inflated layout's own background
            // shows instead of the default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        dialog.show();
        View.OnClickListener dialongClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each branch dismisses the dialog itself. The tracking call at the end runs for
                // every click, whichever branch is taken.
                if (v.getId() == R.id.btnOnlineConsult) {//点击在线咨询
                    //启动七鱼
                    QiyuInfo qiyuInfo = new QiyuInfo(
                            UserUtils.getWaiJiaoUIdNew(),
                            UserUtils.getName(),
                            SPUtils.getInstance("about_order_info").getString("sp_key_about_order_info_cname"),
                            SPUtils.getInstance("about_order_info").getInt("sp_key_about_order_info_course_list_size"));
                    ApiUtils.getApi(ApiQiyucsc.class).set7FishInfo(qiyuInfo);
                    dialog.dismiss();
                } else if (v.getId() == R.id.btnCallPhoneConsult) {//呼叫人工客服
                    // Opens a second dialog in the child fragment manager. Its positive action
                    // calls toCallcompany(null), and both of its actions record the click for
                    // tracking.
                    showLiaison(getChildFragmentManager(), getClass().getSimpleName(), (th) -> {
                        MyActivityUtils.toCallcompany(null);
                        SensorsDataAutoTrackHelper.trackViewOnClick(th);

                    }, (th) -> {
                        SensorsDataAutoTrackHelper.trackViewOnClick(th);
                    });

                    dialog.dismiss();
                } else if (v.getId() == R.id.close) {//关闭
                    dialog.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        inflate1.findViewById(R.id.btnOnlineConsult).setOnClickListener(dialongClickListener);
        inflate1.findViewById(R.id.btnCallPhoneConsult).setOnClickListener(dialongClickListener);
        inflate1.findViewById(R.id.close).setOnClickListener(dialongClickListener);
    }

    /**
     * Shows the hotline prompt under the given tag, with onClick on the positive button and
     * onCancel on the negative one.
     */
    private void showLiaison(FragmentManager fragmentManager, String tag, View.OnClickListener onClick, View.OnClickListener onCancel) {
        MintDialog.build(2)
                .setTitle("客服热线")
                .setMessage("400-000-0000")
                .setNegative("取消", onCancel)
                .setPositive("呼叫", onClick)
                .show(fragmentManager, tag);
    }

    /**
     * 弹出复制微信的xpopup
     */
    private void showWechatDialog() {
        // Guards the get(0) reads below. Without a follower item, the popup is not shown at all.
        if (serviceInfo == null || serviceInfo.getCustomerFollower().getItem() == null || serviceInfo.getCustomerFollower().getItem().size() == 0) {
            return;
        }
        new XPopup.Builder(getActivity())
                .dismissOnBackPressed(false) // 按返回键是否关闭弹窗
                .dismissOnTouchOutside(false) // 点击外部是否关闭弹窗
                .asCustom(new CenterPopupView(getActivity()) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.dialog_wechat;
                    }

                    @Override
                    protected void initPopupContent() {
                        super.initPopupContent();
                        TextView title = findViewById(R.id.title);
                        // The title is built from the follower's number when the popup opens,
                        // before anything has been copied. The copy happens only on the open
                        // button.
                        title.setText("微信号" + serviceInfo.getCustomerFollower().getItem().get(0).getWeChatNumber() + "已复制");
                        View tv_cancel = findViewById(R.id.tv_cancel);
                        // Single debouncing drops repeated taps that arrive too quickly on the
                        // same view.
                        ClickUtils.applySingleDebouncing(tv_cancel, v -> {
                            dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });

                        View tv_openWechat = findViewById(R.id.tv_openWechat);
                        ClickUtils.applySingleDebouncing(tv_openWechat, v -> {
                            dismiss();
                            //复制微信
                            copyWecaht(serviceInfo.getCustomerFollower().getItem().get(0).getWeChatNumber());
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                    }


                }).show();
    }

    public void copyWecaht(String WeChatNumber) {
        // Needs the fragment to be attached to an activity. The number goes to the system
        // clipboard, a toast confirms it, and then MyActivityUtils.startWechat runs.
        ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        cm.setText(WeChatNumber);
        ToastUtil.showToast("复制成功");
        MyActivityUtils.startWechat();
    }
}
