/*
 * Shows a small popup, centered on an anchor view, that says whether the device has a connected
 * network and gives that network's type name. getInstance creates one shared instance lazily with
 * double-checked locking. setViewAndActivity must be called before showPopupWindow, which
 * otherwise does nothing. Each show inflates a fresh layout, builds a new popup window and reads
 * the connection state at that moment.
 */
package com.zalnotra.toolcase;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnotra.R;
import com.zalnotra.ui.view.BasePopupWindow;

/**
 * Class: 网络状态弹出窗, shows whether the device is online and over which network.
 */
public class NetworkStatusPopupWindow {
    /**
     * volatile, so a thread that sees a non-null instance in the unlocked check also sees a fully
     * constructed object.
     */
    private static volatile NetworkStatusPopupWindow instance;
    private View anchorView;
    private Activity activity;

    public static NetworkStatusPopupWindow getInstance() {
        if (instance == null) {
            synchronized (NetworkStatusPopupWindow.class) {
                if (instance == null) {
                    instance = new NetworkStatusPopupWindow();
                }
            }
        }
        return instance;
    }

    public void setViewAndActivity(View anchorView, Activity activity) {
        this.anchorView = anchorView;
        this.activity = activity;
    }

    public void showPopupWindow() {
        // Returns silently until setViewAndActivity has supplied both the anchor and the activity.
        if (activity == null || anchorView == null) {
            return;
        }
        View contentView = LayoutInflater.from(activity).inflate(R.layout.tk_layout_network_status_classesopen, null);
        TextView status = contentView.findViewById(R.id.tk_tv_network_status);
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated like having no active network, so the text then
        // reads as disconnected.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            status.setText(activity.getString(R.string.tk_network_connected_classesopen, info.getTypeName()));
        } else {
            status.setText(R.string.tk_network_disconnected_classesopen);
        }
        BasePopupWindow popupWindow = new BasePopupWindow(activity);
        popupWindow.setContentView(contentView);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background is set together with setOutsideTouchable so that a touch outside the popup
        // can dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
    }
}
