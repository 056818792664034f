/*
 * Defines the action codes for the three teacher pages, each sent through the base action event,
 * optionally with a message. The codes run from BASE + 1 to BASE + 27, that is 2001 to 2027,
 * grouped by page. Each page has star and unstar results, each with success, failed and end codes,
 * plus a list result; the three error codes come last.
 */
package com.syvotix.apps.morderclasses.vip;

import com.syvotix.common.base.mvvm.BaseActionEvent;

public class OrderClassActionEvent extends BaseActionEvent {

    /**
     * Offset shared by every code, so changing it moves them all together; for example,
     * CHOOSE_TEACHER_ERROR is 2000 + 27 = 2027.
     */
    private final static int BASE = 2000;
    public final static int RECENT_CLASS_STAR_SUCCESS = BASE + 1;
    public final static int RECENT_CLASS_STAR_FAILED = BASE + 2;
    /**
     * Example: RECENT_CLASS_STAR_END is 2000 + 3 = 2003, right after its success (2001) and failed
     * (2002) codes.
     */
    public final static int RECENT_CLASS_STAR_END = BASE + 3;

    public final static int RECENT_CLASS_UNSTAR_SUCCESS = BASE + 4;
    public final static int RECENT_CLASS_UNSTAR_FAILED = BASE + 5;
    public final static int RECENT_CLASS_UNSTAR_END = BASE + 6;

    public final static int RECENT_CLASS_TUTOR_REFERRAL_RECENT_SUCCESS = BASE + 7;
    public final static int RECENT_CLASS_TUTOR_REFERRAL_RECENT_FAILED = BASE + 8;

    public final static int MY_FOCUS_STAR_SUCCESS = BASE + 9;
    public final static int MY_FOCUS_STAR_FAILED = BASE + 10;
    public final static int MY_FOCUS_STAR_END = BASE + 11;

    public final static int MY_FOCUS_UNSTAR_SUCCESS = BASE + 12;
    public final static int MY_FOCUS_UNSTAR_FAILED = BASE + 13;
    public final static int MY_FOCUS_UNSTAR_END = BASE + 14;

    public final static int MY_FOCUS_MY_FOLLOW_SUCCESS = BASE + 15;
    public final static int MY_FOCUS_MY_FOLLOW_FAILED = BASE + 16;

    public final static int CHOOSE_TEACHER_STAR_SUCCESS = BASE + 17;
    public final static int CHOOSE_TEACHER_STAR_FAILED = BASE + 18;
    public final static int CHOOSE_TEACHER_STAR_END = BASE + 19;

    public final static int CHOOSE_TEACHER_UNSTAR_SUCCESS = BASE + 20;
    public final static int CHOOSE_TEACHER_UNSTAR_FAILED = BASE + 21;
    public final static int CHOOSE_TEACHER_UNSTAR_END = BASE + 22;

    public final static int CHOOSE_TEACHER_SUCCESS = BASE + 23;
    public final static int CHOOSE_TEACHER_FAILED = BASE + 24;

    //最近课程,查看推荐老师报错
    public final static int RECENT_CLASS_TUTOR_REFERRAL_RECENT_ERROR = BASE + 25;
    //我关注的，点击我的关注报错
    public final static int MY_FOCUS_MY_FOLLOW_ERROR = BASE + 26;
    //选择老师，报错
    public final static int CHOOSE_TEACHER_ERROR = BASE + 27;

    public OrderClassActionEvent(int type) {
        super(type);
    }

    /**
     * Use this form when text should travel with the code; the one-argument form leaves the
     * message to the base class.
     */
    public OrderClassActionEvent(int type, String message) {
        super(type, message);
    }
}
