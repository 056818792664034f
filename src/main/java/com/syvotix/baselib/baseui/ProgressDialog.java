/*
 * Builds the waiting dialog's view in code, a centred vertical spinner above the text set
 * beforehand, and shows it at once under a fixed tag.
 */
package com.syvotix.baselib.baseui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A waiting dialog with a spinner and a line of text.
 */
public class ProgressDialog extends DialogFragment {

    private static final String TAG = "baselib_progress";
    private String content;

    public void setContent(String content) {
        this.content = content;
    }

    public void show(FragmentManager manager) {
        // Skips a second show of the same fragment and any show after the host's state is saved,
        // where committing would throw.
        if (isAdded() || manager.isStateSaved()) return;
        showNow(manager, TAG);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // Converts 24 dp to pixels: at density 2.0 this gives 48 pixels on each side, and the cast
        // drops any fraction.
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(requireContext()));
        TextView text = new TextView(requireContext());
        // The text is read only when the dialog is made, so setContent on a dialog already showing
        // leaves it unchanged.
        text.setText(content);
        layout.addView(text);
        Dialog dialog = new Dialog(requireContext());
        dialog.setContentView(layout);
        return dialog;
    }
}
