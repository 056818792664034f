/*
 * Shared constants: a home-page URL string and two int flags, 1 and 2.
 */
package com.syvotix.appentrance.export.mainpage;

public interface S {
    String ToADouHomePageURL = "https://mall.example/aBeanMall?fromApp=1";

    int PopsVip = 1;
    int PopsVipNot = 2;
}
