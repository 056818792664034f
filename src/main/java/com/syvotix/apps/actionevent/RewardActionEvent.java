/*
 * Defines reward-screen event types as offsets from 2000: 2001 voucher use succeeded, 2002 voucher
 * use failed, 2003 package list ended. An event can also carry an integer tag next to its type.
 */
package com.syvotix.apps.actionevent;

import com.syvotix.common.base.mvvm.BaseActionEvent;

public class RewardActionEvent extends BaseActionEvent {

    private static final int BASE = 2000;

    public static final int USE_ORDER_GIFT_VOUCHER_SUCCESS = BASE + 1;
    public static final int USE_ORDER_GIFT_VOUCHER_FAILED = BASE + 2;
    public static final int USER_PACKAGE_LIST_NEW_END = BASE + 3;

    /**
     * Stays 0 when the event is built with the type-only or message constructor.
     */
    private int tag;

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public RewardActionEvent(int type) {
        super(type);
    }

    public RewardActionEvent(int type, int tag) {
        super(type);
        this.tag = tag;
    }

    public RewardActionEvent(int type, String message) {
        super(type, message);
    }

}
