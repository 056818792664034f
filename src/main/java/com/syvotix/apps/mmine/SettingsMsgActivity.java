/*
 * Screen for turning message reminders on and off, kept in step with the server. onCreate disables
 * the switches and loads the saved statuses. A successful load enables the switches, applies the
 * closed statuses under the mApplyingStatus guard, and collects reminder types 3, 4, 9 and 11 for
 * two sub-screens. Each user toggle stores one map of RemingType and Status in the static
 * mStatuses under a per-switch key. Leaving the screen submits those maps as JSON when any exist
 * and otherwise just finishes; a successful submit clears them.
 */
package com.syvotix.apps.mmine;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.syvotix.apps.base.BaseActivityy;
import com.syvotix.apps.utils.ToastUtil;
import com.syvotix.apps.utils.retrofit.HttpUtil;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.base.httpretrofit.config.ConfigsForHttpretrofitSDK;
import com.syvotix.extralib.utlis.pop.BaseConFirmAndCnaclePop;
import com.syvotix.login.export.ApiUserLifecycle;
import com.syvotix.loginonekey.export.ApiLoginJ;
import com.syvotix.push.export.msg.ItemStatusPushremind;
import com.syvotix.push.export.msg.NewItemStausPushBean;
import com.syvotix.push.export.msg.UpdatePushBean;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SettingsMsgActivity extends BaseActivityy implements CompoundButton.OnCheckedChangeListener {

    private CheckBox setting_switch_leave;//请假提醒
    private CheckBox setting_switch_ordersucceed;//预约成功提醒
    private CheckBox setting_switch_cancle;//课程取消预约失败通知
    private CheckBox setting_switch_bought;//购买成功提醒
    private CheckBox setting_switch_cancelbyteacher;//老师取消预约失败
    private CheckBox setting_switch_newtime;//换课提醒
    private CheckBox cbx_presen_push;//推送开关

    /**
     * Pending changes, one map per switch slot. The array is static, so entries outlive the
     * activity and are cleared only when a submit returns success or null data.
     */
    public static SparseArray<Map<String, Integer>> mStatuses = new SparseArray<>();//状态变化

    public static SparseArray<Map<String, Integer>> getmStatuses() {
        return mStatuses;
    }

    /**
     * Copies the values in ascending key order, which is how SparseArray stores them; with entries
     * at keys 10 and 5, the key-5 map comes first. Returns a raw List for Gson to serialise.
     */
    public static List getStatusPushswitch() {
        List<Map<String, Integer>> converList = new ArrayList<>();
        for (int i = 0; i < mStatuses.size(); i++) {
            converList.add(mStatuses.valueAt(i));
        }
        return converList;
    }

    @Override
    protected void settitleBar() {
        title.setText("消息设置");
        title.setTextColor(Color.parseColor("#333333"));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        // The back arrow goes through onBackPressed, so it also submits pending changes.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private LinearLayout mLLtMain;
    private LinearLayout mLLtError;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setting_switch_leave = (CheckBox) findView(R.id.setting_switch_leave);
        mSwitchButtons.add(setting_switch_leave);
        setting_switch_ordersucceed = (CheckBox) findView(R.id.setting_switch_ordersucceed);
        mSwitchButtons.add(setting_switch_ordersucceed);
        setting_switch_cancle = (CheckBox) findView(R.id.setting_switch_cancle);
        mSwitchButtons.add(setting_switch_cancle);
        setting_switch_bought = (CheckBox) findView(R.id.setting_switch_bought);
        mSwitchButtons.add(setting_switch_bought);
        setting_switch_cancelbyteacher = (CheckBox) findView(R.id.setting_switch_cancelbyteacher);
        mSwitchButtons.add(setting_switch_cancelbyteacher);
        setting_switch_newtime = (CheckBox) findView(R.id.setting_switch_newtime);
        mSwitchButtons.add(setting_switch_newtime);
        cbx_presen_push = (CheckBox) findView(R.id.cbx_presen_push);
        mSwitchButtons.add(cbx_presen_push);
        // Switches stay disabled until the status list loads. State changes made by notifyUIlist
        // are not recorded in mStatuses.
        for (CheckBox box : mSwitchButtons) {
            box.setEnabled(false);
            box.setOnCheckedChangeListener(this);
        }
        settings_class = findView(R.id.settings_class);
        settings_opcs = findView(R.id.settings_opcs);
        initListeners(settings_class, settings_opcs);
        mLLtMain = (LinearLayout) findViewById(lions.pkg.R.id.llt_main);
        mLLtError = (LinearLayout) findViewById(R.id.llt_error);
        // Both panels start hidden; the load callbacks decide which one to show.
        mLLtMain.setVisibility(View.GONE);
        mLLtError.setVisibility(View.GONE);

        findViewById(R.id.llt_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the error panel and requests the status list again.
                mLLtError.setVisibility(View.GONE);
                getAndSetStatus();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        getAndSetStatus();
    }

    /**
     * Holds the map for the latest toggle. A new instance is made for each event, so maps already
     * stored in mStatuses are never changed afterwards.
     */
    Map<String, Integer> changes;
    /**
     * Closed reminders of types 3 and 4 (classReminds) and of types 9 and 11 (opclassReminds),
     * filled by notifyUIlist and passed to the sub-screens.
     */
    ArrayList<ItemStatusPushremind> classReminds = new ArrayList<>();
    ArrayList<ItemStatusPushremind> opclassReminds = new ArrayList<>();
    List<CheckBox> mSwitchButtons = new ArrayList<>();
    View settings_class;
    View settings_opcs;
    /**
     * True only while notifyUIlist runs, so onCheckedChanged returns early for the setChecked
     * calls it makes.
     */
    private boolean mApplyingStatus;

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (mApplyingStatus) {
            return;
        }
        // The SparseArray key is a fixed slot per switch and does not always equal RemingType:
        // ordersucceed sends type 1 at key 5, cancle sends type 2 at key 6 and newtime sends type
        // 5 at key 9. The others use the type as the key. A repeat toggle replaces that switch's
        // entry: unchecking leave stores RemingType 10, Status 0 at key 10, and checking it again
        // replaces that with Status 1, which is still submitted.
        changes = new HashMap<>();
        switch (buttonView.getId()) {
            case R.id.setting_switch_leave:
                changes.put("RemingType", 10);
                changes.put("Status", buttonView.isChecked() ? 1 : 0);
                getmStatuses().put(10, changes);
                break;
            case R.id.setting_switch_ordersucceed://预约成功提醒
                changes.put("RemingType", 1);
                changes.put("Status", buttonView.isChecked() ? 1 : 0);
                getmStatuses().put(5, changes);
                break;
            case R.id.setting_switch_cancle://课程取消预约失败通知
                changes.put("RemingType", 2);
                changes.put("Status", buttonView.isChecked() ? 1 : 0);
                getmStatuses().put(6, changes);
                break;
            case R.id.setting_switch_bought://购买成功提醒
                changes.put("RemingType", 7);
                changes.put("Status", buttonView.isChecked() ? 1 : 0);
                getmStatuses().put(7, changes);
                break;
            case R.id.setting_switch_cancelbyteacher://老师取消预约失败
                changes.put("RemingType", 8);
                changes.put("Status", buttonView.isChecked() ? 1 : 0);
                getmStatuses().put(8, changes);
                break;
            case R.id.setting_switch_newtime://换课通知
                int isOpen = buttonView.isChecked() ? 1 : 0;
                changes.put("RemingType", 5);
                changes.put("Status", isOpen);
                getmStatuses().put(9, changes);
                break;
            case R.id.cbx_presen_push:
                changes.put("RemingType", 26);
                changes.put("Status", buttonView.isChecked() ? 1 : 0);
                getmStatuses().put(26, changes);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }


    void submitRemindSettings() {
        // Gson turns the list into a JSON array such as [{"RemingType":10,"Status":0}]; the field
        // order inside each object follows the HashMap.
        String UserRemindJson = new Gson().toJson(getStatusPushswitch());
        HashMap<String, String> params = new HashMap<>();
        params.put("UserRemindJson", UserRemindJson);
        HttpUtil.postURLPrimarySchool("PrimarySchool_UpdateUserRemindStatus", (HashMap<String, String>) URLUtils.addSign(params), new CallBackForRetrofitChild<UpdatePushBean>(0) {
            @Override
            public void onSucceed(UpdatePushBean object) {
                super.onSucceed(object);
                // mStatuses is cleared before onBackPressed, so that call finds no pending changes
                // and finishes instead of submitting again.
                mStatuses.clear();
                ToastUtil.showLongToastDebug(getApplicationContext(), "提交状态更改成功");
                SettingsMsgActivity.this.onBackPressed();
            }

            @Override
            public void onNullData() {
                // Null data is handled like success: the changes are dropped and the activity
                // finishes directly.
                mStatuses.clear();
                ToastUtil.showLongToastDebug(getApplicationContext(), "提交状态更改成功");
                SettingsMsgActivity.this.finish();
            }

            @Override
            public void onFailur(String... e) {

                // Retry submits the same pending entries again. Cancel finishes without clearing
                // mStatuses, so the unsent changes remain in the static array.
                BaseConFirmAndCnaclePop pop = new BaseConFirmAndCnaclePop(SettingsMsgActivity.this, "", "网络不给力，请稍后重试", "取消", "重试", false);
                pop.setOnConfirmListern(new BaseConFirmAndCnaclePop.OnConfirmListern() {
                    @Override
                    public void onConfirm() {
                        submitRemindSettings();

                    }

                    @Override
                    public void cancle() {
                        SettingsMsgActivity.this.finish();
                    }
                });
                new XPopup.Builder(SettingsMsgActivity.this).asCustom(pop).show();

            }

            @Override
            public void onEnd() {


            }

            @Override
            public void onElseCode(int code, String msg) {
                super.onElseCode(code, msg);
                // A token-invalid code whose message contains "oken" leaves the activity open. Any
                // other code that reaches here finishes it, and mStatuses is left as it was.
                if (code == ConfigsForHttpretrofitSDK.codeTokenInvalid && !TextUtils.isEmpty(getMsg()) && getMsg().contains("oken")) {

                } else {
                    finish();
                }
            }

            @Override
            public void cantRequest(int... integers) {

            }
        });
    }

    private void getAndSetStatus() {
        // progressShow here is matched by progressDismiss in onEnd. No parameters of its own are
        // sent, but the empty map is still passed through URLUtils.addSign.
        progressShow();
        HashMap<String, String> map1 = new HashMap<>();
        HttpUtil.postURLPrimarySchool("PrimarySchool_GetUserRemindStatusList", (HashMap<String, String>) URLUtils.addSign(map1), new CallBackForRetrofitChild<NewItemStausPushBean>(0) {

            @Override
            public void onFailur(String... e) {
                // On failure the main panel is hidden and the error panel shown, and the switches
                // stay disabled as set in onCreate.
                ToastUtils.showLong(lions.pkg.R.string.neterrplz);
                if (mLLtMain != null && mLLtError != null) {
                    mLLtMain.setVisibility(View.GONE);
                    mLLtError.setVisibility(View.VISIBLE);
                }
                // After a failure the two sub-screen entries stay disabled until a later load
                // succeeds. The error panel's refresh button requests the list again.
                settings_class.setEnabled(false);
                settings_opcs.setEnabled(false);


            }

            @Override
            public void onEnd() {
                progressDismiss();
            }

            @Override
            public void onNullData() {
                // Null data shows and enables everything but applies no statuses, so each switch
                // keeps its state from the layout and both reminder lists stay empty.
                if (mLLtMain != null && mLLtError != null) {
                    mLLtMain.setVisibility(View.VISIBLE);
                    mLLtError.setVisibility(View.GONE);
                }
                for (CheckBox button : mSwitchButtons) {
                    button.setEnabled(true);

                }
                settings_class.setEnabled(true);
                settings_opcs.setEnabled(true);
            }

            @Override
            public void onSucceed(NewItemStausPushBean object) {
                super.onSucceed(object);
                if (mLLtMain != null && mLLtError != null) {
                    mLLtMain.setVisibility(View.VISIBLE);
                    mLLtError.setVisibility(View.GONE);
                }
                for (CheckBox button : mSwitchButtons) {
                    button.setEnabled(true);
                }
                settings_class.setEnabled(true);
                settings_opcs.setEnabled(true);
                // A null or empty list leaves the switches as laid out. The flag must be lowered
                // after notifyUIlist so later user toggles are recorded again.
                if (object != null && object.getJGPushRemindList() != null && object.getJGPushRemindList().size() > 0) {
                    //开始通知
                    mApplyingStatus = true;
                    notifyUIlist(object.getJGPushRemindList());
                    mApplyingStatus = false;
                }
            }


            @Override
            public void cantRequest(int... e) {

            }
        });
    }

    private void notifyUIlist(ArrayList<ItemStatusPushremind> JGPushRemindList) {
        // Only entries with Status 0 change anything: the matching switch is unchecked, or for
        // types 3, 4, 9 and 11 the entry is appended to a list. Other Status values, and types
        // such as 6, are ignored, so no switch is ever checked here. Example: RemindType 2 with
        // Status 0 unchecks setting_switch_cancle.
        for (ItemStatusPushremind remind : JGPushRemindList) {
            if (remind.Status == 0) {
                //状态为0表示已关闭
                switch (remind.RemindType) {
                    case 1:
                        setting_switch_ordersucceed.setChecked(false);
                        break;
                    case 2:
                        setting_switch_cancle.setChecked(false);
                        break;
                    case 3:
                    case 4:
                        classReminds.add(remind);
                        break;
                    case 5:
                        setting_switch_newtime.setChecked(false);
                        break;
                    case 7:
                        setting_switch_bought.setChecked(false);
                        break;
                    case 8:
                        setting_switch_cancelbyteacher.setChecked(false);
                        break;
                    case 9:
                    case 11:
                        opclassReminds.add(remind);
                        break;
                    case 10:
                        setting_switch_leave.setChecked(false);
                        break;
                    case 26:
                        cbx_presen_push.setChecked(false);
                        break;
                    default:
                        break;
                }

            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.settings_class:
                // Each sub-screen receives only the closed reminders of its types, under "coid".
                // Both entries are enabled only after a load returned data or null data.
                mBundle.putParcelableArrayList("coid", classReminds);
                toAWithBundle(SettingsMsgRemindclassActivity.class);
                break;
            case R.id.settings_opcs:

                mBundle.putParcelableArrayList("coid", opclassReminds);
                toAWithBundle(SettingsMsgRemindopcsActivity.class);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.abc_activity_settingsmsg2;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // With pending changes, leaving becomes a submit, and the submit's callback finishes the
        // activity on success, on null data, on a cancelled retry, or on any code other than the
        // token case. With nothing pending it finishes at once.
        if (getmStatuses().size() > 0) {
            submitRemindSettings();
        } else {
            finish();
        }
    }

    public void clearUserCacheAndExit() {
        // The stored flag picks the route: true calls LoginAuth on ApiLoginJ, while false or a
        // missing value starts login through ApiUserLifecycle from the top activity.
        boolean isEvenNumber = SPUtils.getInstance().getBoolean("isEvenNumber", false);
        if (isEvenNumber) {
            ApiLoginJ api1 = ApiUtils.getApi(ApiLoginJ.class);
            api1.LoginAuth();
        } else {
            ApiUserLifecycle api = ApiUtils.getApi(ApiUserLifecycle.class);
            api.startLogin(ActivityUtils.getTopActivity());
        }
    }
}
