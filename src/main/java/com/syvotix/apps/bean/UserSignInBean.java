package com.syvotix.apps.bean;

import java.io.Serializable;

/**
 * Today's sign-in: the A-beans it earned and the days signed in a row.
 */
public class UserSignInBean implements Serializable {
    public int AcAmount;
    public int ContinueSignDays;
}
