/*
 * Runnable that marks the class cancelled, clears handledOptOut and exits the room with code 109,
 * without the finishing check, log or toast that the lost-connection handlers use.
 */
package app.classroom.share;

import cn.galsalor.liveroom.ClassRoomActivity;

public final class RoomResetTask implements Runnable {
    public final ClassRoomActivity activity;

    public RoomResetTask(ClassRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.classCancelled = true;
        activity.handledOptOut = false;
        activity.exitRoom((byte) 109);
    }
}
