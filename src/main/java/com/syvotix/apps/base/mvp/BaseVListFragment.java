/*
 * Base fragment for a paged, pull-to-refresh list: it puts a RecyclerView inside a
 * SmartRefreshLayout, with an empty/error panel beside it. Pull-to-refresh calls refresh().
 * Load-more calls getDatas_notify() directly, but only when canLoadmore() is already true as
 * onCreateView runs. Subclasses supply getDatas_notify() and getAdapter(). While fetching, they
 * take page numbers from getIndexPage(), then call notifyList() and either setLoadResult or
 * disLoadResult. hideLoading and hideLoadingOfA end the refresh and load-more animations.
 */
package com.syvotix.apps.base.mvp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvotix.extralib.interaction.rv.BaseAdapter;
import com.syvotix.talkshowonecloud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

@Deprecated
public abstract class BaseVListFragment<T extends BaseP> extends BaseVFragment<T>
{
    @BindView(lions.pkg.R.id.recyclerView)
    protected RecyclerView mRecyclerView;

    @BindView(R.id.loadResult)
    TextView loadResult;
    @BindView(R.id.emptyView)
    LinearLayout emptyView;
    @BindView(R.id.img_emptyview)
    ImageButton mImgEmptyview;
    @BindView(com.syvotix.classtool.pkg.R.id.elseText)
    TextView mElseText;
    @BindView(com.syvotix.classtool.pkg.R.id.elseDo)
    public TextView mElseDo;
    @BindView(R.id.smart_refresh_layout)
    protected SmartRefreshLayout mSmartRefreshLayout;

    protected int top = 10;
    /**
     * Next page to request: getIndexPage() reads and advances it, and refresh() resets it to 0
     * when getNeedMyselfRefresh() is true.
     */
    public int indexPage;
    int deltaY;

    /**
     * Post-increment returns the value and then advances it: after a reset the calls yield 0, then
     * 1, then 2.
     */
    protected int getIndexPage() {
        return indexPage++;
    }

    /**
     * Stays null until the first notifyList(), which fills it from getAdapter().
     */
    protected BaseAdapter mHomeAdapter;
    /**
     * canLoadmore starts false and isNeedMySelfRefresh starts true; nothing shown changes
     * isSliding.
     */
    private boolean canLoadmore, isSliding, isNeedMySelfRefresh = true;

    /**
     * refresh() holds this at false while getDatas_notify() runs, so a subclass can tell a refresh
     * from a load-more.
     */
    protected boolean isLoadMore = true;

    /**
     * Each step has its own try, so a failure in one still lets the other run. The cast throws
     * ClassCastException if the host activity is not a BaseVActivity.
     */
    public void hideLoadingOfA() {
        try {
            if (mSmartRefreshLayout != null)
            {
                mSmartRefreshLayout.finishRefresh();
                mSmartRefreshLayout.finishLoadMore();
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            ((BaseVActivity) mActivity).progressDismiss();
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void hideLoading() {
        // Unlike hideLoadingOfA, this delegates the rest to the superclass rather than dismissing
        // the activity's progress itself.
        super.hideLoading();
        try {
            if (mSmartRefreshLayout != null)
            {
                mSmartRefreshLayout.finishRefresh();
                mSmartRefreshLayout.finishLoadMore();
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public boolean isSliding() {
        return isSliding;
    }

    /**
     * 子类实现此方法 , 请以数据Size是否为10为判断,
     * 除非加载的是全部数据(方法名应为  getAllDatas_notifyXXXXXX),
     * 否则不要随意修改此方法的签名(名称和参数), 这样会破坏子类的结构 !
     */
    protected abstract void getDatas_notify();

    /**
     * 是否加载更多
     */
    protected boolean canLoadmore(boolean... f) {
        // With an argument the first value is stored and returned; with none the stored flag is
        // returned: canLoadmore(true) gives true, and later canLoadmore() also gives true.
        if (f != null && f.length > 0)
            canLoadmore = f[0];
        return canLoadmore;
    }

    protected boolean getNeedMyselfRefresh(boolean... need) {
        // Same pattern as canLoadmore: the assignment inside the conditional both stores need[0]
        // and returns it.
        return need != null && need.length > 0 ? isNeedMySelfRefresh = need[0] : isNeedMySelfRefresh;
    }

    /**
     * Override to return false to skip the automatic first fetch in doLazyWork.
     */
    protected boolean loadOncreate() {
        return true;
    }

    @Override
    protected void doLazyWork() {
        if (loadOncreate()) getDatas_notify();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs first; the calls below dereference mSmartRefreshLayout and mRecyclerView.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // canLoadmore() is read only here, so changing it after the view is created does not add
        // or remove the footer or listener.
        mSmartRefreshLayout.setEnableLoadMore(canLoadmore());
        if (canLoadmore())
        {
            mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
            mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshlayout) {
                    getDatas_notify();
                }
            });
        }

        // Refresh is always wired, whether or not load-more is enabled.
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });

        mRecyclerView.setLayoutManager(getLayoutManager());
        return view;
    }

    /**
     * Trace: isLoadMore becomes false and the page may reset to 0, then the fetch runs. Afterwards
     * the flag is flipped, back to true if the fetch left it false, but to false if the fetch set
     * it true.
     */
    protected void refresh() {
        isLoadMore = false;

        // Without the reset, a refresh continues from the current page number.
        if (getNeedMyselfRefresh()) indexPage = 0;
        getDatas_notify();
        isLoadMore = !isLoadMore;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.recyclerviewmatchparentwithempty;
    }

    /**
     * Called once, by the first notifyList(); later updates reuse the same adapter.
     */
    protected abstract BaseAdapter getAdapter();

    /**
     * elseDo runs the doElse() hook, which is empty by default; emptyView retries only when the
     * inherited canLoad() agrees.
     */
    @OnClick({com.syvotix.classtool.pkg.R.id.elseDo, R.id.emptyView})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == com.syvotix.classtool.pkg.R.id.elseDo)
        {
            doElse();
        } else if (id == R.id.emptyView)
        {
            if (canLoad()) refresh();
        }
    }

    /**
     * The panel is always made visible. If canLoad(isShowNet) holds, it shows the imgload image
     * and the neterrplzz text; otherwise it shows the empty_order image and the caller's text.
     */
    protected void setLoadResult(boolean isShowNet, int... txtResid) {
        emptyView.setVisibility(View.VISIBLE);
        if (canLoad(isShowNet))
        {
            mImgEmptyview.setImageResource(com.syvotix.classtool.pkg.R.drawable.imgload);
            loadResult.setText(R.string.neterrplzz);
        } else
        {
            mImgEmptyview.setImageResource(lions.pkg.R.mipmap.empty_order);
            try
            {
                // With no txtResid passed, indexing [0] throws and the catch falls back to
                // nodatanow; a bad resource id also lands there.
                loadResult.setText(txtResid[0]);
            } catch (Exception e)
            {
                loadResult.setText(lions.pkg.R.string.nodatanow);
            }
        }
    }

    protected void disLoadResult() {
        emptyView.setVisibility(View.GONE);
    }

    protected void notifyList() {
        // The first call attaches the adapter; later calls only tell the existing one that its
        // data changed.
        if (mHomeAdapter == null) mRecyclerView.setAdapter(mHomeAdapter = getAdapter());
        else mHomeAdapter.notifyDataSetChanged();
    }

    /**
     * Defaults to a vertical LinearLayoutManager; override for grids or other layouts.
     */
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mActivity);
    }

    protected void doElse() {
    }
}
