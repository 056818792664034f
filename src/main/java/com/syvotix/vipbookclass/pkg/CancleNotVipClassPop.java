/*
 * A centered popup that shows a title, a message and two buttons, and reports which button was
 * tapped to an optional listener. The constructor fills the texts, and initPopupContent applies
 * them to the inflated layout and wires the buttons. Each button first dismisses the popup, then
 * calls the listener if one is set, then reports the click to the analytics tracker. Custom button
 * labels and a visible title come only from the six-argument constructor. With the other
 * constructors, showTitle stays false and the title view is hidden.
 */
package com.syvotix.vipbookclass.pkg;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class CancleNotVipClassPop extends CenterPopupView {
    Activity context;
    private String title, message, cancleStr, confrimStr;
    private boolean showTitle;

    private TextView mTvTitle, mTvMessage;
    private OnConfirmListern onConfirmListern;
    private View mRootView;
    private boolean isHor;

    public CancleNotVipClassPop(Activity context, String title, String message) {
        super(context);
        this.context = context;
        this.title = title;
        this.message = message;
    }

    public CancleNotVipClassPop(Activity context, String title, String message, boolean isHor) {
        super(context);
        this.context = context;
        this.title = title;
        this.message = message;
        this.isHor = isHor;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_cancle_class_notvip;
    }

    /**
     * Only this constructor sets custom button labels and showTitle; the shorter ones leave the
     * labels null and showTitle false.
     */
    public CancleNotVipClassPop(Activity context, String title, String message, String cancleStr, String confrimStr, boolean showTitle) {
        super(context);
        this.context = context;
        this.title = title;
        this.message = message;
        this.cancleStr=cancleStr;
        this.confrimStr=confrimStr;
        this.showTitle=showTitle;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        mTvTitle = findViewById(R.id.tv_title);
        mTvMessage = findViewById(R.id.tv_message);

        mTvTitle.setText(title);
        // The string concatenation makes a null message display as the text "null" rather than an
        // empty line.
        mTvMessage.setText("" + message);
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                // The popup is dismissed before the listener runs, so a listener that opens
                // another popup or screen does so after this one starts closing.
                dismiss();
                if (onConfirmListern != null)
                    onConfirmListern.cancle();

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }

        });

        findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {

                dismiss();

                if (onConfirmListern != null)
                    onConfirmListern.onConfirm();

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }

        });

        TextView tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        TextView trv_confirm = (TextView) findViewById(R.id.tv_confirm);
        // Labels are replaced only by non-empty strings; a null or "" argument keeps the text
        // defined in the layout.
        if (tv_cancel!=null&&!TextUtils.isEmpty(cancleStr)) tv_cancel.setText(cancleStr);
        if (trv_confirm!=null&&!TextUtils.isEmpty(confrimStr)) trv_confirm.setText(confrimStr);

        if (mTvTitle != null) {
            // Setting the title text above is not enough on its own: with showTitle false (both
            // shorter constructors) the title view is GONE.
            mTvTitle.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * May be set before or after show(); while it is null, both buttons just dismiss.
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
        // Capping at the full window width lets the layout decide the actual width, up to edge to
        // edge.
        return XPopupUtils.getWindowWidth(getContext());
    }
}
