/*
 * Shows a centered confirm/cancel dialog on XPopup's CenterPopupView that fills in a title and a
 * message and wires up two buttons. XPopup asks getImplLayoutId for the layout, which depends on
 * isHor, and then calls initPopupContent to look up the views, set their text and attach the click
 * handlers. Each button dismisses the popup first, then calls the optional listener, then reports
 * the click to the analytics helper. Custom button labels and title visibility come only from the
 * six-argument constructor. The other constructors leave showTitle false, so their title view ends
 * up hidden.
 */
package com.syvotix.extralib.utlis.pop;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.syvotix.extralib.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class BaseConFirmAndCnaclePop extends CenterPopupView {

    private TextView mTvTitle;
    private TextView mTvMessage;
    Activity context;
    private View mRootView;
    private OnConfirmListern onConfirmListern;
    private String title;
    private String message;
    private String cancleStr;
    private String confrimStr;
    private boolean showTitle;
    private boolean isHor;

    @Override
    protected int getImplLayoutId() {
        // Only the four-argument constructor sets isHor, so every other constructor gets the
        // vertical layout.
        if (isHor) {
            return R.layout.pop_base_confirm_cancle_hor;
        }
        return R.layout.pop_base_confirm_cancle;
    }

    public BaseConFirmAndCnaclePop(Activity context, String title, String message) {
        super(context);
        this.context = context;
        this.title = title;
        this.message = message;
    }

    public BaseConFirmAndCnaclePop(Activity context, String title, String message,boolean isHor) {
        super(context);
        this.context = context;
        this.title = title;
        this.message = message;
        this.isHor = isHor;
    }

    public BaseConFirmAndCnaclePop(Activity context, String title, String message, String cancleStr, String confrimStr, boolean showTitle) {
        super(context);
        this.context = context;
        this.title = title;
        this.message = message;
        this.cancleStr = cancleStr;
        this.confrimStr = confrimStr;
        this.showTitle = showTitle;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        this.mTvTitle = (TextView) findViewById(R.id.tv_title);
        this.mTvMessage = (TextView) findViewById(R.id.tv_message);
        mTvTitle.setText(title);
        // Concatenating with an empty string turns a null message into the visible text "null"
        // instead of passing null to setText.
        mTvMessage.setText("" + message);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If setOnConfirmListern was never called, the listener is null and a click only
                // closes the dialog.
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
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvConfirm = findViewById(R.id.tv_confirm);
        // Null or empty labels keep the text defined in the layout; only non-empty strings replace
        // it.
        if (tvCancel != null && !TextUtils.isEmpty(cancleStr)) {
            tvCancel.setText(cancleStr);
        }
        if (tvConfirm != null && !TextUtils.isEmpty(confrimStr)) {
            tvConfirm.setText(confrimStr);
        }
        // showTitle stays false unless the six-argument constructor passed true, so the two
        // shorter constructors set the title text and then hide it.
        if (mTvTitle != null) {
            mTvTitle.setVisibility(showTitle ? VISIBLE : GONE);
        }
    }

    /**
     * The click handlers read this field when a click happens, so the listener can be set before
     * or after the popup is shown.
     */
    public void setOnConfirmListern(OnConfirmListern onConfirmListern) {
        this.onConfirmListern = onConfirmListern;
    }

    public interface OnConfirmListern {
        void onConfirm();

        void cancle();
    }

    @Override
    protected int getMaxWidth() {
        // Caps the popup width at the full window width.
        return XPopupUtils.getWindowWidth(getContext());
    }
}
