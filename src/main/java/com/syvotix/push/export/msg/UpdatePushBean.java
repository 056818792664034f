/*
 * Carries a single public count with no logic of its own.
 */
package com.syvotix.push.export.msg;

public class UpdatePushBean {
    public int count;
}
