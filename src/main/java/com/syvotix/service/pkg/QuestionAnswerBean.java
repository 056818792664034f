/*
 * Holds the answer text, which QuestionAnswerActivity renders as HTML and treats as empty when
 * null.
 */
package com.syvotix.service.pkg;

/**
 * 答案详情
 */
public class QuestionAnswerBean {

    private String Answer;

    public String getAnswer() {
        return Answer;
    }

    public void setAnswer(String Answer) {
        this.Answer = Answer;
    }
}
