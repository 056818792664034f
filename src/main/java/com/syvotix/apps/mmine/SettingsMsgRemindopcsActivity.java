/*
 * Reuses the parent's reminder screen with its own title and layout and different reminder type
 * codes, while loading, listener suppression during status application and click tracking stay
 * inherited.
 */
package com.syvotix.apps.mmine;

import android.graphics.Color;
import android.util.TypedValue;
import android.widget.CompoundButton;

import com.syvotix.talkshowonecloud.R;

//公开课提醒
public class SettingsMsgRemindopcsActivity extends SettingsMsgRemindclassActivity {

    @Override
    protected void settitleBar() {
        super.settitleBar();
        title.setText("公开课提醒");
        title.setTextColor(Color.parseColor("#333333"));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.abc_activity_settingsmsgremindopcs;
    }

    @Override
    protected void uncheckRemind(int RemindType) {
        // Incoming type 9 drives setting_signup and 11 drives settings_class; other types leave
        // both switches untouched.
        switch (RemindType) {
            case 9:
                setting_signup.setChecked(false);
                break;
            case 11:
                settings_class.setChecked(false);
                break;
        }
    }

    /**
     * The entry carries type 9 or 11 under "RemingType" and is stored under slot 11 or 12, which
     * no other switch uses (slot 9 holds the main screen's type 5).
     */
    @Override
    protected void saveRemindStatus(CompoundButton buttonView) {
        switch (buttonView.getId()) {
            case R.id.setting_signup:
                // Example: unchecking setting_signup stores {RemingType=9, Status=0} under key 11.
                changes.put("RemingType", 9);
                changes.put("Status", buttonView.isChecked() ? 1 : 0);
                SettingsMsgActivity.getmStatuses().put(11, changes);
                break;
            case R.id.settings_class:
                changes.put("RemingType", 11);
                changes.put("Status", buttonView.isChecked() ? 1 : 0);
                SettingsMsgActivity.getmStatuses().put(12, changes);
                break;
        }
    }
}
