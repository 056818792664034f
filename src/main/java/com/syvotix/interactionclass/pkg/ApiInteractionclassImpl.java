/*
 * Implements the interaction class service: it fills the home-page section from a ViewStub, fills
 * the study-centre section from an OutAiRecordBean, and routes class entries to the explanation,
 * playback or practice-note screens. The home section keeps one Items list shared with its
 * MultiTypeAdapter, so the view tree and adapter are built once per ViewStub and later calls only
 * refill that list and notify. Item clicks send an analytics event first, then hand off through
 * ApiUtils.getApi, to ApiAiClassRoom for AI types or to toAIncisiveOrPlayback for classes. The
 * study-centre section instead builds a new AiHorRecylewAdapter on every call.
 */
package com.syvotix.interactionclass.pkg;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.aiclassroom.export.ApiAiClassRoom;
import com.syvotix.common.config.ConfigsCommon;
import com.syvotix.common.util.ToastUtil;
import com.syvotix.extralib.Constants;
import com.syvotix.extralib.interaction.rv.BaseItemViewBinder;
import com.syvotix.extralib.interaction.rv.RecyclerViewHelper;
import com.syvotix.extralib.interaction.rv.ViewHolder;
import com.syvotix.extralib.interaction.widget.ViewStubUtil;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.interactionclass.export.AiTypeModelBean;
import com.syvotix.interactionclass.export.ApiInteractionTemp;
import com.syvotix.interactionclass.export.ApiInteractionclass;
import com.syvotix.interactionclass.export.ClassModelBean;
import com.syvotix.interactionclass.export.InteractionClassInfo;
import com.syvotix.interactionclass.export.OutAiRecordBean;
import com.syvotix.interactionclass.pkg.incisiveexplanation.AIncisiveExplanation;
import com.syvotix.interactionclass.pkg.trainingwith.ATrainingwith;
import com.syvotix.interactionclass.pkg.trainingwith.note.AiClassPracticeNoteActivity;
import com.syvotix.interactionclass.pkg.trainingwith.playback.APlaybackTrainingwith;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;
import me.drakeet.multitype.MultiTypeAsserts;

public class ApiInteractionclassImpl extends ApiInteractionclass {
    /**
     * Section view created from the stub held in now; null until the first setUIHomepage call
     * builds it.
     */
    private ViewGroup layoutInteractiveClass;
    /**
     * Stub the current section was built from; passing a different stub forces a rebuild.
     */
    private ViewStub now;
    /**
     * Backing list of the home adapter; it is final and only cleared and refilled, so the adapter
     * keeps seeing the same instance across calls.
     */
    private final Items items = new Items();
    /**
     * Wraps the home RecyclerView and its adapter; it is set together with layoutInteractiveClass
     * and used only after that.
     */
    private RecyclerViewHelper mRecyclerViewHelper;

    @Override
    public void setUIHomepage(final ViewStub vstub,
                              List<ClassModelBean> classModelBeanList,
                              List<AiTypeModelBean> aiTypeModelBeanList,
                              Activity activity) {
        // Both lists must be non-null, because they are copied in before any check and isEmpty is
        // called on both at the end. AI types always come first, so each class item's position is
        // offset by the AI type count.
        items.clear();
        items.addAll(aiTypeModelBeanList);
        items.addAll(classModelBeanList);

        // 1. 确定ViewStub对应的ViewGroup已经通过ViewStub初始化
        if (now != vstub || layoutInteractiveClass == null) {
            // Rebuild only when the stub changed or nothing was built yet; otherwise the existing
            // views, listeners and adapter stay and only the data refresh at the end runs.
            now = vstub;
            // The AI type list reaches the temp service only on this build path, not on data-only
            // refreshes.
            ApiUtils.getApi(ApiInteractionTemp.class).setData("aiTypeModelBeanList", aiTypeModelBeanList);
            layoutInteractiveClass = (ViewGroup) ViewStubUtil.getInstance().initContentV(
                    vstub, "互动课堂-首页", R.layout.interactionclasshome);
            View iv_interactive_more = layoutInteractiveClass.findViewById(R.id.iv_interactive_more);
            // The more button opens the interaction class list through the temp service, then logs
            // a ClickIcon event naming the target page.
            iv_interactive_more.setOnClickListener(v -> {// 更多
                ApiUtils.getApi(ApiInteractionTemp.class).back2InteractionclassList();
                Map<String, Object> properties = new HashMap<>();
                properties.put("$title", "首页");
                properties.put("function_id", "首页_互动课堂");
                properties.put("icon_id", "location_2");
                properties.put("icon_name", "更多");
                properties.put("to_title", "互动课堂列表");
                AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", properties);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            // 两个模块的数据添加到同一个下拉列表中显示
            MultiTypeAdapter adapter1 = new MultiTypeAdapter(items);
            // AI课堂
            BaseItemViewBinder<AiTypeModelBean> aiViewBinddr = new BaseItemViewBinder<AiTypeModelBean>(
                    R.layout.item_aiclassroom, (view, item) -> {

                // The click is logged before the AI class module is entered for the item's tid,
                // with 0 as the second argument.
                Map<String, Object> properties = new HashMap<>();
                properties.put("$title", "首页");
                properties.put("function_id", "首页_互动课堂");
                properties.put("icon_name", item.getName());
                properties.put("to_title", "AI课堂详情页");
                AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", properties);

                // 通知 ai课堂 入AI课堂模块
                ApiUtils.getApi(ApiAiClassRoom.class).enterAiClassModule(item.getTid(), 0);
            }) {
                @Override
                protected void convert(ViewHolder holder, AiTypeModelBean item) {
                    ((TextView) holder.getView(R.id.tv_name)).setText(item.getName());
                    ((TextView) holder.getView(R.id.tv_subtitle)).setText(item.getSubtitle());
                    ((TextView) holder.getView(R.id.tv_label)).setText("适合" + item.getLabel() + "岁孩子学习");
                    // Images bind to the activity passed on the build call, because this binder is
                    // created only then; later calls with another activity do not change it.
                    Glide.with(activity).load(item.getListcimg())
                            .apply(RequestOptions.bitmapTransform(new RoundedCorners(6)))
                            .placeholder(R.drawable.pic_syvotix).error(R.drawable.pic_syvotix)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into((ImageView) holder.getView(R.id.iv_pic));
                }
            };

            // Binders are registered by bean class, so MultiTypeAdapter picks each row's layout
            // from the item's type.
            adapter1.register(AiTypeModelBean.class, aiViewBinddr);
            // 互动课堂
            BaseItemViewBinder<ClassModelBean> classViewBinddr = new BaseItemViewBinder<ClassModelBean>(
                    R.layout.item_interactive_home_rv1, (view, item) -> {
                // Home-page classes are always marked enabled, so toAIncisiveOrPlayback never
                // shows the unavailable toast for them; entry 0 is passed.
                InteractionClassInfo info = new InteractionClassInfo();
                info.setClassID(item.getClassID());
                info.setFacePicTeacher(item.getFacePic());
                info.setClassName(item.getClassName());
                info.setNameTeacher(item.getClassTeacher());
                info.setEnabled(true);
                ApiUtils.getApi(ApiInteractionclass.class).toAIncisiveOrPlayback(info, 0);

                Map<String, Object> properties = new HashMap<>();
                properties.put("$title", "首页");
                properties.put("function_id", "首页_互动课堂");
                // indexOf counts the AI types too: with 2 AI types, the first class is logged as
                // location_2.
                properties.put("icon_id", "location_" + items.indexOf(item));
                properties.put("icon_name", "去互动");
                // The destination title is derived from the int stored under the class ID, default
                // 0: below 60 in test config, or below 80 otherwise, means 精讲练习, else 互动回放; a
                // stored 75 with test mode off gives 精讲练习. This only labels the event, while
                // toAIncisiveOrPlayback makes the real choice.
                properties.put("to_title",
                        SPStaticUtils.getInt(String.valueOf(item.getClassID()), 0)
                                < (ConfigsCommon.isOpenWhenTest ? 60 : 80) ? "精讲练习" : "互动回放");
                AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", properties);
            }) {
                @Override
                protected void convert(ViewHolder holder, ClassModelBean item) {
                    ((TextView) holder.getView(R.id.tv_title1)).setText("" + item.getClassTeacher());
                    ((TextView) holder.getView(R.id.tv_title2)).setText("" + item.getClassName());
                    ((TextView) holder.getView(R.id.tv_msg1)).setText("精讲练习：" + item.getSpeakTime() + "分钟");
                    ((TextView) holder.getView(R.id.tv_msg2)).setText("实战陪练：" + item.getTrainTime() + "分钟");
                    // 相对路径补全为完整地址
                    String facePic = item.getFacePic();
                    // Paths not starting with http, which also covers https, get the
                    // Constants.SYVOTIX_IES prefix; null stays null and goes to Glide as is.
                    String url = facePic != null && !facePic.startsWith("http") ? Constants.SYVOTIX_IES + facePic
                            : facePic;
                    Glide.with(activity).load(url)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into((ImageView) holder.getView(R.id.iv_bg));
                }
            };
            adapter1.register(ClassModelBean.class, classViewBinddr);
            RecyclerView rv = layoutInteractiveClass.findViewById(R.id.rv_interactive_class);
            // items is bound to the RecyclerView here once; later calls reach the list only
            // through notifyList.
            mRecyclerViewHelper = new RecyclerViewHelper(rv, adapter1);
            mRecyclerViewHelper.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            // 16dp horizontal spacing between cards, drawn in a fixed colour.
            mRecyclerViewHelper.addItemDecoration(activity, RecyclerView.HORIZONTAL, ConvertUtils.dp2px(16), Color.parseColor("#fff9faff"));
            mRecyclerViewHelper.setHasfixedSize(true);
            // Fails fast if the RecyclerView does not end up using adapter1.
            MultiTypeAsserts.assertHasTheSameAdapter(rv, adapter1);
        }

        // Runs on every call: with both lists empty the section is hidden and the adapter is not
        // notified; otherwise the section is shown and the refilled items are pushed to the list.
        if (classModelBeanList.isEmpty() && aiTypeModelBeanList.isEmpty()) {
            layoutInteractiveClass.setVisibility(View.GONE);
        } else {
            layoutInteractiveClass.setVisibility(View.VISIBLE);
            mRecyclerViewHelper.notifyList();
        }
    }

    @Override
    public void finishInteractionActivites() {
        // Closes the training, explanation and playback screens by class through ActivityUtils.
        ActivityUtils.finishActivity(ATrainingwith.class);
        ActivityUtils.finishActivity(AIncisiveExplanation.class);
        ActivityUtils.finishActivity(APlaybackTrainingwith.class);
    }

    @Override
    public void toAIncisiveOrPlayback(InteractionClassInfo interactionClassInfo, int entry) {

        // The completion check comes first, so a class that passes it goes to playback even if it
        // is disabled, and entry is not used. Otherwise an enabled class opens the explanation
        // with entry, and any other class only shows a toast.
        if (InteractionclassHelper.succeededTrainingwith(String.valueOf(interactionClassInfo.getClassID()))) {
            // 互动回放
            APlaybackTrainingwith.start(interactionClassInfo.getClassID());
        } else if (interactionClassInfo.isEnabled()) {
            // 精讲
            AIncisiveExplanation.start(interactionClassInfo, entry);
        } else {
            // 不可用
            ToastUtil.showToast("可以先试试其它的哦");
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setUIStudyCenterHomepage(ViewGroup layout, OutAiRecordBean outAiRecordBean, Activity context) {
        // A null container makes the whole call a no-op.
        if (null == layout)
            return;
        // The layout is inflated only into an empty container, so repeated calls reuse the
        // existing views; the listeners below are replaced on each call.
        if (layout.getChildCount() <= 0) {
            layout.addView(LayoutInflater.from(context).inflate(R.layout.interactionclasshomestudy_center, null));
        }

        // Lookups go through the container, which searches the inflated child tree.
        View view = layout;
        // More logs the click, then opens the practice note screen, the same target as
        // toAiClassPracticeNoteActivity.
        view.findViewById(R.id.rlt_more).setOnClickListener(v -> {
            Map<String, Object> properties = new HashMap<>();
            properties.put("$title", "学习中心");
            properties.put("function_id", "学习专区");
            properties.put("icon_id", "互动课堂");
            properties.put("icon_name", "查看更多");
            AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", properties);
            ActivityUtils.startActivity(new Intent(Utils.getApp(), AiClassPracticeNoteActivity.class));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Go-practise logs the click, then reuses the temp service route to the interaction class
        // list.
        view.findViewById(R.id.tv_instr_go_exercise).setOnClickListener(v -> {// 去练习
            Map<String, Object> properties = new HashMap<>();
            properties.put("$title", "学习中心");
            properties.put("function_id", "学习专区");
            properties.put("icon_id", "互动课堂");
            properties.put("icon_name", "去练习");
            AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", properties);
            ApiUtils.getApi(ApiInteractionTemp.class).back2InteractionclassList();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // header view
        TextView tv_study_time_long = view.findViewById(R.id.tv_study_time_long);
        TextView tv_studyed_words_num = view.findViewById(R.id.tv_studyed_words_num);
        TextView tv_studyed_sorce_num = view.findViewById(R.id.tv_studyed_sorce_num);

        RecyclerView recyclerView = view.findViewById(R.id.rv_interactive_class);
        LinearLayout llt_empty_class = view.findViewById(R.id.llt_empty_class);

        // A null record shows only the empty state, and the header texts keep whatever they showed
        // before.
        if (null != outAiRecordBean) {
            recyclerView.setVisibility(View.VISIBLE);
            llt_empty_class.setVisibility(View.GONE);

            // When the record is present, appSmallRecord must be non-null, because its fields are
            // read directly.
            tv_study_time_long.setText("开口次数 " + outAiRecordBean.appSmallRecord.opencount + "次");
            tv_studyed_words_num.setText("已掌握单词 " + outAiRecordBean.appSmallRecord.wordsmastered + "个");
            // The pattern has no digit before the point: 87.5 gives 87.50, while 0 would give .00,
            // which is why zero gets its own literal text below.
            DecimalFormat df = new DecimalFormat(".00");
            String s = df.format(outAiRecordBean.appSmallRecord.averagescore);
            if (outAiRecordBean.appSmallRecord.averagescore == 0) {
                tv_studyed_sorce_num.setText("平均得分 0.00分");
            } else tv_studyed_sorce_num.setText("平均得分 " + s + "分");

            // A null or empty type list switches to the empty state even though the header was
            // already filled.
            if (outAiRecordBean.appSmallAiType == null || outAiRecordBean.appSmallAiType.size() <= 0) {
                llt_empty_class.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                // Each call builds a new adapter over the record's own list; a click logs the type
                // name and enters the AI class module by tid.
                AiHorRecylewAdapter adapter = new AiHorRecylewAdapter(context, outAiRecordBean.appSmallAiType);
                adapter.setOnItemClickListeren(new AiHorRecylewAdapter.OnlickAiItemListerer() {
                    @Override
                    public void onClick(OutAiRecordBean.AppSmallAiType appSmallAiType) {
                        // sensor start
                        Map<String, Object> properties = new HashMap<>();
                        properties.put("$title", "学习中心");
                        properties.put("function_id", "学习专区");
                        properties.put("icon_id", "互动课堂");
                        properties.put("icon_name", appSmallAiType.name);
                        AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", properties);
                        // sensor end
                        ApiUtils.getApi(ApiAiClassRoom.class).enterAiClassModule(appSmallAiType.tid, 0);
                    }
                });
                recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                recyclerView.setHasFixedSize(true);
                recyclerView.setAdapter(adapter);
            }
        } else {
            llt_empty_class.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void toAiClassPracticeNoteActivity() {
        // Started with the application context instead of an activity.
        ActivityUtils.startActivity(new Intent(Utils.getApp(), AiClassPracticeNoteActivity.class));
    }
}
