/*
 * Builds a full-width, content-high share popup from pop_shared_view2 in which each of five share
 * rows passes a fixed number to the registered OnShardClickListener and then closes the popup.
 * Building it dims the host Activity window to alpha 0.7 right away, before any show call. The
 * dismiss listener restores alpha 1 and calls the listener's onDismiss. A tap that lands on the
 * root view but outside the bounds of llt_main also closes the popup. Register the listener before
 * the user can tap, or a row tap does nothing.
 */
package com.syvotix.picturebook.pkg.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.syvotix.extralib.R;
import com.syvotix.social.export.share.OnShardClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 分享pop
 */
public class BaseShareHorPop extends PopupWindow implements View.OnClickListener {

    /**
     * Inflated layout root, and the parent of every view looked up here.
     */
    private View mRootView;
    private TextView mTvCancle;

    private OnShardClickListener mOnShardClickListener;
    /**
     * Host Activity whose window alpha is lowered on construction and reset on dismiss.
     */
    Activity context;

    public BaseShareHorPop(Activity context) {

        // initViewData runs only here, so the window dimming happens when the popup is created,
        // not when it is shown.
        super(context);
        this.context = context;
        initViewData();
    }

    private void initViewData() {
        mRootView = View.inflate(context, R.layout.pop_shared_view2, null);
        setContentView(mRootView);

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // With focus the popup receives key events such as back, and with outside-touchable it can
        // also react to touches beyond its own window.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setAnimationStyle(R.style.mypopwindow_anim_style);
        // Transparent background, so only the layout's own drawing is visible.
        setBackgroundDrawable(new ColorDrawable(0));

        mRootView.findViewById(R.id.llt_wx).setOnClickListener(this);
        mRootView.findViewById(R.id.llt_circle_firend).setOnClickListener(this);
        mRootView.findViewById(R.id.llt_qq_firend).setOnClickListener(this);
        mRootView.findViewById(R.id.llt_qq_zone).setOnClickListener(this);
        mRootView.findViewById(R.id.llt_sina).setOnClickListener(this);
        mRootView.findViewById(R.id.view_1).setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mRootView.findViewById(R.id.view_2).setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // 点击内容区域以外时关闭
        mRootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // llt_main's edges as reported by getTop/getBottom/getLeft/getRight; for example
                // with top 400 and bottom 900, a finger lifted at y 300 counts as outside and
                // closes the popup.
                int height = mRootView.findViewById(R.id.llt_main).getTop();
                int y = mRootView.findViewById(R.id.llt_main).getBottom();
                int left = mRootView.findViewById(R.id.llt_main).getLeft();
                int right = mRootView.findViewById(R.id.llt_main).getRight();
                int x = (int) event.getX();
                int y1 = (int) event.getY();
                // Only ACTION_UP decides. Returning true for every event keeps the whole gesture
                // on this view, so the up event always arrives here.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y1 < height || y1 > y || x < left || x > right) {
                        dismiss();
                    }
                }

                return true;
            }
        });
        // Dims the host window as soon as the popup is built.
        final WindowManager.LayoutParams attributes = context.getWindow().getAttributes();
        attributes.alpha = 0.7f;
        context.getWindow().setAttributes(attributes);

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // 关闭时恢复窗口透明度
                WindowManager.LayoutParams attributes = context.getWindow().getAttributes();
                attributes.alpha = 1f;
                context.getWindow().setAttributes(attributes);
                if (null != mOnShardClickListener) {
                    mOnShardClickListener.onDismiss();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // llt_wx sends 1, llt_circle_firend 2, llt_qq_firend 3, llt_qq_zone 4 and llt_sina 5. The
        // popup closes only when a listener is set, so without one a tap leaves it open.
        if (v.getId() == R.id.llt_wx) {
            if (null != mOnShardClickListener) {
                mOnShardClickListener.clickShardItem(1);
                dismiss();
            }

        } else if (v.getId() == R.id.llt_circle_firend) {
            if (null != mOnShardClickListener) {
                mOnShardClickListener.clickShardItem(2);
                dismiss();
            }
        } else if (v.getId() == R.id.llt_qq_firend) {
            if (null != mOnShardClickListener) {
                mOnShardClickListener.clickShardItem(3);
                dismiss();
            }

        } else if (v.getId() == R.id.llt_qq_zone) {
            if (null != mOnShardClickListener) {
                mOnShardClickListener.clickShardItem(4);
                dismiss();
            }

        } else if (v.getId() == R.id.llt_sina) {
            if (null != mOnShardClickListener) {
                mOnShardClickListener.clickShardItem(5);
                dismiss();
            }

        }
        // Reports every click to Sensors analytics after any branch has run.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Replaces any earlier listener; null turns off both the share and the dismiss callbacks.
     */
    public void setOnShardClickListener(OnShardClickListener onShardClickListener) {
        mOnShardClickListener = onShardClickListener;
    }

    public void showCancleButton() {
        if (mTvCancle != null) {
            mTvCancle.setVisibility(View.VISIBLE);
        }
    }
}
