package com.obnovex;

/**
 * The screen FopenPresenter and the open-class detail screens report to: the progress ends, the
 * user must sign in, or a message is shown.
 */
public interface ViewCallBack {
    void dismissProgress();

    void toLogin();

    void showMsg(String msg);
}
