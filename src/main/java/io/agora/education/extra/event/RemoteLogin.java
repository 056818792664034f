package io.agora.education.extra.event;

/**
 * 远程登录通知
 */
public class RemoteLogin {
}
