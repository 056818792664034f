/*
 * Shows a message in a dialog fragment and reports through DialogClickListener whether the user
 * confirmed. The normal and single factories set the content, the listener and the single flag on
 * a new instance; onCreateView inflates dialog_confirm, binds the views and applies that state,
 * hiding the cancel button and its divider when single is set. onClick closes the dialog first and
 * then reports the result, and onDestroyView releases the binding.
 */
package io.agora.education.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import io.agora.education.R;

/****************************************
 * 功能说明: 确认对话框: a message with cancel and confirm, or confirm alone
 ****************************************/
public class ConfirmDialog extends DialogFragment {
    public interface DialogClickListener {
        /**
         * Receives true only for the confirm button; any other clicked view gives false.
         */
        void clickConfirm(boolean confirm);
    }

    TextView tv_content;
    TextView tv_dialog_cancel;
    TextView tv_dialog_confirm;
    View line2;

    /**
     * These three values are set only by the factories before the dialog is shown, and
     * onCreateView reads them.
     */
    private String content;
    private boolean single;
    private DialogClickListener listener;
    private Unbinder unbinder;

    public static ConfirmDialog normal(String content, DialogClickListener listener) {
        ConfirmDialog dialog = new ConfirmDialog();
        dialog.content = content;
        dialog.listener = listener;
        return dialog;
    }

    /**
     * Builds the dialog through normal and then sets only the flag, so the cancel button and line2
     * are hidden.
     */
    public static ConfirmDialog single(String content, DialogClickListener listener) {
        ConfirmDialog dialog = normal(content, listener);
        dialog.single = true;
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_confirm, container, false);
        unbinder = ButterKnife.bind(this, view);
        tv_content.setText(content);
        tv_dialog_cancel.setVisibility(single ? View.GONE : View.VISIBLE);
        line2.setVisibility(single ? View.GONE : View.VISIBLE);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The dialog does not close when the user touches outside it. The Dialog exists only
            // after onCreateView, so the null check covers a fragment that has no dialog.
            dialog.setCanceledOnTouchOutside(false);
        }
    }

    public void onClick(View view) {
        // The dialog is dismissed before the listener runs, so the listener never sees it still on
        // screen.
        dismiss();
        if (listener != null) {
            listener.clickConfirm(view.getId() == R.id.tv_dialog_confirm);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            // Skipped if onCreateView never ran, because then there is no binding to release.
            unbinder.unbind();
        }
    }
}
