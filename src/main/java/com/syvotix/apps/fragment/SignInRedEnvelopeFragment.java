/*
 * Shows a paged list of reward records for a single searchType, fetched through the view model
 * returned by getModelDefaultOfA. lazyLoad sends the first page request only once the fragment is
 * visible and onActivityCreated has run. onLoadMore and onRefresh then request the next page or
 * the first page again. Results come back through a LiveData observer registered in initView,
 * which skips results for any other searchType. onSuccess merges each page into luckDrawPrizeList,
 * advances pageIndex and switches the holder between its loading, content and empty states.
 */
package com.syvotix.apps.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvotix.apps.adapter.RewardLoadingAdapter;
import com.syvotix.apps.adapter.SignInRedEnvelopeAdapter;
import com.syvotix.apps.bean.GetRewardRecordBean;
import com.syvotix.apps.mmine.vm.MyRewardVM;
import com.syvotix.apps.utils.ToastUtil;
import com.syvotix.common.base.mvvm.BaseVF;
import com.syvotix.extralib.interaction.viewchange.AcsViewChange;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class SignInRedEnvelopeFragment extends BaseVF<MyRewardVM> implements OnRefreshLoadMoreListener {

    @BindView(lions.pkg.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.fly_loading)
    FrameLayout fly_loading;
    @BindView(lions.pkg.R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.gifImageView)
    GifImageView gifImageView;

    private SignInRedEnvelopeAdapter signInRedEnvelopeAdapter;
    private AcsViewChange.Holder acsLoadingHolder;
    /**
     * Set only in onActivityCreated, so lazyLoad holds back any request until that callback has
     * run.
     */
    private boolean isPrepared;
    /**
     * Set after the first request, so the guard in lazyLoad lets the initial load run once per
     * fragment instance. Later pages come only from onLoadMore and onRefresh.
     */
    private boolean isLazyLoaded;
    /**
     * The running list the adapter shows. It is cleared when a first-page result arrives and
     * appended to on later pages.
     */
    private ArrayList<GetRewardRecordBean.LuckDrawPrizeListBean> luckDrawPrizeList = new ArrayList<>();

    public static SignInRedEnvelopeFragment newInstance(int searchType) {
        SignInRedEnvelopeFragment signInRedEnvelopeFragment = new SignInRedEnvelopeFragment();
        Bundle args = new Bundle();
        // Stored under the same key that initData reads back.
        args.putInt("searchType", searchType);
        signInRedEnvelopeFragment.setArguments(args);
        return signInRedEnvelopeFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sign_in_red_envelope;
    }

    private int searchType;
    private static final int PAGE_SIZE = 20;
    /**
     * Index of the next page to request. It starts at 0 and grows only when a page with items
     * arrives. For example, a first page of 20 items sets it to 1, so load-more then asks for page
     * 1. If that page comes back empty, it stays 1.
     */
    private int pageIndex = 0;

    @Override
    public void initData(Bundle bundle) {
        if (bundle != null) {
            // With no bundle, searchType stays 0, the value onActivityCreated checks before
            // attaching the refresh listener.
            searchType = bundle.getInt("searchType");
        }
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        ButterKnife.bind(this, view);
        // The holder must exist before any showStatus call, including the ones in lazyLoad and
        // onSuccess.
        acsLoadingHolder = AcsViewChange.from(new RewardLoadingAdapter()).wrap(fly_loading);
        // loading status
        acsLoadingHolder.showStatus(1);
        initRefreshLoadView();
        initRecyclerView();

        // The observer is bound to the view lifecycle, so it stops when the view is destroyed. The
        // searchType comparison drops results meant for fragments of another type.
        getModelDefaultOfA().getLdRewardRecordBean().observe(getViewLifecycleOwner(), ldRewardRecordBean -> {
            final int searchType = ldRewardRecordBean.getSearchType();
            if (SignInRedEnvelopeFragment.this.searchType == searchType)
                onSuccess(ldRewardRecordBean);
        });

    }

    private void onSuccess(GetRewardRecordBean ldRewardRecordBean) {
        List<GetRewardRecordBean.LuckDrawPrizeListBean> luckDrawPrizeBeans = ldRewardRecordBean.LuckDrawPrizeList;
        // Both indicators are finished whatever started the request, since one handler serves
        // refresh and load-more alike.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
        // normal content status
        acsLoadingHolder.showStatus(2);
        // A pageIndex of 0 marks a first-page result, from lazyLoad or onRefresh, so the old list
        // is replaced instead of extended.
        if (pageIndex == 0) {
            luckDrawPrizeList.clear();
            if (luckDrawPrizeBeans == null || luckDrawPrizeBeans.size() == 0) {
                //数据为空
                acsLoadingHolder.showStatus(4);
            } else {
                luckDrawPrizeList.addAll(luckDrawPrizeBeans);
                pageIndex++;
            }
        } else {
            // An empty later page means no more records. The toast says so, and pageIndex is left
            // unchanged, so another load-more asks for the same page again.
            if (luckDrawPrizeBeans == null || luckDrawPrizeBeans.size() == 0) {
                ToastUtil.showToast("数据已加载完毕");
            } else {
                luckDrawPrizeList.addAll(luckDrawPrizeBeans);
                pageIndex++;
            }
        }
        // The same list object is passed every time, including after it was cleared for an empty
        // first page.
        signInRedEnvelopeAdapter.setSignInRedEnvelopeDataList(luckDrawPrizeList);
    }

    private void initRecyclerView() {
        // The adapter and layout manager use the application context, not the activity.
        signInRedEnvelopeAdapter = new SignInRedEnvelopeAdapter(Utils.getApp());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(Utils.getApp());
        //设置为竖向排列
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        //优化，固定recyclerview的大小
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(signInRedEnvelopeAdapter);
    }

    private void initRefreshLoadView() {
        // Only the load-more listener is attached here. The combined refresh listener is attached
        // in onActivityCreated or setUserVisibleHint.
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableRefresh(true);
        final ClassicsFooter classicsFooter = new ClassicsFooter(getActivity());
        smartRefreshLayout.setRefreshFooter(classicsFooter);
        smartRefreshLayout.setOnLoadMoreListener(this);
    }


    @Override
    public void doBusiness() {

    }

    @Override
    public void onDebouncingClick(View view) {
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isPrepared = true;
        lazyLoad();
        // A fragment with searchType 0 gets pull-to-refresh as soon as its activity is created.
        // Other types get it only when setUserVisibleHint reports them visible.
        if(null!=smartRefreshLayout&&searchType==0) {
            smartRefreshLayout.setEnableRefresh(true);
            smartRefreshLayout.setEnableLoadMore(true);
            smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser&&null!=smartRefreshLayout) {
            smartRefreshLayout.setEnableRefresh(true);
            smartRefreshLayout.setEnableLoadMore(true);
            smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        }
        // Called on every visibility change. The guards in lazyLoad turn all but the first
        // qualifying call into no-ops.
        lazyLoad();
    }

    private void lazyLoad() {
        // All three conditions must hold: visible, prepared, and not yet loaded. Visibility may be
        // reported before onActivityCreated, and the later call from onActivityCreated then sends
        // the request.
        if (!getUserVisibleHint() || !isPrepared || isLazyLoaded) {
            return;
        }
        acsLoadingHolder.showStatus(1);
        // Resetting to 0 makes onSuccess treat the result as a fresh first page.
        pageIndex = 0;
        getModelDefaultOfA().getSignInRedEnvelope(pageIndex, PAGE_SIZE, searchType);
        isLazyLoaded = true;
    }


    @Override
    public void onLoadMore(final RefreshLayout layout) {
        // pageIndex already points past the last page that arrived with items, so no reset is
        // needed here.
        getModelDefaultOfA().getSignInRedEnvelope(pageIndex, PAGE_SIZE, searchType);
        if (layout != null)
            layout.finishLoadMore(2000);
    }

    @Override
    public void onRefresh(final RefreshLayout layout) {
        // A refresh restarts paging, so onSuccess clears the list before adding the new page.
        pageIndex = 0;
        getModelDefaultOfA().getSignInRedEnvelope(pageIndex, PAGE_SIZE, searchType);
        if (layout != null)
            layout.finishRefresh(2000);
    }

}
