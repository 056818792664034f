/*
 * Built in code rather than parsed; the constructor takes the platform key, the drawable resource
 * id of its icon and the label, in that order.
 */
package com.syvotix.apps.bean;

/**
 * 分享面板的一个平台：平台标识、图标、显示名称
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
