/*
 * Shows a centered XPopup after a book is read, with three outcomes: open the practice screen
 * (QuestionGeadeActvity) with the book in the "BookBean" extra, restart reading through an
 * OnReadAaginListener, or close and notify an OnDismisssListeren. Taps go through onClick, and a
 * horizontal swipe on the main layout is read by a touch listener that keeps its start position in
 * the x1/x2/y1 fields. Each outcome sends an "AdvertisingPopup" analytics event that carries the
 * book's PName. The ViewGroup passed to the constructor limits the popup's size. The callbacks
 * only run if their listeners were set before the user acts.
 */
package com.syvotix.picturebook.pkg.pop;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.picturebook.export.api.BookPicBean;
import com.syvotix.picturebook.pkg.R;
import com.syvotix.picturebook.pkg.activity.QuestionGeadeActvity;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

public class PickbookReadAginPop extends CenterPopupView implements View.OnClickListener {
    /**
     * The host activity serves as the popup context and starts the practice screen.
     */
    private final Activity mContext;
    OnCancelListener cancelListener;
    OnConfirmListener confirmListener;
    /**
     * Sent as the "BookBean" extra, and its PName goes into every analytics event.
     */
    private final BookPicBean mBookPicBean;
    OnReadAaginListener mOnReadAgain;

    public interface OnDismisssListeren {
        void onDismiss();
    }

    /**
     * getMaxWidth and getMaxHeight read this container's width and height on each call, so its
     * laid-out size at that moment sets the limit.
     */
    private final ViewGroup mViewGroup;
    private ImageView mIvFinish;
    private RelativeLayout mRltLayout;
    private ImageView mIvBg;
    private OnDismisssListeren listeren;

    public PickbookReadAginPop(Activity context, BookPicBean bookBean, ViewGroup viewGroup) {
        super(context);
        mContext = context;
        mBookPicBean = bookBean;
        mViewGroup = viewGroup;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_read_again;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // initPopupContent runs after the layout from getImplLayoutId is inflated, so these
        // lookups find its views.
        mIvFinish = findViewById(R.id.iv_finish);
        mIvFinish.setOnClickListener(this);

        mRltLayout = findViewById(R.id.rlt_pop_main2);
        findViewById(R.id.llt_go_it).setOnClickListener(this);
        findViewById(R.id.llt_restart).setOnClickListener(this);
        findViewById(R.id.iv_read_again).setOnClickListener(this);
        findViewById(R.id.rlt_pop_main2).setOnClickListener(this);

        // Detects a horizontal swipe by comparing the press-down x with the release x. The two
        // events arrive in separate callbacks, so the start position must live in fields.
        mRltLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {//手指按下
                    x1 = event.getX();
                    y1 = event.getY();
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {//抬起手指
                    x2 = event.getX();
                    // A rightward swipe of more than 50 px only closes the popup. It then falls
                    // through to return false.
                    if (x2 - x1 > 50) {
                        dismiss();
                    }
                    // A leftward swipe of more than 50 px acts like the llt_go_it button. For
                    // example, down at x1=300 and up at x2=220 gives a difference of 80, so the
                    // popup closes and the practice screen opens. Returning true consumes the
                    // release.
                    if (x1 - x2 > 50) {
                        dismiss();

                        Intent intent = new Intent();
                        intent.putExtra("BookBean", mBookPicBean);
                        intent.putExtra("enter_position", "绘本详情");
                        intent.setClass(mContext, QuestionGeadeActvity.class);
                        mContext.startActivity(intent);

                        //神策埋点
                        Map<String, Object> map1 = new HashMap<>();
                        map1.put("popup_title", "阅读完成弹窗");
                        map1.put("popup_position", "" + mBookPicBean.PName);
                        map1.put("is_view_details", true);
                        map1.put("is_close", false);
                        map1.put("element_name", "练习");
                        AnalysisUtils.getInstance().addAnalysisEvent(null, "AdvertisingPopup", map1);
                        return true;
                    }
                }
                // Moves of 50 px or less either way, and every action other than down and up,
                // return false. The layout's own touch handling, including its click listener,
                // then still runs.
                return false;
            }
        });
    }


    /**
     * Stores both listeners and returns this so the call can be chained.
     */
    public PickbookReadAginPop setListener(OnConfirmListener confirmListener, OnCancelListener mCancelListener) {
        this.cancelListener = mCancelListener;
        this.confirmListener = confirmListener;
        return this;
    }

    public void setRedAgainListener(OnReadAaginListener readAginListener) {
        mOnReadAgain = readAginListener;
    }

    /**
     * Shared between successive touch events. x1 holds the press position until the release
     * arrives.
     */
    float x1;
    float x2;
    float y1;

    @Override
    public void onClick(View v) {
        // Dismisses first, then starts the practice screen with the same extras the left swipe
        // uses.
        if (v.getId() == R.id.llt_go_it) {
            dismiss();
            Intent intent = new Intent();
            intent.putExtra("BookBean", mBookPicBean);
            intent.putExtra("enter_position", "绘本详情");
            intent.setClass(mContext, QuestionGeadeActvity.class);
            mContext.startActivity(intent);

            //神策埋点
            Map<String, Object> map1 = new HashMap<>();
            map1.put("popup_title", "阅读完成弹窗");
            map1.put("popup_position", "" + mBookPicBean.PName);
            map1.put("is_view_details", true);
            map1.put("is_close", false);
            map1.put("element_name", "练习");
            AnalysisUtils.getInstance().addAnalysisEvent(null, "AdvertisingPopup", map1);

        } else if (v.getId() == R.id.iv_finish) {
            // The only place that calls the dismiss listener. Swipes and the other buttons close
            // the popup without notifying it.
            dismiss();
            if (listeren != null) {
                listeren.onDismiss();
            }

            //神策埋点
            Map<String, Object> map1 = new HashMap<>();
            map1.put("popup_title", "阅读完成弹窗");
            map1.put("popup_position", "" + mBookPicBean.PName);
            map1.put("is_view_details", false);
            map1.put("is_close", true);
            AnalysisUtils.getInstance().addAnalysisEvent(null, "AdvertisingPopup", map1);

        } else if (v.getId() == R.id.iv_bg) {

        } else if (v.getId() == R.id.llt_restart) {
            // The restart callback and its analytics event run only when a listener is set. The
            // popup is dismissed either way.
            if (mOnReadAgain != null) {
                mOnReadAgain.readAagin();

                //神策埋点
                Map<String, Object> map1 = new HashMap<>();
                map1.put("popup_title", "阅读完成弹窗");
                map1.put("popup_position", "" + mBookPicBean.PName);
                map1.put("is_view_details", true);
                map1.put("is_close", false);
                map1.put("element_name", "重读");
                AnalysisUtils.getInstance().addAnalysisEvent(null, "AdvertisingPopup", map1);
            }
            dismiss();
        }
        // Every click ends here, including clicks on registered views that match no branch above.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Caps the popup's width and height at the container's current size.
     */
    @Override
    protected int getMaxWidth() {
        return mViewGroup.getWidth();
    }

    @Override
    protected int getMaxHeight() {
        return mViewGroup.getHeight();
    }


    public void setOnDismisssListeren(OnDismisssListeren onDismisssListeren) {
        listeren = onDismisssListeren;
    }

    /**
     * Callback fired from the llt_restart button before the popup closes.
     */
    public interface OnReadAaginListener {
        public void readAagin();
    }
}
