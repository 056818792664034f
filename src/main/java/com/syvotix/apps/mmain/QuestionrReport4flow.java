/*
 * Shows the questionnaire popup as one step of a function dispatcher chain. When invalidateData()
 * is true, run() passes straight to the inherited run() and stops. Otherwise it builds the popup
 * from the data's activity and d, and posts it to the main thread 2.5 seconds later. Confirming
 * opens BannerIsShareWebActivity with the same d and a fixed title.
 */
package com.syvotix.apps.mmain;

import android.os.Handler;
import android.os.Looper;

import com.syvotix.apps.mhome.BannerIsShareWebActivity;
import com.syvotix.apps.wedget.HomeReporttPop;
import com.syvotix.standard.base.fp.FunctionDispatcherExt;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class QuestionrReport4flow extends FunctionDispatcherExt<DataActivityQuestionReport> {

  QuestionrReport4flow(DataActivityQuestionReport dataFunc, FunctionDispatcherExt dispatcherExt) {
    super(dataFunc, dispatcherExt);
  }

  @Override
  public void run() {
    if (invalidateData()) {
      super.run();
      return;
    }

    HomeReporttPop homeReporttPop =
            new HomeReporttPop(dataFunc.mActivity, dataFunc.d);

    homeReporttPop.setOnConfirmClickListener(new HomeReporttPop.OnConfirmClickListener() {
      @Override
      public void onGoStudy() {
        BannerIsShareWebActivity
                .startActivity(dataFunc.mActivity, dataFunc.d, "问卷调查");
      }

      @Override
      public void onDismiss() {
      }
    });


    // Posting to the main looper makes the show run on the UI thread 2500 ms later, even if run()
    // was called from another thread; dismissOnBackPressed(false) keeps the back key from closing
    // the popup.
    new Handler(Looper.getMainLooper())
            .postDelayed(() ->
                    new XPopup.Builder(dataFunc.mActivity).dismissOnBackPressed(false)
                            .setPopupCallback(new SimpleCallback() {

                              @Override
                              public void onCreated(BasePopupView popupView) {
                              }


                              @Override
                              public void onDismiss(BasePopupView popupView) {
                              }
                            }).asCustom(homeReporttPop).show(), 2500);

  }

  @Override
  public void setData(DataActivityQuestionReport dataFunc) {
    this.dataFunc = dataFunc;
  }

}
