package com.syvotix.apps.mschool.mspokenvideos;

import com.syvotix.apps.srt.SRT;

import java.util.List;

/**
 * Finds the sentence a video position belongs to.
 */
public class SRTUTils {

    /**
     * The place in the video's sentence list (SRT.getStrPostion) of the sentence playing at
     * position (ms), or of the next one to come when the position falls between two sentences;
     * -1 when no sentence is at or after it.
     */
    public static int getVoiceIndex(List<SRT> srts, int position) {
        if (srts == null) {
            return -1;
        }
        for (SRT srt : srts) {
            if (position < srt.getEndTime()) {
                return srt.getStrPostion();
            }
        }
        return -1;
    }
}
