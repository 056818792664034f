/*
 * Carries an activity, a topic info bean and a fixed invalid flag, with equality and hash computed
 * over all three fields. Unlike the other popup data holders here, its invalidated state is not
 * computed. The caller passes it in through the constructor.
 */
package com.syvotix.apps.mhome;

import androidx.fragment.app.FragmentActivity;

import com.syvotix.apps.bean.PrimarySchoolNoVipIndex;
import com.syvotix.standard.base.fp.DataFunc;

class DataFavourableSbujectFuncPop extends DataFunc {
    public FragmentActivity mActivity;
    public final PrimarySchoolNoVipIndex.DataBean.TopicInfoBean TopicInfo;
    public final boolean invalid;

    DataFavourableSbujectFuncPop(FragmentActivity mActivity, PrimarySchoolNoVipIndex.DataBean.TopicInfoBean topicInfo, boolean invalid) {
        this.mActivity = mActivity;
        this.TopicInfo = topicInfo;
        this.invalid = invalid;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DataFavourableSbujectFuncPop)) return false;
        DataFavourableSbujectFuncPop f = (DataFavourableSbujectFuncPop) obj;
        if (invalid != f.invalid) return false;
        if (TopicInfo != null ? !TopicInfo.equals(f.TopicInfo) : f.TopicInfo != null) return false;
        return mActivity != null ? mActivity.equals(f.mActivity) : f.mActivity == null;
    }

    @Override
    public int hashCode() {
        // The hash starts from the flag as 1 or 0, then folds in the topic and activity hashes
        // with factor 31, counting null fields as 0, so equal objects get equal hashes.
        int result = (invalid ? 1 : 0);
        result = 31 * result + (TopicInfo != null ? TopicInfo.hashCode() : 0);
        result = 31 * result + (mActivity != null ? mActivity.hashCode() : 0);
        return result;
    }

    @Override
    public boolean isInvalidateState() {
        return invalid;
    }
}
