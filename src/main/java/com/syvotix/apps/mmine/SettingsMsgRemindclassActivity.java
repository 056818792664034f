/*
 * Shows two reminder switches, unchecks each one whose incoming status entry has Status 0, and
 * records every later user toggle in the shared status store returned by
 * SettingsMsgActivity.getmStatuses(). onCreate wires the switches, then getAndSetStatus reads the
 * status list from mBundle and applies it while mApplyingStatus makes the listener return early. A
 * user toggle builds a new map holding the type code and a 1/0 status and stores it under that
 * type code. Subclasses change the title, the layout and the type codes used in uncheckRemind and
 * saveRemindStatus.
 */
package com.syvotix.apps.mmine;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.syvotix.apps.base.BaseActivityy;
import com.syvotix.push.export.msg.ItemStatusPushremind;
import com.syvotix.talkshowonecloud.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SettingsMsgRemindclassActivity extends BaseActivityy implements CompoundButton.OnCheckedChangeListener {
    /**
     * Status entries read from mBundle under "coid"; getAndSetStatus replaces this list as a
     * whole.
     */
    ArrayList<ItemStatusPushremind> classReminds = new ArrayList<>();
    protected CheckBox setting_signup;
    protected CheckBox settings_class;
    List<CheckBox> mSwitchButtons = new ArrayList<>();
    /**
     * Entry for the current toggle; onCheckedChanged swaps in a new map before each save, so
     * entries already stored keep their own values.
     */
    Map<String, Integer> changes;
    private boolean mApplyingStatus;

    /**
     * Reminder type codes, used both to match incoming RemindType values in uncheckRemind and as
     * store keys in saveRemindStatus.
     */
    protected final int beforeThreeMin = 4, beforeThreeHour = 3;

    @Override
    protected void settitleBar() {
        super.settitleBar();
        title.setText("上课提醒");
        title.setTextColor(Color.parseColor("#333333"));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        settings_class = (CheckBox) findView(R.id.settings_class);
        mSwitchButtons.add(settings_class);
        setting_signup = (CheckBox) findView(R.id.setting_signup);
        mSwitchButtons.add(setting_signup);

        // The listener is attached before statuses are applied. Unchecks made by notifyUIlist are
        // not recorded as changes.
        for (CheckBox cb : mSwitchButtons) {
            // Switches stay disabled until getAndSetStatus enables them, so the user cannot toggle
            // them before saved statuses are applied.
            cb.setEnabled(false);
            cb.setOnCheckedChangeListener(this);
        }

        getAndSetStatus();
    }

    private void getAndSetStatus() {
        // With no list under "coid", getParcelableArrayList returns null; isEmpty then throws
        // inside the try, the error is printed, and the switches keep their layout state.
        classReminds = mBundle.getParcelableArrayList("coid");

        for (CheckBox cb : mSwitchButtons) {
            cb.setEnabled(true);
        }

        try {
            if (!classReminds.isEmpty()) {
                mApplyingStatus = true;
                notifyUIlist(classReminds);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cleared outside the try, so an exception while applying statuses cannot leave later user
        // toggles ignored.
        mApplyingStatus = false;
    }

    private void notifyUIlist(ArrayList<ItemStatusPushremind> classReminds) {
        for (ItemStatusPushremind ii : classReminds){
            // Only Status 0 changes a switch; any other status leaves it as the layout set it.
            if (ii.Status == 0) {
                uncheckRemind(ii.RemindType);
            }
        }
    }

    protected void uncheckRemind(int RemindType) {
        // Example: RemindType 4 unchecks setting_signup, 3 unchecks settings_class, and any other
        // type is ignored.
        switch (RemindType) {
            case beforeThreeMin:
                setting_signup.setChecked(false);
                break;
            case beforeThreeHour:
                settings_class.setChecked(false);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.abc_activity_settingsmsgremindclass;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (mApplyingStatus) {
            return;
        }
        // A fresh map per toggle stops two switches from sharing one stored map object.
        changes = new HashMap<>();
        saveRemindStatus(buttonView);
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }

    protected void saveRemindStatus(CompoundButton buttonView) {
        switch (buttonView.getId()) {
            case R.id.setting_signup:
                changes.put("RemingType", beforeThreeMin);
                changes.put("Status", buttonView.isChecked() ? 1 : 0);
                // Example: unchecking setting_signup stores {RemingType=4, Status=0} under key 4.
                SettingsMsgActivity.getmStatuses().put(beforeThreeMin, changes);
                break;
            case R.id.settings_class:
                changes.put("RemingType", beforeThreeHour);
                changes.put("Status", buttonView.isChecked() ? 1 : 0);
                SettingsMsgActivity.getmStatuses().put(beforeThreeHour, changes);
                break;
        }
    }
}
