/*
 * Estimates throughput in KB/s from the device-wide received-plus-sent byte total, using one
 * shared instance that keeps the previous sample, so each getNetSpeed call measures the interval
 * since the call before it.
 */
package com.syvotix.baselib.utils;

import android.net.TrafficStats;

public class NetSpeed {

    private long lastTotalRxBytes = 0;
    private long lastTimeStamp = 0;
    private static NetSpeed instance = null;

    private NetSpeed() {
    }

    public static NetSpeed getInstance() {
        if (instance == null) {
            synchronized (NetSpeed.class) {
                if (instance == null) {
                    instance = new NetSpeed();
                }
            }
        }
        return instance;
    }

    public long getNetSpeed() {

        long totalRxBytes = getTotalRxBytes();
        long nowTimeStamp = System.currentTimeMillis();
        long speed;
        // A zero timestamp marks the first sample: with no interval yet it returns -1 and only
        // stores the baseline.
        if (lastTimeStamp == 0) {
            speed = -1;
            lastTimeStamp = nowTimeStamp;
            lastTotalRxBytes = totalRxBytes;
        } else {
            // KB gained per ms scaled to KB/s: 3000 KB more over 1500 ms gives 3000*1000/1500 =
            // 2000.
            speed = ((totalRxBytes - lastTotalRxBytes) * 1000 / (nowTimeStamp - lastTimeStamp));
            lastTimeStamp = nowTimeStamp;
            lastTotalRxBytes = totalRxBytes;
        }
        MyLogUtils.e("speedlog", "speed is " + speed);
        return speed;
    }

    // 收发总量，单位 KB
    public long getTotalRxBytes() {
        return (TrafficStats.getTotalRxBytes() + TrafficStats.getTotalTxBytes()) / 1024;
    }
}
