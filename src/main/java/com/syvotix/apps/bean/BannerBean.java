/*
 * Carries one banner or activity entrance and is Serializable, so it can go into an Intent or
 * Bundle as a whole.
 */
package com.syvotix.apps.bean;

import com.syvotix.social.export.share.BannerAndPopBean;

import java.io.Serializable;

/**
 * 首页轮播 / 活动入口：图片、标题、链接，是否可分享及分享按钮信息
 */
public class BannerBean implements Serializable {

    public int BID;
    public String AdImg;
    public String AdTitle;
    public String LinkUrl;
    /**
     * 1：网页可分享
     */
    public int BannerIsShare;
    public BannerAndPopBean ButtonInfo;

    public BannerBean() {
    }

    /**
     * ActivityData.SuspensionBean.toBannerBean builds entrances through this constructor, so BID
     * stays 0 for them.
     */
    public BannerBean(String adImg, String adTitle, String linkUrl, int bannerIsShare, BannerAndPopBean buttonInfo) {
        this.AdImg = adImg;
        this.AdTitle = adTitle;
        this.LinkUrl = linkUrl;
        this.BannerIsShare = bannerIsShare;
        this.ButtonInfo = buttonInfo;
    }
}
