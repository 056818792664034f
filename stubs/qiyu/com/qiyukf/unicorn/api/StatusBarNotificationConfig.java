// Stand-in for the QiYu customer-service SDK: which activity a tap on its status-bar message opens.
package com.qiyukf.unicorn.api;

public class StatusBarNotificationConfig {
    public Class<?> notificationEntrance;
}
