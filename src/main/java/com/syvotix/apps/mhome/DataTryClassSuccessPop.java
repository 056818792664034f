/*
 * Carries an activity and a Boolean flag, with equality and hash computed over both fields.
 */
package com.syvotix.apps.mhome;

import androidx.fragment.app.FragmentActivity;

import com.syvotix.standard.base.fp.DataFunc;

public class DataTryClassSuccessPop extends DataFunc {

    public FragmentActivity activity;
    public Boolean isSuccess;

    public DataTryClassSuccessPop(FragmentActivity activity, Boolean isSuccess) {
        this.activity = activity;
        this.isSuccess = isSuccess;
    }

    @Override
    public int hashCode() {
        int result = activity != null ? activity.hashCode() : 0;
        result = 31 * result + isSuccess.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DataTryClassSuccessPop)) return false;
        DataTryClassSuccessPop f = (DataTryClassSuccessPop) obj;
        if (activity != null ? !activity.equals(f.activity) : f.activity != null) return false;
        return isSuccess.equals(f.isSuccess);
    }

    @Override
    protected boolean isInvalidateState() {
        // Returns true only when both fields are set and the flag is true; a null flag, a null
        // activity or a false flag gives false.
        return isSuccess != null && activity != null && isSuccess;
    }
}
