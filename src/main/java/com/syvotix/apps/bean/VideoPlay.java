package com.syvotix.apps.bean;

import java.io.Serializable;

/**
 * One sentence of a dubbing video: its id, the English line, its translation and when it is said
 * in the video (RecDuration, "start-end").
 */
public class VideoPlay implements Serializable {
    public int VID;
    public String RecText;
    public String RecTextTra;
    public String RecDuration;
}
