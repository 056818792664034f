package com.syvotix.apps.srt;

import com.syvotix.extralib.interaction.srt.SubtitlesModel;

/**
 * One sentence of a dubbing video as a subtitle: its time span (ms), its English (srt1) and
 * Chinese (srt2) lines, and its place in the video's sentence list (node).
 */
public class SRT extends SubtitlesModel {

    public int getBeginTime() {
        return start;
    }

    public void setBeginTime(int beginTime) {
        start = beginTime;
    }

    public int getEndTime() {
        return end;
    }

    public void setEndTime(int endTime) {
        end = endTime;
    }

    public String getSrt1() {
        return contextE;
    }

    public void setSrt1(String srt1) {
        contextE = srt1;
    }

    public String getSrt2() {
        return contextC;
    }

    public void setSrt2(String srt2) {
        contextC = srt2;
    }

    public int getStrPostion() {
        return node;
    }

    public void setStrPostion(int strPostion) {
        node = strPostion;
    }
}
