package cn.galsalor.common.util;

/**
 * The server's clock as seen from here: the local clock plus the offset the server reported
 * (updated at check-in and login).
 */
public final class NetworkTime {
    private static final NetworkTime INSTANCE = new NetworkTime();

    private volatile long interval;

    public static NetworkTime getInstance() {
        return INSTANCE;
    }

    /** @param serverTimeInterval server time minus local time, in milliseconds */
    public void updateTime(long serverTimeInterval) {
        interval = serverTimeInterval;
    }

    /** Milliseconds. */
    public long getCurrentNetworkTime() {
        return System.currentTimeMillis() + interval;
    }

    /** Seconds. */
    public int getIntCurrentNetworkTime() {
        return (int) (getCurrentNetworkTime() / 1000L);
    }
}
