/*
 * Serializable quiz question with English and Chinese text, question audio, three text options and
 * the correct answer. It also holds per-question UI state: whether an answer was chosen, whether
 * it was right, the chosen index, whether Chinese is shown and whether audio is playing. The
 * question fields have getters and setters, while the answer-state fields are public and read
 * directly.
 */
package com.syvotix.picturebook.pkg.bean;

import java.io.Serializable;
import java.util.List;

public class QuestionDetailBean implements Serializable {
    public int rcid;
    /**
     * 题目
     */
    public String Question;
    public String ChQuestion;
    /**
     * 题目音频
     */
    public String AudioFile;
    /**
     * The duration is kept as a string and is not parsed here.
     */
    public String AudioDuration;
    /**
     * CorrectAnswer and UserAnswer are plain ints with no range check; nothing in this class maps
     * an index to optionA, optionB or optionC, or compares the two.
     */
    public int CorrectAnswer;

    /**
     * 答案A
     */
    public String optionA;
    /**
     * 答案B
     */
    public String optionB;
    /**
     * 答案C
     */
    public String optionC;

    public boolean isSelectedAnswer;//是否选择答案
    public boolean isShowChinese = false;//是否显示中文
    public boolean isAnsTrue;//是否正确
    /**
     * Null until setWordAnserBeans is called; nothing in this class fills it.
     */
    public List<WordAnserBean> wordAnserBeans;
    public int UserAnswer;//答案下标

    /**
     * Playing flag is kept on its own field, because this class does not extend
     * BasePicbookAudioBean.
     */
    public boolean isPlaying;

    public List<WordAnserBean> getWordAnserBeans() {
        return wordAnserBeans;
    }

    public void setWordAnserBeans(List<WordAnserBean> wordAnserBeans) {
        this.wordAnserBeans = wordAnserBeans;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public int getRcid() {
        return rcid;
    }

    public void setRcid(int rcid) {
        this.rcid = rcid;
    }

    public String getQuestion() {
        return Question;
    }

    public void setQuestion(String question) {
        Question = question;
    }

    public String getChQuestion() {
        return ChQuestion;
    }

    public void setChQuestion(String chQuestion) {
        ChQuestion = chQuestion;
    }

    public String getAudioFile() {
        return AudioFile;
    }

    public void setAudioFile(String audioFile) {
        AudioFile = audioFile;
    }

    public String getAudioDuration() {
        return AudioDuration;
    }

    public void setAudioDuration(String audioDuration) {
        AudioDuration = audioDuration;
    }

    public int getCorrectAnswer() {
        return CorrectAnswer;
    }

    public void setCorrectAnswer(int correctAnswer) {
        CorrectAnswer = correctAnswer;
    }

    public String getOptionA() {
        return optionA;
    }

    public void setOptionA(String optionA) {
        this.optionA = optionA;
    }

    public String getOptionB() {
        return optionB;
    }

    public void setOptionB(String optionB) {
        this.optionB = optionB;
    }

    public String getOptionC() {
        return optionC;
    }

    public void setOptionC(String optionC) {
        this.optionC = optionC;
    }

}
