/*
 * Builds a service-center screen: `initView` binds the views, sets up the question list, asks the
 * view model to load data and observes its LiveData. Each emitted `ServiceBean` fills the question
 * adapter and the banner carousel. Click handlers either open other screens through
 * `ApiServiceNavigation` and `QuestionMoreActivity`, or open a contact dialog, and they log
 * analytics events tagged with the same screen title. `ButterKnife.bind` must run before
 * `initRecyclerView`, and the adapter must exist before any emission reaches `onSucccess`.
 */
package com.syvotix.service.pkg;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvotix.common.base.mvvm.extension.BaseVAChild;
import com.syvotix.extralib.interaction.widget.ImageCycleView;
import com.syvotix.extralib.interaction.widget.ImageCycleViewListener;
import com.syvotix.extralib.interaction.widget.MintDialog;
import com.syvotix.extralib.utlis.MyActivityUtils;
import com.syvotix.extralib.utlis.account.UserUtils;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.qiyucsc.export.qiyucsc.ApiQiyucsc;
import com.syvotix.qiyucsc.export.qiyucsc.QiyuInfo;
import com.syvotix.service.export.ApiServiceNavigation;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ServiceActivity extends BaseVAChild<ServiceVM> {

    @BindView(R.id.tv_questionMore)
    TextView tv_questionMore;
    @BindView(R.id.recycleiew_question)
    RecyclerView recycleiew_question;
    @BindView(R.id.tv_recommendSurvey)
    TextView tv_recommendSurvey;
    @BindView(R.id.tv_feedback)
    TextView tv_feedback;
    @BindView(R.id.tv_classHelper)
    TextView tv_classHelper;
    @BindView(R.id.tv_contactCustomerService)
    TextView tv_contactCustomerService;
    @BindView(R.id.icv_banner)
    ImageCycleView icv_banner;
    @BindView(R.id.iv_back)
    ImageView iv_back;

    /**
     * Created once in `initRecyclerView` and refilled by `onSucccess` on every LiveData emission.
     */
    private QuestionAdapter questionAdapter;
    /**
     * Holds the most recent `ServiceBean` delivered by the observer; each emission replaces it.
     */
    private ServiceBean serviceInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_service;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // The `@BindView` fields stay null until this runs, and `initRecyclerView` on the next
        // line dereferences `recycleiew_question`.
        ButterKnife.bind(this, contentView);
        initRecyclerView();
        // Hides the title bar inherited from the base class; this layout closes through its own
        // `iv_back` button instead.
        titlebar.setVisibility(View.GONE);
        //请求网络数据
        getModelDefault().getServiceData();
        //获取网络数据
        getModelDefault().getLdService().observe(this, new Observer<ServiceBean>() {
            @Override
            public void onChanged(ServiceBean service) {
                serviceInfo = service;
                onSucccess(service);
            }
        });
        // Records a screen-view event whose `$title` is the same screen title used by every click
        // event below.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("$title", "服务中心");
        AnalysisUtils.getInstance().addAnalysisEvent(null, "$AppViewScreen", hashMap);
    }


    /**
     * Expects a non-null bean whose `QuestionMod` and `Banner` are both set, because both are
     * dereferenced without checks.
     */
    private void onSucccess(ServiceBean serviceBean) {
        questionAdapter.setQuestionDataList(serviceBean.getQuestionMod().getItem());
        // banner
        setBanner(serviceBean);
    }

    /**
     * Splits the banners into three parallel lists that share an index. For example, with 3
     * banners each list has size 3, and index 1 of every list belongs to the second banner. The
     * lists are final so the click listener sees exactly the lists built by this call.
     */
    private void setBanner(ServiceBean serviceBean) {
        final ArrayList<String> imageUrls = new ArrayList<String>();
        final ArrayList<String> targetUrls = new ArrayList<>();
        final ArrayList<String> bannerTitles = new ArrayList<>();

        for (ServiceBean.BannerBean item : serviceBean.getBanner()) {
            imageUrls.add(item.getImgUrl());
            targetUrls.add(item.getLinkUrl());
            bannerTitles.add(item.getTitle());
        }
        ImageCycleViewListener mAdCycleViewListener = new ImageCycleViewListener() {
            @Override
            public void onImageClick(int position, View imageView) {
                // All three lists have the same length, so a position that passes this check is
                // also valid for `bannerTitles`.
                if (position < targetUrls.size()) {


                    ApiUtils.getApi(ApiServiceNavigation.class).toBannerWebView(targetUrls.get(position),bannerTitles.get(position));

                    // Logs the click as `ClickIcon`, with the tapped banner's title as
                    // `icon_name`.
                    HashMap<String, Object> eventTijiao = new HashMap<>();
                    eventTijiao.put("$title", "服务中心");
                    eventTijiao.put("function_id", "更新说明");
                    eventTijiao.put("icon_name", bannerTitles.get(position));
                    AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", eventTijiao);
                }
            }

        };

        icv_banner.setImageResources(imageUrls, mAdCycleViewListener, 6);
    }

    private void initRecyclerView() {
        // Each tapped question opens `QuestionAnswerActivity` with the item's `ID`, `MID` and
        // `Title`, then logs a `ClickIcon` event named after that title.
        questionAdapter = new QuestionAdapter(this, true, new QuestionAdapter.QuestionListener() {
            @Override
            public void onClick(ServiceBean.QuestionModBean.ItemBeanX itemBeanX) {
                QuestionAnswerActivity.start(itemBeanX.getID(), itemBeanX.getMID(), itemBeanX.getTitle());
                HashMap<String, Object> eventTijiao = new HashMap<>();
                eventTijiao.put("$title", "服务中心");
                eventTijiao.put("function_id", "常见问题");
                eventTijiao.put("icon_name", itemBeanX.getTitle());
                AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", eventTijiao);
            }
        });
        recycleiew_question.setLayoutManager(new LinearLayoutManager(this));
        // Converts 28 dp to pixels for the gap between rows; at a display density of 3.0 that is
        // 84 px.
        recycleiew_question.addItemDecoration(new LinearLayoutItemDecoration(ConvertUtils.dp2px(28)));
        // Tells the `RecyclerView` that adapter changes never change its own size, so it can skip
        // a full relayout when the list updates.
        recycleiew_question.setHasFixedSize(true);
        recycleiew_question.setAdapter(questionAdapter);
    }


    @Override
    public void doBusiness() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * 服务请求弹窗
     */
    private void showServiceDialog() {
        // Builds the contact dialog from a custom layout. A transparent window background lets the
        // layout's own shape show instead of the default dialog frame.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_service, null);
        builder.setView(inflate);
        final AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        // `getWindow` is checked for null before the background is set.
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // The listeners are attached after `show`, which works because they go onto views inside
        // the already inflated layout.
        dialog.show();

        View.OnClickListener onClick = new View.OnClickListener() {
            public void onClick(View v) {
                // One listener serves all three buttons and branches on the clicked id. The
                // consult and close branches each dismiss the dialog.
                int viewId = v.getId();
                if (viewId == R.id.btnOnlineConsult) {
                    //七鱼客服
                    ApiUtils.getApi(ApiQiyucsc.class).set7FishInfo(new QiyuInfo(UserUtils.getWaiJiaoUIdNew(),
                            UserUtils.getName(),
                            SPUtils.getInstance("about_order_info").getString("sp_key_about_order_info_cname"),
                            SPUtils.getInstance("about_order_info").getInt("sp_key_about_order_info_course_list_size")
                    ));
                    dialog.dismiss();
                } else if (viewId == R.id.btnCallPhoneConsult) {
                    MyActivityUtils.toCallcompany(null);
                    dialog.dismiss();
                } else if (viewId == R.id.close) {
                    dialog.dismiss();
                }
                // Runs after every branch, so close clicks are tracked as well.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        // The same listener instance is attached to all three buttons.
        inflate.findViewById(R.id.btnOnlineConsult).setOnClickListener(onClick);
        inflate.findViewById(R.id.btnCallPhoneConsult).setOnClickListener(onClick);
        inflate.findViewById(R.id.close).setOnClickListener(onClick);
    }

    /**
     * 联系我们
     */
    private void showLiaison(FragmentManager fragmentManager, String tag, View.OnClickListener onPositiveClick, View.OnClickListener onNegativeClick) {
        // Shows a two-button hotline dialog whose positive and negative buttons run the listeners
        // supplied by the caller, and displays it under the given fragment manager and tag.
        MintDialog.build(2)
                .setTitle("客服热线")
                .setMessage("400-555-0100")
                .setNegative("取消", onNegativeClick)
                .setPositive("呼叫", onPositiveClick)
                .show(fragmentManager, tag);
    }

    @Override
    public void onDebouncingClick(View view) {

    }


    /**
     * Receives clicks from the six listed ids through the binding class, which wraps each one in a
     * debouncing listener.
     */
    @OnClick({R.id.tv_questionMore, R.id.tv_recommendSurvey, R.id.tv_feedback, R.id.tv_classHelper, R.id.tv_contactCustomerService, R.id.iv_back})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_questionMore) {
            // Starts the screen from the application context rather than from this activity.
            ActivityUtils.startActivity(new Intent(Utils.getApp(), QuestionMoreActivity.class));
            // Unlike the other entries, this one logs a `ClickIcon` event in the same shape as the
            // question list; the entries after it go through `analysisEvent`, which logs
            // `$AppClick`.
            HashMap<String, Object> item_click_questionMore = new HashMap<>();
            item_click_questionMore.put("$title", "服务中心");
            item_click_questionMore.put("function_id", "常见问题");
            item_click_questionMore.put("icon_name", "更多");
            AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", item_click_questionMore);
        } else if (id == R.id.tv_recommendSurvey) {
            ApiUtils.getApi(ApiServiceNavigation.class).toRecommondSurvey();
            analysisEvent("推荐度调查");
        } else if (id == R.id.tv_feedback) {
            ApiUtils.getApi(ApiServiceNavigation.class).toAdviceFeedback();
            analysisEvent("意见反馈");
        } else if (id == R.id.tv_classHelper) {
            ApiUtils.getApi(ApiServiceNavigation.class).toClassHelper();
            analysisEvent("上课帮助");
        } else if (id == R.id.tv_contactCustomerService) {
            showServiceDialog();
            analysisEvent("联系客服");
        } else if (id == R.id.iv_back) {
            // The back button closes the screen without logging any event.
            finish();
        }
    }

    /**
     * Logs an `$AppClick` event carrying the screen title and the given label as
     * `$element_content`.
     */
    private void analysisEvent(String itemName) {
        HashMap<String, Object> item_click_serviceCenter = new HashMap<>();
        item_click_serviceCenter.put("$title", "服务中心");
        item_click_serviceCenter.put("$element_content", itemName);
        AnalysisUtils.getInstance().addAnalysisEvent(null, "$AppClick", item_click_serviceCenter);
    }

}
