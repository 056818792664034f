package com.syvotix.apps.morderclasses;

/**
 * Told when a teacher list request starts and ends, so the screen can show and hide its waiting
 * state (the type says which request, the object or text what goes with it).
 */
public interface OnBaseCallBackLoading {
    void showLoading(int type, Object data);

    void dismissLoading(int type, String msg);
}
