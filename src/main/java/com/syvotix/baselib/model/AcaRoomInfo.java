/*
 * Holds the live-room session state for one class as a single instance shared across the process.
 * getInstance creates it on first use, setmInstance can replace or clear it, and every caller then
 * reads and writes the same fields through plain getters and setters. Only isReady is volatile, so
 * only that flag is guaranteed to be seen by other threads right after a write.
 */
package com.syvotix.baselib.model;

/**
 * 存放直播间配置信息
 */

public class AcaRoomInfo {
    private int oldAwardCount;//服务器获取到老的奖励数
    private static AcaRoomInfo mInstance;
    private String serial; //房间号
    private String token;    //进入房间的 token 值。
    private String CLID;//孔融直播返回的 class id

    private String theme;//题目
    private String className;//题目
    private int role;//在直播间中的角色
    private boolean firstEnter;//是否是第一次进入直播间
    private int UID;
    private int SID;
    /**
     * Boxed, so it stays null until setClassIn is called; unboxing it before then throws
     * NullPointerException.
     */
    private Boolean classIn;
    private LessonPageBean.DataBean lesson;
    /**
     * Volatile so a flag set on one thread is seen by another thread polling getReady without
     * taking a lock.
     */
    private volatile boolean isReady;
    /**
     * Autoboxes the primitive flag, so unlike getClassIn this never returns null.
     */
    public Boolean getReady() {
        return isReady;
    }

    public Boolean getClassIn() {
        return classIn;
    }

    public void setClassIn(Boolean classIn) {
        this.classIn = classIn;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public String getClassName() {
        return className;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public int getSID() {
        return SID;
    }

    public void setSID(int SID) {
        this.SID = SID;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setClassName(int role) {
        this.role = role;
    }

    public int getOldAwardCount() {
        return oldAwardCount;
    }

    public void setOldAwardCount(int oldAwardCount) {
        this.oldAwardCount = oldAwardCount;
    }

    /**
     * Returns the shared instance without creating it, so this yields null until getInstance or
     * setmInstance has run.
     */
    public static AcaRoomInfo getmInstance() {
        return mInstance;
    }

    /**
     * Overwrites the shared instance; passing null makes the next getInstance call build a fresh,
     * empty one.
     */
    public static void setmInstance(AcaRoomInfo mInstance) {
        AcaRoomInfo.mInstance = mInstance;
    }

    public String getToken() {
        return token;
    }

    public AcaRoomInfo() {
    }

    /**
     * Builds the instance on the first call and returns that same object afterwards. The null
     * check and the assignment run under one lock, so two threads cannot each create their own.
     */
    public static AcaRoomInfo getInstance() {
        synchronized ("") {
            if (mInstance == null) {
                mInstance = new AcaRoomInfo();
            }
            return mInstance;
        }
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public boolean isFirstEnter() {
        return firstEnter;
    }

    public int getUID() {
        return UID;
    }

    public void setUID(int UID) {
        this.UID = UID;
    }

    public String getCLID() {
        return CLID;
    }


    public LessonPageBean.DataBean getLesson() {
        return lesson;
    }

    public void setLesson(LessonPageBean.DataBean lesson) {
        this.lesson = lesson;
    }

    public void setCLID(String CLID) {
        this.CLID = CLID;
    }

    public void setFirstEnter(boolean firstEnter) {
        this.firstEnter = firstEnter;
    }

    public void setReady(boolean ready) {
        isReady = ready;
    }
}
