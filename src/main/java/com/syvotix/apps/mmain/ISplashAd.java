package com.syvotix.apps.mmain;

/**
 * What the splash ad screen does: fetch the ad, show it with its countdown, then go on.
 */
interface ISplashAd {
    void updateUrl();

    void showAd();

    void startNextPage();
}
