package com.syvotix.yueke.export.api;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ApiUtils;
import com.syvotix.standard.base.fp.FunctionDispatcherExt;
import com.syvotix.yueke.export.bean.DataNewUserGetClassFuncPop;
import com.syvotix.yueke.export.bean.LabelListBean;

/**
 * 服务: AI约课 (the AI class booked for a new user), obtained through ApiUtils.
 */
public abstract class ApiAIyueke extends ApiUtils.BaseApi {

    /** Opens the class screen of the booked AI class. */
    public abstract void toLiveActivity(Activity activity);

    /**
     * Shows the booked AI class as a card in the home page's reservation area in place of the entry
     * image; tapping it opens the booking page in webActivity.
     */
    public abstract void getReservationData(Activity activity, LinearLayout reservationLayout, View entryImage,
                                            Class<? extends Activity> webActivity, LabelListBean labelList,
                                            String name, String token);

    /** The home pop-chain step that shows the new user's class countdown pop. */
    public abstract FunctionDispatcherExt showPop(DataNewUserGetClassFuncPop dataFunc, FunctionDispatcherExt next);
}
