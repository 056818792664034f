/*
 * Full-width PopupWindow showing a title and one confirm button, built from pop_base_confirm.
 * Constructing it dims the host activity window to 0.7 alpha, and its dismiss listener sets it
 * back to 1. The popup is dismissed by the confirm button, by a touch released outside the
 * llt_main panel, or by a tap outside the window.
 */
package com.syvotix.apps.wedget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.syvotix.talkshowonecloud.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class BaseConFirmPop extends PopupWindow implements View.OnClickListener {
    private TextView mTvTitle;
    private View mRootView;
    private final String title;
    private OnMealClistener mOnListener;
    Activity context;

    public BaseConFirmPop(Activity context, String title) {
        super(context);
        this.context = context;
        this.title = title;
        initViewData();
    }

    private void initViewData() {
        mRootView = View.inflate(context, R.layout.pop_base_confirm, null);
        setContentView(mRootView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // Outside-touchable together with the non-null background below, so taps beyond the popup
        // window's own area also dismiss it.
        setOutsideTouchable(true);

        setAnimationStyle(lions.pkg.R.style.mypopwindow_anim_style);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        mTvTitle = mRootView.findViewById(lions.pkg.R.id.tv_title);
        mRootView.findViewById(lions.pkg.R.id.tv_confirm).setOnClickListener(this);
        // Dismiss when a touch is released outside the main content
        mRootView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                int top = mRootView.findViewById(lions.pkg.R.id.llt_main).getTop();
                int bottom = mRootView.findViewById(lions.pkg.R.id.llt_main).getBottom();
                int left = mRootView.findViewById(lions.pkg.R.id.llt_main).getLeft();
                int right = mRootView.findViewById(lions.pkg.R.id.llt_main).getRight();
                int x = (int) event.getX();
                int y = (int) event.getY();

                // The check runs on release only, and the edges count as inside. For example, with
                // llt_main spanning top 400 to bottom 900, lifting a finger at y 200 dismisses the
                // popup, while lifting it at y 600 does not.
                if (event.getAction() == MotionEvent.ACTION_UP) {

                    if (y < top || y > bottom
                            || x < left || x > right
                    ) {
                        dismiss();

                    }
                }
                // Returning true keeps the rest of a gesture that reached the root coming here;
                // without it the ACTION_UP check above would never run.
                return true;
            }
        });

        //使PopupWindow的背景颜色变暗
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        // The dim happens at construction, not at show time.
        lp.alpha = 0.7f;
        context.getWindow().setAttributes(lp);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                //当Popup隐藏时，恢复PopupWindow背景颜色为原来的颜色，这里很明显是1f
                WindowManager.LayoutParams lp = context.getWindow().getAttributes();
                lp.alpha = 1f;
                context.getWindow().setAttributes(lp);
            }
        });
        // An empty or null title keeps the layout's default text.
        if (!TextUtils.isEmpty(title)) {
            mTvTitle.setText(title + "");
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == lions.pkg.R.id.tv_confirm) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public interface OnMealClistener {

        void clickShardItem(int postion);

        void onDismiss();

    }
}
