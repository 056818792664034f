package com.syvotix.aiclassroom.pkg;

/**
 * One evaluated talk-show card: the word's id, its score and the recording that was scored.
 */
public class TalkshowResultBean {
    private int wid;
    private int fraction;
    private String audioPath;

    public int getWid() {
        return wid;
    }

    public void setWid(int wid) {
        this.wid = wid;
    }

    public int getFraction() {
        return fraction;
    }

    public void setFraction(int fraction) {
        this.fraction = fraction;
    }

    public String getAudioPath() {
        return audioPath;
    }

    public void setAudioPath(String audioPath) {
        this.audioPath = audioPath;
    }
}
