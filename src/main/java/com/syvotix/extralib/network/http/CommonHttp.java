/*
 * Checks the user's VIP status with a signed POST and turns the answer into one of three
 * callbacks. A result of 1 calls onVip directly. A result of 0 shows a centered popup that ignores
 * back presses and outside touches, so the user leaves it only through its two buttons, which
 * close it and then call onOpen or onCancel. Any other value, including the bean's default of -1,
 * and failed requests produce no callback, since cantRequest and onEnd are empty.
 */
package com.syvotix.extralib.network.http;

import android.content.Context;
import android.view.View;

import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.extralib.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;

/**
 * @描述: 通用
 */
public class CommonHttp {

    /**
     * 校验vip状态
     */
    public static void checkVipStatus(Context context, VipStatusCallback callback) {
        // addSign returns the map with signing parameters added; the cast requires it to return a
        // HashMap.
        HashMap<String, String> params = (HashMap<String, String>) URLUtils.addSign(new HashMap<>());
        // postAllURL takes a path relative to the shared API host; HttpUtil adds the host.
        HttpUtil.postAllURL("api/AppChildEnglish/GetIsVipPro", params, new CallBackForRetrofitChild<VipStatusBean>() {
            @Override
            public void cantRequest(int... codes) {
            }

            @Override
            protected void onSucceed(VipStatusBean vipStatusBean) {
                // super runs first so the base callback's success handling happens before the
                // popup or the callback.
                super.onSucceed(vipStatusBean);
                if (vipStatusBean.getIsVipPro() == 0) {
                    new XPopup.Builder(context)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .asCustom(new CenterPopupView(context) {
                                @Override
                                protected void initPopupContent() {
                                    super.initPopupContent();
                                    findViewById(R.id.tv_know).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The popup is dismissed before the callback runs, so
                                            // the callback starts with the popup already closing.
                                            dismiss();
                                            callback.onOpen();
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                        }
                                    });
                                    findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dismiss();
                                            callback.onCancel();
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                        }
                                    });
                                }

                                @Override
                                protected int getImplLayoutId() {
                                    // This layout must contain tv_know and tv_cancel, which
                                    // initPopupContent looks up.
                                    return R.layout.pop_open_vip;
                                }
                            }).show();

                } else if (vipStatusBean.getIsVipPro() == 1) {
                    callback.onVip();
                }
            }

            @Override
            public void onEnd() {
            }
        });
    }

    public interface VipStatusCallback {
        void onOpen();

        void onCancel();

        void onVip();
    }
}
