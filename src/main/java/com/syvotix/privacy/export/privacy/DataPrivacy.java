/*
 * Input for the privacy popup step, holding the Activity and whether the user has already agreed,
 * with equality over both fields.
 */
package com.syvotix.privacy.export.privacy;

import android.app.Activity;

import com.syvotix.standard.base.fp.DataFunc;
import com.blankj.utilcode.util.AppUtils;

public class DataPrivacy extends DataFunc {
    /**
     * Boxed so that null can mean the agreement state was never looked up.
     */
    private final Boolean haveAgreed;
    private final Activity mActivity;

    public Activity getActivity() {
        return mActivity;
    }

    /**
     * haveAgreed must be known before construction: null throws in debug builds and yields false
     * in release. Otherwise a null Activity gives false, and a present Activity returns
     * haveAgreed. So only an already agreed user with an Activity is reported invalid.
     */
    @Override
    public boolean isInvalidateState() {
        if (haveAgreed == null) {
            if (AppUtils.isAppDebug()) {
                throw new IllegalArgumentException("get state of accepting from checkUserAgreement(@NonNull Activity activity) first!");
            }
            return false;
        }
        if (getActivity() == null) {
            return false;
        }
        return haveAgreed;
    }

    public DataPrivacy(Activity activity, Boolean haveAgreed) {
        this.mActivity = activity;
        this.haveAgreed = haveAgreed;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DataPrivacy)) return false;

        DataPrivacy that = (DataPrivacy) o;

        if (mActivity != null ? !mActivity.equals(that.mActivity) : that.mActivity != null)
            return false;
        return haveAgreed != null ? haveAgreed.equals(that.haveAgreed) : that.haveAgreed == null;

    }

    @Override
    public int hashCode() {
        int result = mActivity != null ? mActivity.hashCode() : 0;
        result = 31 * result + (haveAgreed != null ? haveAgreed.hashCode() : 0);
        return result;
    }
}
