package com.syvotix.apps.base.mvp;

/**
 * The view side of a presenter: a screen that can show and hide its waiting state.
 */
public interface VI {
    void showLoading();

    void hideLoading();
}
