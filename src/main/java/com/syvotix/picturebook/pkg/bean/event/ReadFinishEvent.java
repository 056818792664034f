package com.syvotix.picturebook.pkg.bean.event;

/**
 * Posted when the server reports a book read through (completion 100).
 */
public class ReadFinishEvent {
}
