/*
 * Wraps one int that starts at -1, so "never set" differs from 0.
 */
package com.syvotix.apps.bean;

public class VipBean {
    private int IsVipPro = -1;

    public int getIsVipPro() {
        return IsVipPro;
    }

    public void setIsVipPro(int isVipPro) {
        IsVipPro = isVipPro;
    }
}
