package com.syvotix.topstudentschart.export;

import android.view.ViewStub;

import com.syvotix.standard.base.fp.FunctionDispatcherExt;
import com.blankj.utilcode.util.ApiUtils;

/**
 * The top-students chart module: the prize pop-up step of the home pop-up chain and the raffle
 * entry image.
 */
public abstract class ApiTopstudentschart extends ApiUtils.BaseApi {

    public abstract FunctionDispatcherExt get2prizeReceivePop(DataToPrizeReceivePop needCoid, FunctionDispatcherExt preDP);

    public abstract void set2prizeDraw(ViewStub vs, RaffleSetModelBean bean);
}
