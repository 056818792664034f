/*
 * Empty marker class; its type alone carries the event.
 */
package com.syvotix.picturebook.pkg.bean.event;

public class ShowPicPopEvent {
}
