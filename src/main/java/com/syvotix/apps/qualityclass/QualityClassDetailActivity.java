/*
 * Shows a topic's details as a list: one header item with the topic name and contents, followed by
 * the topic's albums. initData reads the topic id from the launching intent; initView binds views,
 * sets up the title bar and list, asks QualityClassVM to load that topic and observes its
 * LiveData. Each emitted value rebuilds the adapter's data from scratch. Tapping an album starts
 * the media screen through ApiLions with play type 4, the album id, the category ids and the topic
 * id.
 */
package com.syvotix.apps.qualityclass;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvotix.apps.adapter.QualityClassDetailAdapter;
import com.syvotix.apps.bean.StudyClassifyHeadBean;
import com.syvotix.apps.bean.StudyClassifyListBean;
import com.syvotix.apps.mhome.vm.QualityClassVM;
import com.syvotix.common.util.ToastUtil;
import com.syvotix.common.base.mvvm.extension.BaseVAChild;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.ApiUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.bar.OnTitleBarListener;

import lions.export.ApiLions;

public class QualityClassDetailActivity extends BaseVAChild<QualityClassVM> implements OnItemClickListener {
    public static final String INTENT_PLAY_TYPE = "play_type";
    public static final String INTENT_ALBUM_ID = "albumId";
    public static final String INTENT_MAIN_CATEGORY_ID = "mainCategoryId";
    public static final String INTENT_SUB_CATEGORY_ID = "subCategoryId";
    public static final String INTENT_TOPIC_ID = "topicId";
    public static final String PUSH_INTENT_ALBUM_ID = "albumId_push";
    /**
     * Sent as the play type with every album click.
     */
    public static final int PLAY_TYPE_STUDY_PLAN = 4;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private QualityClassDetailAdapter adapter;
    /**
     * One header instance is reused; each onSuccess overwrites its fields and puts it back at
     * index 0.
     */
    private StudyClassifyHeadBean headBean = new StudyClassifyHeadBean();
    private int bigCateId;
    private int cateId;
    private int topicId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_quality_class_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Falls back to -1 when the intent has no topicId; the value is both requested from the
        // view model and forwarded on album clicks.
        topicId = getIntent().getIntExtra("topicId", -1);
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // Must run before initRecyclerView, because binding is what fills the recyclerview field
        // that it configures.
        ButterKnife.bind(this);
        setTitleBar();
        initRecyclerView();
        // The load starts before the observer is attached; LiveData hands its latest value to an
        // observer once it becomes active, so an early result is still shown.
        getModelDefault().getTopicAlbumInfo(topicId);
        getModelDefault().getLdStudyClassifyListBean().observe(this, new Observer<StudyClassifyListBean>() {
            @Override
            public void onChanged(StudyClassifyListBean studyClassifyListBean) {
                onSuccess(studyClassifyListBean);
            }
        });
    }

    /**
     * Rebuilds the list as header plus albums: for three albums the adapter holds four items and
     * albums sit at positions 1 to 3.
     */
    private void onSuccess(StudyClassifyListBean bean) {
        adapter.getData().clear();
        headBean.setContents(bean.getContents());
        headBean.setTopicName((bean.getTopicName()));
        adapter.getData().add(headBean);
        // With no albums the list keeps only the header and a no-data toast is shown.
        if (bean.getAlbumList().size() == 0) {
            ToastUtil.showToast("暂无数据");
        } else {
            adapter.getData().addAll(bean.getAlbumList());
        }
        // A full refresh is used because the whole list was replaced.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void doBusiness() {

    }

    private void initRecyclerView() {
        adapter = new QualityClassDetailAdapter(null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setAdapter(adapter);
        // The activity itself receives item clicks via onItemClick.
        adapter.setOnItemClickListener(this);
    }

    private void setTitleBar() {
        titlebar.setTitle("详情");
        titlebar.setLeftIcon(lions.pkg.R.mipmap.back);
        titlebar.setLineVisible(false);
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
        titlebar.getTitleView().setTextColor(Color.parseColor("#333333"));
        titlebar.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
    }

    @Override
    public void onDebouncingClick(View v) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // position 0 is the header item
        if (position <= 0) return;
        // The parameter named adapter hides the field, so the field is reached through this.
        final MultiItemEntity entity = this.adapter.getItem(position);
        // Only album entries open the media screen; the header and any other item type do nothing.
        if (entity instanceof StudyClassifyListBean.AlbumListBean) {
            Intent intent = new Intent();
            intent.putExtra(INTENT_PLAY_TYPE, PLAY_TYPE_STUDY_PLAN);
            intent.putExtra(INTENT_ALBUM_ID, ((StudyClassifyListBean.AlbumListBean) entity).getAlbumID());
            intent.putExtra(INTENT_MAIN_CATEGORY_ID, bigCateId);
            intent.putExtra(INTENT_SUB_CATEGORY_ID, cateId);
            // Uses the literal key, which matches INTENT_TOPIC_ID.
            intent.putExtra("topicId", topicId);
            // The intent has no target set here; the ApiLions implementation obtained from
            // ApiUtils decides which screen is started.
            ApiUtils.getApi(ApiLions.class).toMediaActivity(intent);
        }
    }
}
