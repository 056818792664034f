/*
 * Event carrying one boolean, set by the constructor and changeable afterwards through setEnLarge.
 */
package io.agora.education.extra.event;

public class EnlargeEvent {
    boolean isEnLarge;

    public EnlargeEvent(boolean isEnLarge) {
        this.isEnLarge = isEnLarge;
    }

    public boolean isEnLarge() {
        return isEnLarge;
    }

    public void setEnLarge(boolean enLarge) {
        isEnLarge = enLarge;
    }
}
