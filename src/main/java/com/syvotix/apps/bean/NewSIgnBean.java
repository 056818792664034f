package com.syvotix.apps.bean;

/**
 * The reply to a sign-in: its code, message and the sign-in.
 */
public class NewSIgnBean {
    public int ErrorCode;
    public String Msg;
    public UserSignInBean Body;

    public String getMsg() {
        return Msg;
    }
}
