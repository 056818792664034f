/*
 * Carries an integer type that stays -1 unless the one-argument constructor supplies another
 * value.
 */
package com.syvotix.apps.event;

public class JumpStudyCenterEvent {
    private int type = -1;

    public JumpStudyCenterEvent() {

    }
    public int getType() {
        return type;
    }

    public JumpStudyCenterEvent(int type) {
        this.type = type;
    }
}
