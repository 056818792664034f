package com.syvotix.apps.bean;

/**
 * Answer of UserYouthLimitState: whether youth mode is on and whether its password has been set,
 * and the booking this one continues.
 */
public class UserYongDataBean {
    public boolean IsOpen;
    public boolean IsSetPwd;
    /** The time of a class booked before that the next booking can continue from, or empty. */
    public String IsContinuity;
}
