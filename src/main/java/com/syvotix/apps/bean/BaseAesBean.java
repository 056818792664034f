package com.syvotix.apps.bean;

/**
 * A reply that carries only its code and message (e.g. a text message with a code was sent).
 */
public class BaseAesBean extends BaseBean {
}
