package com.syvotix.apps.event;

/**
 * Asks the main screen to switch to the library tab.
 */
public class GoBooksTeacherEvent {
}
