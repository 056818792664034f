/*
 * Carries a course count and an activity for a popup. Equality compares both fields, so two
 * instances with the same count and an equal activity are equal. It reports an invalidated state
 * only when the activity is null.
 */
package com.syvotix.apps.mhome;

import androidx.fragment.app.FragmentActivity;

import com.syvotix.standard.base.fp.DataFunc;

class Data2188FuncPop extends DataFunc {

    final int courses;
    final FragmentActivity activity;

    Data2188FuncPop(FragmentActivity activity, int courses) {
        this.activity = activity;
        this.courses = courses;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Data2188FuncPop)) return false;
        Data2188FuncPop datas = (Data2188FuncPop) obj;
        if (this.courses == datas.courses) {
            return this.activity!=null?this.activity.equals(datas.activity):datas.activity==null;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 31 * this.courses + (this.activity != null ? this.activity.hashCode() : 0);
    }

    @Override
    public boolean isInvalidateState() {
        return activity == null;
    }
}
