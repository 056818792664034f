/*
 * Holds an activity and a popup bean in two public fields.
 */
package com.syvotix.apps.mhome;

import android.app.Activity;

import com.syvotix.vipbookclass.export.takeclass.ShowPopBean;

class DataUnittestPop {
    public Activity activity;
    public ShowPopBean showPopBean;

    public DataUnittestPop(Activity activity, ShowPopBean showPopBean) {
    }
}
