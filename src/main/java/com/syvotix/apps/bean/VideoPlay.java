package com.syvotix.apps.bean;

import java.io.Serializable;

/**
 * One sentence of a dubbing video: its time span ("begin-end" in seconds), its text and the
 * text's translation.
 */
public class VideoPlay implements Serializable {
    public String RecDuration;
    public String RecText;
    public String RecTextTra;
}
