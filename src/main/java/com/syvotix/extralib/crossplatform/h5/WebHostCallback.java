package com.syvotix.extralib.crossplatform.h5;

/**
 * What the screen hosting a web page is told: alerts, full-screen video, title and progress.
 */
public interface WebHostCallback {
    /** true when the host showed the alert itself (and runs confirm or cancel). */
    boolean onJsAlert(String url, String message, Runnable confirm, Runnable cancel);

    void onShowCustomView();

    void onHideCustomView();

    void onTitle(String title);

    void onProgressChanged(int progress);
}
