package com.syvotix.baselib.utils;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.syvotix.baselib.R;

/**
 * The classroom's toasts: plain text, a toast of the given layout (whose toastContent the caller
 * fills), or a tip of the given layout showing the text in the middle of the screen.
 */
public class MyToastUtil {
    public static void showLong(String text) {
        Toast.makeText(Utils.getApp(), text, Toast.LENGTH_LONG).show();
    }

    /** Shows a toast of the layout and hands its view back to be filled. */
    public static View showCustomLong(int layoutRes) {
        View view = LayoutInflater.from(Utils.getApp()).inflate(layoutRes, null);
        Toast toast = new Toast(Utils.getApp());
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        return view;
    }

    public static void showTip(int layoutRes, CharSequence text) {
        View view = showCustomLong(layoutRes);
        TextView content = view.findViewById(R.id.toastContent);
        if (content != null) {
            content.setText(text);
        }
    }
}
