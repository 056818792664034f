package com.syvotix.apps.msgcenter;

/**
 * Message-centre state shared by the home pages and the settings.
 */
public class Constants {
    /**
     * Whether the home page may still pop the newest unread message; the home page clears it after
     * the first pop, and logging out sets it again.
     */
    public static boolean needPopNotice = true;
}
