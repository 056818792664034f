package com.obnovex.room;

/**
 * Field holder with no accessors. UserSoftSDKType and UserOSType number platforms differently:
 * Android is 2 in the first and 1 in the second.
 */
public class UpdateVersion {
    /**
     * 用户ID，序列号或名称
     */
    private String UserID;
    /**
     * 使用的软件版本类型 默认：Windows，1Windows2 Android , 3 IPad 4 IPhone
     * - 整型（可选）
     */
    private int UserSoftSDKType;
    /**
     * 使用的软件版本号 ： 如：3.0 - 字符型（可选）
     **/
    private String UserSoftVersionNum;
    /**
     * 使用的操作系统版本号 : 如：1080:1920
     */
    private String UserOsVersionNum;
    /**
     * 用户角色 , 0老师 1学生 2巡查
     */
    private int UserRole;
    /**
     * 版本类型 0,Windows 1 Android 2 IPad 3 IPhone
     */
    private int UserOSType;
    /**
     * 请求来自区分0,教室端 1web
     */
    private int UserAppDetailType;

}
