/*
 * Shows a paged list of package red envelopes for one searchType, requesting the first page lazily
 * once the fragment is both created and visible. Pages are requested through the MyRewardVM
 * returned by getModelDefaultOfA and arrive through one LiveData observer that skips beans for
 * another searchType. The observer also remembers the last bean object handled, so a value
 * delivered again, as LiveData does when an observer is re-attached, restores the view instead of
 * appending the same page a second time. pageIndex is the next page to request and advances only
 * when a page returns items.
 */
package com.syvotix.apps.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvotix.apps.adapter.PackageRedEnvelopeAdapter;
import com.syvotix.apps.adapter.RewardLoadingAdapter;
import com.syvotix.apps.mmine.bean.PackageRedEnvelopeBean;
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

import pl.droidsonroids.gif.GifImageView;

public class PackageRedEnvelopeFragment extends BaseVF<MyRewardVM> implements OnRefreshLoadMoreListener {
    /**
     * Page size sent with every getPackageRedEnvelope request.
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
     * Set in onActivityCreated; lazyLoad also needs a true user-visible hint and a false
     * isLazyLoaded before it requests anything.
     */
    private boolean isPrepared;
    private boolean isLazyLoaded;
    /**
     * Sent with every request and compared against each incoming bean; restored only from the
     * saved-state key "searchType", otherwise 0.
     */
    private int searchType;
    private AcsViewChange.Holder acsLoadingHolder;
    private PackageRedEnvelopeAdapter packageRedEnvelopeAdapter;
    /**
     * Accumulates items across pages and is handed to the adapter whole after each response.
     */
    private ArrayList<PackageRedEnvelopeBean> packageRedEnvelopeList = new ArrayList<>();
    private int pageIndex = 0;
    /**
     * The last bean object passed to onSuccess, compared by identity to spot a value that is
     * delivered again.
     */
    private Object lastPackageRedEnvelopeTypeBean;

    public static PackageRedEnvelopeFragment newInstance(int type) {
        PackageRedEnvelopeFragment fragment = new PackageRedEnvelopeFragment();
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

        getModelDefaultOfA().getLdPackageRedEnvelopeTypeBean().observe(getViewLifecycleOwner(), packageRedEnvelopeTypeBean -> {
            if (searchType != packageRedEnvelopeTypeBean.getSearchType()) return;
            // A repeated object only re-applies the status, 4 for an empty list and 2 otherwise,
            // and rebinds the existing list, leaving pageIndex unchanged.
            if (packageRedEnvelopeTypeBean == lastPackageRedEnvelopeTypeBean) {
                acsLoadingHolder.showStatus(packageRedEnvelopeList.isEmpty() ? 4 : 2);
                packageRedEnvelopeAdapter.setPackageRedEnvelopeDataList(packageRedEnvelopeList);
                return;
            }
            lastPackageRedEnvelopeTypeBean = packageRedEnvelopeTypeBean;
            onSuccess(packageRedEnvelopeTypeBean.getData());
        });
    }

    /**
     * Ends any refresh or load-more animation, then merges the page. Page 0 replaces the list and
     * an empty answer shows status 4; on later pages an empty answer shows a toast and pageIndex
     * stays put, so the next load-more asks for the same page again.
     */
    private void onSuccess(ArrayList<PackageRedEnvelopeBean> list) {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
        acsLoadingHolder.showStatus(2);
        if (pageIndex == 0) {
            packageRedEnvelopeList.clear();
            if (list == null || list.size() == 0) {
                acsLoadingHolder.showStatus(4);
            } else {
                packageRedEnvelopeList.addAll(list);
                pageIndex++;
            }
        } else {
            if (list == null || list.size() == 0) {
                ToastUtil.showToast("数据已加载完毕");
            } else {
                packageRedEnvelopeList.addAll(list);
                pageIndex++;
            }
        }
        // Passes the full accumulated list, not only the new page.
        packageRedEnvelopeAdapter.setPackageRedEnvelopeDataList(packageRedEnvelopeList);
    }

    private void initRecyclerView() {
        packageRedEnvelopeAdapter = new PackageRedEnvelopeAdapter(Utils.getApp());
        LinearLayoutManager manager = new LinearLayoutManager(Utils.getApp());
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(packageRedEnvelopeAdapter);
    }

    /**
     * Only load-more is wired here; the combined listener is attached in onActivityCreated for
     * searchType 0 or when the fragment becomes visible.
     */
    private void initRefreshLoadView() {
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        smartRefreshLayout.setOnLoadMoreListener(this);
    }

    /**
     * Marks the fragment prepared and tries the lazy first load, which still waits for visibility.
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
        getModelDefaultOfA().getPackageRedEnvelope(pageIndex, PAGE_SIZE, searchType);
        isLazyLoaded = true;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_package_red_envelope;
    }

    @Override
    public void doBusiness() {

    }

    /**
     * Requests the current pageIndex so the response is appended; finishLoadMore(2000) ends the
     * footer animation after 2000 ms if no response does so sooner.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getModelDefaultOfA().getPackageRedEnvelope(pageIndex, PAGE_SIZE, searchType);
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore(2000);
        }
    }

    /**
     * Resetting pageIndex to 0 makes onSuccess replace the list.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 0;
        getModelDefaultOfA().getPackageRedEnvelope(pageIndex, PAGE_SIZE, searchType);
        if (refreshLayout != null) {
            refreshLayout.finishRefresh(2000);
        }
    }

    @Override
    public void onDebouncingClick(View view) {

    }

}
