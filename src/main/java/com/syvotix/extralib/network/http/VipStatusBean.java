/*
 * Carries the VIP flag; it stays -1 until set, and CommonHttp does nothing for that value.
 */
package com.syvotix.extralib.network.http;

public class VipStatusBean {

    private int IsVipPro = -1;

    public int getIsVipPro() {
        return IsVipPro;
    }

    public void setIsVipPro(int IsVipPro) {
        this.IsVipPro = IsVipPro;
    }
}
