/*
 * Holds two string values, wechatnumber and qrcode, both null until assigned.
 */
package com.syvotix.freshmanTask.pkg.bean;

public class WeichatBean {

    /**
     * wechatnumber :
     * qrcode :
     */

    public String wechatnumber;
    public String qrcode;
}
