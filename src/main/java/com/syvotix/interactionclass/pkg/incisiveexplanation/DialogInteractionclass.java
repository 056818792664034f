/*
 * Shows a message and two buttons in a dialog built from dialog_interactionclass. setMsg and
 * setCancel must be called before the dialog is first created, because onCreate copies their
 * values into the views only once. A null value keeps the layout's own text.
 */
package com.syvotix.interactionclass.pkg.incisiveexplanation;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.syvotix.interactionclass.pkg.R;

/**
 * The interaction class's two-button question (mobile data before caching the videos, or leaving
 * the explanation for the practice). The listener hears which button was pressed; both close it.
 */
class DialogInteractionclass extends Dialog {
    interface DialogListerer {
        void cancle(Dialog dialog);

        void confirm(Dialog dialog);
    }

    private final DialogListerer listener;
    private String msg;
    private String cancel;

    DialogInteractionclass(Context context, DialogListerer listener) {
        super(context);
        this.listener = listener;
    }

    void setMsg(String msg) {
        this.msg = msg;
    }

    void setCancel(String cancel) {
        this.cancel = cancel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_interactionclass);
        // Back presses and outside touches do not close the dialog. Only the two buttons or a
        // direct dismiss call end it.
        setCancelable(false);
        TextView msgView = findViewById(R.id.tv_interaction_dialog_msg);
        TextView cancelView = findViewById(R.id.tv_interaction_dialog_cancel);
        if (msg != null) msgView.setText(msg);
        if (cancel != null) cancelView.setText(cancel);
        cancelView.setOnClickListener(v -> {
            // The dialog is dismissed before the listener runs, so the listener receives a dialog
            // that is already closing.
            dismiss();
            listener.cancle(this);
        });
        findViewById(R.id.tv_interaction_dialog_confirm).setOnClickListener(v -> {
            dismiss();
            listener.confirm(this);
        });
    }
}
