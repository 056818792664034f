package com.syvotix.extralib.interaction.srt;

/**
 * One subtitle of an SRT file: its number, its time span in milliseconds, its Chinese and English
 * lines.
 */
public class SubtitlesModel {
    public int node;
    public int start;
    public int end;
    public String contextC;
    public String contextE;
}
