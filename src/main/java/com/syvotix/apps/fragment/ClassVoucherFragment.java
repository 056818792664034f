/*
 * Shows a paged list of class vouchers for one searchType, requesting the first page lazily once
 * the fragment is both created and visible to the user. Requests go through the MyRewardVM
 * returned by getModelDefaultOfA, and results come back through LiveData observers that drop any
 * bean whose searchType differs from this fragment's. Tapping a voucher shows a loading dialog and
 * requests the user's package list; when that arrives a popup lets the user pick a course, which
 * calls useOrderGiftVoucher. RewardActionEvent codes handled in elseUIEvent then show a success
 * dialog or dismiss the loading dialog, and confirming the success dialog reloads page 0.
 */
package com.syvotix.apps.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvotix.apps.actionevent.RewardActionEvent;
import com.syvotix.apps.adapter.ClassVoucherAdapter;
import com.syvotix.apps.adapter.RewardLoadingAdapter;
import com.syvotix.apps.mmine.bean.ClassVoucherBean;
import com.syvotix.apps.mmine.bean.UserPackageDataBean;
import com.syvotix.apps.mmine.vm.MyRewardVM;
import com.syvotix.apps.morderclasses.vip.LoadingDialog;
import com.syvotix.apps.utils.ToastUtil;
import com.syvotix.apps.wedget.SelectMealPop;
import com.syvotix.common.base.mvvm.BaseActionEvent;
import com.syvotix.common.base.mvvm.BaseVF;
import com.syvotix.extralib.interaction.viewchange.AcsViewChange;
import com.syvotix.extralib.interaction.widget.MintDialog;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class ClassVoucherFragment extends BaseVF<MyRewardVM> implements OnRefreshLoadMoreListener {
    /**
     * Page size sent with every getClassVoucher request, whether first load, refresh or load-more.
     */
    private static final int PAGE_SIZE = 20;

    @BindView(lions.pkg.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.fly_loading)
    FrameLayout fly_loading;
    @BindView(lions.pkg.R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.gifImageView)
    GifImageView gifImageView;

    /**
     * Created on the first showLoadingDialog call and reused for later ones.
     */
    private LoadingDialog loadingDialog;
    /**
     * Set in onActivityCreated; lazyLoad needs this flag and a true user-visible hint before it
     * requests anything.
     */
    private boolean isPrepared;
    /**
     * Becomes true after the first lazyLoad request, so later visibility changes do not trigger
     * another first-page load.
     */
    private boolean isLazyLoaded;
    /**
     * Sent with every request and compared against each incoming bean and action tag; initData
     * restores it from the saved-state bundle key "searchType", otherwise it stays 0.
     */
    private int searchType;
    /**
     * Wraps fly_loading so the fragment can switch which numbered status view is shown over the
     * list.
     */
    private AcsViewChange.Holder acsLoadingHolder;
    private ClassVoucherAdapter classVoucherAdapter;
    /**
     * Accumulates items across pages; the same list instance is handed to the adapter after every
     * response.
     */
    private ArrayList<ClassVoucherBean.ClasshourListBean> classhourListList = new ArrayList<>();
    /**
     * Index of the next page to request; reset to 0 for a fresh load and advanced only when a page
     * returns items.
     */
    private int pageIndex = 0;

    /**
     * Stores the type in the arguments bundle under "searchType", the same key initData reads from
     * saved state.
     */
    public static ClassVoucherFragment newInstance(int type) {
        ClassVoucherFragment fragment = new ClassVoucherFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("searchType", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            searchType = savedInstanceState.getInt("searchType");
        }
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        ButterKnife.bind(this, view);

        acsLoadingHolder = AcsViewChange.from(new RewardLoadingAdapter()).wrap(fly_loading);
        acsLoadingHolder.showStatus(1);

        initRefreshLoadView();
        initRecyclerView();

        // Answers to another searchType are skipped, so a response meant for a different tab never
        // opens this fragment's popup.
        getModelDefaultOfA().getLdUserPackageDataBean().observe(getViewLifecycleOwner(), userPackageDataBean -> {
            if (searchType != userPackageDataBean.getSearchType()) return;
            onUserPackageDataSuccess(userPackageDataBean);
        });

        getModelDefaultOfA().getLdClassVoucherBean().observe(getViewLifecycleOwner(), classVoucherBean -> {
            if (searchType != classVoucherBean.getSearchType()) return;
            onClassVoucherDataSuccess(classVoucherBean);
        });

    }

    /**
     * With a null or empty course list the user only gets a toast and no popup opens. Otherwise
     * the list is padded with blank-valued beans up to three entries: one course gives two blanks,
     * so data has size 3, while three or more courses add nothing.
     */
    private void onUserPackageDataSuccess(UserPackageDataBean userPackageDataBean) {
        // 获取当前参加课程的套餐列表
        final List<UserPackageDataBean.CourseListBean> courseList = userPackageDataBean.getCourseList();
        if (courseList == null || courseList.size() == 0) {
            ToastUtils.showShort("暂无对应套餐可用");
            return;
        }
        final List<UserPackageDataBean.CourseListBean> data = new ArrayList<>();
        data.addAll(courseList);
        if (3 - courseList.size() > 0) {
            // The bound uses courseList, not data, so it stays fixed while blanks are appended to
            // data.
            for (int i = 0; i < 3 - courseList.size(); i++) {
                UserPackageDataBean.CourseListBean bean = new UserPackageDataBean.CourseListBean();
                bean.setValue("");
                data.add(bean);
            }
        }
        SelectMealPop<UserPackageDataBean.CourseListBean> courseListBeanSelectMealPop = new SelectMealPop<UserPackageDataBean.CourseListBean>(getActivity(), new SelectMealPop.InitView<UserPackageDataBean.CourseListBean>() {
            @Override
            public String getString(UserPackageDataBean.CourseListBean value) {
                return value.getValue();
            }
        }, -1, data)
                .setOnSelectListener(new SelectMealPop.OnSelectListener<UserPackageDataBean.CourseListBean>() {
                    @Override
                    public void onSelect(int position, UserPackageDataBean.CourseListBean value) {
                        // Sends the package id, the chosen course's coid and this searchType; the
                        // result arrives later as a RewardActionEvent.
                        getModelDefaultOfA().useOrderGiftVoucher(userPackageDataBean.getId(), value.getCoid(), searchType);
                    }
                });
        new XPopup.Builder(getActivity()).asCustom(courseListBeanSelectMealPop).show();
    }

    /**
     * Ends any running refresh or load-more animation first, then merges the page. On page 0 the
     * list is replaced and an empty answer switches to status 4; on later pages an empty answer
     * only shows a toast. Example: a first page of 20 items sets the list to 20 and pageIndex to
     * 1; if page 1 then comes back empty, pageIndex stays 1, so the next load-more asks for page 1
     * again.
     */
    private void onClassVoucherDataSuccess(ClassVoucherBean classVoucherBean) {
        List<ClassVoucherBean.ClasshourListBean> classhourList = classVoucherBean.getClasshourList();

        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
        acsLoadingHolder.showStatus(2);
        if (pageIndex == 0) {
            classhourListList.clear();
            if (classhourList == null || classhourList.size() == 0) {
                acsLoadingHolder.showStatus(4);
            } else {
                classhourListList.addAll(classhourList);
                pageIndex++;
            }
        } else {
            if (classhourList == null || classhourList.size() == 0) {
                ToastUtil.showToast("数据已加载完毕");
            } else {
                classhourListList.addAll(classhourList);
                pageIndex++;
            }
        }
        // Pushes the whole accumulated list, not just the new page, so the adapter always shows
        // every loaded item.
        classVoucherAdapter.setClassVoucherDataList(classhourListList);
    }

    private void initRecyclerView() {
        // The click shows the loading dialog before the request; it is dismissed when action 2003
        // arrives for this searchType.
        classVoucherAdapter = new ClassVoucherAdapter(Utils.getApp(), new ClassVoucherAdapter.ClassVoucherCallback() {
            @Override
            public void onClick(int position1, int position2) {
                showLoadingDialog();
                getModelDefaultOfA().getUserPackageListNew(position1, position2, searchType);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(Utils.getApp());
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(classVoucherAdapter);

    }

    /**
     * Only the load-more listener is attached here; the combined refresh and load-more listener is
     * attached in onActivityCreated when searchType is 0, or in setUserVisibleHint when the
     * fragment becomes visible.
     */
    private void initRefreshLoadView() {
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        smartRefreshLayout.setOnLoadMoreListener(this);
    }

    /**
     * Marks the fragment prepared and tries the lazy first load, which still waits for a true
     * user-visible hint.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isPrepared = true;
        lazyLoad();
        if (smartRefreshLayout != null && searchType == 0) {
            smartRefreshLayout.setEnableRefresh(true);
            smartRefreshLayout.setEnableLoadMore(true);
            smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (smartRefreshLayout != null) {
                smartRefreshLayout.setEnableRefresh(true);
                smartRefreshLayout.setEnableLoadMore(true);
                smartRefreshLayout.setOnRefreshLoadMoreListener(this);
            }
        }
        lazyLoad();
    }


    private void lazyLoad() {
        // Requests nothing unless the fragment is visible, prepared and not yet loaded.
        if (!getUserVisibleHint() || !isPrepared || isLazyLoaded) return;
        // 首次可见时加载第一页数据
        acsLoadingHolder.showStatus(1);
        pageIndex = 0;
        getModelDefaultOfA().getClassVoucher(pageIndex, PAGE_SIZE, searchType);
        isLazyLoaded = true;
    }



    @Override
    public int getLayoutId() {
        return R.layout.fragment_class_voucher;
    }

    @Override
    public void doBusiness() {

    }

    /**
     * Requests the current pageIndex without resetting it, so the response is appended.
     * finishLoadMore(2000) ends the footer animation after 2000 ms if no response has ended it
     * sooner.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getModelDefaultOfA().getClassVoucher(pageIndex, PAGE_SIZE, searchType);
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore(2000);
        }
    }

    /**
     * Resetting pageIndex to 0 makes onClassVoucherDataSuccess replace the list instead of
     * appending to it.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 0;
        getModelDefaultOfA().getClassVoucher(pageIndex, PAGE_SIZE, searchType);
        if (refreshLayout != null) {
            refreshLayout.finishRefresh(2000);
        }
    }

    @Override
    public void onDebouncingClick(View view) {

    }

    @Override
    protected void elseUIEvent(BaseActionEvent event) {
        if (event instanceof RewardActionEvent) {
            int action = event.getAction();
            switch (action) {
                case 2001:
                    if (((RewardActionEvent) event).getTag() != searchType) return;
                    showDialog();
                    break;
                case 2003:
                    if (((RewardActionEvent) event).getTag() != searchType) return;
                    dismissLoadingDialog();
                    break;
            }
        }
    }

    /**
     * Shows a one-button dialog whose message styles the characters at indices 4 to 7 of its text
     * in bold dark grey.
     */
    private void showDialog() {
        MintDialog.build(1).setTitle("使用成功").setLineGone(true)
                .setSpannCallback(new MintDialog.SpanCallback() {
                    @Override
                    public void setSpanTitleText(TextView view) {
                        SpannableStringBuilder spannTitle = new SpannableStringBuilder("你可以在我的套餐中查看");
                        StyleSpan spanI = new StyleSpan(Typeface.BOLD);
                        int bgColor = Color.parseColor("#FF333333");

                        spannTitle.setSpan(new ForegroundColorSpan(bgColor), 4, 8, 33);
                        spannTitle.setSpan(spanI, 4, 8, 33);
                        view.setText(spannTitle);
                    }
                })
                .setNeutral("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reloads page 0 on confirm so the list replaces its content after the
                        // voucher has been used.
                        pageIndex = 0;
                        getModelDefaultOfA().getClassVoucher(pageIndex, PAGE_SIZE, searchType);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }).show(getParentFragmentManager(), null);
    }

    /**
     * Reuses one LoadingDialog instance, creating it lazily on first use.
     */
    protected void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.show();
    }

    /**
     * Does nothing if the dialog was never created or is already hidden.
     */
    protected void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

}
