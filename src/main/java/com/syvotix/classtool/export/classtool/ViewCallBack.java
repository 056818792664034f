package com.syvotix.classtool.export.classtool;

/**
 * What the home strip of open classes asks of the screen it sits in: show or hide loading while it
 * enters a class, and switch to the open-class tab.
 */
public interface ViewCallBack {
    void showLoading();

    void hideLoading();

    void switchOpenclass();
}
