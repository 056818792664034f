package com.syvotix.apps.morderclasses.rewardteacher;

/**
 * A gift a student can give a teacher: its picture, its price in A-beans and its name.
 */
public class ItemAbeantype {
    public final int imgRes;
    public final int unitValue;
    public final String typeName;

    public ItemAbeantype(int imgRes, int unitValue, String typeName) {
        this.imgRes = imgRes;
        this.unitValue = unitValue;
        this.typeName = typeName;
    }
}
