package com.syvotix.classtool.pkg.model;

/**
 * One platform in the share sheet: its key (wx, pyq, qq, qzone, xlwb), icon and shown name.
 */
public class ItemPlatformShare {
    public String name;
    public int resDrawable;
    public String channelName;

    public ItemPlatformShare(String name, int resDrawable, String channelName) {
        this.name = name;
        this.resDrawable = resDrawable;
        this.channelName = channelName;
    }
}
