/*
 * Carries the inputs for the class-finish pop decision: the host Activity, a numeric type code and
 * the pop bean. The base DataFunc check counts the data invalid when there is no Activity. The
 * type-specific checks also require the bean to be present and its IsPopWindow to equal 1. Value
 * equality over all three fields lets equal inputs match.
 */
package com.syvotix.vipbookclass.export.takeclass;

import android.app.Activity;

import com.syvotix.standard.base.fp.DataFunc;

/**
 * 定义判断学习报告pop显示的数据
 */
public class DataClassfinishPop extends DataFunc {
    public Activity activity;
    public int type;
    public ShowPopBean d;

    @Override
    public boolean isInvalidateState() {
        return activity == null;
    }

    public boolean isUnitTest() {
        return type == 1;
    }

    public boolean isLevelTest() {
        return type == 2;
    }

    public boolean is188classfinishedTest() {
        return type == 3;
    }

    /**
     * True unless all three hold: bean present, type 2 and IsPopWindow 1; for example, type 2 with
     * IsPopWindow 0 is still invalid.
     */
    public boolean isLevelInvalidateState() {
        return d == null || type != 2 || d.getIsPopWindow() != 1;
    }

    /**
     * Same rule as the level check, but for type 1.
     */
    public boolean isUnitInvalidateState() {
        return d == null || type != 1 || d.getIsPopWindow() != 1;
    }


    public DataClassfinishPop(Activity activity, ShowPopBean d, int type) {
        this.activity = activity;
        this.type = type;
        this.d = d;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DataClassfinishPop)) return false;

        DataClassfinishPop that = (DataClassfinishPop) o;

        if (type != that.type) return false;
        if (activity != null ? !activity.equals(that.activity) : that.activity != null)
            return false;
        return d != null ? d.equals(that.d) : that.d == null;
    }

    @Override
    public int hashCode() {
        // Combines the same three fields that equals compares, so equal objects always get equal
        // hashes.
        int result = activity != null ? activity.hashCode() : 0;
        result = 31 * result + (d != null ? d.hashCode() : 0);
        result = 31 * result + type;
        return result;
    }
}
