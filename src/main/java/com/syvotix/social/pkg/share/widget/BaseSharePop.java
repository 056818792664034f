/*
 * Shows a full-width share panel over an Activity, dims the host window while it is open, and
 * reports which of five share rows was tapped to a listener as an index from 1 to 5. The
 * constructor builds the whole view through initViewData. The listener is read only when a click
 * or a dismissal happens, so it can be set with setOnShardClickListener after construction. Every
 * dismissal restores the window alpha to 1 and forwards onDismiss to the listener if one is set.
 */
package com.syvotix.social.pkg.share.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.syvotix.social.export.share.OnShardClickListener;
import com.syvotix.social.pkg.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class BaseSharePop extends PopupWindow implements View.OnClickListener {
    /**
     * Package-private Activity, used both to inflate the layout and to change its window's alpha.
     */
    Activity context;
    private View mRootView;
    private OnShardClickListener mOnShardClickListener;
    private TextView mTvCancle;

    public BaseSharePop(Activity context) {
        super(context);
        this.context = context;
        initViewData();
    }

    private void initViewData() {
        // Inflated with a null parent, so the root's own layout_ sizes are not applied; the width
        // and height set below decide the popup's size.
        this.mRootView = View.inflate(context, R.layout.pop_shared_view, null);
        //设置弹出窗体的View
        this.setContentView(mRootView);

        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        //设置弹出窗体可点击
        this.setFocusable(true);
        // These work together with the non-null background set below, so the popup takes focus and
        // also receives touches outside its window.
        this.setOutsideTouchable(true);

        //设置弹出窗体动画效果
        this.setAnimationStyle(R.style.mypopwindow_anim_style);

        //实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // Each share row routes to onClick, which turns the row id into the index 1 to 5.
        mRootView.findViewById(R.id.llt_wx).setOnClickListener(this);
        mRootView.findViewById(R.id.llt_circle_firend).setOnClickListener(this);
        mRootView.findViewById(R.id.llt_qq_firend).setOnClickListener(this);
        mRootView.findViewById(R.id.llt_qq_zone).setOnClickListener(this);
        mRootView.findViewById(R.id.llt_sina).setOnClickListener(this);
        mTvCancle = mRootView.findViewById(R.id.tv_cancle);
        mTvCancle.setOnClickListener(this);
        mRootView.findViewById(R.id.view_1).setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mRootView.findViewById(R.id.view_2).setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        //mRootView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        mRootView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                int height = mRootView.findViewById(R.id.llt_main).getTop();
                int heightBottom = mRootView.findViewById(R.id.llt_main).getBottom();
                int heightLeft = mRootView.findViewById(R.id.llt_main).getLeft();
                int heightRight = mRootView.findViewById(R.id.llt_main).getRight();
                int xx = (int) event.getX();
                int yy = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (yy < height || yy > heightBottom || xx < heightLeft || xx > heightRight) {
                        dismiss();
                    }
                }
                return true;
            }
        });
        // The host window is dimmed to 0.7 here, during construction, not when the popup is shown;
        // the dismiss listener below sets it back to 1.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = 0.7f;
        context.getWindow().setAttributes(lp);
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = context.getWindow().getAttributes();
                lp.alpha = 1f;
                context.getWindow().setAttributes(lp);
                if (mOnShardClickListener != null) {
                    mOnShardClickListener.onDismiss();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Ids map to indexes as follows: llt_wx 1, llt_circle_firend 2, llt_qq_firend 3,
        // llt_qq_zone 4, llt_sina 5. A row tap with no listener set does nothing and leaves the
        // popup open, while tv_cancle dismisses in every case.
        int id = v.getId();
        if (id == R.id.llt_wx) {
            if (mOnShardClickListener != null) {
                mOnShardClickListener.clickShardItem(1);
                dismiss();
            }
        } else if (id == R.id.llt_circle_firend) {
            if (mOnShardClickListener != null) {
                mOnShardClickListener.clickShardItem(2);
                dismiss();
            }
        } else if (id == R.id.llt_qq_firend) {
            if (mOnShardClickListener != null) {
                mOnShardClickListener.clickShardItem(3);
                dismiss();
            }
        } else if (id == R.id.llt_qq_zone) {
            if (mOnShardClickListener != null) {
                mOnShardClickListener.clickShardItem(4);
                dismiss();
            }
        } else if (id == R.id.llt_sina) {
            if (mOnShardClickListener != null) {
                mOnShardClickListener.clickShardItem(5);
                dismiss();
            }
        } else if (id == R.id.tv_cancle) {
            dismiss();
        }
        // Every click, whether or not its id matched, is passed to the analytics helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setOnShardClickListener(OnShardClickListener onShardClickListener) {
        mOnShardClickListener = onShardClickListener;
    }

    /**
     * Only makes tv_cancle visible. Its starting visibility comes from the layout, and nothing in
     * this class hides it again.
     */
    public void showCancleButton() {
        if (mTvCancle != null) {
            mTvCancle.setVisibility(View.VISIBLE);
        }
    }

}
