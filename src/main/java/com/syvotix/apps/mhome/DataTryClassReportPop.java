/*
 * Carries an activity and a home data bean, and decides from that bean whether a report popup is
 * still due. Equality and hash cover both fields.
 */
package com.syvotix.apps.mhome;

import androidx.fragment.app.FragmentActivity;

import com.syvotix.apps.bean.PrimarySchoolNoVipIndex;
import com.syvotix.extralib.utlis.account.BusinessLogicUtil;
import com.syvotix.standard.base.fp.DataFunc;

public class DataTryClassReportPop extends DataFunc {

    public FragmentActivity activity;
    PrimarySchoolNoVipIndex.DataBean mDataBean;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DataTryClassReportPop)) return false;

        DataTryClassReportPop d = (DataTryClassReportPop) obj;
        if (activity != null ? !activity.equals(d.activity) : d.activity != null) return false;
        return mDataBean != null ? mDataBean.equals(d.mDataBean) : d.mDataBean == null;
    }

    @Override
    public int hashCode() {
        int result = activity != null ? activity.hashCode() : 0;
        result = 31 * result + (mDataBean != null ? mDataBean.hashCode() : 0);
        return result;
    }

    DataTryClassReportPop(FragmentActivity activity, PrimarySchoolNoVipIndex.DataBean mDataBean) {
        this.activity = activity;
        this.mDataBean = mDataBean;
    }

    @Override
    public boolean isInvalidateState() {
        if (activity == null)
            return true;
        // The state is valid only when all of these hold: IsRead is 0, ReportId is nonzero, there
        // is no label list or its base label is not 2, and onceReport accepts the id. onceReport
        // is evaluated last, so it runs only when the earlier checks pass. Example: IsRead 0,
        // ReportId 5, base label 1 and onceReport true give false; IsRead 1 gives true.
        if (mDataBean != null
                && mDataBean.IsRead == 0
                && mDataBean.ReportId != 0
                && !(mDataBean.getLabelList() != null && mDataBean.getLabelList().getBaseLabel() == 2)
                && BusinessLogicUtil.OnceDialog.onceReport(mDataBean.ReportId))
            return false;
        return true;
    }
}
