/*
 * Implements the ApiDub entry points for spoken practice. It hands out the dub home fragment and
 * the container fragment class, and opens the history screen. Switching to a spoken class is done
 * by posting an event.
 */
package com.syvotix.apps.mschool.mspokenvideos;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.syvotix.apps.event.JumpSeakClassEvent;
import com.syvotix.spoken.export.ApiDub;
import com.blankj.utilcode.util.ActivityUtils;

import org.greenrobot.eventbus.EventBus;

public class ApiDubImpl extends ApiDub {

    @Override
    public Fragment getDubHomeFragment() {
        return new DubHomeFragment2();
    }

    @Override
    public void toMyDubHis() {
        ActivityUtils.startActivity(SpokenpracticeHistoryActivity.class);
    }

    @Override
    public Class getSchoolCotainerFragmentClass() {
        return CSContainerFragment.class;
    }

    @Override
    public void toSpokenClassActivity(Activity activity, int index) {
        // Navigation is left to whatever subscriber handles JumpSeakClassEvent on the default bus;
        // only the index travels with it.
        EventBus.getDefault().post(new JumpSeakClassEvent(index));
    }
}
