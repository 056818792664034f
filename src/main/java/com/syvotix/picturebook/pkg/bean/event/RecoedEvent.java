package com.syvotix.picturebook.pkg.bean.event;

/**
 * One picture-book statistic to record: the value (a count of 1, or a reading time), its type
 * (1 reading time, 2 pack opened, 4 pass time, 9 read, 10 shared) and the book or pack it is for.
 */
public class RecoedEvent {
    public final long value;
    public final int type;
    public final int target;

    public RecoedEvent(long value, int type, int target) {
        this.value = value;
        this.type = type;
        this.target = target;
    }
}
