/*
 * Holds one server switch; a FlagValue left unset stays 0, which reads as off.
 */
package com.syvotix.apps.bean;

/**
 * 开关值（GetAppChoiseFlag）：0 关，其他为开
 */
public class FlagBean {

    public int FlagValue;
}
