/*
 * Centered XPopup reminder for a birthday gift pack, built from pop_birthday. The gift image opens
 * BannerIsShareWebActivity on the gift page, and the close icon only dismisses. Each tap also logs
 * an AdvertisingPopup analytics event, and its is_close flag tells the two apart.
 */
package com.syvotix.apps.wedget;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.syvotix.apps.mhome.BannerIsShareWebActivity;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 生日礼包提醒弹框
 */
public class BirthdayPop extends CenterPopupView implements View.OnClickListener {

    private ImageView iv_getGiftBag;
    private ImageView iv_close;

    public BirthdayPop(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_birthday;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        iv_getGiftBag = findViewById(R.id.iv_getGiftBag);
        iv_close = findViewById(cn.galsalor.liveroom.R.id.iv_close);
        iv_getGiftBag.setOnClickListener(this);
        iv_close.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The map is filled only for the two known ids, so a tap on any other view sends no
        // analytics event.
        Map<String, Object> map = new HashMap<>();
        int id = v.getId();
        if (id == R.id.iv_getGiftBag) {
            // Built on the application context from Utils.getApp() and started through
            // ActivityUtils; the extras carry the page address, its title and an isFromBirth flag.
            Intent intent = new Intent(Utils.getApp(), BannerIsShareWebActivity.class);
            intent.putExtra("link_url", "https://wechat.learning.example/membershipCenter/brithdayGift");
            intent.putExtra("link_title", "生日快乐");
            intent.putExtra("isFromBirth", true);
            ActivityUtils.startActivity(intent);
            dismiss();
            map.put("$title", "生日礼包提醒弹窗");
            map.put("popup_title", "生日礼包提醒弹窗");
            map.put("popup_position", "权益介绍");
            map.put("is_close", false);
            map.put("element_name", "领取生日礼包");
            AnalysisUtils.getInstance().addAnalysisEvent(null, "AdvertisingPopup", map);
        } else if (id == cn.galsalor.liveroom.R.id.iv_close) {
            dismiss();
            map.put("$title", "生日礼包提醒弹窗");
            map.put("popup_title", "生日礼包提醒弹窗");
            map.put("popup_position", "权益介绍");
            map.put("is_close", true);
            map.put("element_name", "关闭");
            AnalysisUtils.getInstance().addAnalysisEvent(null, "AdvertisingPopup", map);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected int getMaxWidth() {
        // A maxWidth of 0 means unset, so the popup may span the full window width; any other
        // value is used as given.
        return popupInfo.maxWidth == 0 ? XPopupUtils.getWindowWidth(getContext())
                : popupInfo.maxWidth;
    }
}
