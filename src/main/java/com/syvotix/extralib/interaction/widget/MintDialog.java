/*
 * Shows a modal dialog fragment whose title, message and buttons come from chained setters after
 * build picks a one-button or two-button layout. The setters only store values, which are read
 * when the framework calls onCreateDialog and initView fills the inflated layout, so every setter
 * must run before show. show makes the fragment non-cancelable, and the built AlertDialog also
 * ignores back presses and outside touches, so only a button click closes it. Each click reaches
 * onClick, which runs the caller's listener, dismisses, and reports the click to the analytics
 * helper.
 */
package com.syvotix.extralib.interaction.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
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
import androidx.fragment.app.FragmentManager;

import com.syvotix.common.config.ConfigsCommon;
import com.syvotix.extralib.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Deprecated
public class MintDialog extends AppCompatDialogFragment implements View.OnClickListener {
    /**
     * Values for buttonType: 1 shows the one-button group with the neutral text, 2 shows the
     * two-button group with the positive and negative texts.
     */
    public static final int BUTTON_TYPE_SINGLE = 1;
    public static final int BUTTON_TYPE_DOUBLE = 2;

    @IntDef({BUTTON_TYPE_SINGLE, BUTTON_TYPE_DOUBLE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface BtnType {
    }

    /**
     * Set by build; the no-argument constructor leaves it 0, which matches neither case in
     * initView, so no button group is made visible.
     */
    private @BtnType
    int buttonType;
    private CharSequence title;
    private CharSequence message;
    private CharSequence positiveText;
    private View.OnClickListener positiveListener;
    private CharSequence negativeText;
    private View.OnClickListener negativeListener;
    private CharSequence neutralText;
    private View.OnClickListener neutralListener;

    private View view;
    private TextView tvTitle;
    private ImageView ivContentBg;
    private Button btnPositive;
    private View line;
    private Button btnNegative;
    private TextView tvNeutral;
    private TextView tvMessage;
    private boolean lineGone;
    private SpanCallback mSpanCallback;

    /**
     * Public no-argument constructor lets the fragment manager recreate the fragment; values from
     * the setters are not saved, which onCreate deals with by closing.
     */
    public MintDialog() {
    }

    /**
     * Entry point: creates the dialog and fixes its button layout; chain the setters on the
     * result, then call show.
     */
    public static MintDialog build(@BtnType int type) {
        MintDialog dialog = new MintDialog();
        dialog.buttonType = type;
        return dialog;
    }

    public MintDialog setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public MintDialog setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    /**
     * The listener may be null, in which case a click only dismisses the dialog.
     */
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

    /**
     * Read only by the one-button layout, while the positive and negative pairs are read only by
     * the two-button layout.
     */
    public MintDialog setNeutral(CharSequence text, View.OnClickListener listener) {
        this.neutralText = text;
        this.neutralListener = listener;
        return this;
    }


    @Override
    public void show(FragmentManager manager, String tag) {
        // Set before super.show so the dialog is created non-cancelable.
        setCancelable(false);
        try {
            // super.show commits a fragment transaction, which can throw, for example after the
            // activity has saved its state; debug builds rethrow, others print the trace and show
            // nothing.
            super.show(manager, tag);
        } catch (Exception e) {
            if (ConfigsCommon.isOpenWhenDebug()) {
                throw e;
            } else {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated (the device turned, the process restored) it has lost its type, texts and
        // listeners, so it closes instead of showing a blank dialog with no button to close it.
        if (savedInstanceState != null) {
            setShowsDialog(false);
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Depends on getActivity, so this runs only while attached; the layout is inflated without
        // a parent because the AlertDialog hosts it.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_mint, null);
        initView(view);
        builder.setView(view);
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        try {
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background lets the layout's own background show instead of
                // the default dialog frame.
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    private void initView(View view) {
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        tvTitle.setText(title);
        TextView tvMessage = view.findViewById(R.id.tvMessage);
        tvMessage.setText(message);
        // Only the views of the chosen group get text and this fragment as their click listener.
        switch (buttonType) {
            case BUTTON_TYPE_SINGLE:
                view.findViewById(R.id.groupSingle).setVisibility(View.VISIBLE);
                TextView tvNeutral = view.findViewById(R.id.tvNeutral);
                tvNeutral.setText(neutralText);
                tvNeutral.setOnClickListener(this);
                break;
            case BUTTON_TYPE_DOUBLE:
                view.findViewById(R.id.groupDouble).setVisibility(View.VISIBLE);
                Button btnPositive = view.findViewById(R.id.btnPositive);
                btnPositive.setText(positiveText);
                btnPositive.setOnClickListener(this);
                Button btnNegative = view.findViewById(R.id.btnNegative);
                btnNegative.setText(negativeText);
                btnNegative.setOnClickListener(this);
                break;
        }
        if (lineGone) {
            if (line != null) {
                line.setVisibility(View.GONE);
            }
        }
        // Runs after setText(message), so the callback can replace or restyle the plain message,
        // for instance with spans.
        if (mSpanCallback != null) {
            TextView tvContent = (TextView) view.findViewById(R.id.tvMessage);
            mSpanCallback.setSpanTitleText(tvContent);
        }
    }

    /**
     * Each branch calls the caller's listener before dismiss, so the listener runs while the
     * dialog is still attached.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnPositive) {
            if (positiveListener != null) {
                positiveListener.onClick(view);
            }
            dismiss();
        } else if (view.getId() == R.id.btnNegative) {
            if (negativeListener != null) {
                negativeListener.onClick(view);
            }
            // Failures from dismiss on the negative and neutral buttons are handled as in show;
            // the debug path tracks the click before rethrowing because the rethrow skips the
            // tracking call at the end.
            try {
                dismiss();
            } catch (Exception e) {
                if (ConfigsCommon.isOpenWhenDebug()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    throw e;
                } else {
                    e.printStackTrace();
                }
            }
        } else if (view.getId() == R.id.tvNeutral) {
            if (neutralListener != null) {
                neutralListener.onClick(view);
            }
            try {
                dismiss();
            } catch (Exception e) {
                if (ConfigsCommon.isOpenWhenDebug()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    throw e;
                } else {
                    e.printStackTrace();
                }
            }
        }
        // Reached after every branch when no exception escapes, so a normal click is tracked once.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public MintDialog setLineGone(boolean lineGone) {
        this.lineGone = lineGone;
        return this;
    }

    public MintDialog setSpannCallback(SpanCallback mSpanCallback) {
        this.mSpanCallback = mSpanCallback;
        return this;
    }

    /**
     * Receives the message TextView after its text is set, letting the caller style it.
     */
    public interface SpanCallback {
        void setSpanTitleText(TextView textView);
    }
}
