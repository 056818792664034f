package com.syvotix.apps.bean;

/**
 * Posted on the EventBus when a class time has been chosen on the all-times page; time is the
 * chosen start as the page formats it.
 */
public class UpdateChoiceTimeEvent {
    public String time;
}
