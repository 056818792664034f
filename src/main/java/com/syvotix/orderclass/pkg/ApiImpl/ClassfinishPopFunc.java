/*
 * Forms one FunctionDispatcherExt step that shows a class-finished popup when its data is valid
 * and calls the inherited run only after the user leaves the popups. When invalidateData() is
 * false, ClassFinishSuccessPop opens. Confirming it opens a ShareBooksClassPop2 whose dismissal
 * calls super.run(); dismissing the first popup calls super.run() at once. When invalidateData()
 * is true, no popup is shown and super.run() is called directly.
 */
package com.syvotix.orderclass.pkg.ApiImpl;

import android.text.TextUtils;

import com.syvotix.apps.wedget.ClassFinishSuccessPop;
import com.syvotix.apps.wedget.ShareBooksClassPop2;
import com.syvotix.standard.base.fp.Function;
import com.syvotix.standard.base.fp.FunctionDispatcherExt;
import com.syvotix.vipbookclass.export.takeclass.DataClassfinishPop;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

class ClassfinishPopFunc extends FunctionDispatcherExt<DataClassfinishPop> {

    ClassfinishPopFunc(DataClassfinishPop dataClassfinishPop, Function next) {
        super(dataClassfinishPop, next);
    }

    @Override
    public void setData(DataClassfinishPop dataClassfinishPop) {
        // dataFunc is the inherited field that run() reads the activity and share URL from.
        this.dataFunc = dataClassfinishPop;
    }

    @Override
    public void run() {
        if(!invalidateData()) {
            ClassFinishSuccessPop pop = new ClassFinishSuccessPop(dataFunc.activity);
            pop.setOnConfirmLiseren(new ClassFinishSuccessPop.OnConfirmLiseren() {
                @Override
                public void onConfirm() {
                    // getUrl() is preferred; when it is null or empty, getURL() supplies the link
                    // instead. Example: getUrl() returns "", so the getURL() value is passed.
                    ShareBooksClassPop2 shareBooksClassPop = new ShareBooksClassPop2(dataFunc.activity, !TextUtils.isEmpty(dataFunc.d.getUrl()) ? dataFunc.d.getUrl() : dataFunc.d
                            .getURL());
                    // super.run() is deferred to the share popup's onDismiss, so nothing further
                    // runs until that popup closes.
                    new XPopup.Builder(dataFunc.activity)
                            .setPopupCallback(new SimpleCallback() {
                                @Override
                                public void onDismiss(BasePopupView popupView) {
                                    // The qualified ClassfinishPopFunc.super is needed because a
                                    // plain super inside this anonymous class would refer to
                                    // SimpleCallback.
                                    ClassfinishPopFunc.super.run();
                                }
                            })
                            .asCustom(shareBooksClassPop)
                            .show();
                }

                @Override
                public void onDissmiss() {
                    ClassfinishPopFunc.super.run();
                }
            });
            new XPopup.Builder(dataFunc.activity)
                    .asCustom(pop)
                    .show();
        }
        else {
            // With invalid data no popup is built, so dataFunc.activity is never touched.
            super.run();
        }
    }
}
