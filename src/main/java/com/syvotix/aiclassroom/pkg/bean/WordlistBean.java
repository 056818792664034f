package com.syvotix.aiclassroom.pkg.bean;

/**
 * One word of the AI class report: its score, how often it was practised and the child's
 * recording. isPlaying is local state of the report's player.
 */
public class WordlistBean {
    public int wid;
    public String word;
    public float fraction;
    public int openfrequency;
    public String voiceurl;
    public transient boolean isPlaying;
}
