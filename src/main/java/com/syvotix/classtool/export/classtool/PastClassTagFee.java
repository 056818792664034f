/*
 * Pairs a fee name with an integer value; the fields stay null and 0 until their setters are
 * called.
 */
package com.syvotix.classtool.export.classtool;

public class PastClassTagFee {

    private String PayName;
    private int PayVal;

    public String getPayName() {
        return PayName;
    }

    public void setPayName(String payName) {
        PayName = payName;
    }

    public int getPayVal() {
        return PayVal;
    }

    public void setPayVal(int payVal) {
        PayVal = payVal;
    }
}
