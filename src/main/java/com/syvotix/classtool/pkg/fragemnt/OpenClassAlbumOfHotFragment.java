/*
 * Shows the hot open-class albums as a paged list, filtered by a row of first-level tags and a row
 * of second-level tags under the chosen one. On view creation the presenter is built, initRv wires
 * both tag rows and requests the tag tree through callback1, and getData asks for the first page.
 * Tag clicks set the filter ids, reset pageindex to 0 and call getData, and scrolling to the end
 * calls it for the next page. callback gathers results in items and redraws the list or the empty
 * view in onEnd. pageindex, isLoading and reloadPending together keep at most one list request
 * running.
 */
package com.syvotix.classtool.pkg.fragemnt;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.classtool.export.classtool.OpenClassTop;
import com.syvotix.classtool.pkg.R;
import com.syvotix.classtool.pkg.R2;
import com.syvotix.classtool.pkg.adapter.AdapterForAlbum;
import com.syvotix.classtool.pkg.adapter.AdapterForAlbumCategoryFirst;
import com.syvotix.classtool.pkg.adapter.AdapterForAlbumCategorySecond;
import com.syvotix.classtool.pkg.base.BaseFragment;
import com.syvotix.classtool.pkg.model.AlbumCategoryFirstEntity;
import com.syvotix.classtool.pkg.model.AlbumCategorySecondEntity;
import com.syvotix.classtool.pkg.model.AlbumInfoEvent;
import com.syvotix.classtool.pkg.presenter.OpenDetailPresenter;
import com.syvotix.common.config.ConfigsCommon;
import com.syvotix.extralib.interaction.rv.BaseAdapter;
import com.syvotix.extralib.interaction.rv.RecyclerViewHelper;
import com.syvotix.extralib.interaction.rv.ViewHolder;
import com.syvotix.extralib.utlis.account.UserUtils;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.extralib.utlis.analysis.umeng.Utils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 公开课热门专辑
 */

public class OpenClassAlbumOfHotFragment extends BaseFragment<OpenDetailPresenter> {
    /**
     * Null until notifyRecyclerView first runs; that method uses the null check to choose between
     * building and refreshing.
     */
    BaseAdapter adapter;
    /**
     * These three views are looked up and styled on the first call to showNullUI and then reused.
     */
    View emptyview;
    TextView msg;
    ImageView mImageViewNullView;

    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.smart_refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.rvAlbumOfHotCategoryFirst)
    RecyclerView rvAlbumOfHotCategoryFirst;
    @BindView(R2.id.rvAlbumOfHotCategorySecond)
    RecyclerView rvAlbumOfHotCategorySecond;

    private LinearLayoutManager mLayoutManagerCategoryFirst;
    private LinearLayoutManager mLayoutManagerSecond;
    private List<AlbumCategoryFirstEntity> mCategoryFirstEntityList;
    private List<AlbumCategorySecondEntity> mCategorySecondEntityList;
    private AdapterForAlbumCategoryFirst mAdapterForAlbumCategoryFirst;
    private AdapterForAlbumCategorySecond mAdapterForAlbumCategorySecond;
    /**
     * Index of the chosen first-level tag. Index 0 is the prepended 全部内容 entry and is also the
     * starting choice, so tapping it first does nothing.
     */
    private int firstCurrentPosition = 0;
    /**
     * Index of the chosen second-level tag, or -1 after the first-level 全部内容 is chosen and the
     * second row is empty.
     */
    private int secondCurrentPosition = 0;
    /**
     * The page to request next. getData sends it and then adds one, so it reads 1 after page 0 was
     * sent, and callback takes that as the first page. Failed requests step it back so the same
     * page is asked for again.
     */
    private int pageindex;
    /**
     * Flipped by getData and callback.onEnd instead of being assigned, so it stays right only if
     * onEnd follows each request exactly once.
     */
    private boolean isLoading;
    /**
     * True when the filter changed while a list request was in flight; that response is dropped and
     * page 0 is requested again once it ends.
     */
    private boolean reloadPending;


    @Override
    protected int setContentView() {
        return R.layout.openc_fragment_album_hot;
    }


    @Override
    protected void lazyLoad() {

    }

    RecyclerViewHelper mRecyclerViewHelper;
    /**
     * Albums loaded so far across pages, handed to AdapterForAlbum when it is built.
     */
    List items = new Items();
    /**
     * Filter ids sent with each list request; 0 is the value set when 全部内容 is chosen at that
     * level.
     */
    private int firstLevelId = 0, secondLevelId = 0;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter must exist before initRv, which requests the tag tree through it.
        mPresenter = new OpenDetailPresenter(this);
        /** 页面浏览埋点 "$title": "热门专辑" */
        Map<String, Object> contactusPro = new HashMap<String, Object>();
        contactusPro.put("$title", "热门专辑");
        AnalysisUtils.getInstance().addAnalysisEvent(null, "$AppViewScreen", contactusPro);
        initRv();
        getData();
        // Pull-to-refresh and the layout's own load-more are off; paging comes from
        // RecyclerViewHelper.canLoadmore.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
    }

    private void initRv() {
        mLayoutManagerCategoryFirst = new LinearLayoutManager(mContext);
        mLayoutManagerCategoryFirst.setOrientation(LinearLayoutManager.HORIZONTAL);
        mCategoryFirstEntityList = new ArrayList<>();
        mAdapterForAlbumCategoryFirst = new AdapterForAlbumCategoryFirst(mCategoryFirstEntityList);
        rvAlbumOfHotCategoryFirst.setLayoutManager(mLayoutManagerCategoryFirst);
        rvAlbumOfHotCategoryFirst.setAdapter(mAdapterForAlbumCategoryFirst);
        mAdapterForAlbumCategoryFirst.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (firstCurrentPosition == position)
                    return;
                mAdapterForAlbumCategoryFirst.setCurrentPosition(position);
                firstCurrentPosition = position;
                mCategorySecondEntityList.clear();
                /** 一级标签点击埋点 function_id: 一级标签, icon_name: 内容名称|全部内容 */
                Map<String, Object> contactusPro = new HashMap<String, Object>();
                contactusPro.put("$title", "热门专辑");
                contactusPro.put("function_id", "一级标签");

                // The prepended entry with id -1 means no first-level filter, so the second row
                // stays empty with nothing selected. Any other tag fills the second row with its
                // entries, whose index 0 is the 全部内容 item added in callback1, and selects that
                // item.
                if (mCategoryFirstEntityList.get(position).getLableID() == -1) {
                    firstLevelId = 0;
                    secondCurrentPosition = -1;
                    contactusPro.put("icon_name", "全部内容");
                } else {
                    secondCurrentPosition = 0;
                    firstLevelId = mCategoryFirstEntityList.get(position).getLableID();
                    mCategorySecondEntityList.addAll(mCategoryFirstEntityList.get(position).getSecondEntities());
                    contactusPro.put("icon_name", mCategoryFirstEntityList.get(position).getLableName());
                }
                AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", contactusPro);
                // Both branches clear the second-level filter, because the new second row starts
                // on 全部内容 or is empty.
                secondLevelId = 0;
                mAdapterForAlbumCategorySecond.setCurrentPosition(secondCurrentPosition);
                // With pageindex at 0, getData either starts page 0 now or, while a request runs,
                // sets reloadPending so the new filter loads when that request ends.
                pageindex = 0;
                getData();
            }
        });
        mLayoutManagerSecond = new LinearLayoutManager(mContext);
        mLayoutManagerSecond.setOrientation(LinearLayoutManager.HORIZONTAL);
        mCategorySecondEntityList = new ArrayList<>();
        mAdapterForAlbumCategorySecond = new AdapterForAlbumCategorySecond(mCategorySecondEntityList);
        rvAlbumOfHotCategorySecond.setLayoutManager(mLayoutManagerSecond);
        rvAlbumOfHotCategorySecond.setAdapter(mAdapterForAlbumCategorySecond);
        mAdapterForAlbumCategorySecond.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (secondCurrentPosition == position)
                    return;

                /** 二级标签点击埋点 function_id: 二级标签, icon_name: 内容名称 */
                Map<String, Object> contactusPro = new HashMap<String, Object>();
                contactusPro.put("$title", "热门专辑");
                contactusPro.put("function_id", "二级标签");
                contactusPro.put("icon_name", mCategorySecondEntityList.get(position).getContentName());
                AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", contactusPro);
                mAdapterForAlbumCategorySecond.setCurrentPosition(position);
                secondCurrentPosition = position;
                // Item 0 is the 全部内容 entry with id 0, so picking it drops the second-level filter
                // and keeps the first-level one.
                secondLevelId = mCategorySecondEntityList.get(position).getContentLableID();
                pageindex = 0;
                getData();
            }
        });
        mPresenter.getCategory(callback1);
    }

    private final CallBackForRetrofitChild callback1 = new CallBackForRetrofitChild<AlbumCategoryFirstEntity>() {
        @Override
        protected void onSuccesss(ArrayList<AlbumCategoryFirstEntity> data) {
            // Writes a 全部内容 entry with id 0 into the front of each list from getSecondEntities, so
            // those lists must be non-null and modifiable.
            for (AlbumCategoryFirstEntity entity : data) {
                List<AlbumCategorySecondEntity> secondEntities = entity.getSecondEntities();
                AlbumCategorySecondEntity secondEntity = new AlbumCategorySecondEntity();
                secondEntity.setContentLableID(0);
                secondEntity.setContentName("全部内容");
                secondEntities.add(0, secondEntity);
            }
            mCategoryFirstEntityList.clear();
            // A first-level 全部内容 entry with id -1 goes ahead of the server's categories at index
            // 0; the click handler checks for that id.
            AlbumCategoryFirstEntity entity = new AlbumCategoryFirstEntity();
            entity.setLableID(-1);
            entity.setLableName("全部内容");
            mCategoryFirstEntityList.add(entity);
            mCategoryFirstEntityList.addAll(data);
            mAdapterForAlbumCategoryFirst.notifyDataSetChanged();

        }

        @Override
        public void cantRequest(int... reason) {

        }

        @Override
        public void onEnd() {

        }
    };
    private final CallBackForRetrofitChild callback = new CallBackForRetrofitChild<OpenClassTop.TenseOpenClassListBean>("ErrorCode", "Body", "Msg") {
        @Override
        public void onBeforeRequest() {
        }

        @Override
        public void cantRequest(int... reason) {
            // While a reload is pending, pageindex already holds 0 for the new filter and is left
            // alone. Otherwise it steps back so the failed page is retried.
            if (!reloadPending) pageindex--;
        }

        @Override
        public void onFailur(String... errorMsg) {
            if (!reloadPending) pageindex--;
            super.onFailur(errorMsg);
        }

        @Override
        public void onElseCode(int resultCode, String msg) {
            if (!reloadPending) pageindex--;
            super.onElseCode(resultCode, msg);
        }

        @Override
        public void onEnd() {
            // Clearing the flag here lets the getData call below start the reload.
            isLoading = !isLoading;
            // A pending reload drops this result and requests page 0 with the current filter; the
            // list stays as it was until that request ends.
            if (reloadPending) {
                reloadPending = false;
                getData();
                return;
            }
            // An empty result shows the empty view and does not redraw the list.
            if (!items.isEmpty()) {
                notifyRecyclerView();
            }
            showNullUI(items.isEmpty());

        }

        @Override
        public void onSuccesss(ArrayList<OpenClassTop.TenseOpenClassListBean> dataList) {
            // A result that arrives after the filter changed belongs to the old filter and is
            // dropped.
            if (reloadPending) return;
            // pageindex is 1 right after page 0 was sent, so the first page replaces the list and
            // later pages add to it. For example, a tag click sets 0, getData sends page 0 and
            // leaves 1, and this branch clears the old albums.
            if (pageindex == 1) {
                items.clear();
            }
            items.addAll(dataList);

        }

        @Override
        protected void onNullData() {
            // An empty first page clears the old albums, while an empty later page keeps the pages
            // already loaded.
            if (pageindex == 1) {
                items.clear();
                notifyRecyclerView();
            }
        }

    };


    /**
     * Requests 20 items of page pageindex with the current filter ids when no request is running.
     * While one runs, only a page-0 call (a filter change) is kept, through reloadPending; a
     * load-more call is dropped.
     */
    private void getData() {
        if (!isLoading) {
            isLoading = !isLoading;
            mPresenter.getOpenCsFormer(callback, 20, pageindex++, firstLevelId, secondLevelId);
        } else if (pageindex == 0) {
            reloadPending = true;
        }
    }


    private void notifyRecyclerView() {
        // The first call builds the album adapter and a helper that calls getData when the list
        // reaches its end; later calls only refresh the helper's list.
        if (adapter == null) {
            adapter = new AdapterForAlbum(items, getActivity(),
                    new ViewHolder.OnItemClickListener<OpenClassTop.TenseOpenClassListBean>() {
                        @Override
                        public void onItemClick(View view, OpenClassTop.TenseOpenClassListBean data) {
                            if (ConfigsCommon.isOpenWhenDebug())
                                ToastUtils.showLong("第" + items.indexOf(data) + "  " + data);
                            Bundle bundle = new Bundle();
                            // The album detail screen is opened by class name, with the album id
                            // under LID and the whole item under KEY_Room.
                            bundle.putInt("LID", data.getAlbumID()); // 专辑id
                            bundle.putSerializable("KEY_Room", data);
                            toOtherActivity("com.syvotix.classtool.pkg.activity.AlbumDetailActivity", bundle);
                            Utils.burialStatistics(getActivity(), UserUtils.isVip(), "Opeen_calss_Replay course");
                            /** 打开专辑详情页埋点 function_id: 一级标签_二级标签或全部内容, icon_name: 专辑名称, to_title: 专辑名_专辑详情页 */
                            Map<String, Object> contactusPro = new HashMap<String, Object>();
                            contactusPro.put("$title", "热门专辑");
                            // function_id names the active filter: 全部内容 for the first-level all
                            // entry, the first tag's name when no second tag is chosen, or
                            // otherwise both names joined, so tag A with second item B gives A_B.
                            if (firstCurrentPosition == 0) {
                                contactusPro.put("function_id", "全部内容");
                            } else {
                                if (secondCurrentPosition == -1) {
                                    contactusPro.put("function_id", mCategoryFirstEntityList.get(firstCurrentPosition).getLableName());
                                } else {
                                    contactusPro.put("function_id", mCategoryFirstEntityList.get(firstCurrentPosition).getLableName() +
                                            "_" + mCategorySecondEntityList.get(secondCurrentPosition).getContentName()
                                    );

                                }
                            }
                            contactusPro.put("icon_name", data.getAlbumName());
                            contactusPro.put("to_title", data.getAlbumName() + "_专辑详情页");
                            AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", contactusPro);
                        }
                    });
            mRecyclerViewHelper = new RecyclerViewHelper(mRecyclerView, adapter);
            mRecyclerViewHelper.canLoadmore(new RecyclerViewHelper.Loadmore() {
                @Override
                public void loadMore() {
                    getData();
                }
            }, true);
        } else
            mRecyclerViewHelper.notifyList();
    }

    /**
     * 空状态下显示空背景图
     *
     * @param show 是否显示空状态
     */
    private void showNullUI(boolean show) {
        if (msg == null) {
            msg = (TextView) findViewById(R.id.loadResult);
            msg.setPadding(0, ConvertUtils.dp2px(6), 0, 0);
            msg.setTextColor(getResources().getColor(R.color.ff999999));
            msg.setTextSize(ConvertUtils.dp2px(6));
            msg.setText(R.string.data_null_opencsmyunlock);
        }
        if (emptyview == null) {
            emptyview = findViewById(R.id.emptyView);
        }
        if (mImageViewNullView == null) {
            mImageViewNullView = (ImageView) findViewById(R.id.img_emptyview);
            mImageViewNullView.setImageResource(R.drawable.empty_myunlockopencs_loading);/*填入配图*/
        }
        // The empty view and the list container swap places, so only one of them is shown.
        if (show) {
            emptyview.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        } else {
            emptyview.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(AlbumInfoEvent event) {


    }
}
