/*
 * Shows one booked class. The view model loads the class record, and every record its LiveData
 * delivers is drawn by refreshView: the status line, time, course names, teacher photo, the
 * preview, review and courseware entries, and then, by status code, either the pre-class panel
 * with cancel and go-to-class buttons or the post-class panel with knowledge bars and the
 * teacher's assessment. Click handlers read the stored record to open follow-up screens. Screens
 * started for a result come back through onActivityResult, which either refetches the record, so
 * refreshView runs again, or patches the course material in place. The knowledge section shares
 * five per-category lists, a selected-category key and an expand flag between the posted layout
 * pass, the row clicks and the expand toggle. Member-only controls call UserUtils.isVip() again at
 * each use instead of caching the answer.
 */
package com.syvotix.vipbookclass.pkg;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvotix.appentrance.export.mainpage.ApiEnterWebActivity;
import com.syvotix.classtool.export.classtool.ApiClasstool;
import com.syvotix.classtool.export.classtool.MyClickListener;
import com.syvotix.common.base.mvvm.BaseActionEvent;
import com.syvotix.extralib.utlis.account.UserUtils;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.vipbookclass.export.api.ApiVipbookclassNavigation;
import com.syvotix.web.export.temppop.ApiTempPop;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.bar.OnTitleBarListener;
import com.lxj.xpopup.XPopup;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Detail screen typed on ClassTabletVM. getModelDefault, string2Date, sensorPre, sendGift,
 * loadGoClassData, goPdfWebview, the button-loading helpers, the two playback observers and
 * titlebar are not declared here, so they come from the superclass chain and are used as given.
 */
public class ClassDetailActivity extends AbstractClassDetailActivity<ClassTabletVM> {

    @BindView(R2.id.lly_ClassPractise)
    LinearLayout lly_ClassPractise;
    @BindView(R2.id.lly_classPractice)
    LinearLayout lly_classPractice;
    @BindView(R2.id.lly_knowledge)
    LinearLayout lly_knowledge;
    @BindView(R2.id.lly_teacherEva)
    LinearLayout lly_teacherEva;
    @BindView(R2.id.lly_teacherEvaluate)
    LinearLayout lly_teacherEvaluate;
    @BindView(R2.id.rll_vocabulary)
    RelativeLayout rll_vocabulary;
    @BindView(R2.id.rll_sentence)
    RelativeLayout rll_sentence;
    @BindView(R2.id.rll_phrase)
    RelativeLayout rll_phrase;
    @BindView(R2.id.rll_grammar)
    RelativeLayout rll_grammar;
    @BindView(R2.id.iv_teacherHead)
    ImageView iv_teacherHead;
    @BindView(R2.id.tv_cancelClass)
    TextView tv_cancelClass;
    @BindView(R2.id.tv_sendGift)
    TextView tv_sendGift;
    @BindView(R2.id.tv_classPlayback)
    TextView tv_classPlayback;
    @BindView(R2.id.tv_classEvaluate)
    TextView tv_classEvaluate;
    @BindView(R2.id.iv_preview)
    ImageView iv_preview;
    @BindView(R2.id.tv_preview)
    TextView tv_preview;
    @BindView(R2.id.view_course2)
    View view_course2;
    @BindView(R2.id.iv_review)
    ImageView iv_review;
    @BindView(R2.id.tv_review)
    TextView tv_review;
    @BindView(R2.id.iv_courseware)
    ImageView iv_courseware;
    @BindView(R2.id.tv_courseware)
    TextView tv_courseware;
    @BindView(R2.id.tv_coursewareTip)
    TextView tv_coursewareTip;
    @BindView(R2.id.view_course1)
    View view_course1;
    @BindView(R2.id.tv_packageName)
    TextView tv_packageName;
    @BindView(R2.id.tv_classStatus)
    TextView tv_classStatus;
    @BindView(R2.id.tv_classTime)
    TextView tv_classTime;
    @BindView(R2.id.tv_classPractise)
    TextView tv_classPractise;
    @BindView(R2.id.view_tagClassPractise)
    View view_tagClassPractise;
    @BindView(R2.id.tv_teacherEva)
    TextView tv_teacherEva;
    @BindView(R2.id.view_tagTeacherEva)
    View view_tagTeacherEva;
    @BindView(R2.id.view_knowledgeVocabulary)
    View view_knowledgeVocabulary;
    @BindView(R2.id.view_knowledgeSentence)
    View view_knowledgeSentence;
    @BindView(R2.id.view_knowledgePhrase)
    View view_knowledgePhrase;
    @BindView(R2.id.view_knowledgeGrammar)
    View view_knowledgeGrammar;
    @BindView(R2.id.view_knowledgeSpelling)
    View view_knowledgeSpelling;
    @BindView(R2.id.rll_vocabularyTotal)
    RelativeLayout rll_vocabularyTotal;
    @BindView(R2.id.rll_sentenceTotal)
    RelativeLayout rll_sentenceTotal;
    @BindView(R2.id.rll_phraseTotal)
    RelativeLayout rll_phraseTotal;
    @BindView(R2.id.rll_grammarTotal)
    RelativeLayout rll_grammarTotal;
    @BindView(R2.id.tv_vocabularyReal)
    TextView tv_vocabularyReal;
    @BindView(R2.id.tv_sentenceReal)
    TextView tv_sentenceReal;
    @BindView(R2.id.tv_phraseReal)
    TextView tv_phraseReal;
    @BindView(R2.id.tv_grammarReal)
    TextView tv_grammarReal;
    @BindView(R2.id.tv_expandShrink)
    TextView tv_expandShrink;
    @BindView(R2.id.tv_knowledgeStatus)
    TextView tv_knowledgeStatus;
    @BindView(R2.id.tv_vocabularyStatus)
    TextView tv_vocabularyStatus;
    @BindView(R2.id.tv_sentenceStatus)
    TextView tv_sentenceStatus;
    @BindView(R2.id.tv_phraseStatus)
    TextView tv_phraseStatus;
    @BindView(R2.id.tv_grammarStatus)
    TextView tv_grammarStatus;
    @BindView(R2.id.rll_SpellingTotal)
    RelativeLayout rll_SpellingTotal;
    @BindView(R2.id.tv_SpellingReal)
    TextView tv_SpellingReal;
    @BindView(R2.id.tv_SpellingStatus)
    TextView tv_SpellingStatus;
    @BindView(R2.id.rll_Spelling)
    RelativeLayout rll_Spelling;
    @BindView(R2.id.rll_courseware)
    RelativeLayout rll_courseware;
    @BindView(R2.id.rll_preview)
    RelativeLayout rll_preview;
    @BindView(R2.id.rll_review)
    RelativeLayout rll_review;
    @BindView(R2.id.view_divier4)
    View view_divier4;
    @BindView(R2.id.tv_previewFinish)
    TextView tv_previewFinish;
    @BindView(R2.id.tv_reviewFinish)
    TextView tv_reviewFinish;
    @BindView(R2.id.rll_classToStart)
    RelativeLayout rll_classToStart;
    @BindView(R2.id.rll_classFinish)
    RelativeLayout rll_classFinish;
    @BindView(R2.id.view_loading)
    VipbookLoadingView view_loading;
    @BindView(R2.id.tv_teacherName)
    TextView tv_teacherName;

    @BindView(R2.id.iv_confident1)
    ImageView iv_confident1;
    @BindView(R2.id.iv_confident2)
    ImageView iv_confident2;
    @BindView(R2.id.iv_confident3)
    ImageView iv_confident3;
    @BindView(R2.id.iv_confident4)
    ImageView iv_confident4;
    @BindView(R2.id.iv_confident5)
    ImageView iv_confident5;
    @BindView(R2.id.iv_study1)
    ImageView iv_study1;
    @BindView(R2.id.iv_study2)
    ImageView iv_study2;
    @BindView(R2.id.iv_study3)
    ImageView iv_study3;
    @BindView(R2.id.iv_study4)
    ImageView iv_study4;
    @BindView(R2.id.iv_study5)
    ImageView iv_study5;
    @BindView(R2.id.tv_teacherEvaluateEn)
    TextView tv_teacherEvaluateEn;
    @BindView(R2.id.tv_teacherEvaluateCn)
    TextView tv_teacherEvaluateCn;
    @BindView(R2.id.tv_teacherEvaluateStudy)
    TextView tv_teacherEvaluateStudy;
    @BindView(R2.id.tv_teacherEvaluateConfident)
    TextView tv_teacherEvaluateConfident;
    @BindView(R2.id.tv_classStatusTool)
    TextView tv_classStatusTool;
    @BindView(R2.id.tv_className)
    TextView tv_className;
    @BindView(R2.id.tv_accuracy)
    TextView tv_accuracy;
    @BindView(R2.id.tv_late)
    TextView tv_late;
    @BindView(R2.id.tv_absent)
    TextView tv_absent;
    @BindView(R2.id.tv_goToClass)
    TextView tv_goToClass;
    @BindView(R2.id.rll_teachMaterial)
    RelativeLayout rll_teachMaterial;
    @BindView(R2.id.tv_exchange)
    TextView tv_exchange;
    @BindView(R2.id.recycleiew_knowledge)
    RecyclerView recycleiew_knowledge;
    /**
     * Intent extra key for the class id. initView reads it with -100 as the default when the extra
     * is absent.
     */
    private static final String COURSE_ID = "COURSE_ID";
    /**
     * Created anew by refreshView only when the status is 1. The category row clicks, the expand
     * toggle and the posted layout pass all push lists into whichever instance is current.
     */
    private KnowledgeAdapter knowledgeAdapter;
    /**
     * Tab keys passed to classPra0rTeacherEvaSelect. Any other value makes that method change
     * nothing.
     */
    private static final int CLASS_PRACTISE = 0;
    private static final int TACHER_EVALUATE = 1;
    /**
     * Values stored in knowledgeSelected to mark which category's list the adapter shows. They are
     * compared with TextUtils.equals, so a null selection matches none of them and no row is
     * treated as selected.
     */
    private static final String VOCABULARY = "VOCABULARY";
    private static final String SENTENCE = "SENTENCE";
    private static final String PHRASE = "PHRASE";
    private static final String GRAMMAR = "GRAMMAR";
    private static final String SPELLING = "SPELLING";
    /**
     * Indexed by score minus one in setInterest, so scores 1 to 5 map to indexes 0 to 4, running
     * from the lowest to the highest participation wording.
     */
    private final String[] interestArray = new String[]{"课堂参与度极低", "经常无法集中精神", "偶尔走神", "认真且享受课堂",
            "上课认真且交流多"};
    /**
     * Indexed by score minus one in setConfident, in the same 1 to 5 order as interestArray,
     * running from least to most confident.
     */
    private final String[] confidentArray = new String[]{"不敢跟老师交流", "需老师鼓励方敢说话", "仅在熟悉部分表现自信", "表现自信但偶尔紧张",
            "非常自信且敢于表达"};
    /**
     * Null until the first LiveData value arrives. Most click handlers check it before use, so
     * taps made during the initial load do nothing.
     */
    private ClassDetailsBean classDetails;
    /**
     * The five lists are cleared and refilled on every posted layout pass and handed directly to
     * the adapter when a category is shown or the expand state changes.
     */
    List<ClassDetailsBean.UserReportDetialBean.KnowledgeListBeanX.KnowledgeListBean> vocabularyList = new ArrayList<>();
    List<ClassDetailsBean.UserReportDetialBean.KnowledgeListBeanX.KnowledgeListBean> sentenceList = new ArrayList<>();
    List<ClassDetailsBean.UserReportDetialBean.KnowledgeListBeanX.KnowledgeListBean> phraseList = new ArrayList<>();
    List<ClassDetailsBean.UserReportDetialBean.KnowledgeListBeanX.KnowledgeListBean> grammarList = new ArrayList<>();
    List<ClassDetailsBean.UserReportDetialBean.KnowledgeListBeanX.KnowledgeListBean> spellingList = new ArrayList<>();
    /**
     * 选中的知识点
     */
    private String knowledgeSelected;
    /**
     * 是否是第一次选中的知识点(初始化时会顺序执行选中事件)
     */
    private boolean isKnowledgeFirstSelect = false;
    /**
     * 是否展开知识点列表(条目多于5条时需要展开)
     */
    private boolean isExpand = false;
    /**
     * Holds -100 when the intent carries no id. onActivityResult reuses it to refetch after
     * returning from a preview or review page.
     */
    private int classId = -100;
    /**
     * Read from the optional "status" extra, with -1 when the caller used the single-argument
     * start.
     */
    private int status = -1;

    /**
     * Builds the intent from the application context and passes only the class id, so status stays
     * at its -1 default.
     */
    public static void start(int COID) {
        Intent intent = new Intent(Utils.getApp(), ClassDetailActivity.class);
        intent.putExtra(COURSE_ID, COID);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Same as the other overload, with an extra "status" int that initView copies into the status
     * field.
     */
    public static void start(int COID, int status) {
        Intent intent = new Intent(Utils.getApp(), ClassDetailActivity.class);
        intent.putExtra(COURSE_ID, COID);
        intent.putExtra("status", status);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_classdetail;
    }

    @Override
    public void doBusiness() {
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // Must run first, because setTitleBar and every line below dereference bound views.
        ButterKnife.bind(this);
        setTitleBar();
        // The loading animation covers the screen until the observer below receives a record or
        // showErrUI switches it to the error state.
        view_loading.setShowType(VipbookLoadingView.LOADING);//显示加载动画
        classId = getIntent().getIntExtra(COURSE_ID, -100);
        status = getIntent().getIntExtra("status", -1);
        // The request is sent before the observer is attached. onActivityResult sends further
        // getClassDetails requests and registers no observer of its own, so the redraw after those
        // requests goes through this observer.
        getModelDefault().getClassDetails(classId);
        getModelDefault().getLdClassDetails().observe(this, classDetails -> {
            view_loading.setShowType(VipbookLoadingView.SUCCEED);//隐藏加载动画
            this.classDetails = classDetails;
            refreshView(classDetails);
        });
        // The gift button is shown only to members. Evaluation is hidden for non-members here, and
        // refreshView later changes its text and style but never its visibility.
        if (UserUtils.isVip()) {
            tv_sendGift.setVisibility(View.VISIBLE);
        } else {
            tv_sendGift.setVisibility(View.GONE);
        }
        if (!UserUtils.isVip()) {//非会员隐藏课程评价
            tv_classEvaluate.setVisibility(View.GONE);
        }
        // Reads the classDetails field at click time, so a tap before the first record arrives
        // does nothing.
        tv_goToClass.setOnClickListener(new MyClickListener() {
            @Override
            protected void OnMoreClick(View v) {
                if (classDetails != null) {
                    loadGoClassData(classDetails.getCLID());
                }
            }
        });
    }

    private void refreshView(ClassDetailsBean classDetails) {
        //课程状态  0未上课  1 已结束 2缺课 3正在上课
        if (classDetails.getStatus() == 0) {
            tv_classStatus.setText("等待开课");
            setDrawableLeft(getResources().getDrawable(R.mipmap.vipbookclass_class_status_wait));
            Map<String, Object> eventMap = new HashMap<>();
            eventMap.put("$title", "课程详情_课前");
            AnalysisUtils.getInstance().addAnalysisEvent(this, "$AppViewScreen", eventMap);
        } else if (classDetails.getStatus() == 1) {
            tv_classStatus.setText("课程正常结束");
            setDrawableLeft(getResources().getDrawable(R.mipmap.vipbookclass_class_status_finish));
            Map<String, Object> eventMap = new HashMap<>();
            eventMap.put("$title", "课程详情_课后");
            AnalysisUtils.getInstance().addAnalysisEvent(this, "$AppViewScreen", eventMap);
        } else if (classDetails.getStatus() == 2) {
            tv_classStatus.setText("未上课");
            setDrawableLeft(getResources().getDrawable(R.mipmap.vipbookclass_class_status_wait));
        } else if (classDetails.getStatus() == 3) {
            tv_classStatus.setText("上课中");
            setDrawableLeft(getResources().getDrawable(R.mipmap.vipbookclass_class_holding));
        }
        //上课时间
        try {
            // Renders the "yyyy-MM-dd HH:mm:ss" class time as month and day, a weekday name in the
            // Chinese locale, and 24-hour time. If parsing or formatting throws, the catch shows
            // the raw server string instead.
            Date date = string2Date(classDetails.getClassTime(), "yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("MM月dd日");
            String date1 = simpleDateFormat1.format(date);

            SimpleDateFormat weekDateFormat = new SimpleDateFormat("E", Locale.CHINA);
            String weekDay = weekDateFormat.format(date);

            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("HH:mm", Locale.CHINA);
            String date2 = simpleDateFormat2.format(date);
            tv_classTime.setText(date1 + " " + weekDay + " " + date2);
        } catch (Exception e) {
            tv_classTime.setText(classDetails.getClassTime());
        }
        // The material-exchange link appears only for a member whose record has isshuntuser equal
        // to 1 while the class is still waiting (status 0).
        if (UserUtils.isVip()) {
            // 更换教材与课件显示 （会员）
            tv_exchange.setVisibility(
                    classDetails.getIsshuntuser() == 1 && classDetails.getStatus() == 0 ? View.VISIBLE : View.GONE
            );
        } else {
            // 更换教材与课件隐藏 （非会员）
            tv_exchange.setVisibility(View.GONE);
        }
        tv_packageName.setText(classDetails.getCategoryName());
        tv_className.setText(classDetails.getSubjectName());
        tv_classStatusTool.setText(classDetails.getClassTool());
        tv_teacherName.setText(classDetails.getFullName());
        //老师头像
        Glide.with(this)
                .load(classDetails.getTutorPic())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.drawable.pic_syvotix)
                .error(R.drawable.pic_syvotix)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(iv_teacherHead);

        //课件预览是否置灰
        if (TextUtils.isEmpty(classDetails.getDocuments())) {
            iv_courseware.setImageResource(R.mipmap.vipbookclass_class_practise_light);
            tv_courseware.setTextColor(Color.parseColor("#CCCCCC"));
            view_course1.setBackgroundColor(Color.parseColor("#8FA8C7"));
        }
        //课前预习是否置灰
        if (classDetails.getIsExstendPreview() == 1) {
            if (classDetails.getIsPreview() == 0) {//完成度 0未完成 1已完成
                tv_previewFinish.setText("未完成");
                tv_previewFinish.setTextColor(Color.parseColor("#B71B24"));
            } else if (classDetails.getIsPreview() == 1) {
                tv_previewFinish.setText("已完成");
                tv_previewFinish.setTextColor(Color.parseColor("#CCCCCC"));
            }
        } else {
            iv_preview.setImageResource(R.mipmap.vipbookclass_class_practise_light);
            tv_preview.setTextColor(Color.parseColor("#CCCCCC"));
            view_course2.setBackgroundColor(Color.parseColor("#8FA8C7"));
            tv_previewFinish.setText("抱歉，此课程暂无预习功能");
            tv_previewFinish.setTextColor(Color.parseColor("#CDCDCD"));
        }

        //课后复习是否置灰
        if (classDetails.getIsExstendsReview() == 1) {
            if (classDetails.getIsReview() == 0) {//完成度 0未完成 1已完成
                tv_reviewFinish.setText("未完成");
                tv_reviewFinish.setTextColor(Color.parseColor("#B71B24"));
            } else if (classDetails.getIsReview() == 1) {
                tv_reviewFinish.setText("已完成");
                tv_reviewFinish.setTextColor(Color.parseColor("#CCCCCC"));
            }
        } else {
            iv_review.setImageResource(R.mipmap.vipbookclass_class_practise_light);
            tv_review.setTextColor(Color.parseColor("#CCCCCC"));
            tv_reviewFinish.setText("抱歉，此课程暂无复习功能");
            tv_reviewFinish.setTextColor(Color.parseColor("#CDCDCD"));
        }
        //课件是否存在
        if (!TextUtils.isEmpty(classDetails.getDocuments())) {
            tv_coursewareTip.setText("");
        } else {
            tv_coursewareTip.setText("抱歉，此课程暂无课件");
            tv_coursewareTip.setTextColor(Color.parseColor("#CDCDCD"));
        }
        //课程已结束时显示知识点
        if (classDetails.getStatus() == 1) {
            //知识点动态适配
            knowledgeAdapter = new KnowledgeAdapter(this);
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            recycleiew_knowledge.setLayoutManager(manager);
            recycleiew_knowledge.setHasFixedSize(true);
            recycleiew_knowledge.setAdapter(knowledgeAdapter);

            ClassDetailsBean.UserReportDetialBean userReportDetialBean = classDetails.getUserReportDetial();
            List<ClassDetailsBean.UserReportDetialBean.KnowledgeListBeanX> knowledgeList = userReportDetialBean.getKnowledgeList();
            // A null list hides the section. An empty or all-zero list keeps it visible here until
            // the posted pass in setKnowledgeViewHeight finds a biggest total of 0 and hides it.
            if (knowledgeList == null) {
                lly_knowledge.setVisibility(View.GONE);
            } else {
                lly_knowledge.setVisibility(View.VISIBLE);
                // Shown as "correct/total", for example 18/20.
                tv_knowledgeStatus.setText(userReportDetialBean.getCorrectNum() + "/" + userReportDetialBean.getTotalNum());
                setKnowledgeViewHeight(knowledgeList);
            }

            // evalFlag 0 gives the active "课程评价" style. Any other value is shown as already
            // evaluated.
            if (classDetails.getEvalFlag() == 0) {//0未评价 1已评价
                tv_classEvaluate.setText("课程评价");
                tv_classEvaluate.setTextColor(Color.parseColor("#1b2d78"));
                tv_classEvaluate.setBackgroundResource(R.drawable.shape_vipbook_class_evaluate);
            } else {
                tv_classEvaluate.setText("已评价");
                tv_classEvaluate.setTextColor(Color.parseColor("#D5D5D5"));
                tv_classEvaluate.setBackgroundResource(R.drawable.shape_vipbook_class_evaluate_cancle);
            }
            //老师评语动态适配
            if (userReportDetialBean.getDescription() == null && userReportDetialBean.getChineseCom() == null
                    && userReportDetialBean.getExerciseRate() == null) {
                //不显示老师评价
                view_divier4.setVisibility(View.GONE);
                lly_teacherEvaluate.setVisibility(View.GONE);
            } else {
                lly_teacherEvaluate.setVisibility(View.VISIBLE);
                tv_teacherEvaluateEn.setText(userReportDetialBean.getDescription());
                tv_teacherEvaluateCn.setText(userReportDetialBean.getChineseCom());
                setInterest(userReportDetialBean.getXingQu());
                setConfident(userReportDetialBean.getZiXin());
                // A value of exactly 1 shows the label. Any other value hides the tag view, and
                // the same holds for getZaoTui below.
                if (userReportDetialBean.getChiDao() == 1) {
                    tv_late.setText("迟到");
                } else {
                    tv_late.setVisibility(View.GONE);
                }
                if (userReportDetialBean.getZaoTui() == 1) {
                    tv_absent.setText("早退");
                } else {
                    tv_absent.setVisibility(View.GONE);
                }
                tv_accuracy.setText("正确率" + userReportDetialBean.getExerciseRate());
            }
            // For a finished class, the after-class panel replaces the pre-class panel.
            rll_classFinish.setVisibility(View.VISIBLE);
            rll_classToStart.setVisibility(View.GONE);
        } else {
            lly_knowledge.setVisibility(View.GONE);
            view_divier4.setVisibility(View.GONE);
            lly_teacherEvaluate.setVisibility(View.GONE);
            rll_classFinish.setVisibility(View.GONE);
            // A missed class (status 2) hides both panels. Status 3 shows the pre-class panel
            // without any time checks, so the go-to-class button keeps the style it had.
            if (classDetails.getStatus() == 2) {//缺课
                rll_classToStart.setVisibility(View.GONE);
            } else if (classDetails.getStatus() == 0) {//等待开课
                rll_classToStart.setVisibility(View.VISIBLE);
                Date classDate = string2Date(classDetails.getClassTime(), "yyyy-MM-dd HH:mm:ss");
                Date serverDate = string2Date(classDetails.getServerTime(), "yyyy-MM-dd HH:mm:ss");
                // If either time cannot be parsed, refreshView returns here. The analytics tags,
                // tab setup and material-name visibility below are then skipped on this pass.
                if (classDate == null || serverDate == null) {
                    return;
                }
                // Uses the absolute gap, so the button takes its active style from 10 minutes
                // before start until 10 minutes after. For example, class 14:00 and server 13:55
                // gives 5 minutes and the active style; server 13:40 gives 20 minutes and the
                // dimmed style.
                if (Math.abs(classDate.getTime() - serverDate.getTime()) > 10 * 60 * 1000) { //距离上课时间：10*60*1000=10min
                    tv_goToClass.setBackgroundResource(R.drawable.shape_vipbook_inennable);
                    tv_goToClass.setTextColor(Color.parseColor("#CCD8F4"));
                } else {
                    tv_goToClass.setBackgroundResource(R.drawable.shape_vipbook_go_to_class);
                    tv_goToClass.setTextColor(Color.parseColor("#FFFFFF"));
                }
                // A gap over 3 hours labels the button "取消课程". Within 3 hours a member sees "缺席课程"
                // and a non-member still sees "取消课程"; for example, a gap of 2 hours for a member
                // gives the absence label.
                if (Math.abs(classDate.getTime() - serverDate.getTime()) > 180 * 60 * 1000) {//180*60*1000=180min=3h
                    tv_cancelClass.setText("取消课程");
                } else if (UserUtils.isVip()) {
                    //会员显示缺席课程，非会员显示取消课程
                    tv_cancelClass.setText("缺席课程");
                    // The guide popup is shown once per install. The SharedPreferences flag is
                    // written right after show(), and the popup cannot be dismissed with back or
                    // an outside tap.
                    if (!SPStaticUtils.getBoolean("IS_SHOW_ABSENT_CLASS_TIP") && UserUtils.isVip()) {
                        AbsentClassGuidePop absentClassGuidePop = new AbsentClassGuidePop(this);
                        new XPopup.Builder(ClassDetailActivity.this)
                                .dismissOnBackPressed(false)                 //back不关闭
                                .dismissOnTouchOutside(false)                //点击外部不关闭
                                .asCustom(absentClassGuidePop)
                                .show();
                        SPStaticUtils.put("IS_SHOW_ABSENT_CLASS_TIP", true);
                    }
                } else {
                    tv_cancelClass.setText("取消课程");
                }
            } else if (classDetails.getStatus() == 3) {//正在上课
                rll_classToStart.setVisibility(View.VISIBLE);
            }
        }
        // Each sensorPre call pairs a view with a page title and a label. The evaluate label
        // follows evalFlag so it matches the button text set above, and the preview title changes
        // with status 0.
        sensorPre("课程详情_课前", "取消课程", tv_cancelClass);
        sensorPre("课程详情_课前", "去上课", tv_goToClass);
        sensorPre("课程详情_课后", "赠送礼物", tv_sendGift);
        sensorPre("课程详情_课后", "课程回放", tv_classPlayback);
        if (classDetails.getEvalFlag() == 0) {//0未评价 1已评价
            sensorPre("课程详情_课后", "课程评价", tv_classEvaluate);
        } else {
            sensorPre("课程详情_课后", "已评价", tv_classEvaluate);
        }
        sensorPre("课程详情_课后", "课后复习", rll_review);
        if (classDetails.getStatus() == 0) {
            sensorPre("课程详情_课前", "课前预习", rll_preview);
        } else {
            sensorPre("课程详情_课后", "课前预习", rll_preview);
        }
        sensorPre("课程详情_课后", "查看课件", rll_courseware);
        //老师评语与课堂练习
        if (lly_knowledge.getVisibility() == View.GONE && lly_teacherEvaluate.getVisibility() == View.GONE) {
            lly_teacherEva.setVisibility(View.GONE);
            tv_classPractise.setTextColor(Color.parseColor("#333333"));//未选中
            view_tagClassPractise.setVisibility(View.GONE);
        } else {
            //默认显示课堂练习
            lly_teacherEva.setVisibility(View.VISIBLE);
            classPra0rTeacherEvaSelect(CLASS_PRACTISE);
        }

        // 查看课件下会员显示的课件名称
        if (tv_packageName != null) {
            if (UserUtils.isVip()) {
                tv_packageName.setVisibility(View.VISIBLE);
            } else {
                tv_packageName.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Switches between the class-practice tab and the teacher-assessment tab by recolouring the
     * titles, moving the underline marker and toggling the content sections.
     */
    private void classPra0rTeacherEvaSelect(int type) {
        if (type == CLASS_PRACTISE) {
            tv_classPractise.setTextColor(Color.parseColor("#00269A"));//选中
            view_tagClassPractise.setVisibility(View.VISIBLE);
            tv_teacherEva.setTextColor(Color.parseColor("#2E3437"));//未选中
            view_tagTeacherEva.setVisibility(View.GONE);
            lly_classPractice.setVisibility(View.VISIBLE);
            lly_knowledge.setVisibility(View.GONE);
            lly_teacherEvaluate.setVisibility(View.GONE);
            view_divier4.setVisibility(View.GONE);
        } else if (type == TACHER_EVALUATE) {
            tv_classPractise.setTextColor(Color.parseColor("#2E3437"));//未选中
            view_tagClassPractise.setVisibility(View.GONE);
            tv_teacherEva.setTextColor(Color.parseColor("#00269A"));//选中
            view_tagTeacherEva.setVisibility(View.VISIBLE);
            view_divier4.setVisibility(View.VISIBLE);
            lly_classPractice.setVisibility(View.GONE);

            //老师评语与知识点动态显示
            if (classDetails.getStatus() == 1) {
                ClassDetailsBean.UserReportDetialBean userReportDetialBean = classDetails.getUserReportDetial();
                boolean descriptionNull = userReportDetialBean.getDescription() == null
                        && userReportDetialBean.getChineseCom() == null
                        && userReportDetialBean.getExerciseRate() == null;
                boolean knowledgeNull = userReportDetialBean.getKnowledgeList() == null;
                lly_knowledge.setVisibility(knowledgeNull ? View.GONE : View.VISIBLE);
                lly_teacherEvaluate.setVisibility(descriptionNull ? View.GONE : View.VISIBLE);
            } else {
                lly_knowledge.setVisibility(View.GONE);
                lly_teacherEvaluate.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Scores outside 1 to 5 change nothing. A score of 3 shows confidentArray[2] and lights
     * iv_confident1 to iv_confident3 by looping over the first three images.
     */
    private void setConfident(int ziXin) {
        if (ziXin < 1 || ziXin > 5) {
            return;
        }
        tv_teacherEvaluateConfident.setText(confidentArray[ziXin - 1]);
        List<ImageView> ivList = new ArrayList<>();
        ivList.add(iv_confident1);
        ivList.add(iv_confident2);
        ivList.add(iv_confident3);
        ivList.add(iv_confident4);
        ivList.add(iv_confident5);
        for (int i = 0; i < ziXin; i++) {
            ivList.get(i).setImageResource(R.mipmap.vipbook_teacher_evaluate_light);
        }
    }

    /**
     * Same as setConfident for the interest score. For example, 5 shows interestArray[4] and
     * lights all five study images.
     */
    private void setInterest(int xingQu) {
        if (xingQu < 1 || xingQu > 5) {
            return;
        }
        tv_teacherEvaluateStudy.setText(interestArray[xingQu - 1]);
        List<ImageView> ivList = new ArrayList<>();
        ivList.add(iv_study1);
        ivList.add(iv_study2);
        ivList.add(iv_study3);
        ivList.add(iv_study4);
        ivList.add(iv_study5);
        for (int i = 0; i < xingQu; i++) {
            ivList.get(i).setImageResource(R.mipmap.vipbook_teacher_evaluate_light);
        }
    }

    /**
     * One handler for every listed view. Branches compare against R ids and run at most one action
     * per tap.
     */
    @OnClick({R2.id.rll_grammar, R2.id.rll_phrase, R2.id.rll_sentence, R2.id.rll_vocabulary, R2.id.rll_Spelling,
            R2.id.tv_sendGift, R2.id.tv_exchange, R2.id.tv_cancelClass, R2.id.tv_classPlayback, R2.id.tv_classEvaluate,
            R2.id.rll_review, R2.id.rll_preview, R2.id.rll_courseware, R2.id.tv_expandShrink, R2.id.iv_teacherHead,
            R2.id.tv_teacherName, R2.id.lly_ClassPractise, R2.id.lly_teacherEva})
    public void onViewClicked(View view) {
        // Each category branch returns early when that category is already selected, so re-tapping
        // does not reset the expand state or reload the adapter.
        if (view.getId() == R.id.rll_vocabulary) {
            if (TextUtils.equals(knowledgeSelected, VOCABULARY)) {
                return;
            }
            setKnowledgeBackgroundSelect(rll_vocabularyTotal, tv_vocabularyReal, view_knowledgeVocabulary);
            // Must run before knowledgeSelected is reassigned, because it unhighlights the row
            // named by the old key. Assigning first would clear the row just highlighted.
            knowledgeSelected2Unselect();
            // Recomputes isExpand for the new list before the adapter receives it, so an expansion
            // chosen for the previous category does not carry over.
            setExpandVisible(vocabularyList);
            knowledgeAdapter.setKnowledgeDataList(vocabularyList, isExpand);
            knowledgeSelected = VOCABULARY;
        } else if (view.getId() == R.id.rll_sentence) {
            if (TextUtils.equals(knowledgeSelected, SENTENCE)) {
                return;
            }
            setKnowledgeBackgroundSelect(rll_sentenceTotal, tv_sentenceReal, view_knowledgeSentence);
            knowledgeSelected2Unselect();
            setExpandVisible(sentenceList);
            knowledgeAdapter.setKnowledgeDataList(sentenceList, isExpand);
            knowledgeSelected = SENTENCE;
        } else if (view.getId() == R.id.rll_phrase) {
            if (TextUtils.equals(knowledgeSelected, PHRASE)) {
                return;
            }
            setKnowledgeBackgroundSelect(rll_phraseTotal, tv_phraseReal, view_knowledgePhrase);
            knowledgeSelected2Unselect();
            setExpandVisible(phraseList);
            knowledgeAdapter.setKnowledgeDataList(phraseList, isExpand);
            knowledgeSelected = PHRASE;
        } else if (view.getId() == R.id.rll_grammar) {
            if (TextUtils.equals(knowledgeSelected, GRAMMAR)) {
                return;
            }
            setKnowledgeBackgroundSelect(rll_grammarTotal, tv_grammarReal, view_knowledgeGrammar);
            knowledgeSelected2Unselect();
            setExpandVisible(grammarList);
            knowledgeAdapter.setKnowledgeDataList(grammarList, isExpand);
            knowledgeSelected = GRAMMAR;
        } else if (view.getId() == R.id.rll_Spelling) {
            if (TextUtils.equals(knowledgeSelected, SPELLING)) {
                return;
            }
            setKnowledgeBackgroundSelect(rll_SpellingTotal, tv_SpellingReal, view_knowledgeSpelling);
            knowledgeSelected2Unselect();
            setExpandVisible(spellingList);
            knowledgeAdapter.setKnowledgeDataList(spellingList, isExpand);
            knowledgeSelected = SPELLING;
        } else if (view.getId() == R.id.tv_sendGift) {
            if (classDetails != null) {
                // Passes class id, teacher id, sex, name and photo from the loaded record to the
                // inherited sendGift.
                sendGift(this, classDetails.getCLID(), classDetails.getTUID(),
                        classDetails.getSex(), classDetails.getFullName(), classDetails.getTutorPic());
            }
        } else if (view.getId() == R.id.tv_classPlayback) {
            if (classDetails != null) {
                // Classes with tool id 8 fetch playback through the classroom endpoint; every
                // other tool id uses the default endpoint.
                if (classDetails.getClassToolID() != 8) {
                    goVideoBack(classDetails.getCLID());
                } else {
                    goVideoBackAclass(classDetails.getCLID());
                }
            }
        } else if (view.getId() == R.id.tv_classEvaluate) {
            if (classDetails != null) {
                evaluateTeacher(classDetails.getCLID());
            }
        } else if (view.getId() == R.id.tv_cancelClass) {
            // For members, the action depends on how far the scheduled time lies ahead of the
            // server time. If either time fails to parse, the tap does nothing.
            if (UserUtils.isVip()) {
                Date classDate = string2Date(classDetails.getClassTime(), "yyyy-MM-dd HH:mm:ss");
                Date serverDate = string2Date(classDetails.getServerTime(), "yyyy-MM-dd HH:mm:ss");
                if ((classDate != null && serverDate != null)) {
                    if (classDate.getTime() - serverDate.getTime() > 180 * 60 * 1000) {
                        Intent intent = new Intent(Utils.getApp(), CancelClassActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("CLASS_DETAILS_INFO", classDetails);
                        // catid is converted through its string form, so a value that is not a
                        // plain integer would throw NumberFormatException here.
                        bundle.putInt("catid", Integer.parseInt(String.valueOf(classDetails.getCatid())));
                        intent.putExtras(bundle);
                        startActivityForResult(intent, 1);
                    } else if (0 < classDate.getTime() - serverDate.getTime() && classDate.getTime() - serverDate.getTime() < 180 * 60 * 1000) {
                        Intent intent = new Intent(Utils.getApp(), LeaveTicketActivity.class);
                        intent.putExtra("clid", classDetails.getCLID());
                        ActivityUtils.startActivity(intent);
                        Map<String, Object> map = new HashMap<>();
                        map.put("$title", "课程详情");
                        map.put("$element_content", "缺席课程");
                        AnalysisUtils.getInstance().addAnalysisEvent(null, "$AppClick", map);
                    } else {
                        // Reached when the class time is at or before the server time, or exactly
                        // 180 minutes ahead, since both branches above use strict comparisons.
                        ToastUtils.showShort("对不起！系统无法处理前3小时内的取消操作");
                    }
                }
            } else {
                // Non-members get a confirmation popup. Confirming opens the dialer with the
                // support number filled in, and if no activity can take the intent, the exception
                // is logged and a toast shown.
                CancleNotVipClassPop leaveTicketPop = new CancleNotVipClassPop(this, "", "您确定取消课程吗？");
                leaveTicketPop.setOnConfirmListern(new CancleNotVipClassPop.OnConfirmListern() {
                    @Override
                    public void onConfirm() {
                        try {
                            Intent intent = new Intent(Intent.ACTION_DIAL,
                                    Uri.parse("tel:" + "4000000000"));
                            startActivity(intent);
                        } catch (Exception e) {
                            ToastUtils.showLong("打电话应用出错");
                            LogUtils.e(e);
                        }
                    }

                    @Override
                    public void cancle() {

                    }
                });
                new XPopup.Builder(this).asCustom(leaveTicketPop).show();
            }
        } else if (view.getId() == R.id.rll_review) {
            // Review opens only when the record is loaded, the review flag is 1 and the class has
            // finished (status 1). Request code 2 makes onActivityResult refetch the record on
            // return.
            if (classDetails != null) {
                if (classDetails.getIsExstendsReview() == 1) {
                    if (classDetails.getStatus() == 1) {
                        ApiUtils.getApi(ApiEnterWebActivity.class).startWebPageForResult(this,
                                classDetails.getReviewUrl(), "", true, 2);
                    } else {
                        ToastUtils.showLong("课程结束后才可复习哦！");
                    }
                } else {
                    ToastUtils.showLong("抱歉，此课程暂无复习功能");
                }
            }
        } else if (view.getId() == R.id.rll_preview) {
            if (classDetails != null) {
                // Unlike review, preview has no status check. It logs a ClickIcon event and opens
                // the preview page with request code 2 whenever the preview flag is 1.
                if (classDetails.getIsExstendPreview() == 1) {
                    Map<String, Object> eventMap = new HashMap<>();
                    eventMap.put("$title", "课程详情_课前");
                    eventMap.put("function_id", "课程练习");
                    eventMap.put("icon_name", "课前预习");
                    AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", eventMap);
                    if (classDetails != null)
                        ApiUtils.getApi(ApiEnterWebActivity.class).startWebPageForResult(this,
                                classDetails.getPreviewUrl(), "", true, 2);
                } else {
                    ToastUtils.showShort("抱歉，此课程暂无预习功能");
                }
            }
        } else if (view.getId() == R.id.rll_courseware) {
            // A null record and an empty document string both fall through to the same "no
            // courseware" toast.
            if (classDetails != null && !TextUtils.isEmpty(classDetails.getDocuments())) {
                Map<String, Object> eventMap = new HashMap<>();
                eventMap.put("$title", "课程详情_课前");
                eventMap.put("function_id", "课程练习");
                eventMap.put("icon_name", "查看课件");
                AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", eventMap);
                goPdfWebview(classDetails.getDocuments());
            } else {
                ToastUtils.showShort("抱歉，此课程暂无课件");
            }
        } else if (view.getId() == R.id.tv_expandShrink) {
            // Flips the flag, relabels the toggle and resends the current category's list. With no
            // category selected, only the label changes.
            isExpand = !isExpand;
            tv_expandShrink.setText(isExpand ? "收起" : "全部展开");
            if (TextUtils.equals(knowledgeSelected, VOCABULARY)) {
                knowledgeAdapter.setKnowledgeDataList(vocabularyList, isExpand);
            } else if (TextUtils.equals(knowledgeSelected, SENTENCE)) {
                knowledgeAdapter.setKnowledgeDataList(sentenceList, isExpand);
            } else if (TextUtils.equals(knowledgeSelected, PHRASE)) {
                knowledgeAdapter.setKnowledgeDataList(phraseList, isExpand);
            } else if (TextUtils.equals(knowledgeSelected, GRAMMAR)) {
                knowledgeAdapter.setKnowledgeDataList(grammarList, isExpand);
            } else if (TextUtils.equals(knowledgeSelected, SPELLING)) {
                knowledgeAdapter.setKnowledgeDataList(spellingList, isExpand);
            }
        } else if (view.getId() == R.id.iv_teacherHead || view.getId() == R.id.tv_teacherName) {
            // Only members can open the teacher page, from either the photo or the name. The
            // teacher id is passed as a long alongside course id, tool id, tool name, photo and
            // name.
            if (UserUtils.isVip()) {
                if (classDetails != null) {
                    long TUID = classDetails.getTUID();
                    ApiUtils.getApi(ApiVipbookclassNavigation.class).jumpDetailActivity(
                            classDetails.getCOID(), classDetails.getClassToolID(), classDetails.getClassTool(), classDetails.getTutorPic(), classDetails.getFullName(), TUID
                    );
                }
            }
        } else if (view.getId() == R.id.tv_exchange) {
            if (classDetails == null) {
                return;
            }
            // Unlike the other time checks, which use the server time, this one compares the class
            // time against the device clock.
            Date classDate = string2Date(classDetails.getClassTime(), "yyyy-MM-dd HH:mm:ss");
            if (classDate == null) {
                return;
            }
            // 上课前 15 分钟内 不可更换教材与课件
            if (Math.abs(classDate.getTime() - System.currentTimeMillis()) < 15 * 60 * 1000) {
                ToastUtils.showShort("课前15分钟不可更换教材与课件");
            } else {
                // Request code 6 is matched in onActivityResult together with result code 8 to
                // apply the chosen material.
                Intent intent = new Intent(this, ChangeTeachMaterialActivity.class);
                intent.putExtra("catid", Integer.parseInt(String.valueOf(classDetails.getCatid())));
                intent.putExtra("clid", classDetails.getCLID());
                intent.putExtra("isFromClassDetail", true);
                startActivityForResult(intent, 6);
            }
        } else if (view.getId() == R.id.lly_ClassPractise) {
            classPra0rTeacherEvaSelect(CLASS_PRACTISE);
        } else if (view.getId() == R.id.lly_teacherEva) {
            classPra0rTeacherEvaSelect(TACHER_EVALUATE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a change made in CancelClassActivity, the record is refetched using the clid
        // returned in the result intent, or -100 if that extra is missing.
        if (requestCode == 1 && resultCode == CancelClassActivity.CHANGE_TEACHER_MODIFY) {
            view_loading.setVisibility(View.VISIBLE);
            view_loading.setShowType(VipbookLoadingView.LOADING);
            getModelDefault().getClassDetails(data.getIntExtra("clid", -100));
        } else if (requestCode == 2) {
            view_loading.setVisibility(View.VISIBLE);
            view_loading.setShowType(VipbookLoadingView.LOADING);
            getModelDefault().getClassDetails(classId);
        } else if (resultCode == 8 && requestCode == 6) {
            int newCatId = data.getIntExtra("newCatId", -1);
            String teachMaterialName = data.getStringExtra("teachMaterialName");
            String courseName = data.getStringExtra("courseName");
            classDetails.setCatid(newCatId);
            tv_className.setText(courseName);
            tv_packageName.setText(teachMaterialName);
            EventBus.getDefault().post(new UpdateClassEvent());
        }
    }

    /**
     * Called from the posted layout pass for each category with a non-zero total. It records the
     * key, highlights that category's bars, sets the expand state from its list and hands the list
     * to the adapter.
     */
    private void setKnowledgeViewSelect(String knowledgeSelected, RelativeLayout rLayout, TextView tv, List<ClassDetailsBean.UserReportDetialBean.KnowledgeListBeanX.KnowledgeListBean> knowledgeList, View view) {
        // Runs once per pass over the knowledge list. The flag is set here and cleared when the
        // list is rebuilt, so later categories in the same pass leave the current selection as it is.
        if (!isKnowledgeFirstSelect) {
            this.knowledgeSelected = knowledgeSelected;
            isKnowledgeFirstSelect = true;
            setKnowledgeBackgroundSelect(rLayout, tv, view);
            setExpandVisible(knowledgeList);
            knowledgeAdapter.setKnowledgeDataList(knowledgeList, isExpand);
        }
    }

    //取消上一次的选中背景
    private void knowledgeSelected2Unselect() {
        // Acts on whatever key is stored at call time. A null or unknown key changes nothing.
        if (TextUtils.equals(knowledgeSelected, VOCABULARY)) {
            setKnowledgeBackgroundUnselect(rll_vocabularyTotal, tv_vocabularyReal, view_knowledgeVocabulary);
        } else if (TextUtils.equals(knowledgeSelected, SENTENCE)) {
            setKnowledgeBackgroundUnselect(rll_sentenceTotal, tv_sentenceReal, view_knowledgeSentence);
        } else if (TextUtils.equals(knowledgeSelected, PHRASE)) {
            setKnowledgeBackgroundUnselect(rll_phraseTotal, tv_phraseReal, view_knowledgePhrase);
        } else if (TextUtils.equals(knowledgeSelected, GRAMMAR)) {
            setKnowledgeBackgroundUnselect(rll_grammarTotal, tv_grammarReal, view_knowledgeGrammar);
        } else if (TextUtils.equals(knowledgeSelected, SPELLING)) {
            setKnowledgeBackgroundUnselect(rll_SpellingTotal, tv_SpellingReal, view_knowledgeSpelling);
        }
    }

    /**
     * 设置背景为选中状态
     */
    private void setKnowledgeBackgroundSelect(RelativeLayout rLayout, TextView tv, View view) {
        // Shows the category's selection marker view together with the selected bar backgrounds;
        // setKnowledgeBackgroundUnselect reverses all three.
        rLayout.setBackgroundResource(R.drawable.shape_vipbook_select_total);
        tv.setBackgroundResource(R.drawable.shape_vipbook_select_real);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * 设置背景为未选中状态
     */
    private void setKnowledgeBackgroundUnselect(RelativeLayout rLayout, TextView tv, View view) {
        rLayout.setBackgroundResource(R.drawable.shape_vipbook_unselect_total);
        tv.setBackgroundResource(R.drawable.shape_vipbook_unselect_real);
        view.setVisibility(View.GONE);
    }

    /**
     * 知识点列表展示
     */
    private void setKnowledgeViewHeight(List<ClassDetailsBean.UserReportDetialBean.KnowledgeListBeanX> knowledgeList) {
        // Posted so it runs after layout, when rll_vocabularyTotal has a measured height to
        // divide. Run synchronously, the height could still be 0 and every bar would collapse.
        tv_knowledgeStatus.post(() -> {
            vocabularyList.clear();
            sentenceList.clear();
            phraseList.clear();
            grammarList.clear();
            spellingList.clear();
            // Unhighlights the old selection while its key is still set. Clearing the flag then
            // lets the first category with items in this pass become the new selection.
            knowledgeSelected2Unselect();
            isKnowledgeFirstSelect = false;
            //获取最大值
            int totalCount = getBiggestTotalCount(knowledgeList);
            // A biggest total of 0 (an empty list, or every category at 0) hides the whole
            // knowledge section and leaves all lists empty.
            if (totalCount == 0) {
                lly_knowledge.setVisibility(View.GONE);
                return;
            }
            //每条的高度
            float itemHeight = (float) rll_vocabularyTotal.getHeight() / totalCount;
            //遍历所有数据，适配View
            for (int i = 0; i < knowledgeList.size(); i++) {
                ClassDetailsBean.UserReportDetialBean.KnowledgeListBeanX knowledge = knowledgeList.get(i);
                if (TextUtils.equals(knowledge.getKnowledgeName(), "词汇")) {
                    vocabularyList.addAll(knowledge.getKnowledgeList());
                    // The item list is added even when the total is 0. The row is then hidden and
                    // never chosen as the first selection.
                    if (knowledge.getTotalCount() == 0) {
                        rll_vocabulary.setVisibility(View.GONE);
                    } else {
                        rll_vocabulary.setVisibility(View.VISIBLE);
                        setLayoutParams(rll_vocabularyTotal, itemHeight, knowledge.getTotalCount());
                        setLayoutParams(tv_vocabularyReal, itemHeight, knowledge.getHaveCount());
                        // Only the first category in list order with a non-zero total gets
                        // selected; the flag set inside setKnowledgeViewSelect stops later calls.
                        setKnowledgeViewSelect(VOCABULARY, rll_vocabularyTotal, tv_vocabularyReal, knowledge.getKnowledgeList(), view_knowledgeVocabulary);
                        tv_vocabularyStatus.setText(knowledge.getHaveCount() + "/" + knowledge.getTotalCount());
                    }
                } else if (TextUtils.equals(knowledge.getKnowledgeName(), "短语")) {
                    sentenceList.addAll(knowledge.getKnowledgeList());
                    if (knowledge.getTotalCount() == 0) {
                        rll_sentence.setVisibility(View.GONE);
                    } else {
                        rll_sentence.setVisibility(View.VISIBLE);
                        setLayoutParams(rll_sentenceTotal, itemHeight, knowledge.getTotalCount());
                        setLayoutParams(tv_sentenceReal, itemHeight, knowledge.getHaveCount());
                        setKnowledgeViewSelect(SENTENCE, rll_sentenceTotal, tv_sentenceReal, knowledge.getKnowledgeList(), view_knowledgeSentence);
                        tv_sentenceStatus.setText(knowledge.getHaveCount() + "/" + knowledge.getTotalCount());
                    }
                } else if (TextUtils.equals(knowledge.getKnowledgeName(), "句子")) {
                    phraseList.addAll(knowledge.getKnowledgeList());
                    if (knowledge.getTotalCount() == 0) {
                        rll_phrase.setVisibility(View.GONE);
                    } else {
                        rll_phrase.setVisibility(View.VISIBLE);
                        setLayoutParams(rll_phraseTotal, itemHeight, knowledge.getTotalCount());
                        setLayoutParams(tv_phraseReal, itemHeight, knowledge.getHaveCount());
                        setKnowledgeViewSelect(PHRASE, rll_phraseTotal, tv_phraseReal, knowledge.getKnowledgeList(), view_knowledgePhrase);
                        tv_phraseStatus.setText(knowledge.getHaveCount() + "/" + knowledge.getTotalCount());
                    }
                } else if (TextUtils.equals(knowledge.getKnowledgeName(), "语法")) {
                    grammarList.addAll(knowledge.getKnowledgeList());
                    if (knowledge.getTotalCount() == 0) {
                        rll_grammar.setVisibility(View.GONE);
                    } else {
                        rll_grammar.setVisibility(View.VISIBLE);
                        setLayoutParams(rll_grammarTotal, itemHeight, knowledge.getTotalCount());
                        setLayoutParams(tv_grammarReal, itemHeight, knowledge.getHaveCount());
                        setKnowledgeViewSelect(GRAMMAR, rll_grammarTotal, tv_grammarReal, knowledge.getKnowledgeList(), view_knowledgeGrammar);
                        tv_grammarStatus.setText(knowledge.getHaveCount() + "/" + knowledge.getTotalCount());
                    }
                } else if (TextUtils.equals(knowledge.getKnowledgeName(), "拼读")) {
                    spellingList.addAll(knowledge.getKnowledgeList());
                    if (knowledge.getTotalCount() == 0) {
                        rll_Spelling.setVisibility(View.GONE);
                    } else {
                        rll_Spelling.setVisibility(View.VISIBLE);
                        setLayoutParams(rll_SpellingTotal, itemHeight, knowledge.getTotalCount());
                        setLayoutParams(tv_SpellingReal, itemHeight, knowledge.getHaveCount());
                        setKnowledgeViewSelect(SPELLING, rll_SpellingTotal, tv_SpellingReal, knowledge.getKnowledgeList(), view_knowledgeSpelling);
                        tv_SpellingStatus.setText(knowledge.getHaveCount() + "/" + knowledge.getTotalCount());
                    }
                }
            }
        });
    }

    /**
     * 展开或收起view  当条目多于5条时才可展开
     */
    private void setExpandVisible(List<ClassDetailsBean.UserReportDetialBean.KnowledgeListBeanX.KnowledgeListBean> knowledgeList) {
        // Lists of more than 5 items start collapsed with the toggle shown. Lists of 5 or fewer
        // set isExpand true and hide the toggle, so for example 6 items gives a collapsed list and
        // 5 items gives a full one with no toggle.
        if (knowledgeList.size() > 5) {
            isExpand = false;
            tv_expandShrink.setVisibility(View.VISIBLE);
        } else {
            isExpand = true;
            tv_expandShrink.setVisibility(View.GONE);
        }
    }

    /**
     * 设置view的高度
     */
    private void setLayoutParams(View view, float itemHeight, int totalCount) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The product is truncated to an int. For example, 10.5 px per item times 3 gives 31.5,
        // which becomes 31 px.
        layoutParams.height = (int) (itemHeight * totalCount);
        view.setLayoutParams(layoutParams);
    }

    /**
     * 获取总条数的最大值 作为比较
     */
    private int getBiggestTotalCount(List<ClassDetailsBean.UserReportDetialBean.KnowledgeListBeanX> knowledgeList) {
        // Returns the largest totalCount in the list. An empty list, or one with no positive
        // total, yields 0, which setKnowledgeViewHeight treats as nothing to show.
        int totalCount = 0;
        for (int i = 0; i < knowledgeList.size(); i++) {
            if (knowledgeList.get(i).getTotalCount() > totalCount) {
                totalCount = knowledgeList.get(i).getTotalCount();
            }
        }
        return totalCount;
    }

    @Override
    protected void showErrUI(String msg) {
        super.showErrUI(msg);
        // Switches the loading view to its error state so a failed fetch does not leave the
        // spinner running.
        view_loading.setShowType(VipbookLoadingView.ERROR);
    }

    @Override
    protected void elseUIEvent(BaseActionEvent event) {
        super.elseUIEvent(event);
        // Action 2003 with a non-empty message hides the button loading started by goVideoBack or
        // goVideoBackAclass. Other events are left to the superclass.
        if (event.getAction() == 2003 && !TextUtils.isEmpty(event.getMessage())) {
            hideBtnLoading();
        }
    }

    @Override
    public void onDebouncingClick(View v) {
    }

    private void setDrawableLeft(Drawable drawable) {
        tv_classStatus.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        // The padding value is in pixels, as setCompoundDrawablePadding expects.
        tv_classStatus.setCompoundDrawablePadding(9);
    }

    private void setTitleBar() {
        // titlebar is inherited. Only the left icon does something, finishing the screen; the
        // title and right clicks are ignored.
        titlebar.setTitle("课程详情");
        titlebar.setLeftIcon(R.mipmap.back);
        titlebar.setLineVisible(false);
        titlebar.getTitleView().getPaint().setFakeBoldText(true);//字体加粗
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
    protected void onResume() {
        super.onResume();
        // When the class tool reports that a class has ended, a popup of type 2 with this class id
        // is shown after 100 ms. The delayed task checks isFinishing and a loaded record first,
        // since either may change before it runs.
        if (ApiUtils.getApi(ApiClasstool.class).isClassEnd()) {
            new Handler().postDelayed(() -> {
                if (!isFinishing() && classDetails != null) {
                    ApiUtils.getApi(ApiTempPop.class).showPop(this, 2, classDetails.getCLID() + "");
                }
            }, 100);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The class tool's room is destroyed whenever this screen is destroyed.
        ApiUtils.getApi(ApiClasstool.class).destroyRoom();
    }

    public void goVideoBack(int CLID) {
        // Shows the button loading before the request. elseUIEvent hides it again when the
        // matching event carries a message.
        showBtnLoading();
        getModelDefault().getVideoBackUrl(CLID).observe(this, mObserverVideoback);
    }

    public void goVideoBackAclass(int CLID) {
        showBtnLoading();
        // Same as goVideoBack, but requests the playback URL through the classroom variant used
        // for tool id 8.
        getModelDefault().getVideoBackUrlClassRoom(CLID).observe(this, mObserverVideobackAClass);
    }

    @Override
    public String getCategoryName() {
        // Returns the record's course name, or an empty string before the first record has loaded.
        return classDetails != null ? classDetails.getCourseName() : "";
    }

    @Override
    public String getSubjectName() {
        // Returns the record's subject name, or an empty string before the first record has
        // loaded.
        return classDetails != null ? classDetails.getSubjectName() : "";
    }

}
