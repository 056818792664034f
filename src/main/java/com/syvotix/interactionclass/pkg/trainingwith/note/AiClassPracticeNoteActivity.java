/*
 * Shows a learner's practice summary (avatar, nickname, two counts and an average score) above a
 * three-column grid of practice modules. initView binds the views, wraps fly_loading in a status
 * holder set to loading, sets up the title bar and grid, then asks the view model to fetch and
 * observes its LiveData. onSuccess fills the header and either hands the module list to the
 * adapter or switches to the empty status. The error and empty overrides move the same holder to
 * statuses 3 and 4.
 */
package com.syvotix.interactionclass.pkg.trainingwith.note;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvotix.common.base.mvvm.extension.BaseVAChild;
import com.syvotix.extralib.interaction.viewchange.AcsViewChange;
import com.syvotix.extralib.interaction.widget.RoundImage2;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.interactionclass.pkg.R;
import com.syvotix.interactionclass.pkg.R2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.bar.OnTitleBarListener;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

public class AiClassPracticeNoteActivity extends BaseVAChild<AiClassPracticeNoteVM> {

    @BindView(R2.id.riv_head)
    RoundImage2 riv_head;
    @BindView(R2.id.tv_name)
    TextView tv_name;
    @BindView(R2.id.tv_openTime)
    TextView tv_openTime;
    @BindView(R2.id.tv_wordsMastered)
    TextView tv_wordsMastered;
    @BindView(R2.id.tv_averageScore)
    TextView tv_averageScore;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.fly_loading)
    FrameLayout fly_loading;
    @BindView(R2.id.view_1)
    View view_1;
    @BindView(R2.id.view_2)
    View view_2;

    /**
     * Created in initView before any status call; onSuccess, showErrUI and showEmptyUI all use it
     * unchecked, so initView must run before any of them.
     */
    private AcsViewChange.Holder acsLoadingHolder;

    private AiClassPracticeNoteAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_practice_note;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ButterKnife.bind(this);

        // The holder must wrap fly_loading before showStatus is called, because the status views
        // are swapped inside that container.
        acsLoadingHolder = AcsViewChange.from(new AiClassPracticeNoteLoadingAdapter()).wrap(fly_loading);
        // 1: loading
        acsLoadingHolder.showStatus(1);

        setTitleBar();
        initRecyclerView();

        // The request starts before the observer is registered. LiveData keeps its latest value
        // and delivers it once the observer is active, so a fast response is not lost.
        getModelDefault().getAiClassPracticeNote();
        getModelDefault().getLdAiClassPracticeNote().observe(this,bean -> onSuccess(bean));
    }

    private void initRecyclerView() {
        adapter = new AiClassPracticeNoteAdapter(this);

        // Three spans per row. For example, seven modules fill rows of 3, 3 and 1.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    private void setTitleBar() {
        // The same title text is also sent as the $title value in this screen's analytics event.
        titlebar.setTitle("互动课堂");
        titlebar.setLeftIcon(R.mipmap.back);
        titlebar.setLineVisible(false);
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
        titlebar.getTitleView().setTextColor(Color.parseColor("#333333"));
        titlebar.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
        titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                // Only the left icon acts, and it closes the screen. Title and right clicks are
                // ignored.
                finish();
            }

            @Override
            public void onTitleClick(View view) {
            }

            @Override
            public void onRightClick(View view) {
            }
        });
    }

    @Override
    public void doBusiness() {

    }

    @Override
    protected void showErrUI(String reason) {
        // 3: error
        acsLoadingHolder.showStatus(3);
    }

    @Override
    protected void showEmptyUI(String reason) {
        // 4: empty
        acsLoadingHolder.showStatus(4);
    }

    @Override
    public void initData(Bundle bundle) {

    }

    /**
     * Runs on each LiveData emission. The view model only emits beans whose module list is
     * non-null, so the size() check below needs no null guard.
     */
    private void onSuccess(AiClassPracticeNoteBean bean) {
        //需要的数据都存在了
        Glide.with(this).load(bean.getFacepic()).apply(RequestOptions.bitmapTransform(new RoundedCorners(6))).placeholder(R.drawable.pic_syvotix).error(R.drawable.pic_syvotix).diskCacheStrategy(DiskCacheStrategy.ALL).into(riv_head);
        tv_name.setText(bean.getNick());
        tv_openTime.setText("开口次数 " + bean.getOpencount() + "次");
        tv_wordsMastered.setText("已掌握单词 " + bean.getWordsmastered() + "个");
        // The pattern always prints two decimals and at least one integer digit, with the default
        // half-even rounding. For example, 87.5 gives "87.50", 5 gives "5.00" and 0.125 gives
        // "0.12".
        tv_averageScore.setText("平均得分 " + new DecimalFormat("##0.00").format(bean.getAveragescore()) + "分");
        // These views are changed only once a bean arrives. During loading, error or empty they
        // keep whatever visibility the layout gives them.
        view_1.setVisibility(View.VISIBLE);
        view_2.setVisibility(View.VISIBLE);

        if (bean.getAppSmallAiTypeList().size() > 0) {
            //有数据
            acsLoadingHolder.showStatus(2);
            // The holder is switched to content first, then the adapter copies the list and
            // refreshes the grid.
            adapter.setPracticeNoteDataList(bean.getAppSmallAiTypeList());
        } else {
            //无数据
            acsLoadingHolder.showStatus(4);
        }

        // Logged on every emission, so each delivery of data records another screen view.
        Map<String,Object> param = new HashMap<>();
        param.put("$title","互动课堂");
        AnalysisUtils.getInstance().addAnalysisEvent(null,"$AppViewScreen",param);
    }

    @Override
    public void onDebouncingClick(View v) {

    }
}
