/*
 * A popup window that shows a live-notice message with a button that closes it. The constructor
 * inflates and scales the layout, then sets up the window; setNoticeContent fills the text and
 * show places the window under a parent view.
 */
package com.zalnotra.toolcase;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalnotra.R;
import com.zalnotra.tools.KeyBoardUtil;
import com.zalnotra.tools.ScreenScale;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class TKLiveNoticePopupView extends PopupWindow {

    private Context mContext;
    private View mView;
    TextView mContentTv;
    TextView mNoticeBtn;
    private String mContent;

    public TKLiveNoticePopupView(Context context) {
        super(context);
        mContext = context;
        initView();
        initWindowView();
    }

    private void initView() {
        mView= LayoutInflater.from(mContext).inflate(R.layout.tk_layout_live_notice,null);
        ScreenScale.scaleView(mView,"TKLiveNoticePopupView");
        mContentTv = (TextView) mView.findViewById(R.id.tv_live_notice_content);
        mNoticeBtn = (TextView) mView.findViewById(R.id.tv_live_notice_btn);
        mNoticeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void initWindowView() {
        setContentView(mView);
        // Height wraps the content.
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Transparent background.
        ColorDrawable dw = new ColorDrawable(0);
        setBackgroundDrawable(dw);
        // Outside taps don't close it, leaving the button as the way out.
        setOutsideTouchable(false);
    }

    public void setNoticeContent(String msg){
        mContent=msg;
        mContentTv.setText(mContent);
    }

    public void show(final View parent) {
     // Posted so placement runs after the parent is laid out and its width is known.
     parent.post(new Runnable() {
         @Override
         public void run() {
             // Half the scaled popup width minus half the parent's, negated below to centre, e.g.
             // 340 and 200 give 70, so x = -70.
             int xOffSet = ScreenScale.getScaleValueByWidth(340) / 2 - parent.getWidth() / 2;
             // Skips showing if already open, so repeated calls don't reopen it.
             if(!isShowing()){
                 showAsDropDown(parent,-xOffSet, -KeyBoardUtil.dp2px(mContext,10.0F),Gravity.CENTER);
             }
         }
     });
    }

}
