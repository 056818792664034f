package com.syvotix.classtool.pkg.base;

/**
 * A screen a presenter reports to: it shows and hides the loading state around requests.
 */
public interface IBaseView {
    void showLoading();

    void hideLoading();
}
