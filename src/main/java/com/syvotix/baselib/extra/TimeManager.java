package com.syvotix.baselib.extra;

import com.syvotix.vipbookclass.export.TimeVipManager;

/**
 * The server's clock: set from a reply's server time, then kept running with the device's
 * elapsed time; the device's clock until the first reply. It is the one clock the booking
 * module's TimeVipManager keeps (its class entry gates read it there).
 */
public class TimeManager {

    private static final TimeManager INSTANCE = new TimeManager();

    public static TimeManager getInstance() {
        return INSTANCE;
    }

    /**
     * The server's time now, in milliseconds.
     */
    public void initServerTime(long serverTimeMillis) {
        if (serverTimeMillis <= 0) return;
        TimeVipManager.getInstance().initServerTime(serverTimeMillis);
    }

    /**
     * The server's time, in milliseconds.
     */
    public long getServiceTime() {
        return TimeVipManager.getInstance().getServiceTime();
    }
}
