/*
 * Declares a second abstract share API that is also obtained through ApiUtils. Its methods open
 * share pop-ups for activity details, banners, coupons and typed share items, share a titled link,
 * and hand over data for later sharing. Pop-up methods take the host Activity and, where given,
 * the View they anchor to; the variants with an OnBaseCallBack also pass a callback.
 */
package com.syvotix.social.export.share;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.syvotix.standard.base.OnBaseCallBack;
import com.blankj.utilcode.util.ApiUtils;

public abstract class ApiShareTemp extends ApiUtils.BaseApi {

    /**
     * 活动详情的分享
     */
    public abstract void showActivityDetailSharePop(Activity aty, View anchorView, BannerAndPopBean bannerAndPopBean);

    public abstract void showSharePop(Activity aty, View anchorView, boolean isBanner,
                                      BannerAndPopBean bannerAndPopBean);


    /**
     * 按分享类型弹出分享
     */
    public abstract void showSharePopType(Activity aty,
                                          ShardImageBean share);

    /**
     * 我的优惠券的分享
     */
    public abstract void showMyDiscountSharePop(Activity mContext, View view, boolean isBanner, BannerAndPopBean mBannerAndPopBean);

    public abstract void shareTitlePathP(Context context, ShareLinkBean shareLink);

    public abstract void showTitlePop(Activity mContext, int type, String name, String path, String img, String sharetype, OnBaseCallBack onSelectCallBack);

    public abstract void showSharePopType(Activity mContext, ShardImageBean share, OnBaseCallBack onSelectCallBack);

    public abstract void setAiyuekeData(AiyuekeBean aiyuekeBean, String shareTitle, String nextPage);

    /**
     * This overload takes only a title and a path, with no AiyuekeBean and no next page.
     */
    public abstract void setAiyuekeData(String title, String path);

}
