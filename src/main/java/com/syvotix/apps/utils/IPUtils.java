package com.syvotix.apps.utils;

import com.blankj.utilcode.util.NetworkUtils;

/**
 * The device's IP address, sent with some requests.
 */
public class IPUtils {
    public static String IP = NetworkUtils.getIPAddress(true);
}
