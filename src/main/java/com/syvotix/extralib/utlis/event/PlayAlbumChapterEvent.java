package com.syvotix.extralib.utlis.event;

/**
 * Posted (EventBus) when a chapter of an album starts playing.
 */
public class PlayAlbumChapterEvent {
}
