/*
 * Declares abstract operations that a BaseApi implementation supplies for lookup through ApiUtils:
 * two fragment getters and two navigation calls.
 */
package com.syvotix.spoken.export;

import android.app.Activity;

import com.blankj.utilcode.util.ApiUtils;

public abstract class ApiDub extends ApiUtils.BaseApi {
    public abstract Class getSchoolCotainerFragmentClass();

    public abstract <Fragment> Fragment getDubHomeFragment();

    public abstract void toSpokenClassActivity(Activity activity, int listenCc);

    public abstract void toMyDubHis();
}
