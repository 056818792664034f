/*
 * Bottom popup that plays an opening animation on a red-envelope image and then reveals an amount.
 * Once the content is set up, a briefly delayed task starts an endlessly repeating rotation on the
 * open button, records befooreTime and calls getTimer. About a second later getTimer stops the
 * rotation, swaps the background, and shows num with a hint. Tapping the invite text copies
 * wechatName to the clipboard, and dismissing notifies the registered OnConfirmLiseren.
 */
package com.syvotix.apps.mhome;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvotix.apps.utils.AwardRotateAnimation;
import com.syvotix.apps.utils.ToastUtil;
import com.syvotix.talkshowonecloud.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

class RedPackageOpenPop extends BottomPopupView implements View.OnClickListener {


    private TextView mTvInvate;

    /**
     * Optional: dismiss checks it for null, and only onDismiass is called from this class.
     */
    private OnConfirmLiseren onConfirmLiseren;
    private final Context mContext;
    private final String wechatName;
    private TextView mTvHint;
    private LinearLayout mLLtNum;
    private TextView mTvNum;
    private final String num;
    private ImageView mIvOpen;
    private ImageView mIvBg;
    /**
     * Time in milliseconds when the last rotation started; taps on the open button within a second
     * of it are ignored.
     */
    private long befooreTime = 0;

    public RedPackageOpenPop(Context context, String wechatName, String num) {
        super(context);
        this.wechatName = wechatName;
        this.mContext = context;
        this.num = num;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        mTvInvate = findViewById(R.id.tv_invate);
        findViewById(R.id.iv_dissmiss).setOnClickListener(this);
        mIvOpen = findViewById(R.id.iv_open);
        mIvBg = findViewById(lions.pkg.R.id.iv_bg);
        mIvOpen.setOnClickListener(this);
        mTvInvate.setOnClickListener(this);
        mLLtNum = findViewById(R.id.llt_num);
        mTvNum = findViewById(R.id.tv_num);
        mTvHint = findViewById(com.syvotix.membercenter.pkg.R.id.tv_hint);

        // The 1 ms post runs the animation start on a later pass of the calling thread's looper
        // rather than inside initPopupContent itself.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AwardRotateAnimation mR = new AwardRotateAnimation();
                mR.setRepeatCount(Animation.INFINITE);
                // Looks the view up again by id; it is the same view held in mIvOpen.
                findViewById(R.id.iv_open).startAnimation(mR);
                befooreTime = System.currentTimeMillis();
                getTimer();
            }
        }, 1);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_invate:
                onClickCopy();
                break;
            case R.id.iv_open:
                // Example: a tap 800 ms after the last start is ignored, while a tap at 1200 ms
                // restarts the rotation and queues another reveal through getTimer.
                if (System.currentTimeMillis()-befooreTime>1000){
                    AwardRotateAnimation mR = new AwardRotateAnimation();
                    mR.setRepeatCount(Animation.INFINITE);
                    findViewById(R.id.iv_open).startAnimation(mR);
                    befooreTime = System.currentTimeMillis();
                    getTimer();
                }

                break;
            case R.id.iv_dissmiss:
                dismiss();

                break;
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_red_open_package;
    }

    public void setOnConfirmLiseren(OnConfirmLiseren onConfirmLiseren) {
        this.onConfirmLiseren = onConfirmLiseren;
    }

    /**
     * 延时开红包效果
     */
    private void getTimer() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // The reveal hides the spinning button and the invite text, then shows the amount
                // row and the hint over the opened background.
                if (mIvOpen != null) {
                    mIvOpen.clearAnimation();
                    mIvOpen.setVisibility(View.GONE);
                    mIvBg.setBackgroundResource(R.drawable.redpacket_open_size);
                    mTvInvate.setVisibility(View.GONE);
                    mLLtNum.setVisibility(View.VISIBLE);
                    // Concatenating with the empty string shows "null" when num is null.
                    mTvNum.setText("" + num);
                    mTvHint.setVisibility(View.VISIBLE);
                }
            }
        }, 1000);

    }

    /**
     * 复制 wechatName 到剪贴板
     */
    public void onClickCopy() {
        ClipboardManager mCm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        // A null wechatName is copied as the text "null" because of the string concatenation.
        mCm.setText("" + wechatName);
        ToastUtil.showToast("复制成功");
    }

    @Override
    public void dismiss() {
        // The listener fires after the base dismiss on every path that calls dismiss, including
        // the close button.
        super.dismiss();
        if (onConfirmLiseren != null) {
            onConfirmLiseren.onDismiass();
        }
    }


    public interface OnConfirmLiseren {
        void onConfirm();

        void onDismiass();
    }
}
