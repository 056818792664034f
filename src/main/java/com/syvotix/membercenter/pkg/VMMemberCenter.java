/*
 * Holds no state of its own; only passes the Application to BaseVM.
 */
package com.syvotix.membercenter.pkg;

import android.app.Application;

import com.syvotix.common.base.mvvm.BaseVM;

public class VMMemberCenter extends BaseVM {

    public VMMemberCenter(Application application) {
        super(application);
    }
}
