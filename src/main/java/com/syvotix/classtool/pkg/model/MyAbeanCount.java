/*
 * Holds a user's coin balance record: the user number, the coin count and the update time as text,
 * each with a plain getter and setter.
 */
package com.syvotix.classtool.pkg.model;

public class MyAbeanCount {
    /// 用户编号
    private int UID;
    /// AC币数量
    private int ACCount;
    /**
     * Kept as a string, so no date parsing or validation takes place in this class.
     */
    private String UpdateTime;

    public int getUID() {
        return UID;
    }

    public void setUID(int UID) {
        this.UID = UID;
    }

    public int getACCount() {
        return ACCount;
    }

    public void setACCount(int ACCount) {
        this.ACCount = ACCount;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }
}
