/*
 * A DataFunc whose invalid-state check can be made to depend on whether the app may show
 * notifications.
 */
package com.syvotix.push.export.msg;

import com.syvotix.standard.base.fp.DataFunc;
import com.blankj.utilcode.util.NotificationUtils;

public class DataPushPop extends DataFunc {
    final private boolean checkNotification;

    public DataPushPop(boolean checkNotification) {
        this.checkNotification = checkNotification;
    }

    @Override
    protected boolean isInvalidateState() {
        // Returns true when checking is off or notifications are enabled, and false only when
        // checking is on and they are disabled.
        return !checkNotification || NotificationUtils.areNotificationsEnabled();
    }
}
