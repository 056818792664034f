package com.syvotix.picturebook.pkg.bean.event;

/**
 * Posted when the answers to a book's questions were handed in.
 */
public class UpdateQuestionEvent {
}
