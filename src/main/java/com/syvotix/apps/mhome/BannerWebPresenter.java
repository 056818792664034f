package com.syvotix.apps.mhome;

import com.syvotix.apps.base.mvp.BaseP;
import com.syvotix.apps.base.mvp.VI;

/**
 * BannerWebActivity 的 presenter：页面的请求都在页面自身，这里没有额外的逻辑
 */
public class BannerWebPresenter extends BaseP<VI> {
}
