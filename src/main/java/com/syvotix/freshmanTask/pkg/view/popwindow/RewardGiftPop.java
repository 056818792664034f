/*
 * Centered reward popup whose claim button opens a web page for the gift and whose close icon just
 * dismisses. Each outcome sends one AdvertisingPopup analytics event. The isButtonClicked flag
 * ties the click handlers to onDetachedFromWindow, so a close by any other means is logged as a
 * mask close instead.
 */
package com.syvotix.freshmanTask.pkg.view.popwindow;

import android.content.Context;
import android.view.View;

import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.freshmanTask.pkg.R;
import com.syvotix.web.export.ApiWeb;
import com.blankj.utilcode.util.ApiUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;

public class RewardGiftPop extends CenterPopupView {

    private final Context context;
    private String url;
    private int giftId;
    /**
     * Set before dismiss in both handlers, so the detach hook skips its mask event and each close
     * is logged once.
     */
    private boolean isButtonClicked;

    public RewardGiftPop(Context context) {
        super(context);
        this.context = context;
    }

    public RewardGiftPop setUrlAndId(String url, int giftId) {
        this.url = url;
        this.giftId = giftId;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.freshmantask_reward_dialog;
    }

    @Override
    protected void onCreate() {
        findViewById(R.id.freshman_get_reward_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isButtonClicked = true;
                RewardGiftPop.this.gotoMark(giftId, "礼品周边", true, 1);
                dismiss();
                onPointData(true, false, "");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.freshman_close_dialog_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isButtonClicked = true;
                dismiss();
                onPointData(false, true,"右上角");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Both flags and the close position go into a fixed set of event properties. The claim path
     * sends true, false and an empty position.
     */
    private void onPointData(boolean is_view_details, boolean is_close, String colse_position) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("popup_title", "恭喜您获得学习礼盒");
        map.put("popup_position", "新人有礼");
        map.put("is_view_details", is_view_details);
        map.put("is_close", is_close);
        map.put("element_name", "立即领取奖品");
        map.put("colse_position", colse_position);
        AnalysisUtils.getInstance().addAnalysisEvent(null, "AdvertisingPopup", map);

    }

    /**
     * Builds the page address from url and query parameters. For example, url "U" and id 7 give
     * "U?id=7&typeStr=礼品周边&isActive=true&sourceSystem=1". setUrlAndId must run first.
     */
    private void gotoMark(int id, String typeStr, boolean isActive, int sourceSystem) {
        ApiUtils.getApi(ApiWeb.class)
                .startSelf(url + "?id=" + id + "&typeStr=" + typeStr + "&isActive=" + isActive + "&sourceSystem=" + sourceSystem, null);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Logs only when neither button was tapped, and reports the close position as the mask.
        if (!isButtonClicked) {
            onPointData(false, true, "蒙版");
        }
        super.onDetachedFromWindow();
    }
}
