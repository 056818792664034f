/*
 * Serializable state for one picture-book page: its English and Chinese text, background image,
 * music and record fields, plus UI flags that PicBookDetailAdapter reads and flips. The adapter
 * toggles isEnglish, isSlow and isShowButtom on every page at once, so after any tap all pages
 * hold the same value for each of these. Fields are public and also wrapped by getters and
 * setters, and the adapter uses both forms.
 */
package com.syvotix.picturebook.pkg.bean;

import java.io.Serializable;

public class PicBookDetailBean implements Serializable {
    public String Chinese;
    public String English;
    /**
     * Starts true, so a new page shows English only; the adapter hides the Chinese line while this
     * is true.
     */
    public boolean isEnglish = true;
    public boolean isSelected;
    public int ID;
    public int BookIndex;
    public String BookName;
    public String BackgroundImg;
    public String BackgroundMusic;
    public String Record;
    public String AudioTime;
    public boolean isShowButtom = true;//默认显示
    /**
     * When the flag above is false, the adapter makes the bottom bar, the more button and the
     * shared finish icon invisible.
     */
    public boolean isTestNoting;
    /**
     * True makes the adapter show the 1.0 speed icon, false the 0.75 icon; changeSpeek is called
     * after each flip.
     */
    public boolean isSlow;
    public boolean isPlaying;

    public String getChinese() {
        return Chinese;
    }

    public void setChinese(String chinese) {
        Chinese = chinese;
    }

    public String getEnglish() {
        return English;
    }

    public void setEnglish(String english) {
        English = english;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public boolean isEnglish() {
        return isEnglish;
    }

    /**
     * Overloads setEnglish(String): this one sets the language flag, and the other sets the
     * English text.
     */
    public void setEnglish(boolean english) {
        isEnglish = english;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getBookIndex() {
        return BookIndex;
    }

    public void setBookIndex(int bookIndex) {
        BookIndex = bookIndex;
    }

    public String getBookName() {
        return BookName;
    }

    public void setBookName(String bookName) {
        BookName = bookName;
    }

    public String getBackgroundImg() {
        return BackgroundImg;
    }

    public void setBackgroundImg(String backgroundImg) {
        BackgroundImg = backgroundImg;
    }

    public String getBackgroundMusic() {
        return BackgroundMusic;
    }

    public void setBackgroundMusic(String backgroundMusic) {
        BackgroundMusic = backgroundMusic;
    }

    public String getRecord() {
        return Record;
    }

    public void setRecord(String record) {
        Record = record;
    }

    public String getAudioTime() {
        return AudioTime;
    }

    public void setAudioTime(String audioTime) {
        AudioTime = audioTime;
    }
}
