/*
 * Builds one shared settings dropdown with three text entries and shows it under an anchor view,
 * placing its up-arrow either centred or right-aligned. The layout and window are built only on
 * the first showPopupWindow call, so they keep that first context, while later calls only refresh
 * mContext and mView for the click handler. Tapping the network entry hands those two values to
 * NetworkStatusPopupWindow, shows it and closes this dropdown. Each show also installs a dismiss
 * listener that forwards closing to the registered OnDisMissListener.
 */
package com.zalnotra.toolcase;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.classroomsdk.tools.ScreenScale;
import com.zalnotra.R;
import com.zalnotra.ui.view.BasePopupWindow;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class SettingPopupWindow implements View.OnClickListener{
/**
 * Volatile so the double-checked locking in getInstance sees a fully built object.
 */
private static volatile SettingPopupWindow instance;
    private Context mContext;
    private TextView tvSettingBeauty;
    private TextView tvSettingAnim;
    private TextView tvSettingWifi;
    public OnDisMissListener onDisMissListener;
    private ImageView upArr;
    private View contentView;
    private View mView;
    private BasePopupWindow settingPop;
    private RelativeLayout.LayoutParams arr;
    public void setOnDisMissListener(OnDisMissListener onDisMissListener) {
        this.onDisMissListener = onDisMissListener;
    }
    /**
     * Throws if an instance already exists, so getInstance stays the only way to get one.
     */
    private SettingPopupWindow(){
        if(instance != null){
            throw new RuntimeException("instance is exist!");
        }
    }
    /**
     * The outer check skips locking once created, and the inner check stops two racing threads
     * from each building an instance.
     */
    public static SettingPopupWindow getInstance(){
        if(instance == null){
            synchronized (SettingPopupWindow.class){
                if(instance == null){
                    instance = new SettingPopupWindow();
                }
            }
        }
        return instance;
    }
    /**
     * Returns without building anything when no context is set, leaving contentView null so a
     * later call tries again.
     */
    private void initWindow(){
        if(mContext==null){
            return;
        }
        contentView = LayoutInflater.from(mContext).inflate(R.layout.tk_layout_setting_pop,null);
        ScreenScale.scaleView(contentView,"SettingPopupWindow");
        upArr =  contentView.findViewById(R.id.up_arr);
        ConstraintLayout linearLayout=contentView.findViewById(R.id.tools_lin_root);
        RelativeLayout.LayoutParams pM= (RelativeLayout.LayoutParams) linearLayout.getLayoutParams();
        // Moves the root up by ten times the screen density in pixels, e.g. -30 px at density 3.0.
        pM.topMargin=- (int) (ScreenScale.getAndroiodDensity()*10);
        linearLayout.setLayoutParams(pM);
        linearLayout.setPadding(ScreenScale.getScaleValueByWidth(30),0,ScreenScale.getScaleValueByWidth(30),0);
        // Keeps the arrow's params so each show can change its alignment rules in place.
        arr = (RelativeLayout.LayoutParams) upArr.getLayoutParams();
        tvSettingBeauty = contentView.findViewById(R.id.tv_setting_beauty);
        tvSettingAnim =  contentView.findViewById(R.id.tv_setting_anim);
        tvSettingWifi = contentView.findViewById(R.id.tv_setting_wifi);
        tvSettingWifi.setOnClickListener(this);
        tvSettingAnim.setOnClickListener(this);
        tvSettingBeauty.setOnClickListener(this);
        settingPop = new BasePopupWindow(mContext);
        settingPop.setWidth(ScreenScale.getScaleValueByWidth(266));
        settingPop.setHeight(ScreenScale.getScaleValueByWidth(75));
        settingPop.setContentView(contentView);
        // A non-null background together with outside touch lets taps outside the window close it.
        settingPop.setBackgroundDrawable(new BitmapDrawable());
        settingPop.setFocusable(false);
        settingPop.setOutsideTouchable(true);
    }
    public void showPopupWindow(Context mContext , View view , View anchorView, View parentView, boolean showDiv){
        this.mContext = mContext;
        this.mView=view;
        if(contentView==null){
            initWindow();
        }
        int anchorWidth = anchorView.getMeasuredWidth();
        contentView.measure(0,0);
        // The params are reused across shows, so both rules are cleared before exactly one is
        // added back.
        arr.removeRule(RelativeLayout.CENTER_HORIZONTAL);
        arr.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        // Centres the arrow when the space right of the anchor exceeds half the popup width, e.g.
        // parent 1000, anchor right 800, popup 400: 200 > 200 is false, so the arrow goes right.
        if (((View) anchorView.getParent()).getWidth() - anchorView.getRight() > settingPop.getWidth() / 2) {
            arr.addRule(RelativeLayout.CENTER_HORIZONTAL);
        }else {
            arr.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            // Right margin puts the arrow under the anchor's middle, e.g. parent 1000, anchor
            // right 800, anchor 100 wide, arrow 40 wide: 200 + 50 - 20 + 20 = 250.
            arr.setMargins(0, 0, parentView.getMeasuredWidth() - anchorView.getRight() + anchorWidth / 2 - arr.width / 2 + 20, 0);
        }
        if(settingPop!=null){
            // Offset -popupWidth/2 + anchorWidth/2 centres the popup on the anchor, e.g. 400 and
            // 100 give -150, placed 10 scaled pixels below.
            settingPop.showAsDropDown(anchorView,  - settingPop.getWidth() / 2 + anchorWidth / 2, ScreenScale.getScaleValueByHeight(10));
        }
        // Replaced on every show, so it always reaches the current listener field.
        settingPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (onDisMissListener!=null){
                    onDisMissListener.onDisMiss();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.tv_setting_anim){

        }else if(v.getId() == R.id.tv_setting_beauty){

        }else if(v.getId() == R.id.tv_setting_wifi){
            // Needs mContext to be an Activity, otherwise the cast throws.
            NetworkStatusPopupWindow.getInstance().setViewAndActivity(mView,(Activity) mContext);
            NetworkStatusPopupWindow.getInstance().showPopupWindow();
            dissmis();
        }
        // Every tap is reported to analytics after it is handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public interface OnDisMissListener{
        void onDisMiss();
    }

    /**
     * Only hides the window; the built views stay for the next show.
     */
    public void dissmis(){
        if(settingPop!=null&&settingPop.isShowing()){
            settingPop.dismiss();
        }
    }

}
