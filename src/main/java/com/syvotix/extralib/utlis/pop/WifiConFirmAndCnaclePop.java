/*
 * Shows a centered confirm/cancel dialog on XPopup's CenterPopupView that displays only a message.
 * isHor picks either the Wi-Fi layout or the shared confirm/cancel layout. initPopupContent sets
 * the message text and wires the cancel and confirm buttons to dismiss, call the optional listener
 * and report the click for analytics. An optional back view only dismisses the popup. No title is
 * set here, whichever layout is used.
 */
package com.syvotix.extralib.utlis.pop;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.syvotix.extralib.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class WifiConFirmAndCnaclePop extends CenterPopupView {

    private TextView mTvTitle;
    private TextView mTvMessage;
    Activity context;
    private View mRootView;
    /**
     * The field is public, so callers can assign it directly as well as through the setter; either
     * way it is read only at click time.
     */
    public OnConfirmListern onConfirmListern;
    private String title;
    private String message;
    private boolean isHor;

    public WifiConFirmAndCnaclePop(Activity context, String message) {
        super(context);
        this.context = context;
        this.message = message;
    }

    public WifiConFirmAndCnaclePop(Activity context, String message, boolean isHor) {
        super(context);
        this.context = context;
        this.message = message;
        this.isHor = isHor;
    }

    @Override
    protected int getImplLayoutId() {
        // Only the three-argument constructor sets isHor; the two-argument constructor always uses
        // the shared layout.
        if (isHor) {
            return R.layout.pop_show_wifi;
        }
        return R.layout.pop_base_confirm_cancle;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        this.mTvMessage = (TextView) findViewById(R.id.tv_message);
        // A null message is shown as the text "null" because of the string concatenation.
        mTvMessage.setText("" + message);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onConfirmListern != null) {
                    onConfirmListern.cancle();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onConfirmListern != null) {
                    onConfirmListern.onConfirm();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The null check lets layouts without an iv_back view work; the back view closes the popup
        // without notifying the listener.
        View ivback = findViewById(R.id.iv_back);
        if (ivback != null) {
            ivback.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    public void setOnConfirmListern(OnConfirmListern onConfirmListern) {
        this.onConfirmListern = onConfirmListern;
    }

    public interface OnConfirmListern {
        void onConfirm();

        void cancle();
    }

    @Override
    protected int getMaxWidth() {
        return XPopupUtils.getWindowWidth(getContext());
    }
}
