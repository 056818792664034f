/*
 * Event holding one task id, posted by setTaskId under task_id.
 */
package com.syvotix.studycenter.pkg.iml;

public class NewUserTaskEvent {
    public int taskID ;

    public NewUserTaskEvent(int taskID) {
        this.taskID = taskID;
    }
}
