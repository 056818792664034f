/*
 * Defines this module's event codes, offset from a base of 2000 so they are 2001 to 2003. Each
 * event carries a code, and optionally a message, up to BaseActionEvent.
 */
package com.syvotix.vipbookclass.pkg;

import com.syvotix.common.base.mvvm.BaseActionEvent;

public class VipbookActionEvent extends BaseActionEvent {

    private static final int BASE = 2000;

    public static final int CANCEL_COURSE_SUCCESS = BASE + 1;
    public static final int CANCEL_COURSE_FAILED = BASE + 2;
    public static final int GET_VIDEOBACK_FAIL = BASE + 3;

    public VipbookActionEvent(int code) {
        super(code);
    }

    public VipbookActionEvent(int code, String message) {
        super(code, message);
    }



}
