package com.syvotix.extralib.crossplatform.h5.ext;

import com.syvotix.extralib.crossplatform.h5.WebHostCallback;

/**
 * A host that leaves alerts to the web view and ignores what it doesn't override.
 */
public class WebHostCallbackSimple implements WebHostCallback {
    @Override
    public boolean onJsAlert(String url, String message, Runnable confirm, Runnable cancel) {
        return false;
    }

    @Override
    public void onShowCustomView() {
    }

    @Override
    public void onHideCustomView() {
    }

    @Override
    public void onTitle(String title) {
    }

    @Override
    public void onProgressChanged(int progress) {
    }
}
