/*
 * Builds ShareSDK OnekeyShare shares for links and images, and records the analytics events that
 * follow each result. The show*Pop methods open a BaseSharePop and pass the clicked tag to a share
 * routine; the other overrides call those routines directly. Each routine adds tracking parameters
 * to the link, fills an OnekeyShare, sets a toasting and logging PlatformActionListener, and then
 * takes one of three image paths: a base64 data URI saved to JPEG, a QQ image-only share
 * downloaded with Glide and saved, or a plain image URL. The fields set by setAiyuekeData are read
 * later by click handlers and listeners.
 */
package com.syvotix.social.pkg.share;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.syvotix.common.util.ToastUtil;
import com.syvotix.extralib.Constants;
import com.syvotix.extralib.utlis.account.UserUtils;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.extralib.utlis.permission.PermissionHelper;
import com.syvotix.social.export.share.AiyuekeBean;
import com.syvotix.social.export.share.ApiShareTemp;
import com.syvotix.social.export.share.BannerAndPopBean;
import com.syvotix.social.export.share.OnShardClickListener;
import com.syvotix.social.export.share.ShardImageBean;
import com.syvotix.social.export.share.ShareLinkBean;
import com.syvotix.social.pkg.share.widget.BaseSharePop;
import com.syvotix.standard.base.OnBaseCallBack;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Concrete ApiShareTemp. Its instance fields carry analytics context from the setter calls to the
 * asynchronous share listeners. No shown method clears them, so an instance keeps whatever was
 * last set for all later shares.
 */
public class SharePutParamUtils extends ApiShareTemp {
    /**
     * Read by nearly every listener. When it is empty, shareShence returns at once and most
     * listeners skip it. Only the values "推荐有奖" and "分享达人" make shareShence actually record an
     * event.
     */
    private String shareWebTitle;//页面标题（主要用于埋点）
    /**
     * Goes into shareShence as share_position. It is written only by the setAiyuekeData overloads,
     * so it stays null until one of them runs.
     */
    private String sharePosition;//页面位置（功能埋点）
    /**
     * Set only by the three-argument setAiyuekeData. While it is non-null, every item click in
     * showSharePop goes to shareAuiYueKe instead of share, whatever hasParams and bean hold.
     * shareAuiYueKe reads it with no null check, so it must be set before that call.
     */
    private AiyuekeBean mAiyuekeBean;

    @Override
    public void setAiyuekeData(AiyuekeBean aiyuekeBean, String shareWebTitle, String shareActiveName) {
        // A null bean switches showSharePop back to the bean-driven share path. A non-null bean
        // takes over every later click from that popup.
        mAiyuekeBean = aiyuekeBean;
        this.shareWebTitle = shareWebTitle;
        this.sharePosition = shareActiveName;
    }

    @Override
    public void setAiyuekeData(String shareWebTitle, String shareActiveName) {
        // Leaves mAiyuekeBean unchanged, so a bean stored by an earlier three-argument call still
        // takes over showSharePop clicks after this call.
        this.shareWebTitle = shareWebTitle;
        this.sharePosition = shareActiveName;
    }

    /**
     * 分享
     */
    @Override
    public void showSharePop(Activity context, View vOrSView, boolean hasParams, BannerAndPopBean bean) {
        // The flag is checked before the popup is built, so with sharing switched off the user
        // sees only the toast and no popup. The share routines check the same flag again just
        // before oks.show.
        if (!Constants.IsOpenShareSDk) {
            ToastUtil.showToast("此功能正在开发中");
            return;
        }
        // A new popup is made on each call. Its click listener captures context, hasParams and
        // bean, so their values are read when an item is clicked, not when the popup opens.
        final BaseSharePop pop = new BaseSharePop(context);
        pop.setOnShardClickListener(new OnShardClickListener() {
            @Override
            public void clickShardItem(int shareTagId) {
                // A stored AiyuekeBean takes priority. Without one, the share runs only when
                // hasParams is true, so with hasParams false and no bean a click does nothing.
                // When hasParams is false, bean is never touched and may be null.
                if (mAiyuekeBean == null) {
                    if (hasParams) {
                        // The big image goes in as the image string. share(...) then decides from
                        // its form whether it is a data URI to decode, a QQ image-only download,
                        // or a plain URL.
                        share(context, shareTagId,
                                bean.getShareLink(),
                                bean.getShareTitle(),
                                bean.getShareContent(),
                                bean.getShareBigImage());
                    }
                } else {
                    // Only the tag is passed. Link, title, text and image all come from
                    // mAiyuekeBean, so bean is ignored on this route.
                    shareAuiYueKe(context, shareTagId);
                }

            }

            @Override
            public void onDismiss() {
            }
        });
        // Any exception from showing the popup is printed and swallowed, so the caller gets no
        // signal that nothing appeared.
        try {
            pop.showAtLocation(vOrSView, Gravity.BOTTOM, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 分享-活动详情页分享
     * @param context
     * @param view
     * @param bean
     */
    @Override
    public void showActivityDetailSharePop(Activity context, View view, BannerAndPopBean bean) {
        if (!Constants.IsOpenShareSDk) {
            ToastUtil.showToast("此功能正在开发中");
            return;
        }
        // Unlike showSharePop, there is no hasParams or AiyuekeBean check. Every click goes to
        // activityNoticeDetailShare and reads bean at click time, so bean must be non-null.
        final BaseSharePop pop = new BaseSharePop(context);
        pop.setOnShardClickListener(new OnShardClickListener() {
            @Override
            public void clickShardItem(int shareTagId) {
                    // The activity-detail routine records its own click_shard event on success,
                    // whatever shareWebTitle holds.
                    activityNoticeDetailShare(context, shareTagId,
                            bean.getShareLink(),
                            bean.getShareTitle(),
                            bean.getShareContent(),
                            bean.getShareBigImage());
            }

            @Override
            public void onDismiss() {
            }
        });
        // Exceptions while showing are printed and dropped, as in showSharePop.
        try {
            pop.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMyDiscountSharePop(Activity context, View view, boolean hasParams, BannerAndPopBean bean) {
        if (!Constants.IsOpenShareSDk) {
            ToastUtil.showToast("此功能正在开发中");
            return;
        }
        // Same popup flow as showSharePop without the AiyuekeBean route. A click reaches
        // myDiscountShare only when hasParams is true; otherwise it does nothing.
        final BaseSharePop pop = new BaseSharePop(context);
        pop.setOnShardClickListener(new OnShardClickListener() {
            @Override
            public void clickShardItem(int shareTagId) {
                if (hasParams) {
                    // myDiscountShare adds a fixed voucher-gift event on success, on top of what
                    // shareShence records.
                    myDiscountShare(context, shareTagId,
                            bean.getShareLink(),
                            bean.getShareTitle(),
                            bean.getShareContent(),
                            bean.getShareBigImage());
                }

            }

            @Override
            public void onDismiss() {
            }
        });
        try {
            pop.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showSharePopType(Activity activity, ShardImageBean shardImageBean) {
        // The poster overload is used only when the bean is non-null and both comeFormName and
        // sentorWebTitle are non-empty; its listeners record poster analytics. Otherwise the plain
        // six-argument share runs. A null bean or an empty share path does nothing in either
        // branch.
        if (shardImageBean != null && !TextUtils.isEmpty(shardImageBean.comeFormName)
                && !TextUtils.isEmpty(shardImageBean.sentorWebTitle)) {
            if (shardImageBean != null && !TextUtils.isEmpty(shardImageBean.getSharePath())) {
                // A sharePath that neither starts with "http" nor contains "base64" is treated as
                // relative and prefixed with Constants.SYVOTIX_IES, so "img/a.png" becomes
                // SYVOTIX_IES + "img/a.png". Link and title are empty and the text is null, so
                // only the image is shared.
                share(activity, shardImageBean.getShareType(), "", "", null, !shardImageBean.getSharePath().startsWith("http") && !shardImageBean.getSharePath().contains("base64") ? Constants.SYVOTIX_IES + shardImageBean.getSharePath() : shardImageBean.getSharePath(), shardImageBean);
            }
        } else {
            if (shardImageBean != null && !TextUtils.isEmpty(shardImageBean.getSharePath())) {
                // The path is rewritten the same way as in the poster branch, and link and title
                // are again empty. The listeners on this route reach only shareShence, so no
                // poster event is recorded.
                share(activity, shardImageBean.getShareType(), "", "", null, !shardImageBean.getSharePath().startsWith("http") && !shardImageBean.getSharePath().contains("base64") ? Constants.SYVOTIX_IES + shardImageBean.getSharePath() : shardImageBean.getSharePath());
            }
        }
    }

    @Override
    public void shareTitlePathP(Context context, ShareLinkBean bean) {
        // The bean's public fields are passed through unchanged, so bean must be non-null. share
        // adds the tracking suffix to ShareLink when it is non-empty.
        share(context, bean.ShareType, bean.ShareLink, bean.ShareTitle, bean.ShareContent, bean.ShareBigImage);
    }

    @Override
    public void showTitlePop(Activity activity, int shareTagId, String shareLink, String shareTitle, String shareContent, String shareImageUrl, OnBaseCallBack callBack) {
        // Delegates to the callback overload. There callBack hears only about a successful share,
        // never about error or cancel.
        share(activity, shareTagId, shareLink, shareTitle, shareContent, shareImageUrl, callBack);
    }

    @Override
    public void showSharePopType(Activity activity, ShardImageBean shardImageBean, OnBaseCallBack callBack) {
        // Works like the callback-less showSharePopType. Poster beans go to the eight-argument
        // share and others go to the seven-argument callback share, each with the same
        // relative-path prefixing.
        if (shardImageBean != null && !TextUtils.isEmpty(shardImageBean.comeFormName)
                && !TextUtils.isEmpty(shardImageBean.sentorWebTitle)) {
            if (shardImageBean != null && !TextUtils.isEmpty(shardImageBean.getSharePath())) {
                // On this route callBack.onSuccess fires only when sentorWebTitle is 推荐有奖 or 个性化海报
                // and the share completes. Other poster titles finish without calling it.
                share(activity, shardImageBean.getShareType(), "", "", null, !shardImageBean.getSharePath().startsWith("http") && !shardImageBean.getSharePath().contains("base64") ? Constants.SYVOTIX_IES + shardImageBean.getSharePath() : shardImageBean.getSharePath(), shardImageBean, callBack);
            }
        } else {
            if (shardImageBean != null && !TextUtils.isEmpty(shardImageBean.getSharePath())) {
                // Non-poster route. callBack is null-checked and called on success only.
                share(activity, shardImageBean.getShareType(), "", "", null, !shardImageBean.getSharePath().startsWith("http") && !shardImageBean.getSharePath().contains("base64") ? Constants.SYVOTIX_IES + shardImageBean.getSharePath() : shardImageBean.getSharePath(), callBack);
            }
        }
    }

    /**
     * Member-benefit share. Link, text and image handling match share(...), but onComplete also
     * records a fixed click_shard event about a voucher gift. Tag 5 also takes a different path in
     * the switch below.
     */
    public void myDiscountShare(final Context context, final int shareTagId, String shareLink, final String shareTitle, final String shareContent, final String shareImageUrl) {
        // Stays empty when no link is given. The listeners then pass "" to shareShence, which
        // stores it as share_content.
        String shareShortUrl = "";
        if (!TextUtils.isEmpty(shareLink)) {
            // Tracking parameters are joined with '&' if the link already has a query and with '?'
            // otherwise. Example with tag 2: "page?id=5" becomes
            // "page?id=5&SourceType=0&shareId=2&UserSource=" + channel + "&TagID=74", while "page"
            // becomes "page?SourceType=0&shareId=2&UserSource=" + channel + "&TagID=74".
            shareShortUrl = shareLink + (shareLink.contains("?") ? "&" : "?")
                    + "SourceType="
                    + "0"
                    + "&shareId=" + shareTagId
                    + "&UserSource=" + Constants.getChannel()
                    + "&TagID=" + 74;
        }

        // A final copy, so the anonymous listener below can capture the built link.
        final String shareLinkCopy = shareShortUrl;
        OnekeyShare oks = new OnekeyShare();
        // 授权时禁用SSO
        oks.disableSSOWhenAuthorize();

        // The link fields are set only when a link exists, so image-only and text-only shares
        // carry no URL at all.
        if (!TextUtils.isEmpty(shareLink)) {
            oks.setTitleUrl(shareShortUrl);
            oks.setUrl(shareShortUrl);
            oks.setSiteUrl(shareShortUrl);
        }
        // Text may be null. The base64 and QQ image-only branches below are chosen only when it is
        // empty.
        oks.setText(shareContent);
        oks.setTitle(shareTitle);
        // site是分享此内容的网站名称，仅在QQ空间使用
        oks.setSite(AppUtils.getAppName());

        // The listener runs after the user finishes, fails or cancels on the chosen platform. Each
        // outcome shows a toast, and all analytics here depend on shareWebTitle being non-empty.
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtil.showToast("分享成功");
                if (!TextUtils.isEmpty(shareWebTitle)) {
                    // shareShence records only for two specific titles. So one completed share can
                    // record two click_shard events: shareShence's and the fixed voucher event
                    // below.
                    shareShence(platform, shareLinkCopy);
                    String share_to = "";
                    // Maps the platform name to a label. A platform outside these five leaves
                    // share_to as the empty string, and in this method that empty value is still
                    // put into the map.
                    if (WechatMoments.NAME.equals(platform.getName())) {
                        share_to = "朋友圈";
                    } else if (Wechat.NAME.equals(platform.getName())) {
                        share_to = "微信";
                    } else if (QQ.NAME.equals(platform.getName())) {
                        share_to = "qq";
                    } else if (SinaWeibo.NAME.equals(platform.getName())) {
                        share_to = "新浪微博";
                    } else if (QZone.NAME.equals(platform.getName())) {
                        share_to = "qq空间";
                    }
                    // All values are fixed literals except share_to, so this event does not depend
                    // on the link, the title or sharePosition.
                    Map<String, Object> maps = new HashMap<>();
                    maps.put("function_part", "会员权益");
                    maps.put("share_position", "课时劵赠送");
                    maps.put("share_type", "会员权益");
                    maps.put("share_content", "课时券");
                    maps.put("share_to", share_to);

                    // The first argument is null. The event name click_shard is used by every
                    // analytics call in this class.
                    AnalysisUtils.getInstance().addAnalysisEvent(null, "click_shard", maps);
                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                // Both log arguments are fixed text, so the throwable's message is not logged
                // anywhere.
                LogUtils.e("分享异常", "分享取消");
                ToastUtil.showToast("分享失败");
                if (!TextUtils.isEmpty(shareWebTitle)) {
                    shareShence(platform, shareLinkCopy);
                }
            }

            @Override
            public void onCancel(Platform platform, int i) {
                // A cancel is reported to shareShence the same way as success and failure, so the
                // event alone does not tell the outcome.
                LogUtils.e("分享取消", "分享取消");
                ToastUtil.showToast("分享取消");
                if (!TextUtils.isEmpty(shareWebTitle)) {
                    shareShence(platform, shareLinkCopy);
                }
            }
        });

//        假如是base64
        if (!TextUtils.isEmpty(shareImageUrl) && shareImageUrl.contains("base64") && (TextUtils.isEmpty(shareContent))) {
            // Decodes the data URI payload. The string must contain a comma, and the part after it
            // is decoded; for example "data:image/png;base64,<payload>" yields the bytes of
            // <payload>. This branch also needs empty shareContent, so a data URI that comes with
            // text falls through to setImageUrl instead.
            byte[] decode = Base64.decode(shareImageUrl.split(",")[1], Base64.DEFAULT);
            // Decoding runs synchronously on the calling thread before the permission prompt, so
            // the bitmap already exists when the grant callback runs.
            final Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            // Nothing is shown until storage permission is granted. On grant, saveImageFromType
            // writes the file and opens the share UI. On denial, a toast appears and the share
            // ends.
            PermissionHelper.requestStorage(PermissionHelper.Permission.permissionReasonStorage_Share, new PermissionHelper.OnPermissionGrantedListener() {
                @Override
                public void onPermissionGranted() {
                    // oks was fully configured above, and saveImageFromType adds only the platform
                    // and the local image path before showing it.
                    saveImageFromType(bitmap, oks, context, shareTagId);
                }
            }, new PermissionHelper.OnPermissionDeniedListener() {
                @Override
                public void onPermissionDenied() {
                    ToastUtil.showToast("缺少权限,无法qq分享图片");
                }
            });

        } else {
//            qq分享图片且text字段为空
            if (shareTagId == 3 && TextUtils.isEmpty(shareLink) && TextUtils.isEmpty(shareContent)) {

//            保存至本地栈相册后在分享
                Glide.with(context)
                        .asBitmap()
                        .load(shareImageUrl)
                        .into(new SimpleTarget<Bitmap>() {
                            // QQ image-only case (tag 3, no link, no text). Glide first loads
                            // shareImageUrl into a Bitmap, then the permission request and
                            // saveImage finish the share. If the load fails, this callback never
                            // runs and no share UI appears.
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                // This branch uses a different permission reason constant from the
                                // base64 branch. The grant path always targets QQ through
                                // saveImage.
                                PermissionHelper.requestStorage(PermissionHelper.Permission.permissionReasonStoragePDF, new PermissionHelper.OnPermissionGrantedListener() {
                                    @Override
                                    public void onPermissionGranted() {
                                        saveImage(resource, oks, context);
                                    }
                                }, new PermissionHelper.OnPermissionDeniedListener() {
                                    @Override
                                    public void onPermissionDenied() {
                                        ToastUtil.showToast("缺少权限,无法qq分享图片");

                                    }
                                });
                            }
                        });
            } else {
//            添加图片
                oks.setImageUrl(shareImageUrl);
                // Tag-to-platform map: 1 Wechat, 2 WechatMoments, 3 QQ, 4 QZone, 5 SinaWeibo. Any
                // other tag sets no platform on oks. In this method tag 5 breaks rather than
                // returns, so after the toast the code goes on to hide SinaWeibo and open the
                // share UI.
                switch (shareTagId) {
                    case 1:
                        oks.setPlatform(Wechat.NAME);
                        break;
                    case 2:
                        oks.setPlatform(WechatMoments.NAME);
                        break;
                    case 3:
                        oks.setPlatform(QQ.NAME);
                        break;
                    case 4:
                        oks.setPlatform(QZone.NAME);
                        break;
                    case 5:
                        oks.setPlatform(SinaWeibo.NAME);
                        ToastUtil.showToast("暂不支持微博分享");
                        break;
                }


                //隐藏微博平台
                oks.addHiddenPlatform(SinaWeibo.NAME);

                //未安装QQ时隐藏QQ平台
                Platform qqZone = ShareSDK.getPlatform(QQ.NAME);
                // Checked on every share, so installing or removing the QQ client takes effect on
                // the next call without any cached state.
                if (!qqZone.isClientValid()) {
                    oks.addHiddenPlatform(QQ.NAME);
                }

                // 启动分享GUI
                try {
                    // This second check of the switch flag guards the actual launch. showSharePop
                    // callers have already passed it, but direct callers such as shareTitlePathP
                    // meet it only here.
                    if (Constants.IsOpenShareSDk) {
                        oks.show(context);
                    } else {
                        ToastUtil.showToast("此功能正在开发中");
                        return;
                    }
                } catch (Exception e) {
                    // Any exception from show is printed and swallowed, and the method returns
                    // normally.
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Basic link or image share used by showSharePop, shareTitlePathP and the non-poster
     * showSharePopType. Its listener only calls shareShence, so analytics here depend wholly on
     * shareWebTitle.
     */
    public void share(final Context context, final int shareTagId, String shareLink, final String shareTitle, final String shareContent, final String shareImageUrl) {
        String shareShortUrl = "";
        if (!TextUtils.isEmpty(shareLink)) {
            // Same tracking suffix as myDiscountShare. shareTagId goes into shareId, so each
            // platform gets a distinct link; for example tag 4 adds "&shareId=4".
            shareShortUrl = shareLink + (shareLink.contains("?") ? "&" : "?")
                    + "SourceType="
                    + "0"
                    + "&shareId=" + shareTagId
                    + "&UserSource=" + Constants.getChannel()
                    + "&TagID=" + 74;
        }

        // The listener below reports this final copy, so it reports the link with the suffix
        // added, not the raw shareLink.
        final String shareLinkCopy = shareShortUrl;

        // A fresh OnekeyShare per call. The asynchronous save paths keep this instance in their
        // closures until the share UI opens.
        OnekeyShare oks = new OnekeyShare();
        // 授权时禁用SSO
        oks.disableSSOWhenAuthorize();

        // Skipped for empty links, so image shares from showSharePopType, which pass "", carry no
        // URL.
        if (!TextUtils.isEmpty(shareLink)) {
            oks.setTitleUrl(shareShortUrl);
            oks.setUrl(shareShortUrl);
            oks.setSiteUrl(shareShortUrl);
        }
        oks.setText(shareContent);
        oks.setTitle(shareTitle);
        // site是分享此内容的网站名称，仅在QQ空间使用
        oks.setSite(AppUtils.getAppName());

        // Each of the three outcomes shows a toast and then passes the built link to shareShence.
        // No other event is recorded here.
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtil.showToast("分享成功");
                if (!TextUtils.isEmpty(shareWebTitle)) {
                    shareShence(platform, shareLinkCopy);
                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                LogUtils.e("分享异常", "分享取消");
                ToastUtil.showToast("分享失败");
                if (!TextUtils.isEmpty(shareWebTitle)) {
                    shareShence(platform, shareLinkCopy);
                }
            }

            @Override
            public void onCancel(Platform platform, int i) {
                LogUtils.e("分享取消", "分享取消");
                ToastUtil.showToast("分享取消");
                if (!TextUtils.isEmpty(shareWebTitle)) {
                    shareShence(platform, shareLinkCopy);
                }
            }
        });

//        假如是base64
        if (!TextUtils.isEmpty(shareImageUrl) && shareImageUrl.contains("base64") && (TextUtils.isEmpty(shareContent))) {
            // Same data URI decoding as myDiscountShare. Here too the decode runs before the
            // permission request.
            byte[] decode = Base64.decode(shareImageUrl.split(",")[1], Base64.DEFAULT);
            final Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            // Grant leads to saveImageFromType, which sets the platform from shareTagId and then
            // shows. Denial ends with a toast only.
            PermissionHelper.requestStorage(PermissionHelper.Permission.permissionReasonStorage_Share, new PermissionHelper.OnPermissionGrantedListener() {
                @Override
                public void onPermissionGranted() {
                    saveImageFromType(bitmap, oks, context, shareTagId);
                }
            }, new PermissionHelper.OnPermissionDeniedListener() {
                @Override
                public void onPermissionDenied() {
                    ToastUtil.showToast("缺少权限,无法qq分享图片");
                }
            });

        } else {
//            qq分享图片且text字段为空
            if (shareTagId == 3 && TextUtils.isEmpty(shareLink) && TextUtils.isEmpty(shareContent)) {

//            保存至本地栈相册后在分享
                Glide.with(context)
                        .asBitmap()
                        .load(shareImageUrl)
                        .into(new SimpleTarget<Bitmap>() {
                            // Glide delivers the bitmap on the main thread, and the permission
                            // request and saveImage follow from there.
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                // Permission is asked only after the download succeeds, so a
                                // failed load never prompts the user.
                                PermissionHelper.requestStorage(PermissionHelper.Permission.permissionReasonStoragePDF, new PermissionHelper.OnPermissionGrantedListener() {
                                    @Override
                                    public void onPermissionGranted() {
                                        saveImage(resource, oks, context);
                                    }
                                }, new PermissionHelper.OnPermissionDeniedListener() {
                                    @Override
                                    public void onPermissionDenied() {
                                        ToastUtil.showToast("缺少权限,无法qq分享图片");

                                    }
                                });
                            }
                        });
            } else {
//            添加图片
                oks.setImageUrl(shareImageUrl);
                // Unlike myDiscountShare, tag 5 returns right after the toast, so no share UI
                // opens for SinaWeibo.
                switch (shareTagId) {
                    case 1:
                        oks.setPlatform(Wechat.NAME);
                        break;
                    case 2:
                        oks.setPlatform(WechatMoments.NAME);
                        break;
                    case 3:
                        oks.setPlatform(QQ.NAME);
                        break;
                    case 4:
                        oks.setPlatform(QZone.NAME);
                        break;
                    case 5:
                        oks.setPlatform(SinaWeibo.NAME);
                        ToastUtil.showToast("暂不支持微博分享");
                        return;
                }


                //隐藏微博平台
                oks.addHiddenPlatform(SinaWeibo.NAME);

                ShareSDK.getPlatform(SinaWeibo.NAME).isClientValid();

                //未安装QQ时隐藏QQ平台
                Platform qqZone = ShareSDK.getPlatform(QQ.NAME);
                // QQ stays in the platform list only when its client passes isClientValid at this
                // moment.
                if (!qqZone.isClientValid()) {
                    oks.addHiddenPlatform(QQ.NAME);
                }

                // 启动分享GUI
                try {
                    if (Constants.IsOpenShareSDk) {
                        // The share UI opens here only on the plain image-URL path. The other two
                        // paths open it later from their save helpers.
                        oks.show(context);
                    } else {
                        ToastUtil.showToast("此功能正在开发中");
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 分享-活动详情页分享
     * @param context
     * @param shareTagId
     * @param shareLink
     * @param shareTitle
     * @param shareContent
     * @param shareImageUrl
     */
    public void activityNoticeDetailShare(final Context context, final int shareTagId, String shareLink, final String shareTitle, final String shareContent, final String shareImageUrl) {
        // Activity-detail share. Link and image handling match share(...), but onComplete records
        // an activity event every time, whatever shareWebTitle holds.
        String shareShortUrl = "";
        if (!TextUtils.isEmpty(shareLink)) {
            // Same tracking suffix as the other link routines, for example "&shareId=1" for
            // Wechat.
            shareShortUrl = shareLink + (shareLink.contains("?") ? "&" : "?")
                    + "SourceType="
                    + "0"
                    + "&shareId=" + shareTagId
                    + "&UserSource=" + Constants.getChannel()
                    + "&TagID=" + 74;
        }

        final String shareLinkCopy = shareShortUrl;

        OnekeyShare oks = new OnekeyShare();
        // 授权时禁用SSO
        oks.disableSSOWhenAuthorize();

        if (!TextUtils.isEmpty(shareLink)) {
            oks.setTitleUrl(shareShortUrl);
            oks.setUrl(shareShortUrl);
            oks.setSiteUrl(shareShortUrl);
        }
        oks.setText(shareContent);
        oks.setTitle(shareTitle);
        // site是分享此内容的网站名称，仅在QQ空间使用
        oks.setSite(AppUtils.getAppName());

        // Error and cancel only toast and call shareShence. Only success records the activity
        // event.
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // Unlike the other listeners, the activity event below is recorded even when
                // shareWebTitle is empty. shareShence runs only when it is not.
                ToastUtil.showToast("分享成功");
                if (!TextUtils.isEmpty(shareWebTitle)) {
                    shareShence(platform, shareLinkCopy);
                }
                String share_to = "";
                // A platform outside these five leaves share_to empty, and the empty value is
                // still stored.
                if (WechatMoments.NAME.equals(platform.getName())) {
                    share_to = "朋友圈";
                } else if (Wechat.NAME.equals(platform.getName())) {
                    share_to = "微信";
                } else if (QQ.NAME.equals(platform.getName())) {
                    share_to = "qq";
                } else if (SinaWeibo.NAME.equals(platform.getName())) {
                    share_to = "新浪微博";
                } else if (QZone.NAME.equals(platform.getName())) {
                    share_to = "qq空间";
                }
                Map<String, Object> maps = new HashMap<>();
                // function_part, share_position and share_type are fixed literals for this page.
                // Only share_content and share_to vary.
                maps.put("function_part", "活动详情页");
                maps.put("share_position", "右上角");
                maps.put("share_type", "活动页面");
                // This is the title passed in, so share_content is null when no title was given;
                // HashMap accepts null values.
                maps.put("share_content", shareTitle);
                maps.put("share_to", share_to);
                // The event is recorded after shareShence, so a share that both routes track
                // produces two click_shard events in that order.
                AnalysisUtils.getInstance().addAnalysisEvent(null, "click_shard", maps);
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                LogUtils.e("分享异常", "分享取消");
                ToastUtil.showToast("分享失败");
                if (!TextUtils.isEmpty(shareWebTitle)) {
                    shareShence(platform, shareLinkCopy);
                }
            }

            @Override
            public void onCancel(Platform platform, int i) {
                LogUtils.e("分享取消", "分享取消");
                ToastUtil.showToast("分享取消");
                if (!TextUtils.isEmpty(shareWebTitle)) {
                    shareShence(platform, shareLinkCopy);
                }
            }
        });

//        假如是base64
        if (!TextUtils.isEmpty(shareImageUrl) && shareImageUrl.contains("base64") && (TextUtils.isEmpty(shareContent))) {
            // The data URI payload after the comma is decoded as in share(...). shareContent must
            // be empty to take this path.
            byte[] decode = Base64.decode(shareImageUrl.split(",")[1], Base64.DEFAULT);
            final Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            // The base64 path opens the share UI only from saveImageFromType after the grant.
            PermissionHelper.requestStorage(PermissionHelper.Permission.permissionReasonStorage_Share, new PermissionHelper.OnPermissionGrantedListener() {
                @Override
                public void onPermissionGranted() {
                    saveImageFromType(bitmap, oks, context, shareTagId);
                }
            }, new PermissionHelper.OnPermissionDeniedListener() {
                @Override
                public void onPermissionDenied() {
                    ToastUtil.showToast("缺少权限,无法qq分享图片");
                }
            });

        } else {
//            qq分享图片且text字段为空
            if (shareTagId == 3 && TextUtils.isEmpty(shareLink) && TextUtils.isEmpty(shareContent)) {

//            保存至本地栈相册后在分享
                Glide.with(context)
                        .asBitmap()
                        .load(shareImageUrl)
                        .into(new SimpleTarget<Bitmap>() {
                            // QQ image-only path: download, then permission, then saveImage, which
                            // always targets QQ.
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                PermissionHelper.requestStorage(PermissionHelper.Permission.permissionReasonStoragePDF, new PermissionHelper.OnPermissionGrantedListener() {
                                    @Override
                                    public void onPermissionGranted() {
                                        saveImage(resource, oks, context);
                                    }
                                }, new PermissionHelper.OnPermissionDeniedListener() {
                                    @Override
                                    public void onPermissionDenied() {
                                        ToastUtil.showToast("缺少权限,无法qq分享图片");

                                    }
                                });
                            }
                        });
            } else {
//            添加图片
                oks.setImageUrl(shareImageUrl);
                // Same tag map as share(...). Tag 5 returns after the toast without opening the
                // UI.
                switch (shareTagId) {
                    case 1:
                        oks.setPlatform(Wechat.NAME);
                        break;
                    case 2:
                        oks.setPlatform(WechatMoments.NAME);
                        break;
                    case 3:
                        oks.setPlatform(QQ.NAME);
                        break;
                    case 4:
                        oks.setPlatform(QZone.NAME);
                        break;
                    case 5:
                        oks.setPlatform(SinaWeibo.NAME);
                        ToastUtil.showToast("暂不支持微博分享");
                        return;
                }


                //隐藏微博平台
                oks.addHiddenPlatform(SinaWeibo.NAME);

                ShareSDK.getPlatform(SinaWeibo.NAME).isClientValid();

                //未安装QQ时隐藏QQ平台
                Platform qqZone = ShareSDK.getPlatform(QQ.NAME);
                // The QQ client check runs after the platform choice, on every call.
                if (!qqZone.isClientValid()) {
                    oks.addHiddenPlatform(QQ.NAME);
                }

                // 启动分享GUI
                try {
                    if (Constants.IsOpenShareSDk) {
                        // The UI opens here for the plain image-URL path only.
                        oks.show(context);
                    } else {
                        ToastUtil.showToast("此功能正在开发中");
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Poster share. Link and image handling match share(...), but each listener first tests the
     * bean for poster analytics and falls back to shareShence otherwise.
     */
    public void share(final Context context, final int shareTagId, String shareLink, final String shareTitle, final String shareContent, final String shareImageUrl, final ShardImageBean shardImageBean) {
        String shareShortUrl = "";
        if (!TextUtils.isEmpty(shareLink)) {
            // Callers from showSharePopType pass an empty link, so shareShortUrl normally stays ""
            // here and no URL fields are set.
            shareShortUrl = shareLink + (shareLink.contains("?") ? "&" : "?")
                    + "SourceType="
                    + "0"
                    + "&shareId=" + shareTagId
                    + "&UserSource=" + Constants.getChannel()
                    + "&TagID=" + 74;
        }

        final String shareLinkCopy = shareShortUrl;
        OnekeyShare oks = new OnekeyShare();
        // 授权时禁用SSO
        oks.disableSSOWhenAuthorize();

        if (!TextUtils.isEmpty(shareLink)) {
            oks.setTitleUrl(shareShortUrl);
            oks.setUrl(shareShortUrl);
            oks.setSiteUrl(shareShortUrl);
        }
        oks.setText(shareContent);
        oks.setTitle(shareTitle);
        // site是分享此内容的网站名称，仅在QQ空间使用
        oks.setSite(AppUtils.getAppName());

        // The listener captures shardImageBean and reads its fields when the result arrives, not
        // when the share starts.
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtil.showToast("分享成功");
                // Poster analytics need a non-null bean whose comeFormName and sentorWebTitle are
                // both non-empty. Then only the titles 推荐有奖 and 个性化海报 record the
                // distribution-system event; any other title falls back to shareShence.
                if (shardImageBean != null && !TextUtils.isEmpty(shardImageBean.comeFormName)
                        && !TextUtils.isEmpty(shardImageBean.sentorWebTitle)) {

                    if (shardImageBean.sentorWebTitle.equals("推荐有奖") || shardImageBean.sentorWebTitle.equals("个性化海报")) {

                        String share_to = "";
                        // On success only the two Wechat platforms get a label. Any other platform
                        // leaves share_to empty, and the key is then left out of the event. The
                        // error and cancel listeners label all five platforms.
                        if (WechatMoments.NAME.equals(platform.getName())) {
                            share_to = "朋友圈";
                        } else if (Wechat.NAME.equals(platform.getName())) {
                            share_to = "微信";
                        }
                        // This map gets function_part, share_type, share_position and
                        // share_content every time, and share_to only when a label was found.
                        Map<String, Object> maps = new HashMap<>();
                        //分享到的平台
                        if (!TextUtils.isEmpty(share_to)) {
                            // An empty label means the key is absent rather than stored as "".
                            maps.put("share_to", share_to);
                        }
                        // 功能模块所属的页面
                        maps.put("function_part", "" + shardImageBean.comeFormName);
                        //分享类型
                        maps.put("share_type" ,"分销系统");
                        //分享位置
                        maps.put("share_position", "底部");
                        //分享内容
                        if (shardImageBean.sentorWebTitle.equals("推荐有奖")) {
                            // For example, sentorWebTitle "推荐有奖" gives share_content "专属海报", and
                            // "个性化海报" gives share_content "个性化海报".
                            maps.put("share_content", "专属海报");
                        } else {
                            maps.put("share_content", "个性化海报");
                        }
                        // The poster event replaces shareShence on this branch. The two are never
                        // both recorded for one result.
                        AnalysisUtils.getInstance().addAnalysisEvent(null, "click_shard", maps);
                    } else {
                        if (!TextUtils.isEmpty(shareWebTitle)) {
                            // Non-poster titles go through shareShence, which still records only
                            // for 推荐有奖 or 分享达人 in shareWebTitle.
                            shareShence(platform, shareLinkCopy);
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(shareWebTitle)) {
                        shareShence(platform, shareLinkCopy);
                    }
                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                LogUtils.e("分享异常", "分享取消");
                ToastUtil.showToast("分享失败");
                // The error path applies the same bean test and records the event even though the
                // share failed. The event does not tell the outcome by itself.
                if (shardImageBean != null && !TextUtils.isEmpty(shardImageBean.comeFormName)
                        && !TextUtils.isEmpty(shardImageBean.sentorWebTitle)) {

                    if (shardImageBean.sentorWebTitle.equals("推荐有奖") || shardImageBean.sentorWebTitle.equals("个性化海报")) {

                        String share_to = "";
                        // Unlike onComplete, all five platforms are labelled here.
                        if (WechatMoments.NAME.equals(platform.getName())) {
                            share_to = "朋友圈";
                        } else if (Wechat.NAME.equals(platform.getName())) {
                            share_to = "微信";
                        } else if (QQ.NAME.equals(platform.getName())) {
                            share_to = "qq";
                        } else if (SinaWeibo.NAME.equals(platform.getName())) {
                            share_to = "新浪微博";
                        } else if (QZone.NAME.equals(platform.getName())) {
                            share_to = "qq空间";
                        }
                        Map<String, Object> maps = new HashMap<>();
                        //分享到的平台
                        if (!TextUtils.isEmpty(share_to)) {
                            maps.put("share_to", share_to);
                        }
                        // 功能模块所属的页面
                        maps.put("function_part", "" + shardImageBean.comeFormName);
                        //分享类型
                        maps.put("share_type" ,"分销系统");
                        //分享位置
                        maps.put("share_position", "底部");
                        //分享内容
                        if (shardImageBean.sentorWebTitle.equals("推荐有奖")) {
                            maps.put("share_content", "专属海报");
                        } else {
                            maps.put("share_content", "个性化海报");
                        }
                        // The event fields match the success event, so failed and cancelled poster
                        // shares look alike in analytics.
                        AnalysisUtils.getInstance().addAnalysisEvent(null, "click_shard", maps);
                    } else {
                        if (!TextUtils.isEmpty(shareWebTitle)) {
                            shareShence(platform, shareLinkCopy);
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(shareWebTitle)) {
                        shareShence(platform, shareLinkCopy);
                    }
                }
            }

            @Override
            public void onCancel(Platform platform, int i) {
                LogUtils.e("分享取消", "分享取消");
                ToastUtil.showToast("分享取消");
                // The cancel path applies the same bean test, labels all five platforms, and
                // records the same event fields.
                if (shardImageBean != null && !TextUtils.isEmpty(shardImageBean.comeFormName)
                        && !TextUtils.isEmpty(shardImageBean.sentorWebTitle)) {

                    if (shardImageBean.sentorWebTitle.equals("推荐有奖") || shardImageBean.sentorWebTitle.equals("个性化海报")) {

                        String share_to = "";
                        if (WechatMoments.NAME.equals(platform.getName())) {
                            share_to = "朋友圈";
                        } else if (Wechat.NAME.equals(platform.getName())) {
                            share_to = "微信";
                        } else if (QQ.NAME.equals(platform.getName())) {
                            share_to = "qq";
                        } else if (SinaWeibo.NAME.equals(platform.getName())) {
                            share_to = "新浪微博";
                        } else if (QZone.NAME.equals(platform.getName())) {
                            share_to = "qq空间";
                        }
                        Map<String, Object> maps = new HashMap<>();
                        //分享到的平台
                        if (!TextUtils.isEmpty(share_to)) {
                            maps.put("share_to", share_to);
                        }
                        // 功能模块所属的页面
                        maps.put("function_part", "" + shardImageBean.comeFormName);
                        //分享类型
                        maps.put("share_type" ,"分销系统");
                        //分享位置
                        maps.put("share_position", "底部");
                        //分享内容
                        if (shardImageBean.sentorWebTitle.equals("推荐有奖")) {
                            maps.put("share_content", "专属海报");
                        } else {
                            maps.put("share_content", "个性化海报");
                        }
                        // A cancelled poster share is recorded exactly like a completed one, apart
                        // from the platforms that get a share_to label.
                        AnalysisUtils.getInstance().addAnalysisEvent(null, "click_shard", maps);
                    } else {
                        if (!TextUtils.isEmpty(shareWebTitle)) {
                            shareShence(platform, shareLinkCopy);
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(shareWebTitle)) {
                        shareShence(platform, shareLinkCopy);
                    }
                }
            }
        });

//        假如是base64
        if (!TextUtils.isEmpty(shareImageUrl) && shareImageUrl.contains("base64") && (TextUtils.isEmpty(shareContent))) {
            // The data URI payload after the comma is decoded before the permission prompt.
            byte[] decode = Base64.decode(shareImageUrl.split(",")[1], Base64.DEFAULT);
            final Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            // Grant saves and shows through saveImageFromType, so the poster listener above still
            // receives the result.
            PermissionHelper.requestStorage(PermissionHelper.Permission.permissionReasonStorage_Share, new PermissionHelper.OnPermissionGrantedListener() {
                @Override
                public void onPermissionGranted() {
                    saveImageFromType(bitmap, oks, context, shareTagId);
                }
            }, new PermissionHelper.OnPermissionDeniedListener() {
                @Override
                public void onPermissionDenied() {
                    ToastUtil.showToast("缺少权限,无法qq分享图片");
                }
            });

        } else {
//            qq分享图片且text字段为空
            if (shareTagId == 3 && TextUtils.isEmpty(shareLink) && TextUtils.isEmpty(shareContent)) {

//            保存至本地栈相册后在分享
                Glide.with(context)
                        .asBitmap()
                        .load(shareImageUrl)
                        .into(new SimpleTarget<Bitmap>() {
                            // QQ image-only path. saveImage always targets QQ, and oks keeps the
                            // poster listener set above.
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                PermissionHelper.requestStorage(PermissionHelper.Permission.permissionReasonStoragePDF, new PermissionHelper.OnPermissionGrantedListener() {
                                    @Override
                                    public void onPermissionGranted() {
                                        saveImage(resource, oks, context);
                                    }
                                }, new PermissionHelper.OnPermissionDeniedListener() {
                                    @Override
                                    public void onPermissionDenied() {
                                        ToastUtil.showToast("缺少权限,无法qq分享图片");

                                    }
                                });
                            }
                        });
            } else {
//            添加图片
                oks.setImageUrl(shareImageUrl);
                // Same tag map. Tag 5 returns after the toast, so no UI opens and no listener
                // fires.
                switch (shareTagId) {
                    case 1:
                        oks.setPlatform(Wechat.NAME);
                        break;
                    case 2:
                        oks.setPlatform(WechatMoments.NAME);
                        break;
                    case 3:
                        oks.setPlatform(QQ.NAME);
                        break;
                    case 4:
                        oks.setPlatform(QZone.NAME);
                        break;
                    case 5:
                        oks.setPlatform(SinaWeibo.NAME);
                        ToastUtil.showToast("暂不支持微博分享");
                        return;
                }

                //隐藏微博平台
                oks.addHiddenPlatform(SinaWeibo.NAME);

                ShareSDK.getPlatform(SinaWeibo.NAME).isClientValid();

                //未安装QQ时隐藏QQ平台
                Platform qqZone = ShareSDK.getPlatform(QQ.NAME);
                // QQ is hidden only when its client check fails at share time.
                if (!qqZone.isClientValid()) {
                    oks.addHiddenPlatform(QQ.NAME);
                }

                // 启动分享GUI
                try {
                    if (Constants.IsOpenShareSDk) {
                        // Opens the UI for the plain image-URL path.
                        oks.show(context);
                    } else {
                        ToastUtil.showToast("此功能正在开发中");
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Callback variant of share(...). callBack hears only about success, through onSuccess(0,
     * null); failure and cancel never reach it, so a caller waiting on it must not assume it
     * always fires.
     */
    public void share(final Context context, final int shareTagId, String shareLink, final String shareTitle, final String shareContent, final String shareImageUrl, final OnBaseCallBack callBack) {
        String shareShortUrl = "";
        if (!TextUtils.isEmpty(shareLink)) {
            // Same tracking suffix as the other routines. shareTagId goes into shareId.
            shareShortUrl = shareLink + (shareLink.contains("?") ? "&" : "?")
                    + "SourceType="
                    + "0"
                    + "&shareId=" + shareTagId
                    + "&UserSource=" + Constants.getChannel()
                    + "&TagID=" + 74;
        }

        final String shareLinkCopy = shareShortUrl;
        OnekeyShare oks = new OnekeyShare();
        // 授权时禁用SSO
        oks.disableSSOWhenAuthorize();

        if (!TextUtils.isEmpty(shareLink)) {
            oks.setTitleUrl(shareShortUrl);
            oks.setUrl(shareShortUrl);
            oks.setSiteUrl(shareShortUrl);
        }
        oks.setText(shareContent);
        oks.setTitle(shareTitle);
        // site是分享此内容的网站名称，仅在QQ空间使用
        oks.setSite(AppUtils.getAppName());

        // This listener is the only place callBack is used. The three-outcome toast and
        // shareShence behaviour match share(...).
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtil.showToast("分享成功");
                if (!TextUtils.isEmpty(shareWebTitle)) {
                    shareShence(platform, shareLinkCopy);
                }
                // The null check lets callers pass no callback. The toast and shareShence still
                // run first.
                if (callBack != null) {
                    callBack.onSuccess(0, null);
                }
            }

            // No callback on error, so the caller's UI is not told that the share failed.
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                LogUtils.e("分享异常", "分享取消");
                ToastUtil.showToast("分享失败");
                if (!TextUtils.isEmpty(shareWebTitle)) {
                    shareShence(platform, shareLinkCopy);
                }
            }

            @Override
            public void onCancel(Platform platform, int i) {
                LogUtils.e("分享取消", "分享取消");
                ToastUtil.showToast("分享取消");
                if (!TextUtils.isEmpty(shareWebTitle)) {
                    shareShence(platform, shareLinkCopy);
                }
            }
        });

//        假如是base64
        if (!TextUtils.isEmpty(shareImageUrl) && shareImageUrl.contains("base64") && (TextUtils.isEmpty(shareContent))) {
            // The data URI payload after the comma is decoded before asking for storage
            // permission.
            byte[] decode = Base64.decode(shareImageUrl.split(",")[1], Base64.DEFAULT);
            final Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            // If the user denies permission, only a toast appears and callBack is never invoked.
            PermissionHelper.requestStorage(PermissionHelper.Permission.permissionReasonStorage_Share, new PermissionHelper.OnPermissionGrantedListener() {
                @Override
                public void onPermissionGranted() {
                    saveImageFromType(bitmap, oks, context, shareTagId);
                }
            }, new PermissionHelper.OnPermissionDeniedListener() {
                @Override
                public void onPermissionDenied() {
                    ToastUtil.showToast("缺少权限,无法qq分享图片");
                }
            });

        } else {
//            qq分享图片且text字段为空
            if (shareTagId == 3 && TextUtils.isEmpty(shareLink) && TextUtils.isEmpty(shareContent)) {

//            保存至本地栈相册后在分享
                Glide.with(context)
                        .asBitmap()
                        .load(shareImageUrl)
                        .into(new SimpleTarget<Bitmap>() {
                            // QQ image-only path. The downloaded bitmap goes through permission,
                            // then saveImage.
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                PermissionHelper.requestStorage(PermissionHelper.Permission.permissionReasonStoragePDF, new PermissionHelper.OnPermissionGrantedListener() {
                                    @Override
                                    public void onPermissionGranted() {
                                        saveImage(resource, oks, context);
                                    }
                                }, new PermissionHelper.OnPermissionDeniedListener() {
                                    @Override
                                    public void onPermissionDenied() {
                                        ToastUtil.showToast("缺少权限,无法qq分享图片");

                                    }
                                });

                            }
                        });
            } else {
//            添加图片
                oks.setImageUrl(shareImageUrl);
                // Same tag map. Tag 5 returns after the toast without showing anything.
                switch (shareTagId) {
                    case 1:
                        oks.setPlatform(Wechat.NAME);
                        break;
                    case 2:
                        oks.setPlatform(WechatMoments.NAME);
                        break;
                    case 3:
                        oks.setPlatform(QQ.NAME);
                        break;
                    case 4:
                        oks.setPlatform(QZone.NAME);
                        break;
                    case 5:
                        oks.setPlatform(SinaWeibo.NAME);
                        ToastUtil.showToast("暂不支持微博分享");
                        return;
                }

                // Runs before the platform request is sent and only logs the final ShareParams as
                // JSON, leaving them unchanged. It is set only on the plain image-URL path, not on
                // the saved-file paths.
                oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
                    @Override
                    public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                        LogUtils.e("ShareParams: " + GsonUtils.toJson(paramsToShare));
                    }
                });

                //隐藏微博平台
                oks.addHiddenPlatform(SinaWeibo.NAME);

                // The share UI opens with SinaWeibo always hidden and QQ hidden when its client
                // check fails.
                ShareSDK.getPlatform(SinaWeibo.NAME).isClientValid();

                //未安装QQ时隐藏QQ平台
                Platform qqZone = ShareSDK.getPlatform(QQ.NAME);
                // QQ is hidden when its client is not valid, checked at share time.
                if (!qqZone.isClientValid()) {
                    oks.addHiddenPlatform(QQ.NAME);
                }

                // 启动分享GUI
                try {
                    if (Constants.IsOpenShareSDk) {
                        // The launch point for the plain image-URL path of this overload.
                        oks.show(context);
                    } else {
                        ToastUtil.showToast("此功能正在开发中");
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Poster variant with a callback. A base64 data URI with no text is decoded and saved locally,
     * as in the variant without a callback; any other image string outside the QQ image-only case
     * goes to setImageUrl unchanged.
     */
    public void share(final Context context, final int shareTagId, String shareLink, final String shareTitle, final String shareContent, final String shareImageUrl, final ShardImageBean shardImageBean, final OnBaseCallBack callBack) {
        // Like the seven-argument poster share, plus callBack. The base64 and QQ image-only
        // branches are chained with else-if but follow the same routes as in the other overloads.
        String shareShortUrl = "";
        if (!TextUtils.isEmpty(shareLink)) {
            // Same tracking suffix as the other routines. Callers from showSharePopType pass "",
            // so no URL is set.
            shareShortUrl = shareLink + (shareLink.contains("?") ? "&" : "?")
                    + "SourceType="
                    + "0"
                    + "&shareId=" + shareTagId
                    + "&UserSource=" + Constants.getChannel()
                    + "&TagID=" + 74;
        }

        final String shareLinkCopy = shareShortUrl;
        OnekeyShare oks = new OnekeyShare();
        // 授权时禁用SSO
        oks.disableSSOWhenAuthorize();

        if (!TextUtils.isEmpty(shareLink)) {
            oks.setTitleUrl(shareShortUrl);
            oks.setUrl(shareShortUrl);
            oks.setSiteUrl(shareShortUrl);
        }
        oks.setText(shareContent);
        oks.setTitle(shareTitle);
        // site是分享此内容的网站名称，仅在QQ空间使用
        oks.setSite(AppUtils.getAppName());

        // Poster analytics as in the seven-argument poster share. callBack is used only on the
        // success branch below.
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtil.showToast("分享成功");
                // The bean test needs a non-null bean with non-empty comeFormName and
                // sentorWebTitle before the poster titles are compared.
                if (shardImageBean != null && !TextUtils.isEmpty(shardImageBean.comeFormName)
                        && !TextUtils.isEmpty(shardImageBean.sentorWebTitle)) {

                    if (shardImageBean.sentorWebTitle.equals("推荐有奖") || shardImageBean.sentorWebTitle.equals("个性化海报")) {

                        String share_to = "";
                        // On success only the Wechat platforms get a share_to label, as in the
                        // callback-less poster overload.
                        if (WechatMoments.NAME.equals(platform.getName())) {
                            share_to = "朋友圈";
                        } else if (Wechat.NAME.equals(platform.getName())) {
                            share_to = "微信";
                        }
                        Map<String, Object> maps = new HashMap<>();
                        if (!TextUtils.isEmpty(share_to)) {
                            maps.put("share_to", share_to);
                        }
                        // comeFormName is known to be non-empty here, so the concatenation just
                        // stores it as a String.
                        maps.put("function_part", "" + shardImageBean.comeFormName);
                        maps.put("share_type" ,"分销系统");
                        maps.put("share_position", "底部");
                        // The content label follows the title: 推荐有奖 gives 专属海报, and 个性化海报 gives
                        // 个性化海报.
                        if (shardImageBean.sentorWebTitle.equals("推荐有奖")) {
                            maps.put("share_content", "专属海报");
                        } else {
                            maps.put("share_content", "个性化海报");
                        }
                        AnalysisUtils.getInstance().addAnalysisEvent(null, "click_shard", maps);
                        // callBack.onSuccess runs only here, on a successful poster share whose
                        // title is 推荐有奖 or 个性化海报. Shares that fall back to shareShence never call
                        // it. No null check is made, so callers reaching this branch must pass a
                        // callback.
                        callBack.onSuccess(0, null);
                    } else {
                        if (!TextUtils.isEmpty(shareWebTitle)) {
                            // Non-poster titles fall back to shareShence, and callBack is not
                            // called.
                            shareShence(platform, shareLinkCopy);
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(shareWebTitle)) {
                        shareShence(platform, shareLinkCopy);
                    }
                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                LogUtils.e("分享异常", "分享取消");
                ToastUtil.showToast("分享失败");
                // Error path: same bean and title tests, all five platforms labelled, and no
                // callback.
                if (shardImageBean != null && !TextUtils.isEmpty(shardImageBean.comeFormName)
                        && !TextUtils.isEmpty(shardImageBean.sentorWebTitle)) {

                    if (shardImageBean.sentorWebTitle.equals("推荐有奖") || shardImageBean.sentorWebTitle.equals("个性化海报")) {

                        String share_to = "";
                        if (WechatMoments.NAME.equals(platform.getName())) {
                            share_to = "朋友圈";
                        } else if (Wechat.NAME.equals(platform.getName())) {
                            share_to = "微信";
                        } else if (QQ.NAME.equals(platform.getName())) {
                            share_to = "qq";
                        } else if (SinaWeibo.NAME.equals(platform.getName())) {
                            share_to = "新浪微博";
                        } else if (QZone.NAME.equals(platform.getName())) {
                            share_to = "qq空间";
                        }
                        // The same field set as the success event, so errors cannot be told apart
                        // from successes by these keys alone.
                        Map<String, Object> maps = new HashMap<>();
                        if (!TextUtils.isEmpty(share_to)) {
                            maps.put("share_to", share_to);
                        }
                        maps.put("function_part", "" + shardImageBean.comeFormName);
                        maps.put("share_type", "分销系统");
                        maps.put("share_position", "底部");
                        if (shardImageBean.sentorWebTitle.equals("推荐有奖")) {
                            maps.put("share_content", "专属海报");
                        } else {
                            maps.put("share_content", "个性化海报");
                        }
                        AnalysisUtils.getInstance().addAnalysisEvent(null, "click_shard", maps);
                    } else {
                        if (!TextUtils.isEmpty(shareWebTitle)) {
                            shareShence(platform, shareLinkCopy);
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(shareWebTitle)) {
                        shareShence(platform, shareLinkCopy);
                    }
                }
            }

            @Override
            public void onCancel(Platform platform, int i) {
                LogUtils.e("分享取消", "分享取消");
                ToastUtil.showToast("分享取消");
                // Cancel path, identical to the error path apart from the toast and log text.
                if (shardImageBean != null && !TextUtils.isEmpty(shardImageBean.comeFormName)
                        && !TextUtils.isEmpty(shardImageBean.sentorWebTitle)) {

                    if (shardImageBean.sentorWebTitle.equals("推荐有奖") || shardImageBean.sentorWebTitle.equals("个性化海报")) {

                        String share_to = "";
                        if (WechatMoments.NAME.equals(platform.getName())) {
                            share_to = "朋友圈";
                        } else if (Wechat.NAME.equals(platform.getName())) {
                            share_to = "微信";
                        } else if (QQ.NAME.equals(platform.getName())) {
                            share_to = "qq";
                        } else if (SinaWeibo.NAME.equals(platform.getName())) {
                            share_to = "新浪微博";
                        } else if (QZone.NAME.equals(platform.getName())) {
                            share_to = "qq空间";
                        }
                        Map<String, Object> maps = new HashMap<>();
                        if (!TextUtils.isEmpty(share_to)) {
                            maps.put("share_to", share_to);
                        }
                        maps.put("function_part", "" + shardImageBean.comeFormName);
                        maps.put("share_type" ,"分销系统");
                        maps.put("share_position", "底部");
                        if (shardImageBean.sentorWebTitle.equals("推荐有奖")) {
                            maps.put("share_content", "专属海报");
                        } else {
                            maps.put("share_content", "个性化海报");
                        }
                        // The cancelled poster share is recorded without notifying callBack.
                        AnalysisUtils.getInstance().addAnalysisEvent(null, "click_shard", maps);
                    } else {
                        if (!TextUtils.isEmpty(shareWebTitle)) {
                            shareShence(platform, shareLinkCopy);
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(shareWebTitle)) {
                        shareShence(platform, shareLinkCopy);
                    }
                }
            }
        });

//        假如是base64
        if (!TextUtils.isEmpty(shareImageUrl) && shareImageUrl.contains("base64") && (TextUtils.isEmpty(shareContent))) {
            // Data URI payload after the first comma, decoded and saved as the poster share without
            // a callback does.
            byte[] decode = Base64.decode(shareImageUrl.split(",")[1], Base64.DEFAULT);
            // Decoded synchronously, so the bitmap is ready before the permission result arrives.
            final Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            // Grant saves the bitmap and shows the UI through saveImageFromType. Denial shows a
            // toast and leaves callBack uncalled.
            PermissionHelper.requestStorage(PermissionHelper.Permission.permissionReasonStorage_Share, new PermissionHelper.OnPermissionGrantedListener() {
                @Override
                public void onPermissionGranted() {
                    saveImageFromType(bitmap, oks, context, shareTagId);
                }
            }, new PermissionHelper.OnPermissionDeniedListener() {
                @Override
                public void onPermissionDenied() {
                    ToastUtil.showToast("缺少权限,无法qq分享图片");
                }
            });
        } else if (shareTagId == 3 && TextUtils.isEmpty(shareLink) && TextUtils.isEmpty(shareContent)) {

//            保存至本地栈相册后在分享
            Glide.with(context)
                    .asBitmap()
                    .load(shareImageUrl)
                    .into(new SimpleTarget<Bitmap>() {
                        // Reached for tag 3 with no link and no text. Glide downloads first, then
                        // permission, then saveImage opens QQ.
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // Permission is requested only after a successful download.
                            PermissionHelper.requestStorage(PermissionHelper.Permission.permissionReasonStoragePDF, new PermissionHelper.OnPermissionGrantedListener() {
                                @Override
                                public void onPermissionGranted() {
                                    saveImage(resource, oks, context);
                                }
                            }, new PermissionHelper.OnPermissionDeniedListener() {
                                @Override
                                public void onPermissionDenied() {
                                    ToastUtil.showToast("缺少权限,无法qq分享图片");

                                }
                            });
                        }
                    });
        } else {
//            添加图片
            oks.setImageUrl(shareImageUrl);
            // Same tag map. Tag 5 returns after the toast, and other unknown tags set no platform.
            switch (shareTagId) {
                case 1:
                    oks.setPlatform(Wechat.NAME);
                    break;
                case 2:
                    oks.setPlatform(WechatMoments.NAME);
                    break;
                case 3:
                    oks.setPlatform(QQ.NAME);
                    break;
                case 4:
                    oks.setPlatform(QZone.NAME);
                    break;
                case 5:
                    oks.setPlatform(SinaWeibo.NAME);
                    ToastUtil.showToast("暂不支持微博分享");
                    return;
            }

            //隐藏微博平台
            oks.addHiddenPlatform(SinaWeibo.NAME);

            ShareSDK.getPlatform(SinaWeibo.NAME).isClientValid();

            //未安装QQ时隐藏QQ平台
            Platform qqZone = ShareSDK.getPlatform(QQ.NAME);
            // Evaluated at share time, like every other QQ client check in this class.
            if (!qqZone.isClientValid()) {
                oks.addHiddenPlatform(QQ.NAME);
            }

            // 启动分享GUI
            try {
                if (Constants.IsOpenShareSDk) {
                    // The plain image-URL path opens the UI here. The other paths open it from the
                    // save helpers.
                    oks.show(context);
                } else {
                    ToastUtil.showToast("此功能正在开发中");
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    //    qq分享时保存到本地图片
    private void saveImage(final Bitmap data, OnekeyShare oks, Context context) {
        // 缓存图片的文件名
        String fileName = "JPEG_down" + new Random().nextInt(10) + ".jpg";
        // 保存图片的文件夹目录
        File newFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "test");
        // A folder that already exists counts as success. If mkdirs fails, nothing is written and
        // neither a share UI nor a toast appears.
        boolean isSuccess = true;
        if (!newFile.exists()) {
            isSuccess = newFile.mkdirs();
        }
        if (isSuccess) {
            // 新建一个空文件
            File file = new File(newFile, fileName);
            // Full path of Pictures/test/JPEG_downN.jpg, where N comes from nextInt(10) and so
            // runs from 0 to 9. With only ten names, a later save can overwrite an earlier image
            // of the same name.
            String uri = file.getAbsolutePath();
            try {
                // 把图片保存到本地
                OutputStream out = new FileOutputStream(file);
                // Quality 100 is the top JPEG setting. The stream is closed before the path
                // reaches oks, so the file is complete when the share UI reads it.
                data.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.close();

//qq分享图片

                oks.setPlatform(QQ.NAME);
                // The platform is always QQ here. Only the QQ image-only branches call saveImage,
                // and in those the tag is always 3.
                oks.setImagePath(uri);//本地图片路径
                oks.addHiddenPlatform(SinaWeibo.NAME);
                ShareSDK.getPlatform(SinaWeibo.NAME).isClientValid();
                //未安装QQ时隐藏QQ平台
                Platform qqZone = ShareSDK.getPlatform(QQ.NAME);
                // QQ is hidden when its client is not valid, even though it was just selected as
                // the platform.
                if (!qqZone.isClientValid()) {
                    oks.addHiddenPlatform(QQ.NAME);
                }

                // 启动分享GUI
                try {
                    if (Constants.IsOpenShareSDk) {
                        // The share UI opens only after the file has been written.
                        oks.show(context);
                    } else {
                        ToastUtil.showToast("此功能正在开发中");
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                // A write failure is printed and the share is abandoned without a toast.
                e.printStackTrace();
            }

        }
    }

    /**
     * Shares the link described by mAiyuekeBean, which must be non-null. It uses the bean's URL,
     * title and content with a fixed app icon as the image, and tracks with different query keys
     * from the other routines.
     */
    public void shareAuiYueKe(final Context context, final int shareTagId) {
        // Example: url "page" and a user id uid give "page?from=" + uid + "&source=" + source +
        // "&AppTagId=74". There is no SourceType or shareId here, unlike the other routines.
        String shareShortUrl = mAiyuekeBean.getUrl() + (mAiyuekeBean.getUrl().contains("?") ? "&" : "?") + "from=" + UserUtils.getWaiJiaoUId() + "&source=" + mAiyuekeBean.getSourse() + "&AppTagId=" + 74;
        OnekeyShare oks = new OnekeyShare();
        // 授权时禁用SSO
        oks.disableSSOWhenAuthorize();

        // The emptiness test comes after the link has been built, and it only controls whether the
        // URL fields are set.
        if (!TextUtils.isEmpty(mAiyuekeBean.getUrl())) {
            oks.setTitleUrl(shareShortUrl);
            oks.setUrl(shareShortUrl);
            oks.setSiteUrl(shareShortUrl);
        }
        oks.setTitle(mAiyuekeBean.getTitle());
        // text是分享文本，所有平台都需要这个字段
        oks.setText(mAiyuekeBean.getContent());
        // The image is always the app's own ic_share resource, passed as bitmap data. The bean
        // supplies no image, so the base64 and QQ save paths never apply here.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_share);
        oks.setImageData(bitmap);
        // site是分享此内容的网站名称，仅在QQ空间使用
        oks.setSite(AppUtils.getAppName());

        // shareShortUrl is effectively final and is captured directly. All three outcomes report
        // it to shareShence.
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtil.showToast("分享成功");
                if (!TextUtils.isEmpty(shareWebTitle)) {
                    shareShence(platform, shareShortUrl);
                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                LogUtils.e("分享异常", "分享失败");
                ToastUtil.showToast("分享失败");
                if (!TextUtils.isEmpty(shareWebTitle)) {
                    shareShence(platform, shareShortUrl);
                }
            }

            @Override
            public void onCancel(Platform platform, int i) {
                LogUtils.e("分享取消", "分享取消");
                ToastUtil.showToast("分享取消");
                if (!TextUtils.isEmpty(shareWebTitle)) {
                    shareShence(platform, shareShortUrl);
                }
            }
        });

        // Same tag map as the other routines. Tag 5 returns after the toast, and any other unknown
        // tag sets no platform.
        switch (shareTagId) {
            case 1:
                oks.setPlatform(Wechat.NAME);
                break;
            case 2:
                oks.setPlatform(WechatMoments.NAME);
                break;
            case 3:
                oks.setPlatform(QQ.NAME);
                break;
            case 4:
                oks.setPlatform(QZone.NAME);
                break;
            case 5:
                oks.setPlatform(SinaWeibo.NAME);
                ToastUtil.showToast("暂不支持微博分享");
                return;
        }
        //隐藏微博平台
        oks.addHiddenPlatform(SinaWeibo.NAME);

        ShareSDK.getPlatform(SinaWeibo.NAME).isClientValid();

        //未安装QQ时隐藏QQ平台
        Platform qqZone = ShareSDK.getPlatform(QQ.NAME);
        // The QQ client check runs on every share, as elsewhere in this class.
        if (!qqZone.isClientValid()) {
            oks.addHiddenPlatform(QQ.NAME);
        }

        //启动分享GUI
        try {
            if (Constants.IsOpenShareSDk) {
                // Opens the share UI directly. This routine has no asynchronous path.
                oks.show(context);
            } else {
                ToastUtil.showToast("此功能正在开发中");
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 用于埋点统计
     *
     * @param platform
     * @param shareLink
     */
    public void shareShence(Platform platform, String shareLink) {
        // Every listener ends up here. The early return makes this method a no-op until a title
        // has been set through setAiyuekeData.
        if (TextUtils.isEmpty(shareWebTitle)) {
            return;
        }
        // Only two titles record anything: "推荐有奖" and "分享达人". Every other title returns without an
        // event.
        if (shareWebTitle.equals("推荐有奖") || shareWebTitle.equals("分享达人")) {
            String share_to = "";
            // Maps the platform name to a label. A platform outside these five leaves share_to
            // empty, and the key is then omitted.
            if (WechatMoments.NAME.equals(platform.getName())) {
                share_to = "朋友圈";
            } else if (Wechat.NAME.equals(platform.getName())) {
                share_to = "微信";
            } else if (QQ.NAME.equals(platform.getName())) {
                share_to = "qq";
            } else if (SinaWeibo.NAME.equals(platform.getName())) {
                share_to = "新浪微博";
            } else if (QZone.NAME.equals(platform.getName())) {
                share_to = "qq空间";
            }
            Map<String, Object> maps = new HashMap<>();
            // sharePosition is concatenated, so if it was never set the stored value is the text
            // "null".
            maps.put("share_position", "" + sharePosition);
            if (!TextUtils.isEmpty(share_to)) {
                maps.put("share_to", share_to);
            }
            if (!TextUtils.isEmpty(shareWebTitle)) {
                if (shareWebTitle.equals("推荐有奖")) {
                    // The two accepted titles share this function_part value and differ only in
                    // share_type.
                    maps.put("function_part", "推荐有奖ico入口");
                    maps.put("share_type", "推荐有奖");
                } else if (shareWebTitle.equals("分享达人")) {
                    maps.put("function_part", "推荐有奖ico入口");
                    maps.put("share_type", "分享达人ico入口");

                } else if (shareWebTitle.equals("我的成绩")) {
                    maps.put("function_part", "首页弹窗");
                }
            }
            // The tracked link as built by the caller, or "" when the share had no link; the
            // concatenation turns null into "null".
            maps.put("share_content", "" + shareLink);
            // One click_shard event is recorded for each listener outcome that reaches this point.
            AnalysisUtils.getInstance().addAnalysisEvent(null, "click_shard", maps);
        }
    }

    private void saveImageFromType(final Bitmap data, OnekeyShare oks, Context context, int shareTagId) {
        // 缓存图片的文件名
        String fileName = "JPEG_down" + new Random().nextInt(10) + ".jpg";
        // 保存图片的文件夹目录
        File newFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "test");
        // Same folder and JPEG_down0 to JPEG_down9 naming as saveImage, so the two helpers can
        // overwrite each other's files.
        boolean isSuccess = true;
        if (!newFile.exists()) {
            isSuccess = newFile.mkdirs();
        }
        if (isSuccess) {
            // 新建一个空文件
            File file = new File(newFile, fileName);
            // Absolute path of the file about to be written. It is handed to oks only after the
            // write completes.
            String uri = file.getAbsolutePath();
            try {
                // 把图片保存到本地
                OutputStream out = new FileOutputStream(file);
                // The bitmap is written at full JPEG quality and the stream is closed before the
                // platform is chosen.
                data.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.close();

                // Unlike saveImage, the platform here follows the caller's tag. Tag 5 returns
                // after the toast, so the file is written but never shared.
                switch (shareTagId) {
                    case 1:
                        oks.setPlatform(Wechat.NAME);
                        break;
                    case 2:
                        oks.setPlatform(WechatMoments.NAME);
                        break;
                    case 3:
                        oks.setPlatform(QQ.NAME);
                        break;
                    case 4:
                        oks.setPlatform(QZone.NAME);
                        break;
                    case 5:
                        oks.setPlatform(SinaWeibo.NAME);
                        ToastUtil.showToast("暂不支持微博分享");
                        return;
                }
                // The local file replaces any image URL. This path never calls setImageUrl.
                oks.setImagePath(uri);//本地图片路径
                oks.addHiddenPlatform(SinaWeibo.NAME);
                ShareSDK.getPlatform(SinaWeibo.NAME).isClientValid();
                //未安装QQ时隐藏QQ平台
                Platform qqZone = ShareSDK.getPlatform(QQ.NAME);
                // QQ is hidden from the list when its client check fails at this moment.
                if (!qqZone.isClientValid()) {
                    oks.addHiddenPlatform(QQ.NAME);
                }

                // 启动分享GUI
                try {
                    if (Constants.IsOpenShareSDk) {
                        // The share UI opens only after the file is written and the platform is
                        // set.
                        oks.show(context);
                    } else {
                        ToastUtil.showToast("此功能正在开发中");
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
