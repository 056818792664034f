/*
 * Event carrying one int, set by the constructor and read back via getType.
 */
package com.syvotix.studycenter.pkg.bean;

public class JumpClassTableEvent {
    private int type=-1;

    public int getType() {
        return type;
    }

    public JumpClassTableEvent(int type) {
        this.type = type;
    }
}
