/*
 * Runs a book's quiz one question at a time. Questions come from the "bean" extra or, failing
 * that, from a request by the book id, and current indexes the question on screen. Each tap on
 * option A, B or C records the answer on that question and advances current. The next question is
 * then shown or, after the last one, every answer is sent in one request. A reply posts its result
 * bean and an update event, shows the correct rate as a toast, and closes the screen.
 */
package com.syvotix.picturebook.pkg.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.extralib.network.http.HttpUtil;
import com.syvotix.picturebook.export.api.BookPicBean;
import com.syvotix.picturebook.pkg.R;
import com.syvotix.picturebook.pkg.bean.QuestionDetailBean;
import com.syvotix.picturebook.pkg.bean.ReqcordFinishAnswerBean;
import com.syvotix.picturebook.pkg.bean.event.UpdateQuestionEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The practice of a book read through: its questions ("bean", or fetched by the book's id) one at
 * a time, each answered by one of its three options (index 0 to 2). The answers go to the server
 * (Vest/AddPictureAnswerRecord), whose mark is posted on the event bus with UpdateQuestionEvent.
 */
public class QuestionGeadeActvity extends AppCompatActivity {
    private BookPicBean mBookBean;
    private final List<QuestionDetailBean> mQuestions = new ArrayList<>();
    /**
     * Index of the question on screen. It equals the list size once every question is answered,
     * which blocks further taps and showQuestion.
     */
    private int current;
    private TextView tvProgress;
    private TextView tvQuestion;
    /**
     * Option views kept by index, so the view at index i sends answer i.
     */
    private final TextView[] options = new TextView[3];

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picbook_question);
        mBookBean = (BookPicBean) getIntent().getSerializableExtra("BookBean");
        findViewById(R.id.iv_question_finish).setOnClickListener(v -> finish());
        tvProgress = findViewById(R.id.tv_question_progress);
        tvQuestion = findViewById(R.id.tv_question_text);
        options[0] = findViewById(R.id.tv_option_a);
        options[1] = findViewById(R.id.tv_option_b);
        options[2] = findViewById(R.id.tv_option_c);
        for (int i = 0; i < options.length; i++) {
            // A copy of the loop index for the lambda, which needs an effectively final value.
            final int answer = i;
            options[i].setOnClickListener(v -> answer(answer));
        }
        ArrayList<QuestionDetailBean> given = (ArrayList<QuestionDetailBean>) getIntent().getSerializableExtra("bean");
        // An empty list falls through to the request.
        if (given != null && !given.isEmpty()) {
            mQuestions.addAll(given);
            showQuestion();
        } else if (mBookBean != null) {
            loadQuestions();
        }
    }

    private void loadQuestions() {
        HashMap<String, String> params = new HashMap<>();
        params.put("CatID", "" + mBookBean.ID);
        HttpUtil.postURLVest("GetPictureReadByCatID", (HashMap<String, String>) URLUtils.addSign(params),
                new CallBackForRetrofitChild<QuestionDetailBean>() {
                    @Override
                    protected void onSuccesss(ArrayList<QuestionDetailBean> data) {
                        super.onSuccesss(data);
                        if (data != null) {
                            // Replaces any questions held before; current is not reset.
                            mQuestions.clear();
                            mQuestions.addAll(data);
                            showQuestion();
                        }
                    }

                    @Override
                    public void cantRequest(int... code) {
                    }

                    @Override
                    public void onEnd() {
                    }
                });
    }

    private void showQuestion() {
        // Covers an empty list and a finished quiz.
        if (current >= mQuestions.size()) return;
        QuestionDetailBean question = mQuestions.get(current);
        tvProgress.setText((current + 1) + "/" + mQuestions.size());
        tvQuestion.setText(question.Question);
        options[0].setText("A. " + question.optionA);
        options[1].setText("B. " + question.optionB);
        options[2].setText("C. " + question.optionC);
    }

    private void answer(int answer) {
        if (current >= mQuestions.size()) return;
        QuestionDetailBean question = mQuestions.get(current);
        question.UserAnswer = answer;
        question.isSelectedAnswer = true;
        // The answer is correct when the chosen index equals CorrectAnswer: tapping B sends 1,
        // which matches a CorrectAnswer of 1.
        question.isAnsTrue = answer == question.CorrectAnswer;
        // Advanced before the check, so after the last of 3 questions current is 3 and handIn
        // runs.
        current++;
        if (current < mQuestions.size()) {
            showQuestion();
        } else {
            handIn();
        }
    }

    private void handIn() {
        // Answers are joined as rcid:index pairs separated by commas: rcid 7 answered with B and
        // rcid 9 answered with A give "7:1,9:0".
        StringBuilder answers = new StringBuilder();
        for (QuestionDetailBean question : mQuestions) {
            if (answers.length() > 0) answers.append(',');
            answers.append(question.rcid).append(':').append(question.UserAnswer);
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("CatID", "" + mBookBean.ID);
        params.put("Answers", answers.toString());
        HttpUtil.postURLVest("AddPictureAnswerRecord", (HashMap<String, String>) URLUtils.addSign(params),
                new CallBackForRetrofitChild<ReqcordFinishAnswerBean>() {
                    @Override
                    protected void onSucceed(ReqcordFinishAnswerBean data) {
                        super.onSucceed(data);
                        if (data != null) {
                            // Two posts follow each other: the result bean itself, then a bare
                            // UpdateQuestionEvent.
                            EventBus.getDefault().post(data);
                            EventBus.getDefault().post(new UpdateQuestionEvent());
                            ToastUtils.showShort("正确率 " + data.CorrectRate + "%");
                        }
                        // The screen closes after any success callback, even with a null body; on
                        // failure it stays open.
                        finish();
                    }

                    // Failures and the end callback do nothing, so the quiz screen stays on its
                    // last state.
                    @Override
                    public void cantRequest(int... code) {
                    }

                    @Override
                    public void onEnd() {
                    }
                });
    }
}
