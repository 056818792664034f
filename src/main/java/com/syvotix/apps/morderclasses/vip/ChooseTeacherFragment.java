/*
 * Shows a list of recommended teachers for the course id passed in its arguments. The list loads
 * once, the first time the fragment is both visible and past onActivityCreated, and reloads on
 * pull-to-refresh or the retry button. The view model delivers the list through LiveData and the
 * follow results as action events. Both update the shared optimizationTeacherList, which the
 * adapter renders. Unfollowing goes through CancelStarDialog, and the view model call fires only
 * after the user confirms a reason there. Taps on follow and unfollow, and unfollow reasons, are
 * also sent to analytics.
 */
package com.syvotix.apps.morderclasses.vip;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvotix.apps.morderclasses.bookclasses.PreClassActivity;
import com.syvotix.classorder.export.orderclass.RecommendTutorListBean;
import com.syvotix.common.base.mvvm.BaseActionEvent;
import com.syvotix.common.base.mvvm.BaseVF;
import com.syvotix.common.util.ToastUtil;
import com.syvotix.extralib.interaction.LoadingView;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class ChooseTeacherFragment extends BaseVF<OrderClassVipVM> implements OnRefreshLoadMoreListener {

    @BindView(R.id.loadview_myTeacher)
    LoadingView loadview_myTeacher;//loading加载
    @BindView(R.id.rll_errorNet)
    RelativeLayout rll_errorNet;//网络异常
    @BindView(R.id.tv_errorNet)
    TextView tv_errorNet;//网络异常提示
    @BindView(R.id.rll_emptyData)
    RelativeLayout rll_emptyData;//空数据
    @BindView(R.id.tv_refresh)
    TextView tv_refresh;//加载重试
    @BindView(R.id.srl_myTeacher)
    SmartRefreshLayout srl_myTeacher;
    @BindView(R.id.recycleview_myTeacher)
    RecyclerView recycleview_myTeacher;

    private ChooseTeacherAdapter chooseTeacherAdapter;
    private final ArrayList<OptimizationTeacherBean> optimizationTeacherList = new ArrayList<>();
    /**
     * Course id read from the arguments. It is sent with every list, follow and unfollow request.
     */
    private int coid;
    private LoadingDialog loadingDialog;
    private CancelStarDialog cancelStarDialog;
    /**
     * isPrepared turns true in onActivityCreated and isLazyLoaded after the first load. lazyLoad
     * needs both, plus visibility, so the first fetch runs only once.
     */
    private boolean isLazyLoaded;//是否加载
    private boolean isPrepared;//是否准备好加载

    /**
     * Stores coid under "coid", the key initData reads back.
     */
    public static ChooseTeacherFragment newInstance(int coid) {
        ChooseTeacherFragment fragment = new ChooseTeacherFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("coid", coid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_choose_teacher;
    }

    @Override
    public void initData(Bundle bundle) {
        if (null != bundle) {
            coid = bundle.getInt("coid");
        }
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        ButterKnife.bind(this, v);
        //刷新控件初始化
        initRefreshLoadView();
        //初始适配器
        initRecyclerView();
        // Makes the list visible and hides both error panels on every delivery. onSucccess may
        // then hide the list again if the value is empty.
        getModelDefaultOfA().getLdOptimizationTeacherList().observe(this, value -> {
            recycleview_myTeacher.setVisibility(View.VISIBLE);
            rll_emptyData.setVisibility(View.GONE);
            rll_errorNet.setVisibility(View.GONE);
            onSucccess(value);
        });
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void onDebouncingClick(View view) {

    }

    /**
     * Stops any running refresh or load-more, hides the loading view and replaces the list
     * contents. A null or empty value shows the empty panel. The adapter is always handed the same
     * list object, now cleared or refilled.
     */
    private void onSucccess(ArrayList<OptimizationTeacherBean> value) {
        if (null != srl_myTeacher) {
            srl_myTeacher.finishRefresh();
            srl_myTeacher.finishLoadMore();
        }
        loadview_myTeacher.setShowType(-1);
        optimizationTeacherList.clear();
        if (null == value || value.size() == 0) {
            rll_emptyData.setVisibility(View.VISIBLE);
            rll_errorNet.setVisibility(View.GONE);
            recycleview_myTeacher.setVisibility(View.GONE);
        } else {
            optimizationTeacherList.addAll(value);
        }
        chooseTeacherAdapter.setChooseTeacherDataList(optimizationTeacherList);
    }

    private void setAppClickAnalysis(boolean isFollow) {
        Map<String, Object> map = new HashMap<>();
        map.put("$title", "我的老师_优选外教");
        if (isFollow) {
            map.put("$element_content", "关注");
        } else {
            map.put("$element_content", "取关");
        }
        AnalysisUtils.getInstance().addAnalysisEvent(null, "$AppClick", map);
    }

    /**
     * 初始化适配器
     */
    private void initRecyclerView() {
        // The adapter gets the application context, not the activity. The callbacks below turn row
        // taps into view-model calls, the unfollow dialog or navigation.
        chooseTeacherAdapter = new ChooseTeacherAdapter(Utils.getApp(), new MyTeacherListener() {

            @Override
            public void follow(int tid, int position, String teachName) {
                showLoadingDialog();
                // The loading dialog opens before the request and closes when event 2019 or 2022
                // arrives. position goes along so the success event can point back at this row.
                getModelDefaultOfA().starTeacher(3, tid, coid, position);
                //打点 关注
                setAppClickAnalysis(true);
            }

            @Override
            public void unFollow(int tid, int position, String teachName) {
                // Unfollow sends nothing yet. It only opens the reason dialog, and the request is
                // sent from the dialog's confirm callback.
                showCancelStarDialog(tid, position, teachName);
                setAppClickAnalysis(false);
            }

            @Override
            public void itemClick(int tid, boolean isAward, String teachName, int position) {
                Intent intent = new Intent(Utils.getApp(), PreClassActivity.class);
                Bundle bundle = new Bundle();
                // Only tid comes from the tapped row. The other constructor arguments are fixed
                // values, and the bean travels under "LID" inside a bundle extra named "bundle".
                RecommendTutorListBean tutorListBean = new RecommendTutorListBean(tid, "", 0, "subjects", "scroe");
                bundle.putParcelable("LID", tutorListBean);
                intent.putExtra("bundle", bundle);
                ActivityUtils.startActivity(intent);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(Utils.getApp());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleview_myTeacher.setLayoutManager(layoutManager);
        recycleview_myTeacher.setHasFixedSize(true);
        recycleview_myTeacher.setAdapter(chooseTeacherAdapter);
    }

    public void showCancelStarDialog(int tid, int position, String teachName) {
        // Without a reason list from the view model no dialog is shown, so the tap does nothing.
        if (getModelDefaultOfA().getLdUnstarReasonList().getValue() == null)
            return;
        cancelStarDialog = new CancelStarDialog(getActivity(), getModelDefaultOfA().getLdUnstarReasonList().getValue(), (unstarReasonList, othersReason) -> {
            String unStarString = "";
            String unStarNameString = "";
            // Joins the checked reasons' values and names with commas. For example, checked values
            // 1 and 3 give "1,3,", and the trailing comma is cut below to "1,3".
            for (int i = 0; i < unstarReasonList.size(); i++) {
                if (unstarReasonList.get(i).isCheck()) {
                    unStarString = unStarString + unstarReasonList.get(i).getValue() + ",";
                    unStarNameString = unStarNameString + unstarReasonList.get(i).getName() + ",";
                }
            }
            // With nothing checked the string stays empty and is not cut. The dialog's own check
            // normally stops that case.
            if (!TextUtils.isEmpty(unStarString)) {
                unStarString = unStarString.substring(0, unStarString.length() - 1);
            }
            // The name string keeps its trailing comma here, and setAnalysis strips it.
            setAnalysis(othersReason, unStarNameString);
            showLoadingDialog();
            getModelDefaultOfA().unStarTeacher(3, tid, coid, unStarString, othersReason, position);
        });
        cancelStarDialog.show();
    }

    //埋点 取消关注
    private void setAnalysis(String othersReason, String unStarNameString) {
        // Builds the analytics array from names and the note. For example, names "A,B," with note
        // "x" give "A,B,", then the remark prefix and "x,". After the last comma is cut and the
        // text split, that is ["A","B",remark+"x"]. With no names and no note, the array is empty.
        try {
            String s = unStarNameString;
            if (!TextUtils.isEmpty(othersReason)) {
                s = unStarNameString + "用户备注：" + othersReason + ",";
            }
            String[] strings = new String[0];
            if (!TextUtils.isEmpty(s)) {
                s = s.substring(0, s.length() - 1);
                strings = s.split(",");
            }
            // Creating a JSONArray from an array declares JSONException, which is why the try
            // block and catch are here.
            JSONArray multi_select_name = new JSONArray(strings);
            setLabelsearchAnalysis(multi_select_name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //取关 老师弹窗选择打点
    private void setLabelsearchAnalysis(Object multi_select_name) {
        Map<String, Object> map = new HashMap<>();
        map.put("$title", "我的老师_优选外教");
        map.put("first_name", "取关老师弹窗");
        map.put("multi_select_name", multi_select_name);
        AnalysisUtils.getInstance().addAnalysisEvent(null, "labelsearch", map);
    }

    //初始化刷新控件
    private void initRefreshLoadView() {
        // Both the refresh and load-more listeners are set here. They are set again once the tab
        // becomes visible.
        srl_myTeacher.setEnableLoadMore(true);
        srl_myTeacher.setEnableRefresh(true);
        srl_myTeacher.setRefreshFooter(new ClassicsFooter(getActivity()));
        srl_myTeacher.setOnRefreshLoadMoreListener(this);//设置上拉下拉监听
        // Type 0 shows the loading view until onSucccess or an error event sets it to -1.
        loadview_myTeacher.setShowType(0);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view is bound by now, so lazyLoad can touch views. This call covers a fragment that
        // was already visible before it was prepared.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // setUserVisibleHint can run before initView has bound the views, so the refresh
            // layout may still be null here.
            if (null != srl_myTeacher) {
                srl_myTeacher.setEnableRefresh(true);
                srl_myTeacher.setEnableLoadMore(true);
                srl_myTeacher.setOnRefreshLoadMoreListener(this);//设置上拉下拉监听
            }
            Map<String, Object> map = new HashMap<>();
            map.put("$title", "我的老师_优选外教");
            AnalysisUtils.getInstance().addAnalysisEvent(null, "$AppViewScreen", map);
        }
        lazyLoad();
    }

    private void lazyLoad() {
        // Every visibility change calls this, but the fetch runs only the first time all three
        // conditions hold. Later reloads come from refresh or retry.
        if (getUserVisibleHint() && isPrepared && !isLazyLoaded) {
            loadview_myTeacher.setShowType(0);
            //获取选师列表
            getModelDefaultOfA().getTutorReferralOfTopnotch(coid);

            isLazyLoaded = true;
        }
    }

    @OnClick({R.id.tv_refresh})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_refresh:
                // Makes the loading view visible again in case an earlier state hid it, then asks
                // for the list again.
                loadview_myTeacher.setVisibility(View.VISIBLE);
                loadview_myTeacher.setShowType(0);
                //老师优选列表
                getModelDefaultOfA().getTutorReferralOfTopnotch(coid);
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Requests no data. It only ends the load-more animation after a 2000 ms delay, so pulling
        // up never adds rows.
        if (null != refreshLayout) {
            //没有更多数据
            refreshLayout.finishLoadMore(2000);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The refresh indicator is scheduled to stop after 2000 ms whether or not data has
        // arrived. onSucccess stops it earlier on success.
        getModelDefaultOfA().getTutorReferralOfTopnotch(coid);
        if (null != refreshLayout) {
            refreshLayout.finishRefresh(2000);
        }
    }

    @Override
    protected void elseUIEvent(BaseActionEvent event) {
        // Only OrderClassActionEvent actions are handled. For 2017 and 2020 the message is parsed
        // as a row index into optimizationTeacherList.
        if (!(event instanceof OrderClassActionEvent)) {
            return;
        }
        switch (event.getAction()) {
            case 2017://关注成功
                ToastUtil.showToast("关注成功!");
                // Flips the row's flag in the shared list and rebinds only that row, so its button
                // switches style and its click routes to unFollow next time.
                final int value = Integer.parseInt(event.getMessage());
                optimizationTeacherList.get(value).setFollowed(true);
                chooseTeacherAdapter.notifyItemChanged(value);
                break;
            case 2018://关注失败
                ToastUtil.showToast("关注失败!");
                break;
            case 2019:
            case 2022:
                // Both actions close the loading dialog opened by follow or by the unfollow
                // confirm.
                dismissLoadingDialog();
                break;
            case 2020://取消关注成功
                final int values = Integer.parseInt(event.getMessage());
                optimizationTeacherList.get(values).setFollowed(false);
                chooseTeacherAdapter.notifyItemChanged(values);
                // The reason dialog does not close itself on confirm. It closes here, once the
                // unfollow succeeds.
                if (cancelStarDialog != null && cancelStarDialog.isShowing()) {
                    cancelStarDialog.dismiss();
                }
                break;
            case 2024://网络异常
                tv_errorNet.setText("网络连接失败，请设置后刷新");
                loadview_myTeacher.setShowType(-1);
                rll_errorNet.setVisibility(View.VISIBLE);
                recycleview_myTeacher.setVisibility(View.GONE);
                rll_emptyData.setVisibility(View.GONE);
                break;
            case 2027://显示返回的错误信息
                tv_errorNet.setText(event.getMessage());
                loadview_myTeacher.setShowType(-1);
                rll_errorNet.setVisibility(View.VISIBLE);
                recycleview_myTeacher.setVisibility(View.GONE);
                rll_emptyData.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 显示loading
     */
    protected void showLoadingDialog() {
        // Creates the dialog once, on first use, and reuses it for later requests.
        if (null == loadingDialog) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.show();
    }

    /**
     * 隐藏loading
     */
    protected void dismissLoadingDialog() {
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }
}
