/*
 * Activity that shows either the booking confirmation screen (router 0) or the booking result
 * screen (router 1), both in one layout. startBookSure or startBookResult posts the data as a
 * sticky LiveEventBus message under keyTypePage just before starting the intent. initData picks
 * the message type from the bundle's keyTypePage and stores the received value in the view model's
 * LiveData. The observers set up in initView then build a ClassOrderEnd2ResultHelper inside the
 * ccc frame and resize the top background. In confirmation mode, a booking result sends analytics,
 * opens the result screen and finishes this one.
 */
package com.syvotix.apps.morderclasses;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvotix.appentrance.export.mainpage.ApiBootstrapper;
import com.syvotix.common.base.mvvm.extension.BaseVAChild;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.vipbookclass.export.api.ApiVipbookclass;
import com.syvotix.web.export.temppop.ApiTempPop;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lions.pkg.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AOrderClassEndOr extends BaseVAChild<VMOrderClass> {
    /**
     * Serves both as the bundle key for the page mode and as the LiveEventBus channel name; the
     * two message types share it and are told apart by class.
     */
    static final String keyTypePage = "keyTypePage";
    /**
     * 0 selects confirmation and 1 selects result; any other value matches no switch case in
     * settitleBar or initView.
     */
    int router = 0;
    private ClassOrderEnd2ResultHelper mHelper;
    /**
     * One colour shared by the title bar and the status bar.
     */
    final int color = Color.parseColor("#FF3853B5");

    /**
     * Filled when ButterKnife.bind runs in initView, through AOrderClassEndOr_ViewBinding.
     */
    @BindView(R.id.top) View mTop;

    @Override
    protected void settitleBar() {
        super.settitleBar();
        // Other router values keep the inherited title, but the colour and line settings below
        // still apply.
        switch (router) {
            case 0:
                titlebar.setTitle("确认预约");
                break;
            case 1:
                titlebar.setTitle("预约结果");
                break;
        }
        titlebar.setBackgroundColor(color);
        titlebar.getLeftIcon().setTint(Color.WHITE);
        titlebar.setTitleColor(Color.WHITE);
        titlebar.setLineVisible(false);
    }

    @Override
    public void initData(Bundle bundle) {
        // A missing key yields 0, so confirmation mode is the default. initView switches on this
        // value, so it depends on router being set here first.
        router = bundle.getInt(keyTypePage);
        if (router != 0) {
            // observeSticky delivers the value posted before this activity existed. Any non-zero
            // router takes this branch.
            LiveEventBus.get().with(keyTypePage, VMOrderClass.DataOrdered.class).observeSticky(this, dataOrdered -> {
                setTitleSensors(dataOrdered);
                getModelDefault().getLDBookResult().setValue(dataOrdered);
            });
        } else {
            // The page title and the back button's analytics title and element content are set
            // before the data is handed to the view model.
            LiveEventBus.get().with(keyTypePage, VMOrderClass.DataOrderclassSure.class).observeSticky(this, dataOrderclassSure -> {
                setTitle("确定预约");
                JSONObject mJsonObject = new JSONObject();
                try {
                    mJsonObject.put("$title", "确定预约");
                    mJsonObject.put("$element_content", "<(返回)");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                SensorsDataAPI.sharedInstance().setViewProperties(titlebar.getLeftView(), mJsonObject);
                getModelDefault().getLDOrderSure().setValue(dataOrderclassSure);
            });
        }
    }

    /**
     * Picks one of three titles: all succeeded, all failed, or otherwise partial success. The same
     * title is attached to the back button for Sensors analytics.
     */
    private void setTitleSensors(VMOrderClass.DataOrdered dataOrdered) {
        String title;
        if (dataOrdered.allSucceed()) {
            title = "预约结果_预约成功";
        } else if (dataOrdered.allFaild()) {
            title = "预约结果_预约失败";
        } else {
            title = "预约结果_部分成功";
        }
        setTitle(title);
        JSONObject mJsonObject = new JSONObject();
        try {
            mJsonObject.put("$title", title);
            mJsonObject.put("$element_content", "<(返回)");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().setViewProperties(titlebar.getLeftView(), mJsonObject);
    }

    @Override
    public int getLayoutId() {
        return com.syvotix.classorder.pkg.R.layout.orderclass_a_order;
    }

    @Override
    public void initView(Bundle savedInstanceState, View parent) {
        ButterKnife.bind(this);
        switch (router) {
            case 0:
                // Each new confirmation value replaces mHelper with a fresh helper bound to the
                // ccc frame, then sizes the header from its type.
                getModelDefault().getLDOrderSure().observe(this, dataOrderclassSure -> {
                    mHelper = new ClassOrderEnd2ResultHelper((FrameLayout) findViewById(com.syvotix.classorder.pkg.R.id.ccc), dataOrderclassSure);
                    updateBgH(dataOrderclassSure.type);
                });
                // Runs when a booking result arrives. It reads the stored confirmation value, so
                // it needs getLDOrderSure to hold data with at least one dss entry; otherwise
                // get(0) throws.
                getModelDefault().getLDBookResult().observe(this, dataOrdered -> {
                    Map<String, Object> map = new HashMap<>();
                    // Values from the static dataForBookAnalysis map are copied by key; missing
                    // keys become null entries.
                    map.put("has_recommend", AllteachersFragment.dataForBookAnalysis.get("has_recommend"));
                    map.put("book_method", AllteachersFragment.dataForBookAnalysis.get("book_method"));
                    map.put("bookclass_count", getModelDefault().getLDOrderSure().getValue().dss.size());
                    map.put("set_id", getModelDefault().getLDOrderSure().getValue().coid);
                    map.put("teacher_gender", AllteachersFragment.dataForBookAnalysis.get("teacher_gender"));
                    map.put("class_tool", AllteachersFragment.dataForBookAnalysis.get("class_tool"));
                    map.put("teacher_id", getModelDefault().getLDOrderSure().getValue().tuid);
                    map.put("teacher_score", AllteachersFragment.dataForBookAnalysis.get("teacher_score"));
                    map.put("teacher_name", dataOrdered.name);
                    map.put("class_time", getModelDefault().getLDOrderSure().getValue().dss.get(0).getDateRaw());
                    // class_hour is the text before the first dash of the first slot's time; for
                    // example "19:00-19:25" gives "19:00".
                    map.put("class_hour", getModelDefault().getLDOrderSure().getValue().dss.get(0).time.split("-")[0]);
                    List<String> tempList = new ArrayList<>();
                    for (int i = 0; i < getModelDefault().getLDOrderSure().getValue().dss.size(); i++) {
                        // The hour is the number before the first colon. Hours 6 to 11 map to 早上,
                        // 12 to 17 to 中午, and everything else, including 0 to 5, to 晚上. Example:
                        // "19:00-19:25" gives 19, so 晚上. A non-numeric hour throws.
                        int hour = Integer.valueOf(getModelDefault().getLDOrderSure().getValue().dss.get(i).time.split(":")[0]);
                        if (hour < 12 && hour >= 6) {
                            tempList.add("早上");
                        } else if (hour >= 12 && hour < 18) {
                            tempList.add("中午");
                        } else {
                            tempList.add("晚上");
                        }
                    }
                    map.put("class_period", new JSONArray(tempList));
                    // Partial success still counts as success; only an all-failed result sends
                    // false.
                    map.put("is_success", !dataOrdered.allFaild());
                    if (!dataOrdered.allSucceed()) {
                        // When anything failed, only the reason of the last entry in withFailed is
                        // reported, cast to ItemInfoOrderclass.
                        map.put("failure_reason", ((VMOrderClass.ItemInfoOrderclass) dataOrdered.withFailed.get(dataOrdered.withFailed.size() - 1)).reason);
                    }
                    AnalysisUtils.getInstance().addAnalysisEvent(null, "BookByTime", map);
                    // Opens the result screen as a new activity, asks the class table to refresh,
                    // then closes this confirmation screen.
                    AOrderClassEndOr.startBookResult(dataOrdered);
                    ApiUtils.getApi(ApiVipbookclass.class).postUpdateClassTableEvent();
                    finish();
                });
                break;
            case 1:
                getModelDefault().getLDBookResult().observe(this, dataOrdered -> {
                    // On full success a popup is shown with type 1 and an empty string before the
                    // result view is built.
                    if (dataOrdered.allSucceed()) {
                        ApiTempPop api = ApiUtils.getApi(ApiTempPop.class);
                        api.showPop(this, 1, "");
                    }
                    mHelper = new ClassOrderEnd2ResultHelper((FrameLayout) findViewById(com.syvotix.classorder.pkg.R.id.ccc), dataOrdered);
                    updateBgH(dataOrdered.type);
                });
                break;
        }
    }

    @Override
    public void doBusiness() {

    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        BarUtils.setStatusBarColor(this, color);
    }

    @Override
    public void onDebouncingClick(View view) {

    }


    @Override
    public void onBackPressed() {
        // In result mode, going back also opens the main page, after the default back handling has
        // run.
        super.onBackPressed();
        if (router == 1) {
            ApiUtils.getApi(ApiBootstrapper.class).startMainPage(this);
        }
    }

    /**
     * When there are slots, sends two labelsearch events: one with each slot's week and one with
     * each slot's start time. The screen opens even when the data or dss is null or empty, because
     * the post and start happen outside that check.
     */
    public static void startBookSure(VMOrderClass.DataOrderclassSure dataOrderclassSure) {
        if (dataOrderclassSure != null && dataOrderclassSure.dss != null && dataOrderclassSure.dss.size() > 0) {
            String[] numbers = new String[dataOrderclassSure.dss.size()];
            String[] cntTimes = new String[dataOrderclassSure.dss.size()];
            for (int i = 0; i < dataOrderclassSure.dss.size(); i++) {
                VMOrderClass.ItemDateTime item = dataOrderclassSure.dss.get(i);
                numbers[i] = item.week;
                String dt = item.time;
                // A time with no dash leaves that cntTimes entry null.
                if (!TextUtils.isEmpty(dt) && dt.contains("-")) {
                    String[] ts = dt.split("-");
                    if (ts != null && ts.length > 0) {
                        cntTimes[i] = ts[0];
                    }
                }
            }
            // Any conversion error is only logged, so analytics problems never block opening the
            // screen.
            try {
                JSONArray mJsonArra = new JSONArray(numbers);
                Map<String, Object> mMap = new HashMap<>();
                mMap.put("$title", "老师详情页");
                mMap.put("first_name", "日期");
                mMap.put("multi_select_name", mJsonArra);
                AnalysisUtils.getInstance().addAnalysisEvent(null, "labelsearch", mMap);
                JSONArray mJsonArra2 = new JSONArray(cntTimes);
                Map<String, Object> mMap2 = new HashMap<>();
                mMap2.put("$title", "老师详情页");
                mMap2.put("first_name", "时间");
                mMap2.put("multi_select_name", mJsonArra2);
                AnalysisUtils.getInstance().addAnalysisEvent(null, "labelsearch", mMap2);
            } catch (Exception e) {
                LogUtils.e("埋点数据转化异常");
            }
        }
        Intent intent = new Intent(Utils.getApp(), AOrderClassEndOr.class);
        Bundle bundle = new Bundle();
        bundle.putInt(keyTypePage, 0);
        // Posting before startActivity works because initData reads the channel with
        // observeSticky.
        LiveEventBus.get().with(keyTypePage, VMOrderClass.DataOrderclassSure.class).post(dataOrderclassSure);
        intent.putExtras(bundle);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Result mode needs no analytics here; the value is posted sticky, then the activity starts
     * with router 1.
     */
    public static void startBookResult(VMOrderClass.DataOrdered dataOrdered) {
        Intent intent = new Intent(Utils.getApp(), AOrderClassEndOr.class);
        Bundle bundle = new Bundle();
        bundle.putInt(keyTypePage, 1);
        LiveEventBus.get().with(keyTypePage, VMOrderClass.DataOrdered.class).post(dataOrdered);
        intent.putExtras(bundle);
        ActivityUtils.startActivity(intent);
    }

    private void updateBgH(int mType) {
        float mH = 0;
        // Types 0, 1 and 2 give 162, 152 and 102 dp. Any other type leaves 0 dp, which collapses
        // the header. Example: type 1 gives dp2px(152).
        switch (mType) {
            case 0:
                mH = 162;
                break;
            case 1:
                mH = 152;
                break;
            case 2:
                mH = 102;
                break;
        }
        // Replaces the layout params with new FrameLayout params, so mTop's parent must accept
        // FrameLayout layout params.
        mTop.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(mH)));
    }
}
