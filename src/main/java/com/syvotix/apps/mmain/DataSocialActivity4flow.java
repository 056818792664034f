/*
 * Data for a social-activity banner pop, holding a GetPopBanner entry and the activity it is shown
 * in. It is valid only with both fields set; in debug configuration a missing field throws
 * IllegalArgumentException instead. CallbackPops prefers this type for the middle slot of its pop
 * chain.
 */
package com.syvotix.apps.mmain;

import androidx.fragment.app.FragmentActivity;

import com.syvotix.apps.bean.GetPopBanner;
import com.syvotix.common.config.ConfigsCommon;
import com.syvotix.extralib.utlis.account.UserUtils;
import com.syvotix.standard.base.fp.DataFunc;

public class DataSocialActivity4flow extends DataFunc {
    public FragmentActivity mActivity;
    public GetPopBanner.DataBean d;

    public DataSocialActivity4flow(GetPopBanner.DataBean d, FragmentActivity activity) {
        this.d = d;
        mActivity = activity;
    }

    @Override
    public boolean isInvalidateState() {
        if (mActivity == null) {
            //p data 不合法的时候提示或者抛异常
            if (ConfigsCommon.isOpenWhenDebug())
                throw new IllegalArgumentException("mActivity == null");
            else return true;
        }
        if (d == null) {
            //p data 不合法的时候提示或者抛异常
            if (ConfigsCommon.isOpenWhenDebug())
                throw new IllegalArgumentException("d == null");
            else return true;
        }
        return false;
    }

    /**
     * 是否为疫情弹窗
     */
    public boolean isYiqing() {
        // True only for non-VIP users whose banner link contains the scheme text; d and its
        // Link_Url must be non-null when this is called.
        return !UserUtils.isVip() && d.Link_Url.contains("syvotixTalkshow://publicclass");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DataSocialActivity4flow))
            return false;

        DataSocialActivity4flow that = (DataSocialActivity4flow) o;

        // Equality needs both d and mActivity non-null and relies on GetPopBanner.DataBean's own
        // equals and hashCode.
        if (!d.equals(that.d)) return false;
        return mActivity.equals(that.mActivity);
    }

    @Override
    public int hashCode() {
        int result = d.hashCode();
        result = 31 * result + mActivity.hashCode();
        return result;
    }
}
