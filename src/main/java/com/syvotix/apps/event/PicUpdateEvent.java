package com.syvotix.apps.event;

import java.util.List;

/**
 * Posted on the EventBus by the picture viewer with the pictures that are left after deleting;
 * the problem report takes them over.
 */
public class PicUpdateEvent {
    public List<String> data;

    public void setData(List<String> data) {
        this.data = data;
    }
}
