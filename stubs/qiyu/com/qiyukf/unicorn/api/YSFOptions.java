// Stand-in for the QiYu customer-service SDK: the options the app passes to Unicorn.init.
package com.qiyukf.unicorn.api;

public class YSFOptions {
    public StatusBarNotificationConfig statusBarNotificationConfig;
    public UnicornGifImageLoader gifImageLoader;
    public SavePowerConfig savePowerConfig;
}
