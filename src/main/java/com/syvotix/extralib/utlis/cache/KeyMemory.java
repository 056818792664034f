/*
 * Constant cache keys, including one for the last manually used login page.
 */
package com.syvotix.extralib.utlis.cache;

public interface KeyMemory {
    String closeFloatAudio = "closeFloatAudio";
    String loginTypeCur = "loginPageNameCur";//当前用哪个页面登陆了，最后一次手动登陆
}
