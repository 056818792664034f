package com.syvotix.classtool.pkg.model;

/**
 * Posted when an open class's sign-up status or count changed, so every list showing it follows.
 * changeType names the screen that posted it: 1 the open-class lists, 2 the home strip, 0 a detail
 * screen.
 */
public class ClassStatusChange {
    private final int changeType;
    private final int openclassId;
    private final int status;
    private final int signCount;

    public ClassStatusChange(int openclassId, int status, int signCount) {
        this(0, openclassId, status, signCount);
    }

    public ClassStatusChange(int changeType, int openclassId, int status, int signCount) {
        this.changeType = changeType;
        this.openclassId = openclassId;
        this.status = status;
        this.signCount = signCount;
    }

    public int getChangeType() {
        return changeType;
    }

    public int getOpenclassId() {
        return openclassId;
    }

    public int getStatus() {
        return status;
    }

    public int getSignCount() {
        return signCount;
    }
}
