/*
 * Runnable that, once the classroom connection drops, marks the class cancelled, clears
 * handledOptOut, logs the quit, shows the network-error toast and exits the room with code 6.
 */
package app.classroom.share;

import cn.galsalor.commonview.utils.ToastUtils;
import cn.galsalor.liveroom.ClassRoomActivity;
import cn.galsalor.liveroom.R;

public final class ConnectionLostHandler implements Runnable {
    public final ClassRoomActivity activity;

    public ConnectionLostHandler(ClassRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Nothing is done once the activity is finishing or destroyed, so no toast or exit is
        // attempted on it.
        if (activity.isDestroyedOrFinishing()) {
            return;
        }

        // Both flags are set before exitRoom runs, so they are already in place during the exit.
        activity.classCancelled = true;
        activity.handledOptOut = false;
        activity.logger.info("#quitClassRoom#连接断开重连");
        ToastUtils.show(activity.getString(R.string.net_work_error));
        activity.exitRoom((byte) 6);
    }
}
