/*
 * Runnable with the same steps as ConnectionLostHandler, differing only in its log text: unless
 * the activity is finishing or destroyed, it marks the class cancelled, clears handledOptOut,
 * shows the network-error toast and exits with code 6.
 */
package app.classroom.share;

import cn.galsalor.commonview.utils.ToastUtils;
import cn.galsalor.liveroom.ClassRoomActivity;
import cn.galsalor.liveroom.R;

public final class NetworkLostHandler implements Runnable {
    public final ClassRoomActivity activity;

    public NetworkLostHandler(ClassRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (activity.isDestroyedOrFinishing()) {
            return;
        }

        activity.classCancelled = true;
        activity.handledOptOut = false;
        activity.logger.info("#quitClassRoom#网路断线重连");
        ToastUtils.show(activity.getString(R.string.net_work_error));
        activity.exitRoom((byte) 6);
    }
}
