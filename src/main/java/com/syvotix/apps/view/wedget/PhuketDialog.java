/*
 * Builds and shows a non-cancelable alert-style dialog fragment with a background image, an
 * optional title, a message, an amount text, one positive button and a close icon. Callers set the
 * fields through chained setters (or directShow) before show. onCreateDialog inflates the layout,
 * and initView copies the fields into the views once, so setters called after the dialog is built
 * do not change it. A click on either control runs the matching listener and then dismisses, and
 * onDismiss forwards to the single stored dismiss listener. Lifecycle callbacks are also passed on
 * to the Sensors analytics helper.
 */
package com.syvotix.apps.view.wedget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.syvotix.talkshowonecloud.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class PhuketDialog extends DialogFragment implements View.OnClickListener {

    private CharSequence title;
    private CharSequence message;
    private CharSequence money;
    private CharSequence positiveText;
    private View.OnClickListener positiveListener;
    private View.OnClickListener negativeListener;
    /**
     * Drawable for the background image view; it stays 0 when setBackground is never called.
     */
    int resId;
    /**
     * Only one dismiss listener is kept; addDismissListener replaces any earlier one.
     */
    DialogInterface.OnDismissListener mOnDismissListener;

    /**
     * Returns a fresh instance on each call, so no state is shared between dialogs.
     */
    public static PhuketDialog getInstance() {
        return new PhuketDialog();
    }

    public PhuketDialog setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public PhuketDialog setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    public PhuketDialog setBackground(int resId) {
        this.resId = resId;
        return this;
    }

    public PhuketDialog setMoney(CharSequence money) {
        this.money = money;
        return this;
    }

    /**
     * The text labels the positive button; the listener, if non-null, runs before the dialog
     * dismisses itself.
     */
    public PhuketDialog setPositive(CharSequence positiveText, View.OnClickListener positiveListener) {
        this.positiveText = positiveText;
        this.positiveListener = positiveListener;
        return this;
    }

    public PhuketDialog setNegative(View.OnClickListener negativeListener) {
        this.negativeListener = negativeListener;
        return this;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Runs the caller's listener before the framework's own dismiss handling; a null listener
        // is skipped.
        if (null != mOnDismissListener) {
            mOnDismissListener.onDismiss(dialog);
        }
        super.onDismiss(dialog);
    }

    public void addDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
    }

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        // Each show(manager, tag) call makes the fragment non-cancelable, so back presses do not
        // close it. An exception from the transaction is printed and swallowed, which leaves no
        // dialog and gives the caller no signal.
        setCancelable(false);
        try {
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Brought back after a rotation or a restored process, the fragment has none of what the
        // setters gave it (texts, background, listeners), so it closes instead of showing blank
        // with buttons that do nothing.
        if (null != savedInstanceState) {
            setShowsDialog(false);
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // Inflated with a null parent because AlertDialog.Builder.setView hosts it; initView fills
        // it from the fields set before show.
        View view = inflater.inflate(R.layout.dialog_phuket, null);
        initView(view);
        builder.setView(view);
        builder.setCancelable(false);
        Dialog dialog = builder.create();
        try {
            Window dialogWindow = dialog.getWindow();
            if (null != dialogWindow) {
                // A transparent window lets the layout's own background image set the visible
                // shape in place of the default dialog frame.
                dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Outside touches do not cancel it either; only the two controls handled in onClick close
        // the dialog.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    private void initView(View view) {
        ImageView content = view.findViewById(lions.pkg.R.id.ivContentBg);
        content.setImageResource(resId);
        TextView tvTitle = view.findViewById(lions.pkg.R.id.tvTitle);
        TextView tvMessage = view.findViewById(lions.pkg.R.id.tvMessage);
        // With a null or empty title, the title view is removed and the message is set to 16sp to
        // stand alone; otherwise the message keeps its layout size.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
            tvMessage.setTextSize(16);
        } else {
            tvTitle.setText(title);
        }
        tvMessage.setText(message);
        // A null money or button text leaves that view empty.
        TextView tvMoney = view.findViewById(R.id.tvMoney);
        tvMoney.setText(money);
        Button positiveBtn = view.findViewById(R.id.positiveBtn);
        positiveBtn.setText(positiveText);
        positiveBtn.setOnClickListener(this);
        view.findViewById(R.id.negativeIv).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both branches call the listener first and dismiss second, so a listener still sees the
        // dialog showing; dismiss then leads to onDismiss and the dismiss listener.
        switch (v.getId()) {
            case R.id.positiveBtn:
                if (null != positiveListener) {
                    positiveListener.onClick(v);
                }
                dismiss();
                break;
            case R.id.negativeIv:
                if (null != negativeListener) {
                    negativeListener.onClick(v);
                }
                dismiss();
                break;
            default:
                break;
        }
        // Tracking runs for every click, including ids not handled above.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The varargs let callers leave out the dismiss listener, and only the first one passed is
     * used; tag becomes the fragment's tag in the FragmentManager.
     */
    public static void directShow(FragmentActivity activity, String title, CharSequence message, String money, int resId, String positiveText,
                                  View.OnClickListener positiveListener, View.OnClickListener negativeListener, String tag, DialogInterface.OnDismissListener... listener) {
        PhuketDialog dialog = PhuketDialog.getInstance();
        dialog.setTitle(title)
                .setMessage(message)
                .setMoney(money)
                .setBackground(resId)
                .setPositive(positiveText, positiveListener)
                .setNegative(negativeListener);
        if (null != listener && listener.length > 0) {
            dialog.addDismissListener(listener[0]);
        }
        // show already catches its own exceptions, so this catch mainly covers a failing
        // getSupportFragmentManager call, for example on a null activity.
        try {
            dialog.show(activity.getSupportFragmentManager(), tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This and the three overrides below only forward lifecycle and visibility changes to the
     * Sensors analytics helper after the framework's own handling.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
