/*
 * Plain holder of a theme's talk-show word list, with get and set pairs and no logic; a card's
 * wid, word, picture and audio text stay zero or null until set.
 */
package com.syvotix.aiclassroom.pkg;

import java.util.List;

/**
 * The talk-show cards of a theme: each word with its picture and its model audio.
 */
public class TalkShowInfoBean {

    private List<WordListBean> wordList;

    /**
     * Returns the held list itself, null when it was never set, so callers must check it, and any
     * change they make shows here.
     */
    public List<WordListBean> getWordList() {
        return wordList;
    }

    public void setWordList(List<WordListBean> wordList) {
        this.wordList = wordList;
    }

    public static class WordListBean {
        private int wid;
        private String word;
        private String wordimg;
        private String audiostr;

        public int getWid() {
            return wid;
        }

        public void setWid(int wid) {
            this.wid = wid;
        }

        public String getWord() {
            return word;
        }

        public void setWord(String word) {
            this.word = word;
        }

        public String getWordimg() {
            return wordimg;
        }

        public void setWordimg(String wordimg) {
            this.wordimg = wordimg;
        }

        public String getAudiostr() {
            return audiostr;
        }

        public void setAudiostr(String audiostr) {
            this.audiostr = audiostr;
        }
    }
}
