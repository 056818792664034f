package com.syvotix.baselib.utils;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.syvotix.baselib.R;

/**
 * Toasts of the classroom, plain or with a layout of their own.
 */
public class MyToastUtil {

    public static void showLong(String text) {
        ToastUtil.showLong(text);
    }

    /**
     * A toast of the layout with the text in its toastContent view.
     */
    public static void showTip(int layoutId, CharSequence text) {
        View view = showCustomLong(layoutId);
        TextView content = view.findViewById(R.id.toastContent);
        if (content != null) content.setText(text);
    }

    /**
     * Shows a long toast of the layout and gives its view, to fill in.
     */
    @SuppressWarnings("deprecation")
    public static View showCustomLong(int layoutId) {
        View view = LayoutInflater.from(Utils.getApp()).inflate(layoutId, null);
        Toast toast = new Toast(Utils.getApp());
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
        return view;
    }
}
