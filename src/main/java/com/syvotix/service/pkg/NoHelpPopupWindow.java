package com.syvotix.service.pkg;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * The pop-up under "no help" with the two reasons an answer did not help: the top one (the answer
 * misses the question) and the bottom one (the answer is unclear). A tap reports the reason and
 * closes the pop-up.
 */
public class NoHelpPopupWindow extends PopupWindow {

    public interface OnNoHelpPopupListener {
        void onTopClick();

        void onBottomClick();
    }

    public NoHelpPopupWindow(Context context, OnNoHelpPopupListener listener) {
        super(LayoutInflater.from(context).inflate(R.layout.popup_no_help_modulesaccount, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        View content = getContentView();
        content.findViewById(R.id.tv_no_help_top).setOnClickListener(v -> {
            dismiss();
            listener.onTopClick();
        });
        content.findViewById(R.id.tv_no_help_bottom).setOnClickListener(v -> {
            dismiss();
            listener.onBottomClick();
        });
    }
}
