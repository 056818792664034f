/*
 * Holds a single public integer taskID, assigned by its only constructor and rewritable
 * afterwards.
 */
package com.syvotix.apps.event;

public class JumpSpeakDelayEvent {
    public int taskID;

    public JumpSpeakDelayEvent(int taskID) {
        this.taskID = taskID;
    }

}
