/*
 * Holds one snapshot of the player that SPlay posts on the "99" event: duration, position, playing
 * flag, current index and the playlist, with getTitle and getSrtUrl reading the item at that
 * index.
 */
package com.syvotix.membercenter.pkg.expandcourse.audio;

import java.util.List;

class PlayState {

    private int index = -2;
    private final int duration, currentPosition;
    private final List<Item> mItems;
    private final boolean isPlaying;

    public int getDuration() {
        return duration;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public PlayState(int duration, int currentPosition, boolean isPlaying, int index, List<Item> mItems) {
        this.duration = duration;
        this.index = index;
        this.currentPosition = currentPosition;
        this.mItems = mItems;
        this.isPlaying = isPlaying;
    }

    public int getCurIndex() {
        return index;
    }

    /**
     * Indexes the list directly, so it throws when the index is out of range, for example -1 after
     * a stop command.
     */
    public String getTitle() {
        return mItems.get(index).getTitle();
    }

    public List<Item> getItems() {
        return mItems;
    }

    public String getSrtUrl() {
        return mItems.get(index).getSrtUrl();
    }
}
