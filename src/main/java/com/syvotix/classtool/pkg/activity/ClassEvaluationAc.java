/*
 * Lets a user rate a class with an overall rating, three detail ratings and free text, then sends
 * the result to the server. startEvaluation passes the module type and class id as extras, and
 * initData reads them back and wires a listener to each rating bar. Each listener updates its
 * caption, re-evaluates whether submit is enabled and logs an analytics event. On submit, the
 * whole-star values go out in a signed request. A reply of 1 closes the screen, posts an
 * EvaluationStateEvent and removes a stored per-user record for the class.
 */
package com.syvotix.classtool.pkg.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.classtool.pkg.R;
import com.syvotix.classtool.pkg.base.BaseActivity;
import com.syvotix.classtool.pkg.model.EvaluationStateEvent;
import com.syvotix.extralib.network.http.HttpUtil;
import com.syvotix.extralib.utlis.account.UserUtils;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.willy.ratingbar.BaseRatingBar;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ClassEvaluationAc extends BaseActivity {

    public static final int PARAM_MODULE_TYPE_ONLINE = 1;   // 直播课模块
    public static final int PARAM_MODULE_TYPE_PLAY_BACK = 2;// 回放模块

    public static final String PARAM_MODULE_TYPE = "ModuleType";// 评价来源模块
    public static final String PARAM_CLASS_ID = "ClassId";// 直播课评价id

    @BindView(R.id.totalRatingBar)
    BaseRatingBar totalRatingBar;
    @BindView(R.id.evaluationTotalResult)
    TextView evaluationTotalResult;
    @BindView(R.id.teacherVoiceScoreRatingBar)
    BaseRatingBar teacherVoiceScoreRatingBar;
    @BindView(R.id.teacherVoiceScoreResult)
    TextView teacherVoiceScoreResult;
    @BindView(R.id.contentScoreRatingBar)
    BaseRatingBar contentScoreRatingBar;
    @BindView(R.id.contentScoreResult)
    TextView contentScoreResult;
    @BindView(R.id.difficultScoreRatingBar)
    BaseRatingBar difficultScoreRatingBar;
    @BindView(R.id.difficultResult)
    TextView difficultResult;
    @BindView(R.id.etEvaluation)
    EditText etEvaluation;
    @BindView(R.id.evaluationDetailRoot)
    LinearLayout evaluationDetailRoot;
    @BindView(R.id.evaluationSubmit)
    TextView evaluationSubmit;

    /**
     * Captions for the overall rating, indexed by whole stars minus one, so they cover ratings 1
     * to 5; for example, 3.5 stars truncates to 3 and shows the third entry.
     */
    private final String[] TOTAL_EVALUATION = {"\u201c有点失望!\u201d", "\u201c比较一般!\u201d",
            "\u201c值得学习!\u201d", "\u201c十分精彩!\u201d", "\u201c强烈推荐!\u201d"};

    /**
     * Captions shared by the three detail ratings, indexed in the same way as the overall
     * captions.
     */
    private final String[] DETAIL_EVALUATION = {"非常不同意", "不同意", "一般", "同意", "非常同意"};

    private int moduleType; // 传递模块类型
    private int classId; // 当前课程id

    /**
     * Entry point for callers; the two extras written here are read back in initData under the
     * same keys.
     */
    public static void startEvaluation(Context context, int moduleType, int classId) {
        Intent intent = new Intent(context, ClassEvaluationAc.class);
        intent.putExtra(PARAM_MODULE_TYPE, moduleType);
        intent.putExtra(PARAM_CLASS_ID, classId);
        context.startActivity(intent);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.openc_activity_class_evaluation;
    }

    /**
     * Only records a screen-view event; the rating listeners are wired in initData.
     */
    @Override
    protected void initViews() {
        /** 	神策统计	**/
        Map<String, Object> paramsClick1 = new HashMap<String, Object>();
        paramsClick1.put("$title", "课程评价");
        AnalysisUtils.getInstance().addAnalysisEvent(null, "$AppViewScreen", paramsClick1);
    }

    @Override
    protected void initData() {
        // Missing extras fall back to the live-class module and to -1 for the class id, and both
        // values are sent unchanged on submit.
        moduleType = getIntent().getIntExtra(PARAM_MODULE_TYPE, PARAM_MODULE_TYPE_ONLINE);
        classId = getIntent().getIntExtra(PARAM_CLASS_ID, -1);
        // The rating arrives as a float and is truncated, so 4.5 stars pick caption index 3 and
        // 0.5 stars count as zero, which clears the caption.
        totalRatingBar.setOnRatingChangeListener((baseRatingBar, v, b) -> {
            int value = (int) v;
            if (value > 0) {
                evaluationTotalResult.setText(TOTAL_EVALUATION[value - 1]);
            } else {
                evaluationTotalResult.setText("");
            }
            // A five-star overall rating fills all three detail ratings with five stars before
            // checkSubmitState runs, so the submit check sees the filled values.
            if (value == 5) {
                teacherVoiceScoreRatingBar.setRating(5);
                contentScoreRatingBar.setRating(5);
                difficultScoreRatingBar.setRating(5);
            }
            // The detail section is shown only while the overall rating has at least one whole
            // star.
            if (0 == value) {
                evaluationDetailRoot.setVisibility(View.GONE);
            } else {
                evaluationDetailRoot.setVisibility(View.VISIBLE);
            }
            checkSubmitState();
            addEvaluationAnalysis("总评价", "评价");
        });
        teacherVoiceScoreRatingBar.setOnRatingChangeListener((baseRatingBar, v, b) -> {
            // Below one star the caption is cleared; otherwise the truncated value picks the
            // caption, so 2.5 stars gives index 1.
            if (v < 1) {
                teacherVoiceScoreResult.setText("");
            } else {
                teacherVoiceScoreResult.setText(DETAIL_EVALUATION[(int) v - 1]);
            }
            // Each detail listener re-evaluates the submit button after updating its caption, so a
            // change to any of the four ratings updates the button.
            checkSubmitState();
            addEvaluationAnalysis("详细评价", "老师评价");
        });
        contentScoreRatingBar.setOnRatingChangeListener((baseRatingBar, v, b) -> {
            if (v >= 1) {
                contentScoreResult.setText(DETAIL_EVALUATION[(int) v - 1]);
            } else {
                contentScoreResult.setText("");
            }
            checkSubmitState();
            addEvaluationAnalysis("详细评价", "课程评价");
        });
        difficultScoreRatingBar.setOnRatingChangeListener((baseRatingBar, v, b) -> {
            if (v >= 1) {
                difficultResult.setText(DETAIL_EVALUATION[(int) v - 1]);
            } else {
                difficultResult.setText("");
            }
            checkSubmitState();
            addEvaluationAnalysis("详细评价", "难度评价");
        });
    }

    /**
     * One handler serves both ids; it tells them apart by the clicked view's id and does nothing
     * for any other id.
     */
    @OnClick({R.id.evaluationBack, R.id.evaluationSubmit})
    public void handleClick(View view) {
        if (R.id.evaluationBack == view.getId()) {
            Map<String, Object> paramsClick1 = new HashMap<String, Object>();
            paramsClick1.put("$title", "课程评价");
            paramsClick1.put("$element_content", "返回");
            AnalysisUtils.getInstance().addAnalysisEvent(mContext, "$AppClick", paramsClick1);
            finish();
        } else if (R.id.evaluationSubmit == view.getId()) {
            Map<String, Object> paramsClick1 = new HashMap<String, Object>();
            paramsClick1.put("$title", "课程评价");
            paramsClick1.put("$element_content", "提交评价");
            AnalysisUtils.getInstance().addAnalysisEvent(mContext, "$AppClick", paramsClick1);
            // The click is logged before the request starts, whatever its outcome.
            submitEvaluation();
        }
    }

    /**
     * Logs a ClickIcon event under the screen title with the given function id and icon name;
     * every rating listener calls it after updating the button.
     */
    private void addEvaluationAnalysis(String functionId, String iconName) {
        Map<String, Object> paramsClick1 = new HashMap<String, Object>();
        paramsClick1.put("$title", "课程评价");
        paramsClick1.put("function_id", functionId);
        paramsClick1.put("icon_name", iconName);
        AnalysisUtils.getInstance().addAnalysisEvent(mContext, "ClickIcon", paramsClick1);
    }

    /**
     * 根据各项评分更新提交按钮状态
     */
    private void checkSubmitState() {
        // Submit is enabled only while all four ratings are at least one whole star.
        float totalRating = totalRatingBar.getRating();
        float teacherVoiceRating = teacherVoiceScoreRatingBar.getRating();
        float contentRating = contentScoreRatingBar.getRating();
        float difficultRating = difficultScoreRatingBar.getRating();

        // Because of truncation, a 0.5-star rating leaves the button disabled; the background
        // drawable is swapped together with the enabled flag so the button's look matches its
        // state.
        if ((int) totalRating > 0 && (int) teacherVoiceRating > 0 && (int) contentRating > 0 && (int) difficultRating > 0) {
            evaluationSubmit.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_openclass_evaluation_submit_enable_true));
            evaluationSubmit.setEnabled(true);
        } else {
            evaluationSubmit.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_openclass_evaluation_submit_enable_false));
            evaluationSubmit.setEnabled(false);
        }
    }

    /**
     * 提交评价
     */
    private void submitEvaluation() {
        // Every rating is sent as its whole-star part, so 4.5 stars becomes "4"; the text box is
        // sent as typed and may be empty.
        Map<String, String> param = new HashMap<>();
        param.put("ModuleType", String.valueOf(moduleType));
        param.put("ClassID", String.valueOf(classId));
        param.put("TotalPoints", String.valueOf((int) totalRatingBar.getRating()));
        param.put("TeacherPoints", String.valueOf((int) teacherVoiceScoreRatingBar.getRating()));
        param.put("ClassContentPoints", String.valueOf((int) contentScoreRatingBar.getRating()));
        param.put("DifficultyCoursePoints", String.valueOf((int) difficultScoreRatingBar.getRating()));
        param.put("EvaluateContent", etEvaluation.getText().toString());
        String methodName = "AddOpenClassAndVideoClassEvaluate";
        // The parameters pass through URLUtils.addSign before posting and the map it returns is
        // what gets sent, so any new field must be put into param before this call.
        HttpUtil.postURLPrimarySchool(methodName, (HashMap) URLUtils.addSign(param), new CallBackForRetrofitChild<Integer>() {
            @Override
            protected void onSucceedString(String data) {
                // The reply body is parsed as a number and truncated, so "1" and "1.0" both count
                // as success and any other number counts as failure.
                Double ds = Double.parseDouble(data);
                int result = ds.intValue();
                if (1 == result) {
                    ToastUtils.showLong("提交成功");
                    // finish does not stop this method, so the event post and the removal of the
                    // stored record still run; that record's key is the class id followed directly
                    // by the user id.
                    ClassEvaluationAc.this.finish();
                    /** 	评价提交成功结果发送广播	**/
                    EventBus.getDefault().post(new EvaluationStateEvent(1));
                    // 清除该课堂的本地记录
                    SPStaticUtils.remove(String.valueOf(classId) + UserUtils.getUIDNew());
                } else {
                    ToastUtils.showLong("提交失败");

                }

            }

            @Override
            public void cantRequest(int... errorType) {
            }

            @Override
            public void onEnd() {

            }
        });
    }

}
