/*
 * Shows AI classroom types followed by pages of interactive classes, all in one MultiTypeAdapter
 * over items. AI types come from the ApiInteractionTemp cache, and classes come from the
 * presenter, which calls back with success, failure or error. Pull-to-refresh resets pageIndex to
 * 0 and rebuilds items, while load-more raises pageIndex and appends. A page shorter than
 * PAGE_SIZE ends paging and adds a plain Object footer. Clicking an item finishes this screen,
 * navigates with the jumpType taken from the launching intent, and reports a "ClickIcon" event.
 */
package com.syvotix.apps.interactive;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syvotix.aiclassroom.export.ApiAiClassRoom;
import com.syvotix.apps.base.mvp.BaseVActivity;
import com.syvotix.apps.bean.GetInteractiveClassroomList;
import com.syvotix.common.config.ConfigsCommon;
import com.syvotix.extralib.Constants;
import com.syvotix.extralib.interaction.rv.BaseItemViewBinder;
import com.syvotix.extralib.interaction.rv.RecyclerViewHelper;
import com.syvotix.extralib.interaction.rv.ViewHolder;
import com.syvotix.extralib.utlis.Media;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.interactionclass.export.AiTypeModelBean;
import com.syvotix.interactionclass.export.ApiInteractionTemp;
import com.syvotix.interactionclass.export.ApiInteractionclass;
import com.syvotix.interactionclass.export.ClassModelBean;
import com.syvotix.interactionclass.export.InteractionClassInfo;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;
import me.drakeet.multitype.MultiTypeAsserts;

/**
 * 互动课堂列表
 */
@Media
public class InteractiveListAty extends BaseVActivity<InteractiveListPresenter> implements InteractiveListV {

    /**
     * InteractiveListAty_ViewBinding assigns this field and the next one.
     */
    @BindView(R.id.rv_interactive_class)
    RecyclerView mRvInteractiveClass;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout refreshLayout;
    private InteractiveClassListRvAdapter interactiveClassListRvAdapter;
    /**
     * A zero-based page number sent to the presenter. Load-more raises it, refresh resets it to 0,
     * and a failed load-more lowers it again.
     */
    private int pageIndex = 0;
    /**
     * This is the number of classes requested per page. It is also the threshold that decides
     * whether more pages exist.
     */
    private static final int PAGE_SIZE = 5;
    private final List<ClassModelBean> classModel = new ArrayList<>();
    private RecyclerViewHelper mRecyclerViewHelper;
    /**
     * Stays true until a page returns fewer than PAGE_SIZE classes or no data. Only onLoadMore
     * reads it.
     */
    private boolean isLoadMore = true;
    /**
     * The rows in display order: AI types first, then classes, then an optional footer Object.
     */
    private final Items items = new Items();
    private int jumpType;

    /**
     * Interaction activities are finished through ApiInteractionclass first, then the default back
     * handling runs, and then any remaining InteractiveListAty instances are finished.
     */
    @Override
    public void onBackPressed() {
        ApiUtils.getApi(ApiInteractionclass.class).finishInteractionActivites();
        super.onBackPressed();
        ActivityUtils.finishActivity(InteractiveListAty.class);
    }

    @Override
    protected void settitleBar() {
        super.settitleBar();
        title.setTextSize(SizeUtils.dp2px(5.5f));
        title.setText("AI课堂");
        BarUtils.setStatusBarColor(getActivity(), Color.WHITE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //记录跳转类型
        jumpType = getIntent().getIntExtra("jumpType", 0);

        // items must already hold the AI types before the adapter wraps it. The first page request
        // only starts at the end of onCreate.
        getAiTypeData();
        initAdapter();

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page number rises before isLoadMore is checked, so it also rises when no
                // request is sent.
                pageIndex++;
                if (isLoadMore) {
                    requestInteractiveClassList();
                } else {
                    refreshlayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Because the state is Refreshing rather than Loading, the success callback clears
                // items and rebuilds them.
                pageIndex = 0;
                requestInteractiveClassList();
            }
        });

        requestInteractiveClassList();
    }

    private void getAiTypeData() {
        // The value is null if nothing stored it. The cast assumes the cached object is a List of
        // AiTypeModelBean.
        Object aiTypeModelBeanList = ApiUtils.getApi(ApiInteractionTemp.class).getData("aiTypeModelBeanList");
        if (aiTypeModelBeanList != null) {
            items.addAll((List<AiTypeModelBean>) aiTypeModelBeanList);
        }
    }

    private void initAdapter() {
        // Binders are registered by item class, so each element of items picks its layout from its
        // class.
        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        adapter.register(AiTypeModelBean.class, new BaseItemViewBinder<AiTypeModelBean>(R.layout.item_aiclassroom_list, (view, bean) -> {
            Map<String, Object> params = new HashMap<>();
            params.put("$title","互动课堂列表页");
            params.put("icon_name", bean.getName());//按钮名称
            params.put("to_title", "AI课堂详情页");
            AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", params);

            // The chosen type id and the intent's jumpType are passed to the AI classroom module.
            ApiUtils.getApi(ApiAiClassRoom.class).enterAiClassModule(bean.getTid(),jumpType);
        }) {
            @Override
            protected void convert(@NonNull ViewHolder helper, @NonNull AiTypeModelBean aiTypeModelBean) {
                ((TextView) helper.getView(R.id.tv_name)).setText(aiTypeModelBean.getName());
                ((TextView) helper.getView(R.id.tv_subtitle)).setText(aiTypeModelBean.getSubtitle());
                ((TextView) helper.getView(R.id.tv_label)).setText("适合" + aiTypeModelBean.getLabel() + "岁的孩子学习");
                Glide.with(InteractiveListAty.this).load(aiTypeModelBean.getListcimg())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(6)))//圆角
                        .placeholder(R.drawable.pic_syvotix)
                        .error(R.drawable.pic_syvotix)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into((ImageView) helper.getView(R.id.iv_pic));
            }
        });
        // Unlike the adapter class, this click handler passes the intent's jumpType instead of 0,
        // and it always finishes this activity first.
        adapter.register(ClassModelBean.class, new BaseItemViewBinder<ClassModelBean>(R.layout.item_interactive_list_rv, (view, bean) -> {
            InteractionClassInfo classInfo = new InteractionClassInfo();
            classInfo.setClassID(bean.getClassID());
            classInfo.setFacePicTeacher(bean.getFacePic());
            classInfo.setClassName(bean.getClassName());
            classInfo.setNameTeacher(bean.getClassTeacher());
            classInfo.setEnabled(bean.getIsEnable() == 1);
            finish();
            ApiUtils.getApi(ApiInteractionclass.class).toAIncisiveOrPlayback(classInfo, jumpType);

            //点击事件上报
            Map<String, Object> params = new HashMap<>();
            params.put("$title","互动课堂列表页");
            params.put("function_id", "首页_互动课堂");//功能作用位置id
            // The index is taken in the combined items list, so it includes the AI type rows. With
            // 3 AI types, the first class reports "location_3".
            params.put("icon_id", "location_" + items.indexOf(bean));//位置名称
            params.put("icon_name", "去互动");//按钮名称
            // This uses the same saved-progress threshold as the adapter: below 60 or 80,
            // depending on isOpenWhenTest, it reports "精讲练习", and otherwise "互动回放".
            params.put("to_title", SPStaticUtils.getInt(String.valueOf(bean.getClassID()), 0) <
                    (ConfigsCommon.isOpenWhenTest ? 60 : 80) ? "精讲练习" : "互动回放");
            AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", params);

        }) {
            @Override
            protected void convert(@NonNull ViewHolder helper, @NonNull ClassModelBean bean) {
                ((TextView) helper.getView(R.id.tv_title1)).setText("" + bean.getClassTeacher());
                ((TextView) helper.getView(R.id.tv_title2)).setText("" + bean.getClassName());
                ((TextView) helper.getView(R.id.tv_msg1)).setText("精讲练习：" + bean.getSpeakTime() + "分钟");
                ((TextView) helper.getView(R.id.tv_msg2)).setText("实战陪练：" + bean.getTrainTime() + "分钟");

                String url = bean.getFacePic();
                if (url != null) {
                    if (!url.startsWith("http")) {
                        url = Constants.SYVOTIX_IES + url;
                    }
                }
                Glide.with(InteractiveListAty.this).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into((ImageView) helper.getView(R.id.iv_bg));
            }
        });
        // This binder matches the plain new Object() footer and shows the bottom layout. There is
        // nothing to fill in.
        adapter.register(Object.class,new BaseItemViewBinder<Object>(R.layout.item_interactive_list_bottom) {
            @Override
            protected void convert(@NonNull ViewHolder helper, @NonNull Object o) {

            }
        });
        mRecyclerViewHelper = new RecyclerViewHelper(mRvInteractiveClass, adapter);
        mRecyclerViewHelper.setHasfixedSize(false);
        // MultiTypeAsserts throws unless the recycler view currently holds this adapter.
        MultiTypeAsserts.assertHasTheSameAdapter(mRvInteractiveClass, adapter);
    }

    @Override
    public void requestInteractiveClassList() {
        // The page size and the current pageIndex are handed to the presenter, which reports back
        // through the three callbacks below.
        mPresenter.requestInteractiveClassList(PAGE_SIZE, pageIndex);
    }

    @Override
    public void onInteractiveClassListSuccess(GetInteractiveClassroomList getInteractiveClassroomList) {
        List<ClassModelBean> data = getInteractiveClassroomList.getClassModel();
        // With PAGE_SIZE 5, a page of 5 keeps paging on, while 3 classes or null data turn it off.
        isLoadMore = data != null && data.size() >= PAGE_SIZE;
        // On the first load or a refresh, the state is not Loading, so items are rebuilt as cached
        // AI types plus this page. During load-more, the page is appended after the existing rows.
        if (refreshLayout.getState() != RefreshState.Loading) {
            items.clear();
            getAiTypeData();
            if (data != null) {
                items.addAll(data);
            }
        } else if (data != null) {
            items.addAll(data);
        }
        //没有更多数据时添加底部条目
        if (!isLoadMore) {
            // The footer sits after the last class. A later refresh removes it, because items is
            // cleared.
            items.add(new Object());
        }
        mRecyclerViewHelper.notifyList();
        // Only the gesture that is currently active is closed. The first load is in neither state,
        // so it skips both calls.
        if (null != refreshLayout && refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        }
        if (null != refreshLayout && refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onInteractiveClassListFailure(String str) {
        if (null != refreshLayout && refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        }
        if (null != refreshLayout && refreshLayout.getState() == RefreshState.Loading) {
            // Undoes the increment from onLoadMore, so the next load-more asks for the same page
            // again.
            pageIndex--;
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onInteractiveClassListError(Exception e) {
        if (null != refreshLayout && refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        }
        if (null != refreshLayout && refreshLayout.getState() == RefreshState.Loading) {
            // A thrown exception is handled the same way as a failure message: the refresh is
            // closed, or the load-more is closed after pageIndex is rolled back.
            pageIndex--;
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.aty_interactive_list;
    }
}
