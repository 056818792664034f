package com.syvotix.login.pkg;

/**
 * 一键登录
 */
public class OneKeyLoginEvent {
}
