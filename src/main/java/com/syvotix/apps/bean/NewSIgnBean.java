package com.syvotix.apps.bean;

/**
 * The reply to a sign-in.
 */
public class NewSIgnBean extends BaseBean {
    public UserSignInBean Body;
}
