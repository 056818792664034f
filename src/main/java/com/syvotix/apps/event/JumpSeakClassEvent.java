/*
 * Carries one public, mutable integer taskID, set by the only constructor.
 */
package com.syvotix.apps.event;

public class JumpSeakClassEvent {
    public int taskID;

    public JumpSeakClassEvent(int taskID) {
        this.taskID = taskID;
    }

}
