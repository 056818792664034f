/*
 * Shows a speed-mode notice under an anchor view, with a checkbox and an acknowledge button,
 * rebuilding its layout and window on every show. Pressing the button saves the checkbox state
 * under the "speedmode" preference key and dismisses. dismiss() also drops the window reference,
 * so nothing can be reshown without a new show call. Whenever the window closes, the registered
 * CloseSpeedModeWindow callback is told.
 */
package com.zalnotra.toolcase;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnotra.R;
import com.zalnotra.tools.KeyBoardUtil;
import com.zalnotra.ui.view.BasePopupWindow;
import com.zalnotra.utils.SharePreferenceUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * Class: 极速模式弹出窗
 */
public class SpeedModePopupWindow {
    /**
     * Null until the first show and again after dismiss().
     */
    public PopupWindow speedModePopupWindow;
    private static volatile SpeedModePopupWindow instance;

    private ConstraintLayout speedModeCl;
    private TextView speed_mode_tv_know;
    private CheckBox speed_mode_cb;

    /**
     * Throws if an instance already exists, so getInstance is the only way to get one.
     */
    private SpeedModePopupWindow(){
        if(instance != null){
            throw new RuntimeException("instance is exist!");
        }
    }
    public static SpeedModePopupWindow getInstance(){
        if(instance == null){
            synchronized (SpeedModePopupWindow.class){
                if(instance == null){
                    instance = new SpeedModePopupWindow();
                }
            }
        }
        return instance;
    }

    private View contentView;
    /**
     * Clears only the static reference; this object's fields and any open window are left as they
     * are.
     */
    public void resetInstance(){
        instance=null;
    }
    /**
     * Replaces any earlier views and window; the given context is kept by the button handler for
     * the preference write.
     */
    public void initPopupWindow(final Context mContext){
        contentView = LayoutInflater.from(mContext).inflate(R.layout.tk_speed_model_pop, null);
        speedModeCl=contentView.findViewById(R.id.speed_mode_cl);
        speed_mode_cb=contentView.findViewById(R.id.speed_mode_cb);
        speed_mode_tv_know=contentView.findViewById(R.id.speed_mode_tv_know);
        speedModePopupWindow = new BasePopupWindow(mContext);
        speedModePopupWindow.setContentView(contentView);
        speedModePopupWindow.setBackgroundDrawable(new BitmapDrawable());
        speedModePopupWindow.setFocusable(false);
        speedModePopupWindow.setOutsideTouchable(true);
        speed_mode_tv_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checkbox is saved only when acknowledged, not on each toggle.
                SharePreferenceUtil.putBoolean(mContext,"speedmode", speed_mode_cb.isChecked());
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        speedModeCl.setBackgroundResource(R.drawable.tk_round_423c71);
        speed_mode_tv_know.setBackgroundResource(R.drawable.tk_round_ffdc54);
        speed_mode_cb.setBackgroundResource(R.drawable.tk_speed_model_checkbox);
    }

    public void showPopupWindow(Context context, View anchor) {
        // Returns early while already showing, so repeated calls don't stack windows.
        if (speedModePopupWindow!=null&&speedModePopupWindow.isShowing()) {
            return;
        }
        // Width in dp, turned into pixels by KeyBoardUtil.dp2px.
        float poppoWidth=365.0F;
        initPopupWindow(context);
        contentView.measure(0, 0);
        speedModePopupWindow.setWidth(KeyBoardUtil.dp2px(context,poppoWidth));
        speedModePopupWindow.getContentView().measure(0, 0);
        // Centres the popup on the anchor, e.g. anchor 200 px and popup 1000 px give 100 - 500 =
        // -400.
        int padding=anchor.getWidth()/2-KeyBoardUtil.dp2px(context,poppoWidth)/2;
        if(speedModePopupWindow !=null){
            speedModePopupWindow.showAsDropDown(anchor,padding,0);
        }
        if(speedModePopupWindow !=null){
            // Set after showing; fires however the window closes, including the acknowledge
            // button.
            speedModePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (popup_click != null) {
                        popup_click.close_speed_mode_window();
                    }
                }
            });
        }
    }
    public void dismiss(){
        if(speedModePopupWindow!=null){
            if (speedModePopupWindow.isShowing()) {
                speedModePopupWindow.dismiss();
            }
            // Nulled so isShowing checks and later shows rely on a fresh build.
            speedModePopupWindow =null;
        }
    }
    /**
     * May stay null, in which case closing notifies no one.
     */
    private CloseSpeedModeWindow popup_click;
    public void setPopupWindowClick(CloseSpeedModeWindow popup_click){
        this.popup_click = popup_click;
    }
    public interface CloseSpeedModeWindow{
        /** 关闭window*/
        void close_speed_mode_window();
    }
}
