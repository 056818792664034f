package com.syvotix.baselib.extra;

import android.os.SystemClock;

/**
 * The server's clock: set from a reply's server time, then kept running with the device's
 * elapsed time; the device's clock until the first reply.
 */
public class TimeManager {

    private static final TimeManager INSTANCE = new TimeManager();
    private long serverTimeAtSet;
    private long elapsedAtSet;
    private boolean set;

    public static TimeManager getInstance() {
        return INSTANCE;
    }

    /**
     * The server's time now, in milliseconds.
     */
    public synchronized void initServerTime(long serverTimeMillis) {
        if (serverTimeMillis <= 0) return;
        serverTimeAtSet = serverTimeMillis;
        elapsedAtSet = SystemClock.elapsedRealtime();
        set = true;
    }

    /**
     * The server's time, in milliseconds.
     */
    public synchronized long getServiceTime() {
        if (!set) return System.currentTimeMillis();
        return serverTimeAtSet + SystemClock.elapsedRealtime() - elapsedAtSet;
    }
}
