/*
 * Carries a single growth number; the code only stores it and hands it back.
 */
package com.syvotix.freshmanTask.export;

public class GrowthNumberEvent {
    private int growthNum;

    public int getGrowthNum() {
        return growthNum;
    }

    public void setGrowthNum(int growthNum) {
        this.growthNum = growthNum;
    }
}
