/*
 * Declares the member-center entry points other modules get through ApiUtils: a rank badge, a
 * service-grid entry and two navigation calls.
 */
package com.syvotix.membercenter.export;

import android.view.ViewStub;

import com.blankj.utilcode.util.ApiUtils;

public abstract class ApiUserlayer extends ApiUtils.BaseApi {

    public abstract void getEntrance(ViewStub vs_item, int rankLevel);

    public abstract <O> O getEntranceEDC(int EDCEntranceNew);

    public abstract void jump2ExpandClass();

    public abstract void toMembershipCenter();
}
