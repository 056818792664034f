/*
 * A plain getter/setter holder for a two-level word list: an outer list of groups, each an inner
 * list of word entries. Each entry carries an image URL, display text, a voice URL and an int
 * rightOption. Nothing is validated, and getters return the stored references as they are.
 */
package com.syvotix.aiclassroom.pkg;

import java.util.List;

public class FuntimeInfoBean {

    private List<List<WordListBean>> wordList;

    public List<List<WordListBean>> getWordList() {
        return wordList;
    }

    public void setWordList(List<List<WordListBean>> wordList) {
        this.wordList = wordList;
    }

    /**
     * Static, so entries can be created without an outer FuntimeInfoBean. This differs from the
     * inner classes in AiTypeDetailsBean.
     */
    public static class WordListBean {
        /**
         * The underscore field names match their getter and setter names exactly.
         */
        private String img_url;
        private String word_text;
        private int rightOption;
        private String voice_url;

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getWord_text() {
            return word_text;
        }

        public void setWord_text(String word_text) {
            this.word_text = word_text;
        }

        public int getRightOption() {
            return rightOption;
        }

        public void setRightOption(int rightOption) {
            this.rightOption = rightOption;
        }

        public String getVoice_url() {
            return voice_url;
        }

        public void setVoice_url(String voice_url) {
            this.voice_url = voice_url;
        }
    }
}
