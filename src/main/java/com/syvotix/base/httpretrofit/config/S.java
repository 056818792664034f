package com.syvotix.base.httpretrofit.config;

import android.os.Environment;

import java.io.File;

public interface S {
    /**
     * The app's folder on external storage, ending with a separator.
     */
    String SDCARD = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "edusite" + File.separator;
}
