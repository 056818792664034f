/*
 * Shows the full question list for one category and loads it lazily. newInstance puts the category
 * id and title into the arguments, and initData reads them back. initView binds the list and
 * observes the view model's question LiveData, keeping only results whose type matches this id.
 * The first time the view is both created and visible, lazyLoad asks the view model for that
 * category and logs a page-view analytics event. onDestroyView resets both flags, so a recreated
 * view loads again.
 */
package com.syvotix.service.pkg;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvotix.common.base.mvvm.BaseVF;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassifyQuestionFragment extends BaseVF<ServiceVM> {


    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * The category id filters LiveData results and is the argument passed to getQuestionlist.
     */
    private int id;
    private String title;//更多问题-界面-单独埋点

    private QuestionAdapter questionAdapter;
    /**
     * isPrepared means the view exists. isLazyLoaded means a load has already been requested for
     * this view. onDestroyView clears both.
     */
    private boolean isPrepared;
    private boolean isLazyLoaded;

    public static ClassifyQuestionFragment newInstance(int value, String title) {
        ClassifyQuestionFragment fragment = new ClassifyQuestionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", value);
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData(Bundle bundle) {

        // If the bundle is null, id stays 0 and title stays null.
        if (bundle != null) {
            id = bundle.getInt("id");
            title = bundle.getString("title");
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_classify_question;
    }

    @Override
    public void doBusiness() {


    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {

        ButterKnife.bind(this, view);

        initRecyclerView();

        // Results are filtered by type. For example, with id 3 a result of type 5 is dropped, and
        // one of type 3 replaces the whole list.
        getModelDefaultOfA().getLdQuestion().observe(this, type -> {

            if (id == type.getType()) {

                //只展示当前分类的问题
                onSucccess(type.getData());

            }
        });
    }

    @Override
    public void onDebouncingClick(View view) {


    }

    private void onSucccess(List<ServiceBean.QuestionModBean.ItemBeanX> data) {

        questionAdapter.setQuestionDataList(data);

    }

    private void initRecyclerView() {

        // Passing false shows every question. A tap opens QuestionAnswerActivity with the
        // question's ID, MID and title, then logs a ClickIcon event carrying that title.
        questionAdapter = new QuestionAdapter(
                getActivity(),
                //二级界面显示全部，不限制条数
                false,
                //回调监听事件,添加埋点
                questionBean -> {

                    QuestionAnswerActivity.start(questionBean.getID(), questionBean.getMID(), questionBean.getTitle());
                    Map<String, Object> properties = new HashMap<>();
                    //页面名称
                    properties.put("$title", "更多问题");
                    //问题与反馈
                    properties.put("function_id", "常见问题");
                    //问题标题
                    properties.put("icon_name", questionBean.getTitle());

                    AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", properties);
                });

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The 30dp gap is converted to pixels before it is passed to LinearLayoutItemDecoration.
        recyclerView.addItemDecoration(new LinearLayoutItemDecoration(ConvertUtils.dp2px(30)));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(questionAdapter);

    }

    /**
     * view已创建，标记后尝试懒加载
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // This marks the view as ready. If the fragment is already visible the load happens now;
        // otherwise it waits for setUserVisibleHint(true).
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // A recreated view gets a new, empty adapter from initView. Clearing both flags lets it
        // load again once it is ready and visible.
        isPrepared = false;
        isLazyLoaded = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Visibility can arrive before the view exists. In that case lazyLoad does nothing until
        // onActivityCreated sets isPrepared.
        if (isVisibleToUser) {

            lazyLoad();
        }
    }

    private void lazyLoad() {


        // A load happens only when all three conditions hold: the fragment is visible, the view is
        // ready, and nothing has been loaded yet.
        if (getUserVisibleHint() && isPrepared && !isLazyLoaded) {

            //加载数据
            getModelDefaultOfA().getQuestionlist(id);

            // Set at once, so later visibility changes of this view neither reload nor log the page view again.
            isLazyLoaded = true;

            Map<String, Object> properties = new HashMap<>();
            //页面名称
            properties.put("$title", "更多问题");
            // The title passed to newInstance records which category's page was viewed.
            properties.put("$element_content", title);
            AnalysisUtils.getInstance().addAnalysisEvent(null, "$AppClick", properties);

        }
    }
}
