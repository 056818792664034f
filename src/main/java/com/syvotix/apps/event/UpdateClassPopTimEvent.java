package com.syvotix.apps.event;

/**
 * Posted on the EventBus when a cell of the period time table is picked: its row and column and
 * the time it stands for.
 */
public class UpdateClassPopTimEvent {
    public int[] coordinate;
    public String time;
}
