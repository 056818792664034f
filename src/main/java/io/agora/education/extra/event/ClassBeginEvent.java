/*
 * Event carrying a single boolean, fixed by the constructor and read through isStart.
 */
package io.agora.education.extra.event;

public class ClassBeginEvent {
    boolean isStart;

    public ClassBeginEvent(boolean isStart) {
        this.isStart = isStart;
    }

    public boolean isStart() {
        return isStart;
    }
}
