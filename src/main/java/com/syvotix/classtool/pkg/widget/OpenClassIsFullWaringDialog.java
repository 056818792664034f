/*
 * A centered warning popup with a close icon that dismisses it and a go-to icon that forwards to
 * an optional listener. The popup base class takes its layout from getImplLayoutId and then calls
 * initPopupContent, where both clicks are wired. Every click is also reported to the analytics
 * helper.
 */
package com.syvotix.classtool.pkg.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.syvotix.classtool.pkg.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class OpenClassIsFullWaringDialog extends CenterPopupView {

    private ImageView warningClose,warningGoto;

    private WarningOperatorListener mListener;

    public interface WarningOperatorListener{
        void goTo();
    }

    /**
     * Read at click time, so it can be set any time before the user taps go-to.
     */
    public void setWarningOperatorListener(WarningOperatorListener listener){
        mListener = listener;
    }


    public OpenClassIsFullWaringDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.openc_dialog_is_full;
    }

    @Override
    protected void initPopupContent() {
        // The base setup must run first so the implementation layout is in place before the icons
        // are looked up.
        super.initPopupContent();
        warningClose = findViewById(R.id.warningClose);
        warningGoto =  findViewById(R.id.warningGoto);

        warningClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        warningGoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The go-to click does not dismiss the popup, leaving that to the listener. With
                // no listener set, the click is only tracked.
                if(mListener!=null){
                    mListener.goTo();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
