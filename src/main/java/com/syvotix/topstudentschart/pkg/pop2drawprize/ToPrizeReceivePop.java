/*
 * Step in a FunctionDispatcherExt chain that shows PrizeReceivePop with the context, number and
 * copy text from dataFunc. When invalidateData() returns true, the popup is skipped and the chain
 * moves on at once.
 */
package com.syvotix.topstudentschart.pkg.pop2drawprize;

import com.syvotix.standard.base.fp.FunctionDispatcherExt;
import com.syvotix.topstudentschart.export.DataToPrizeReceivePop;
import com.syvotix.topstudentschart.pkg.PrizeReceivePop;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class ToPrizeReceivePop extends FunctionDispatcherExt<DataToPrizeReceivePop> {
    public ToPrizeReceivePop(DataToPrizeReceivePop data, FunctionDispatcherExt preFunction) {
        super(data,preFunction);
    }

    @Override
    public void run() {
        if(!invalidateData()){
            final PrizeReceivePop finalInst = new PrizeReceivePop(dataFunc.context, dataFunc.num, dataFunc.wechat);

            // the next dispatcher runs once the popup is dismissed
            new XPopup.Builder(dataFunc.context)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            super.onDismiss(popupView);
                            // Qualified super calls the outer class's inherited run; a plain super
                            // here would refer to SimpleCallback.
                            ToPrizeReceivePop.super.run();
                        }
                    })
                    .asCustom(finalInst)
                    .show();
        }else {
            super.run();
        }
    }

    @Override
    public void setData(DataToPrizeReceivePop data) {
        // run reads dataFunc each time, so data replaced here applies to the next run.
        dataFunc=data;
    }
}
