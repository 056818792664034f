/*
 * Shows a red-packet popup in one of two variants, chosen by dataFunc.isScholarship(), as one step
 * of a function dispatcher chain. run() skips to the inherited run() when invalidateData() is
 * true. Otherwise it shows CustomPopup and calls the inherited run() only from onDismiss, so the
 * next step waits until the popup closes. Both of the popup's buttons log analytics events and
 * then dismiss it, which triggers that continuation.
 */
package com.syvotix.apps.mmain;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.syvotix.apps.utils.ToastUtil;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.extralib.utlis.analysis.umeng.MobclickAgentEventImpl;
import com.syvotix.standard.base.fp.FunctionDispatcherExt;
import com.syvotix.talkshowonecloud.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

public class ScholarshipRedpackagePop extends FunctionDispatcherExt<DatScholarshipRedpackagepop> {
  ScholarshipRedpackagePop(DatScholarshipRedpackagepop dataFunc, FunctionDispatcherExt dispatcherExt) {
    super(dataFunc, dispatcherExt);
  }

  @Override
  public void setData(DatScholarshipRedpackagepop dataFunc) {
    this.dataFunc = dataFunc;
  }

  @Override
  public void run() {
    if (invalidateData()) {
      super.run();
      return;
    }

    new XPopup.Builder(dataFunc.mActivity)
            .setPopupCallback(new SimpleCallback() {

              @Override
              public void onCreated(BasePopupView basePopupView) {
                // Counts one display each time the popup is created, under a key chosen by the
                // same flag.
                MobclickAgentEventImpl.onEvent(dataFunc.getActivity(),
                        dataFunc.isScholarship() ? "PopupScholarshipBag_sum" : "PopupTrialBag_sum");
              }

              @Override
              public void onDismiss(BasePopupView basePopupView) {
                // The qualified super call reaches the dispatcher's run() from inside the
                // anonymous callback; on the popup path this is the only place the chain
                // continues.
                ScholarshipRedpackagePop.super.run();
              }
            }).asCustom(new CustomPopup(dataFunc.getActivity())).show();
  }

  /**
   * Inner, non-static class, so onCreate can read the outer dataFunc and call AnalysisEvent.
   */
  class CustomPopup extends CenterPopupView {
    public CustomPopup(Context context) {
      super(context);
    }

    @Override
    protected int getMaxWidth() {
      return super.getMaxWidth();
    }

    @Override
    protected int getPopupWidth() {
      return 0;
    }


    @Override
    protected int getPopupHeight() {
      return 0;
    }


    @Override
    protected int getMaxHeight() {
      return super.getMaxHeight();
    }


    @Override
    protected PopupAnimator getPopupAnimator() {
      return super.getPopupAnimator();
    }

    @Override
    protected int getImplLayoutId() {
      return R.layout.custom_popup_sholarshipredpkgpop;
    }

    @Override
    protected void onCreate() {
      super.onCreate();
      // Background, title and message all switch on the same flag. The title id comes from the
      // com.syvotix.privacy.pkg R class, not this app's R.
      findViewById(R.id.rlt_main).setBackgroundResource(dataFunc.isScholarship() ? R.drawable.scholarship_down : R.drawable.tryclass_down);
      ((TextView)findViewById(com.syvotix.privacy.pkg. R.id.pop_title)).setText(dataFunc.isScholarship() ? "奖学金红包" : "试课红包");
      ((TextView)findViewById(R.id.pop_msg)).setText(dataFunc.isScholarship()
              ? "你已购课课时即将上完送你80元奖学金以资鼓励" : "送你80元学习基金买课更优惠呦！");
      // Positive button: logs the value 1 and reports a view-details event with an empty close
      // position, then dismisses.
      findViewById(R.id.toHaveALook).setOnClickListener(v -> {
        MobclickAgentEventImpl.onEventValue(dataFunc.mActivity,
                dataFunc.isScholarship() ? "PopupScholarshipBag_click" : "PopupTrialBag_click",
                dataFunc.isScholarship() ? "奖学金红包弹窗" : "试课红包弹窗",
                dataFunc.isScholarship() ? "点击去使用" : "点击去购买", 1);

        AnalysisEvent(dataFunc.isScholarship() ? "奖学金弹框" : "试课红包弹框", true, "");

        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      });
      // Close button: shows a toast saying the packet was added to the user's rewards, logs the
      // value -1, and reports a close at the bottom-middle position before dismissing.
      findViewById(R.id.iv_dissmiss).setOnClickListener(v -> {
        ToastUtil.showToast("红包已加入到我的奖励中，您可以在我的-我的奖励中查看");

        MobclickAgentEventImpl.onEventValue(dataFunc.mActivity,
                dataFunc.isScholarship() ? "PopupScholarshipBag_click" : "PopupTrialBag_click",
                dataFunc.isScholarship() ? "奖学金红包弹窗" : "试课红包弹窗",
                "点击关闭", -1);

        AnalysisEvent(dataFunc.isScholarship() ? "奖学金弹框" : "试课红包弹框", false, "底部中间");

        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      });
    }
  }

  /**
   * Builds the AdvertisingPopup properties for the home-page popup; is_close is always the inverse
   * of isViewDetails. Example: the close button passes false, giving is_view_details false,
   * is_close true and colse_position set to the third argument. The positive button passes true,
   * so colse_position is left out entirely.
   */
  void AnalysisEvent(String popupTitle, boolean isViewDetails, String colsePosition){
    Map<String, Object> maps = new HashMap<>();
    maps.put("popup_title", popupTitle);
    maps.put("popup_position", "首页");
    maps.put("is_view_details", isViewDetails);
    maps.put("is_close", !isViewDetails);
    if(!isViewDetails) {
      maps.put("colse_position", colsePosition);
    }

    AnalysisUtils.getInstance().addAnalysisEvent(dataFunc.mActivity, "AdvertisingPopup", maps);
  }
}
