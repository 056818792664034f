/*
 * Carries the sign-in reply Status; a missing Status reads as the int default 0, which falls in
 * the failure case.
 */
package com.syvotix.apps.mmine.bean;

public class SignInBean {


    /**
     * Status : 1 //状态：1-签到成功 其他非1代表签到失败
     */

    private int Status;

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }
}
