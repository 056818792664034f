/*
 * Keeps a clock synced to the server, exposed as one lazily created instance. Before
 * initServerTime is called, getServiceTime returns the device's wall clock. Afterwards it adds a
 * stored offset to the time since boot, so later changes to the device clock do not shift the
 * result.
 */
package com.syvotix.vipbookclass.export;

import android.os.SystemClock;

public class TimeVipManager {
    private long differenceTime; // 与服务器误差
    private static TimeVipManager instance;
    private boolean isServerTime; /// 当前时间是否与服务器同步过

    private TimeVipManager() {
    }

    public static TimeVipManager getInstance() {
        if (instance == null) {
            synchronized (TimeVipManager.class) {
                if (instance == null) {
                    instance = new TimeVipManager();
                }
            }
        }
        return instance;
    }

    /// <summary>
    /// 获取服务器校准后的时间
    /// </summary>
    public synchronized long getServiceTime() {
        // The flag is only ever set to true, by initServerTime.
        if (!isServerTime) {
            //未校准服务器时间
            return System.currentTimeMillis();
        } else {
            return differenceTime + SystemClock.elapsedRealtime();
        }
    }

    public synchronized long initServerTime(long serverTimeMillisecond) {
            // Example: a server time of 1,000,000 at elapsed 200 gives an offset of 999,800. At
            // elapsed 250, getServiceTime returns 1,000,050.
            differenceTime = serverTimeMillisecond - SystemClock.elapsedRealtime();
            isServerTime = true;
        return serverTimeMillisecond;
    }
}
