/*
 * One link in a chain of pop-up dispatchers. When its DataBirthdayCare passes the check, it shows
 * a BirthdayPop that the back key cannot dismiss, and stops there. Otherwise it falls back to the
 * base class's run.
 */
package com.syvotix.apps.mmain;

import com.syvotix.apps.wedget.BirthdayPop;
import com.syvotix.standard.base.fp.FunctionDispatcherExt;
import com.lxj.xpopup.XPopup;

public class BirthdayCarePop extends FunctionDispatcherExt<DataBirthdayCare> {

    public BirthdayCarePop(DataBirthdayCare dataFunc, FunctionDispatcherExt next) {
        super(dataFunc, next);
    }

    @Override
    public void run() {
        if (!invalidateData()) {
            new XPopup.Builder(dataFunc.mActivity).dismissOnBackPressed(false).asCustom(new BirthdayPop(dataFunc.mActivity)).show();
            // Returning here means the base run is skipped once the birthday pop is shown.
            return;
        }
        super.run();
    }

    @Override
    public void setData(DataBirthdayCare dataFunc) {
        // Replaces the data that the next run will check and show.
        this.dataFunc = dataFunc;
    }
}
