package com.syvotix.apps.mhome;

/**
 * Switches for trying the home pages by hand: each one, when turned on in a debug build, makes the
 * home page take a path the server data would not. All are off.
 */
public class DebugTestConfig {
    /**
     * Banner taps open the JS test page.
     */
    public static boolean bannerTestJS = false;
    /**
     * The non-VIP index answer is bent so every home dialog shows.
     */
    public static boolean homeDialogMax = false;
    /**
     * The non-VIP index answer says a test course was given.
     */
    public static boolean testCourse = false;
}
