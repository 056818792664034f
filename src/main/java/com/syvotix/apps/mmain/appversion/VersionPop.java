/*
 * Centered XPopup that shows release notes and a button leading to the app-market page for this
 * package. When data.must() is true, the "group" view is hidden and the updateJust button is
 * wired; it opens the market without closing the popup. Otherwise the update and ignore buttons
 * are wired, and both dismiss. Each button click logs an "AdvertisingPopup" analytics event with
 * element_name. showWithXpop additionally logs a display event whose popup_title tells forced and
 * optional updates apart.
 */
package com.syvotix.apps.mmain.appversion;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.syvotix.appentrance.export.appversion.DataVerPop;
import com.syvotix.apps.base.mvp.BaseP;
import com.syvotix.common.config.ConfigsCommon;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.agora.edu.R;

import java.util.HashMap;
import java.util.Map;

public class VersionPop extends CenterPopupView {

    /**
     * This is fixed at construction; must() and getUpdateInfo() are read again at each click and
     * layout step.
     */
    private final DataVerPop data;

    @Override
    protected int getImplLayoutId() {
        return com.syvotix.talkshowonecloud.R.layout.versionupdate;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // The ignore view is looked up in both branches, but a click handler is only attached in
        // the optional-update branch.
        mIgnore = findViewById(R.id.ignore);
        if (data.must()) {
            findViewById(com.syvotix.talkshowonecloud.R.id.group).setVisibility(GONE);
            mUpdate = findViewById(com.syvotix.talkshowonecloud.R.id.updateJust);
            // applySingleDebouncing drops rapid repeat taps, so one tap sends the user to the
            // market once and logs one event.
            ClickUtils.applySingleDebouncing(mUpdate, view -> {
                BaseP.toMarketDownload(AppUtils.getAppPackageName());
                Map<String, Object> pp = new HashMap<>();
                String title1 = data.must() ? "示例学堂版本强制升级弹框" : "示例学堂版本升级弹框";
                pp.put("popup_title", title1);
                pp.put("popup_position", "首页");
                pp.put("element_name", "立即升级");
                AnalysisUtils.getInstance().addAnalysisEvent(null,"AdvertisingPopup",pp);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            // updateJust is made visible only in the forced branch; the optional branch uses the
            // separate update view.
            mUpdate.setVisibility(VISIBLE);
        } else {
            mUpdate = findViewById(com.syvotix.talkshowonecloud.R.id.update);
            ClickUtils.applySingleDebouncing(mUpdate, view -> {
                BaseP.toMarketDownload(AppUtils.getAppPackageName());
                Map<String, Object> pp = new HashMap<>();
                String title1 = data.must() ? "示例学堂版本强制升级弹框" : "示例学堂版本升级弹框";
                pp.put("popup_title", title1);
                pp.put("popup_position", "首页");
                pp.put("element_name", "立即升级");
                AnalysisUtils.getInstance().addAnalysisEvent(null,"AdvertisingPopup",pp);
                // In the optional case the popup closes after the market jump. In the forced
                // branch it stays open, so returning to the app shows it again.
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            ClickUtils.applySingleDebouncing(mIgnore, view -> {
                dismiss();
                Map<String, Object> pp = new HashMap<>();
                pp.put("popup_title", "示例学堂版本升级弹框");
                pp.put("popup_position", "首页");
                pp.put("element_name", "稍后升级");
                AnalysisUtils.getInstance().addAnalysisEvent(null,"AdvertisingPopup",pp);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }

        // Notes are only set when non-empty; otherwise the layout's own text for updateInfo
        // remains.
        if (!TextUtils.isEmpty(data.getUpdateInfo())) {
            TextView updateInfo = findViewById(com.syvotix.talkshowonecloud.R.id.updateInfo);
            updateInfo.setText(data.getUpdateInfo());
        }
    }

    TextView mIgnore;
    TextView mUpdate;

    /**
     * The constructor is private, so instances come from get() or showWithXpop. The popup is
     * attached to data.mActivity.
     */
    private VersionPop(DataVerPop data) {
        super(data.mActivity);
        this.data = data;
    }

    public static VersionPop get(DataVerPop data) {
        return new VersionPop(data);
    }

    public static void showWithXpop(DataVerPop data) {
        VersionPop pop = get(data);
        // Back-press dismissal follows ConfigsCommon.isOpenWhenTest, while outside taps never
        // dismiss. This holds for both forced and optional updates.
        new XPopup.Builder(data.mActivity).dismissOnBackPressed(ConfigsCommon.isOpenWhenTest)
                .dismissOnTouchOutside(false)
                .asCustom(pop).show();
        //上报弹框显示
        Map<String, Object> pp = new HashMap<>();
        // The display event has no element_name, which separates it from the click events sharing
        // the "AdvertisingPopup" name.
        String title = !data.must() ? "示例学堂版本升级弹框" : "示例学堂版本强制升级弹框";
        pp.put("popup_title", title);
        pp.put("popup_position", "首页");
        AnalysisUtils.getInstance().addAnalysisEvent(null,"AdvertisingPopup",pp);

    }

}
