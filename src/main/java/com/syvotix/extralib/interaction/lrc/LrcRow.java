package com.syvotix.extralib.interaction.lrc;

/**
 * One line of lyrics (or subtitles): when it starts, in milliseconds, and its text.
 */
public class LrcRow {
    public final long time;
    public final String content;

    public LrcRow(long time, String content) {
        this.time = time;
        this.content = content;
    }
}
