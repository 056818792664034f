/*
 * A non-cancelable alert dialog fragment with a title, a message, and either one neutral button or
 * a positive/negative pair. Callers create it with build, choosing the button layout, then chain
 * setters that only store texts, listeners and an optional span callback. The fragment framework
 * later calls onCreateDialog, which inflates the layout and applies those stored values in
 * initView. Every button click runs its listener if one is set, dismisses the dialog and reports
 * the click to the analytics helper.
 */
package com.syvotix.classtool.pkg.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentManager;

import com.syvotix.classtool.pkg.R;
import com.syvotix.common.config.ConfigsCommon;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MintDialog extends AppCompatDialogFragment implements View.OnClickListener {

    @IntDef({BUTTON_TYPE_SINGLE, BUTTON_TYPE_DOUBLE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface BtnType {}

    public static final int BUTTON_TYPE_SINGLE = 1;
    public static final int BUTTON_TYPE_DOUBLE = 2;
    private Button btnNegative;
    private Button btnPositive;
    private View line;

    /**
     * The type is stored without a runtime check; the IntDef only guides lint. A value other than
     * 1 or 2 wires no buttons at all.
     */
    public static MintDialog build(@BtnType int buttonType) {
        MintDialog dialog = new MintDialog();
        dialog.buttonType = buttonType;
        return dialog;
    }

    private CharSequence title;
    private CharSequence message;

    private Group groupSingle;
    private Group groupDouble;
    private TextView tvNeutral;

    private boolean lineGone;

    public interface SpanCallback {
        void setSpanTitleText(TextView tv_title);
    }

    /**
     * Like every setter here it only stores the value, which reaches the views in initView, so
     * calls made after the dialog's view is built change nothing on screen.
     */
    public MintDialog setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public MintDialog setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    public MintDialog setPositive(CharSequence text, View.OnClickListener listener) {
        this.positiveText = text;
        this.positiveListener = listener;
        return this;
    }

    public MintDialog setNegative(CharSequence text, View.OnClickListener listener) {
        this.negativeText = text;
        this.negativeListener = listener;
        return this;
    }

    public MintDialog setNeutral(CharSequence text, View.OnClickListener listener) {
        this.neutralText = text;
        this.neutralListener = listener;
        return this;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Forced on every show, so the back key cannot close the dialog; only its buttons can.
        setCancelable(false);
        // show can throw, for example when committing after the host's state is saved. When
        // ConfigsCommon.isOpenWhenDebug() is true the exception is rethrown; otherwise it is only
        // printed and the dialog does not appear.
        try {
            super.show(manager, tag);
        } catch (Exception e) {
            if (ConfigsCommon.isOpenWhenDebug()){
                throw e;
            }
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Inflated without a parent because the AlertDialog hosts it. initView runs before create
        // so the content is set when the dialog is built.
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_mint, null);
        initView(view);
        builder.setView(view)
                .setCancelable(false);
        AlertDialog dialog = builder.create();
        try {
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background lets the inflated layout's own drawable give the
                // dialog its shape in place of the default alert frame.
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Combined with the non-cancelable builder and fragment, taps outside the dialog also do
        // nothing.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }


    private View view;
    private TextView tvTitle;
    private TextView tvMessage;
    private ImageView ivContentBg;

    private void initView(View view) {
        tvTitle = view.findViewById(R.id.tvTitle);
        tvTitle.setText(title);
        tvMessage = view.findViewById(R.id.tvMessage);
        tvMessage.setText(message);
        // 设置按钮
        switch (buttonType) {
            case BUTTON_TYPE_SINGLE: {
                view.findViewById(R.id.groupSingle).setVisibility(View.VISIBLE);
                tvNeutral = view.findViewById(R.id.tvNeutral);
                tvNeutral.setText(neutralText);
                tvNeutral.setOnClickListener(this);
                break;
            }
            case BUTTON_TYPE_DOUBLE: {
                view.findViewById(R.id.groupDouble).setVisibility(View.VISIBLE);
                btnPositive = view.findViewById(R.id.btnPositive);
                btnPositive.setText(positiveText);
                btnPositive.setOnClickListener(this);
                btnNegative = view.findViewById(R.id.btnNegative);
                btnNegative.setText(negativeText);
                btnNegative.setOnClickListener(this);
                break;
            }
        }

        if (lineGone && line != null) {
            line.setVisibility(View.GONE);
        }
        // The callback is handed the message TextView, looked up again here. Because it runs after
        // setText above, it can replace the plain message with styled text.
        if (mSpanCallback != null) {
            TextView tvMessage = view.findViewById(R.id.tvMessage);
            mSpanCallback.setSpanTitleText(tvMessage);
        }
    }

    @Override
    public void onClick(View v) {
        // The listener runs before dismiss, so it still sees the dialog attached.
        if (v.getId() == R.id.btnPositive) {
            if (positiveListener != null) {
                positiveListener.onClick(v);
            }
            dismiss();
        } else if (v.getId() == R.id.btnNegative) {
            if (negativeListener != null) {
                negativeListener.onClick(v);
            }
            dismiss();
        } else if (v.getId() == R.id.tvNeutral) {
            if (neutralListener != null) {
                neutralListener.onClick(v);
            }
            // Only the neutral dismiss is guarded. In the debug case the click is tracked before
            // rethrowing, because the rethrow skips the final tracking call.
            try {
                dismiss();
            } catch (Exception e) {
                if (ConfigsCommon.isOpenWhenDebug()){
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    throw e;
                }
                e.printStackTrace();
            }
        }
        // Reached for every click unless an exception was rethrown above.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Stays 0 if the dialog is created without build, in which case neither switch branch matches
     * and no buttons are wired.
     */
    private int buttonType;

    private CharSequence positiveText;
    private CharSequence negativeText;
    private CharSequence neutralText;

    private View.OnClickListener positiveListener;
    private View.OnClickListener negativeListener;
    private View.OnClickListener neutralListener;

    private SpanCallback mSpanCallback;

    public MintDialog setLineGone(boolean lineGone) {
        this.lineGone = lineGone;
        return this;
    }


    public MintDialog setSpannCallback(SpanCallback callback) {
        this.mSpanCallback = callback;
        return this;
    }

}
