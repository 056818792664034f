/*
 * Holds a boolean pop-out flag and a start time with plain getters and setters.
 */
package com.syvotix.apps.morderclasses.vip;

public class IsShowClassToolPopBean {
    private boolean IsPopOut;
    /**
     * The start time is kept as a raw string, and nothing here parses or checks its format.
     */
    private String StartTime;

    public boolean isIsPopOut() {
        return IsPopOut;
    }

    public void setIsPopOut(boolean IsPopOut) {
        this.IsPopOut = IsPopOut;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }
}
