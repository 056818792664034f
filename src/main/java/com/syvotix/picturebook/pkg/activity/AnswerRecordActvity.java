/*
 * Lists a book's answered questions as one text row each: a running number, the question, the
 * option the user chose and the correct option. Questions passed in the "bean" extra are shown
 * directly. Without them, the book from "BookBean" is used to request its record, and a non-null
 * reply fills the list. With neither extra the list stays empty.
 */
package com.syvotix.picturebook.pkg.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.extralib.network.http.HttpUtil;
import com.syvotix.picturebook.export.api.BookPicBean;
import com.syvotix.picturebook.pkg.R;
import com.syvotix.picturebook.pkg.bean.QuestionDetailBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The answers given to a book's questions: each question with the option chosen and the right
 * one ("bean", or the book's record fetched from Vest/GetQuestionRecordNew).
 */
public class AnswerRecordActvity extends AppCompatActivity {
    private LinearLayout mRecords;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picbook_answer_record);
        findViewById(R.id.iv_record_finish).setOnClickListener(v -> finish());
        mRecords = findViewById(R.id.ll_answer_records);
        BookPicBean book = (BookPicBean) getIntent().getSerializableExtra("BookBean");
        ArrayList<QuestionDetailBean> given = (ArrayList<QuestionDetailBean>) getIntent().getSerializableExtra("bean");
        // An empty list counts as absent, so the record is fetched from the server instead.
        if (given != null && !given.isEmpty()) {
            show(given);
        } else if (book != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("CatID", "" + book.ID);
            HttpUtil.postURLVest("GetQuestionRecordNew", (HashMap<String, String>) URLUtils.addSign(params),
                    new CallBackForRetrofitChild<QuestionDetailBean>() {
                        @Override
                        protected void onSuccesss(ArrayList<QuestionDetailBean> data) {
                            super.onSuccesss(data);
                            if (data != null) show(data);
                        }

                        // Request failures and the end callback do nothing, so on failure the list
                        // stays empty.
                        @Override
                        public void cantRequest(int... code) {
                        }

                        @Override
                        public void onEnd() {
                        }
                    });
        }
    }

    /**
     * Indexes 0 to 2 map to the letters A to C: index 1 gives "B. " followed by optionB. Any index
     * outside that range, such as -1 or 3, gives "-".
     */
    private static String option(QuestionDetailBean question, int index) {
        String[] texts = {question.optionA, question.optionB, question.optionC};
        return index >= 0 && index < texts.length ? (char) ('A' + index) + ". " + texts[index] : "-";
    }

    private void show(List<QuestionDetailBean> questions) {
        // Clearing first means a later call replaces the rows instead of adding to them.
        mRecords.removeAllViews();
        for (int i = 0; i < questions.size(); i++) {
            QuestionDetailBean question = questions.get(i);
            TextView row = new TextView(this);
            // Padding is given in raw pixels, not dp.
            row.setPadding(0, 16, 0, 16);
            row.setText((i + 1) + ". " + question.Question
                    + "\n我的答案: " + option(question, question.UserAnswer)
                    + "\n正确答案: " + option(question, question.CorrectAnswer));
            mRecords.addView(row);
        }
    }
}
