/*
 * Shows a centered popup for picture-book sharing and unlocking, with a header image, five share
 * buttons and up to two unlock buttons chosen by the showABean and showCoupon flags. A constructor
 * stores those flags and picks the analytics popup title, then initPopupContent wires the buttons
 * and sets their visibility and labels. onClick sends each tap to one of three paths: closing,
 * unlocking through the ItemGoClickListeren callbacks, or sharing through the ApiShareTemp
 * service. Each path logs an "AdvertisingPopup" event via sensorPop.
 */
package com.syvotix.picturebook.pkg.pop;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvotix.extralib.utlis.account.UserUtils;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.extralib.utlis.analysis.sensors.SensorsDataHelper;
import com.syvotix.picturebook.pkg.R;
import com.syvotix.picturebook.pkg.adpter.PicBookRecord;
import com.syvotix.social.export.share.ApiShareTemp;
import com.syvotix.standard.base.OnBaseCallBack;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.AppUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Description: 分享Pop
 */
public class SharePicbookBookPop extends CenterPopupView implements View.OnClickListener {

    private final Context mContext;
    private TextView mTvAbeanUnlock;
    private TextView mTvAbeanUnlock2;
    private TextView mTvCouponUnlock;
    public String sensorTitleName;
    public ItemGoClickListeren itemGoClickListeren;
    private boolean showABean;
    private boolean showCoupon;
    private int neeeAbeanNum;
    private int imageRes;
    private String shareUrl;

    private ImageView top_image;
    /**
     * Passed to every share call; on success it records a picture-book event for the current user
     * through PicBookRecord, and a failure is ignored.
     */
    public OnBaseCallBack mCallBack = new OnBaseCallBack() {
        @Override
        public void onSuccess(int anInt, Object o) {
            PicBookRecord mRecord = new PicBookRecord();
            mRecord.recordPicBookEvent(1, UserUtils.getWaiJiaoUIdNew(), 0);
        }

        @Override
        public void onFailed(int i, String s) {

        }
    };


    /**
     * This overload never sets neeeAbeanNum, so it stays 0 and the unlock buttons later show the
     * label without a count.
     */
    public SharePicbookBookPop(Context context, boolean showABean, boolean showCoupon, int imageres, String shareUrl) {
        super(context);
        mContext = context;
        this.showABean = showABean;
        this.showCoupon = showCoupon;
        this.imageRes = imageres;
        // 按解锁方式选择埋点弹窗标题
        if (showABean && showCoupon) {
            sensorTitleName = "绘本解锁_有绘本券";
        }

        if (showABean && !showCoupon) {
            sensorTitleName = "绘本解锁_无绘本券";
        }


        if (!showABean && !showCoupon) {
            sensorTitleName = "绘本列表-绘本分享";
        }

        this.shareUrl = shareUrl;


    }

    public SharePicbookBookPop(Context context, boolean showABean, boolean showCoupon, int imageres, int neeeAbeanNum, String shareUrl) {
        super(context);
        mContext = context;
        this.showABean = showABean;
        this.showCoupon = showCoupon;
        this.imageRes = imageres;
        this.neeeAbeanNum = neeeAbeanNum;
        this.shareUrl = shareUrl;
        // 按解锁方式选择埋点弹窗标题
        if (showABean && showCoupon) {
            sensorTitleName = "绘本解锁_有绘本券";
        }

        if (showABean && !showCoupon) {
            sensorTitleName = "绘本解锁_无绘本券";
        }

        if (!showABean && !showCoupon) {
            sensorTitleName = "绘本列表-绘本分享";
        }


    }

    /**
     * The layout returned here is inflated before initPopupContent runs, so every findViewById
     * there depends on the ids in pop_share_picbook.
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_share_picbook;
    }

    @Override
    protected int getMaxWidth() {
        // The popup's maximum width is the full window width, so a wide layout is not narrowed.
        return XPopupUtils.getWindowWidth(getContext());
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        findViewById(R.id.tv_wechat).setOnClickListener(this);
        findViewById(R.id.tv_circle).setOnClickListener(this);
        findViewById(R.id.tv_sina).setOnClickListener(this);
        findViewById(R.id.tv_qq).setOnClickListener(this);
        findViewById(R.id.tv_zone).setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);
        top_image = findViewById(R.id.top_image);
        // imageRes is applied only here, so changing the field after the popup is built has no
        // visible effect.
        top_image.setImageResource(imageRes);
        mTvAbeanUnlock = findViewById(R.id.tv_abean_unlock);
        mTvAbeanUnlock2 = findViewById(R.id.tv_abean_unlock2);
        mTvCouponUnlock = findViewById(R.id.tv_unlock_some);
        // All three unlock views get the listener even when hidden; the visibility block below is
        // what keeps them from being tapped.
        mTvAbeanUnlock2.setOnClickListener(this);
        mTvAbeanUnlock.setOnClickListener(this);
        mTvCouponUnlock.setOnClickListener(this);
        // A-bean only shows the single-button variant; both flags show the second A-bean button
        // beside the coupon button; any other case hides all three.
        if (showABean && !showCoupon) {
            mTvAbeanUnlock.setVisibility(View.VISIBLE);
            mTvAbeanUnlock2.setVisibility(View.GONE);
            mTvCouponUnlock.setVisibility(View.GONE);
        } else if (showABean && showCoupon) {
            mTvAbeanUnlock2.setVisibility(View.VISIBLE);
            mTvAbeanUnlock.setVisibility(View.GONE);
            mTvCouponUnlock.setVisibility(View.VISIBLE);
        } else {
            mTvAbeanUnlock2.setVisibility(View.GONE);
            mTvCouponUnlock.setVisibility(View.GONE);
            mTvAbeanUnlock.setVisibility(View.GONE);
        }

        // A count of 0 is treated as unknown and leaves out the number; for example, 30 gives
        // "30A豆解锁".
        if (neeeAbeanNum == 0) {
            mTvAbeanUnlock.setText("A豆解锁");
            mTvAbeanUnlock2.setText("A豆解锁");
        } else {
            mTvAbeanUnlock.setText(neeeAbeanNum + "A豆解锁");
            mTvAbeanUnlock2.setText(neeeAbeanNum + "A豆解锁");
        }


    }

    public void setOnItemGoClickListeren(ItemGoClickListeren itemGoClickListeren) {
        this.itemGoClickListeren = itemGoClickListeren;
    }

    @Override
    public void onClick(View v) {
        // Every branch of this chain falls through to the auto-track call at the end, so each tap
        // is reported once to the Sensors SDK.
        if (v.getId() == R.id.iv_close) {
            sensorPop("X", true);
            dismiss();
        } else if (v.getId() == R.id.tv_abean_unlock || v.getId() == R.id.tv_abean_unlock2) {
            // With no listener set, the A-bean tap is neither logged nor handled, and the popup
            // stays open either way, leaving dismissal to the caller.
            if (itemGoClickListeren != null) {
                sensorPop(neeeAbeanNum + "A豆解锁", true);
                itemGoClickListeren.goAbeanLock();
            }

        } else if (v.getId() == R.id.tv_unlock_some) {
            // The coupon tap is logged as a closing action and dismisses the popup before the
            // listener runs.
            sensorPop("绘本券解锁", true);
            dismiss();
            if (itemGoClickListeren != null) {
                itemGoClickListeren.goCouponLock();
            }
            dismiss();
        } else {
            // The query separator depends on whether shareUrl already contains "?"; a bare path
            // gets "?Platform_type=…" while a URL that has a query gets "&Platform_type=…". A null
            // shareUrl would throw here.
            String fullUrl = shareUrl;
            if (!shareUrl.contains("?")) {
                fullUrl += "?Platform_type=Android&use_name=" + SensorsDataHelper.getSensorsAppName() + "&AppVersion=" + AppUtils.getAppVersionName() + "&fromApp=1";
            } else {
                fullUrl += "&Platform_type=Android&use_name=" + SensorsDataHelper.getSensorsAppName() + "&AppVersion=" + AppUtils.getAppVersionName() + "&fromApp=1";
            }
            // The share buttons differ only in the integer channel passed to showTitlePop; title,
            // description, image and callback are the same. They log with isClose false because
            // the popup is not dismissed.
            if (v.getId() == R.id.tv_wechat) {
                sensorPop("分享", false);
                // mContext is cast to Activity, so the popup must be built with an Activity
                // context for sharing to work.
                ApiUtils.getApi(ApiShareTemp.class).showTitlePop((Activity) mContext, 1,
                        fullUrl, "注册0元解锁，一起读双料大奖绘本",
                        "一套同时荣获AEP（卓越成就奖）和TCA（全美教师推荐大奖）双大奖的早期英语学习读物", "http://video.example/WinfromUploads/picture/2020-12-18/2020121815350992.png", mCallBack);
            } else if (v.getId() == R.id.tv_circle) {
                sensorPop("分享", false);
                ApiUtils.getApi(ApiShareTemp.class).showTitlePop((Activity) mContext, 2,
                        fullUrl, "注册0元解锁，一起读双料大奖绘本",
                        "一套同时荣获AEP（卓越成就奖）和TCA（全美教师推荐大奖）双大奖的早期英语学习读物",  "http://video.example/WinfromUploads/picture/2020-12-18/2020121815350992.png", mCallBack);
            } else if (v.getId() == R.id.tv_sina) {
                sensorPop("分享", false);
                ApiUtils.getApi(ApiShareTemp.class).showTitlePop((Activity) mContext, 5,
                        fullUrl, "注册0元解锁，一起读双料大奖绘本",
                        "一套同时荣获AEP（卓越成就奖）和TCA（全美教师推荐大奖）双大奖的早期英语学习读物",   "http://video.example/WinfromUploads/picture/2020-12-18/2020121815350992.png", mCallBack);
            } else if (v.getId() == R.id.tv_qq) {
                sensorPop("分享", false);
                ApiUtils.getApi(ApiShareTemp.class).showTitlePop((Activity) mContext, 3,
                        fullUrl, "注册0元解锁，一起读双料大奖绘本",
                        "一套同时荣获AEP（卓越成就奖）和TCA（全美教师推荐大奖）双大奖的早期英语学习读物",   "http://video.example/WinfromUploads/picture/2020-12-18/2020121815350992.png", mCallBack);
            } else if (v.getId() == R.id.tv_zone) {
                sensorPop("分享", false);
                ApiUtils.getApi(ApiShareTemp.class).showTitlePop((Activity) mContext, 4,
                        fullUrl, "注册0元解锁，一起读双料大奖绘本",
                        "一套同时荣获AEP（卓越成就奖）和TCA（全美教师推荐大奖）双大奖的早期英语学习读物",   "http://video.example/WinfromUploads/picture/2020-12-18/2020121815350992.png", mCallBack);
            }

        }


        SensorsDataAutoTrackHelper.trackViewOnClick(v);


    }


    /**
     * 神策点击绘本弹窗
     */
    public void sensorPop(String elementname, boolean isClose) {
        // popup_title comes from the constructor and may be null if neither title branch matched;
        // popup_position is fixed.
        Map<String, Object> sMap = new HashMap<>();
        sMap.put("popup_title", sensorTitleName);
        sMap.put("popup_position", "绘本列表");
        sMap.put("is_close", isClose);
        sMap.put("element_name", elementname);
        // All popup events share the "AdvertisingPopup" event name and differ only by their map
        // values.
        AnalysisUtils.getInstance().addAnalysisEvent(mContext, "AdvertisingPopup", sMap);
    }

    /**
     * Implemented by the host to carry out the unlock after a button tap; goCouponLock is called
     * after dismissal, while goAbeanLock leaves the popup showing.
     */
    public interface ItemGoClickListeren {

        void goAbeanLock();

        void goCouponLock();
    }
}
