package com.syvotix.extralib.bean;

/**
 * 去公开课事件
 */
public class GoPublicClassEvent {
}
