package com.syvotix.apps.mmine.bean;

/**
 * The answer to a class ticket put on a package (PrimarySchool_UseOrderGiftVoucher).
 */
public class PrimarySchool_UseOrderGiftVoucher {
    private String Coid;
    private int ClassHour;

    public String getCoid() {
        return Coid;
    }

    public int getClassHour() {
        return ClassHour;
    }
}
