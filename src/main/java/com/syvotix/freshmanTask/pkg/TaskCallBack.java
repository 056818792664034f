/*
 * Lets getTaskReceive tell its caller that the task-receive request succeeded.
 */
package com.syvotix.freshmanTask.pkg;

public interface TaskCallBack {
    void todo();
}
