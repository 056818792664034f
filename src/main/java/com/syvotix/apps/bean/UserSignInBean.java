package com.syvotix.apps.bean;

import java.io.Serializable;

/**
 * Today's sign-in: the A-beans it earned, the days signed in a row, whether today is signed and
 * the days signed in all.
 */
public class UserSignInBean implements Serializable {
    public int AcAmount;
    public int ContinueSignDays;
    public int IsSignedToday;
    public int TotalSignDays;

    public UserSignInBean() {
    }

    public UserSignInBean(int acAmount, int continueSignDays, int isSignedToday, int totalSignDays) {
        AcAmount = acAmount;
        ContinueSignDays = continueSignDays;
        IsSignedToday = isSignedToday;
        TotalSignDays = totalSignDays;
    }
}
