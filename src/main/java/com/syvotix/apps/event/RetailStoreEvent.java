package com.syvotix.apps.event;

/**
 * Asks for the retail store; type 1 switches the main screen to the library tab.
 */
public class RetailStoreEvent {
    public int type;
}
