package com.syvotix.apps.bean;

/**
 * Answer of UserYouthLimitState: whether youth mode is on and whether its password has been set.
 */
public class UserYongDataBean {
    public boolean IsOpen;
    public boolean IsSetPwd;
}
