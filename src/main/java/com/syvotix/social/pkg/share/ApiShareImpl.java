/*
 * Shows ShareSDK's OnekeyShare panel for a title, text, link and image, and reports the outcome to
 * the caller's PlatformActionListenerProxy. The three show methods share one flow and differ only
 * in where the image comes from: a URL, a URL set only when present, or a drawable decoded to a
 * bitmap. Each builds an SDK listener that turns SDK platform names into display names before
 * forwarding, and a content callback that may append a SharingId to every link. The first vararg
 * either picks one target platform by short code or, when it is "originalUi", turns on the
 * SharingId links. Sina Weibo is always hidden, QQ is hidden when its client check fails, and
 * nothing is shown while Constants.IsOpenShareSDk is false. init hands the key and secret to
 * MobSDK with the application context from Utils.getApp().
 */
package com.syvotix.social.pkg.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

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
import com.syvotix.social.export.share.ApiShare;
import com.syvotix.social.export.share.PlatformActionListenerProxy;
import com.syvotix.social.pkg.R;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.mob.MobSDK;

import java.util.HashMap;

/**
 * description：分享实现类
 */
public class ApiShareImpl extends ApiShare {
    /**
     * Shares with pic passed straight to setImageUrl, with no check for null or empty. Only
     * type[0] is read, and always through toString(), so a null first element throws
     * NullPointerException once the callback or the platform switch reaches it.
     */
    @Override
    public void showShareOr(Context context, String title, String content, String pic, String url,
                            final PlatformActionListenerProxy mPlatformActionListener, final Object... type) {

        // Wraps the proxy so that all three SDK outcomes carry a display name instead of the SDK's
        // platform name; the same translation is repeated in each method below.
        final PlatformActionListener listener = new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // QQ becomes "qq", Sina Weibo "新浪微博", WeChat Moments "朋友圈", WeChat "微信" and QZone
                // "qq空间". Any other name is forwarded unchanged.
                String name = platform.getName();
                if (TextUtils.equals(name, QQ.NAME)) {
                    name = "qq";
                } else if (TextUtils.equals(name, SinaWeibo.NAME)) {
                    name = "新浪微博";
                } else if (TextUtils.equals(name, WechatMoments.NAME)) {
                    name = "朋友圈";
                } else if (TextUtils.equals(name, Wechat.NAME)) {
                    name = "微信";
                } else if (TextUtils.equals(name, QZone.NAME)) {
                    name = "qq空间";
                }
                // The action code and the result map are passed through untouched; only the name
                // is rewritten.
                mPlatformActionListener.onComplete(name, i, hashMap);
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                String name = platform.getName();
                if (TextUtils.equals(name, QQ.NAME)) {
                    name = "qq";
                } else if (TextUtils.equals(name, SinaWeibo.NAME)) {
                    name = "新浪微博";
                } else if (TextUtils.equals(name, WechatMoments.NAME)) {
                    name = "朋友圈";
                } else if (TextUtils.equals(name, Wechat.NAME)) {
                    name = "微信";
                } else if (TextUtils.equals(name, QZone.NAME)) {
                    name = "qq空间";
                }
                mPlatformActionListener.onError(name, i, throwable);
                // The log line uses the raw SDK name, not the translated one, so log output and
                // proxy arguments differ for the five known platforms.
                LogUtils.e("分享错误" + platform.getName() + " " + i + " " + throwable);
            }

            @Override
            public void onCancel(Platform platform, int i) {
                String name = platform.getName();
                if (TextUtils.equals(name, QQ.NAME)) {
                    name = "qq";
                } else if (TextUtils.equals(name, SinaWeibo.NAME)) {
                    name = "新浪微博";
                } else if (TextUtils.equals(name, WechatMoments.NAME)) {
                    name = "朋友圈";
                } else if (TextUtils.equals(name, Wechat.NAME)) {
                    name = "微信";
                } else if (TextUtils.equals(name, QZone.NAME)) {
                    name = "qq空间";
                }
                mPlatformActionListener.onCancel(name, i);
            }
        };

        final OnekeyShare onekeyShare = new OnekeyShare();
        // Calls the SDK's switch that turns off client single sign-on during authorization for
        // this panel.
        onekeyShare.disableSSOWhenAuthorize();
        onekeyShare.setTitle(title);
        // The title link, main link and site link all start as the same url; the content callback
        // may later replace all three per platform.
        onekeyShare.setTitleUrl(url);//点击标题跳转路径
        onekeyShare.setText(content);
        onekeyShare.setImageUrl(pic);
        onekeyShare.setUrl(url);
        // The site name shown with the share is the app_name string resource of this module.
        onekeyShare.setSite(context.getString(R.string.app_name));
        onekeyShare.setSiteUrl(url);

        // Runs once the target platform is known, just before sending, and can rewrite that
        // platform's ShareParams; here it only changes the links.
        onekeyShare.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                String platformName = platform.getName();
                LogUtils.e("platformName", platformName);
                // Platforms not named in the switch keep 0, the same value QQ gets without
                // "originalUi".
                int shareType = 0;
                // Matches on string literals, not the NAME constants used by the listener, so a
                // platform is only tagged when its getName() equals one of these literals exactly.
                switch (platformName) {
                    case "QQ":
                        shareType = 0;
                        // With "originalUi", QQ moves from 0 to 3, the same value Sina Weibo has
                        // without the flag.
                        if (type != null && type.length > 0 && TextUtils.equals(type[0].toString(), "originalUi")) {
                            shareType = 3;
                        }
                        break;
                    case "Wechat":
                        // Wechat stays 1 whether or not the flag is present; WechatMoments (2) and
                        // QZone (4) behave the same way.
                        shareType = 1;
                        if (type != null && type.length > 0 && TextUtils.equals(type[0].toString(), "originalUi")) {
                            shareType = 1;
                        }
                        break;
                    case "WechatMoments":
                        shareType = 2;
                        if (type != null && type.length > 0 && TextUtils.equals(type[0].toString(), "originalUi")) {
                            shareType = 2;
                        }
                        break;
                    case "SinaWeibo":
                        shareType = 3;
                        if (type != null && type.length > 0 && TextUtils.equals(type[0].toString(), "originalUi")) {
                            // With "originalUi", Sina Weibo moves from 3 to 5, so the flagged
                            // values are QQ 3, Wechat 1, Moments 2, Weibo 5 and QZone 4.
                            shareType = 5;
                        }
                        break;
                    case "QZone":
                        shareType = 4;
                        if (type != null && type.length > 0 && TextUtils.equals(type[0].toString(), "originalUi")) {
                            shareType = 4;
                        }
                        break;
                }
                // Only the "originalUi" flag rewrites the links. The id is joined with "&", so url
                // should already carry a query: for "p?a=1" on WechatMoments the result is
                // "p?a=1&SharingId=2". A url with no query gets "p&SharingId=2", and a null url
                // becomes "null&SharingId=2".
                if (type != null && type.length > 0 && TextUtils.equals(type[0].toString(), "originalUi")) {
                    paramsToShare.setTitleUrl(url + "&SharingId=" + shareType);
                    paramsToShare.setSiteUrl(url + "&SharingId=" + shareType);
                    paramsToShare.setUrl(url + "&SharingId=" + shareType);
                }
                // Logs the final params after any rewrite, at error level like the other debug
                // logs here.
                LogUtils.e("ShareParams: " + paramsToShare);
            }
        });

        // Attaches the wrapping listener, so the proxy sees translated names and never the raw
        // Platform.
        onekeyShare.setCallback(listener);

        // Short codes qq, wx, pyq, xlwb and qzone each set one target platform. Any other value,
        // including "originalUi", sets no platform, and an empty or null type array skips this
        // step.
        if (type != null && type.length > 0) {
            switch (type[0].toString()) {
                case "qq":
                    onekeyShare.setPlatform(QQ.NAME);
                    break;

                case "wx":
                    onekeyShare.setPlatform(Wechat.NAME);
                    break;

                case "pyq":
                    onekeyShare.setPlatform(WechatMoments.NAME);
                    break;

                case "xlwb":
                    onekeyShare.setPlatform(SinaWeibo.NAME);
                    break;

                case "qzone":
                    onekeyShare.setPlatform(QZone.NAME);
                    break;
            }
        }
        // Sina Weibo is added to the hidden list unconditionally, after the platform switch, even
        // when "xlwb" has just chosen it as the target.
        onekeyShare.addHiddenPlatform(SinaWeibo.NAME);
        // Hides QQ when the SDK reports its client as not valid. Any exception from the lookup is
        // swallowed and QQ stays visible, so the share still proceeds.
        try {
            Platform qq = ShareSDK.getPlatform(QQ.NAME);
            if (!qq.isClientValid()) {
                onekeyShare.addHiddenPlatform(QQ.NAME);
            }
        } catch (Exception e) {

        }
        // Checked only after the panel is fully configured. When the flag is false the user sees a
        // "this feature is under development" toast, the method returns, and the proxy is never
        // called.
        if (!Constants.IsOpenShareSDk) {
            ToastUtil.showToast("此功能正在开发中");
            return;
        }
        // Opens the panel; the listener and content callback then fire from the SDK as the user
        // picks a platform and the share resolves.
        onekeyShare.show(context);
    }

    @Override
    public void init(String shareKey, String shareSecret) {
        // Registers the key and secret with MobSDK using the application context rather than any
        // caller context.
        MobSDK.init(Utils.getApp(), shareKey, shareSecret);
    }


    /**
     * Follows the same flow as showShareOr. It sets the image URL only when pic is non-empty, and
     * its error path forwards to the proxy without writing a log line.
     */
    @Override
    public void showShareOr2(Context context, String title, String content, String pic, String url, final PlatformActionListenerProxy mPlatformActionListener, int res, final Object... type) {

        // The same name translation as in showShareOr, applied to all three outcomes before they
        // reach the proxy.
        final PlatformActionListener listener = new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                String name = platform.getName();
                if (TextUtils.equals(name, QQ.NAME)) {
                    name = "qq";
                } else if (TextUtils.equals(name, SinaWeibo.NAME)) {
                    name = "新浪微博";
                } else if (TextUtils.equals(name, WechatMoments.NAME)) {
                    name = "朋友圈";

                } else if (TextUtils.equals(name, Wechat.NAME)) {
                    name = "微信";

                } else if (TextUtils.equals(name, QZone.NAME)) {
                    name = "qq空间";

                }
                // Result map and action code are forwarded as received.
                mPlatformActionListener.onComplete(name, i, hashMap);

            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                String name = platform.getName();
                if (TextUtils.equals(name, QQ.NAME)) {
                    name = "qq";

                } else if (TextUtils.equals(name, SinaWeibo.NAME)) {
                    name = "新浪微博";

                } else if (TextUtils.equals(name, WechatMoments.NAME)) {
                    name = "朋友圈";

                } else if (TextUtils.equals(name, Wechat.NAME)) {
                    name = "微信";

                } else if (TextUtils.equals(name, QZone.NAME)) {
                    name = "qq空间";

                }
                // No log line here, unlike showShareOr's error path.
                mPlatformActionListener.onError(name, i, throwable);


            }

            @Override
            public void onCancel(Platform platform, int i) {
                String name = platform.getName();
                if (TextUtils.equals(name, QQ.NAME)) {
                    name = "qq";
                } else if (TextUtils.equals(name, SinaWeibo.NAME)) {
                    name = "新浪微博";
                } else if (TextUtils.equals(name, WechatMoments.NAME)) {
                    name = "朋友圈";
                } else if (TextUtils.equals(name, Wechat.NAME)) {
                    name = "微信";
                } else if (TextUtils.equals(name, QZone.NAME)) {
                    name = "qq空间";
                }
                // Cancellation forwards only the translated name and the action code.
                mPlatformActionListener.onCancel(name, i);

            }
        };


        final OnekeyShare onekeyShare = new OnekeyShare();
        onekeyShare.disableSSOWhenAuthorize();
        onekeyShare.setTitle(title);
        onekeyShare.setTitleUrl(url);//点击标题跳转路径
        onekeyShare.setText(content);
        // A null or empty pic leaves the image URL unset, so the share goes out without a picture
        // instead of with an empty address.
        if (!TextUtils.isEmpty(pic)) {
            onekeyShare.setImageUrl(pic);
        }
        onekeyShare.setUrl(url);
        onekeyShare.setSite(context.getString(R.string.app_name));
        onekeyShare.setSiteUrl(url);

        // Same SharingId tagging as in showShareOr: with "originalUi", QZone on "p?a=1" yields
        // "p?a=1&SharingId=4" for all three links.
        onekeyShare.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                String platformName = platform.getName();
                LogUtils.e("platformName", platformName);
                int shareType = 0;
                // Unmatched platform names keep shareType 0.
                switch (platformName) {
                    case "QQ":
                        shareType = 0;
                        if (type != null && type.length > 0 && TextUtils.equals(type[0].toString(), "originalUi")) {
                            shareType = 3;
                        }
                        break;
                    case "Wechat":
                        shareType = 1;
                        if (type != null && type.length > 0 && TextUtils.equals(type[0].toString(), "originalUi")) {
                            shareType = 1;
                        }
                        break;
                    case "WechatMoments":
                        shareType = 2;
                        if (type != null && type.length > 0 && TextUtils.equals(type[0].toString(), "originalUi")) {
                            shareType = 2;
                        }
                        break;
                    case "SinaWeibo":
                        shareType = 3;
                        if (type != null && type.length > 0 && TextUtils.equals(type[0].toString(), "originalUi")) {
                            shareType = 5;
                        }
                        break;
                    case "QZone":
                        shareType = 4;
                        if (type != null && type.length > 0 && TextUtils.equals(type[0].toString(), "originalUi")) {
                            shareType = 4;
                        }
                        break;
                }
                // Without the flag the links set on the builder are used unchanged.
                if (type != null && type.length > 0 && TextUtils.equals(type[0].toString(), "originalUi")) {
                    paramsToShare.setTitleUrl(url + "&SharingId=" + shareType);
                    paramsToShare.setSiteUrl(url + "&SharingId=" + shareType);
                    paramsToShare.setUrl(url + "&SharingId=" + shareType);
                }
                LogUtils.e("ShareParams: " + paramsToShare);
            }
        });
        onekeyShare.setCallback(listener);

        // The same short-code selection; only type[0] is inspected, and later elements are never
        // read.
        if (type != null && type.length > 0) {
            switch (type[0].toString()) {
                case "qq":
                    onekeyShare.setPlatform(QQ.NAME);
                    break;

                case "wx":
                    onekeyShare.setPlatform(Wechat.NAME);
                    break;

                case "pyq":
                    onekeyShare.setPlatform(WechatMoments.NAME);
                    break;

                case "xlwb":
                    onekeyShare.setPlatform(SinaWeibo.NAME);
                    break;

                case "qzone":
                    onekeyShare.setPlatform(QZone.NAME);
                    break;
            }
        }


        // As in showShareOr, Sina Weibo is hidden after selection and QQ is hidden only on a
        // failed client check, with lookup errors ignored.
        onekeyShare.addHiddenPlatform(SinaWeibo.NAME);
        try {
            Platform qq = ShareSDK.getPlatform(QQ.NAME);
            if (!qq.isClientValid()) {
                onekeyShare.addHiddenPlatform(QQ.NAME);
            }
        } catch (Exception e) {

        }
        // With the feature flag off, all setup above is discarded and only the toast appears.
        if (!Constants.IsOpenShareSDk) {
            ToastUtil.showToast("此功能正在开发中");
            return;
        }
        onekeyShare.show(context);
    }

    /**
     * Same flow again, but the image comes from a drawable resource id decoded to a Bitmap rather
     * than from a URL, and no image URL is ever set.
     */
    @Override
    public void showShareOrRes(Context context, String title, String content, String url, final PlatformActionListenerProxy mPlatformActionListener, int drawble, final Object... type) {
        // Translation is identical to the other two methods, so the proxy sees the same display
        // names whichever entry point was used.
        final PlatformActionListener listener = new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                String name = platform.getName();
                if (TextUtils.equals(name, QQ.NAME)) {
                    name = "qq";

                } else if (TextUtils.equals(name, SinaWeibo.NAME)) {
                    name = "新浪微博";

                } else if (TextUtils.equals(name, WechatMoments.NAME)) {
                    name = "朋友圈";

                } else if (TextUtils.equals(name, Wechat.NAME)) {
                    name = "微信";

                } else if (TextUtils.equals(name, QZone.NAME)) {
                    name = "qq空间";

                }
                // The translated name goes to the proxy along with the SDK's code and result map.
                mPlatformActionListener.onComplete(name, i, hashMap);

            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                String name = platform.getName();
                if (TextUtils.equals(name, QQ.NAME)) {
                    name = "qq";

                } else if (TextUtils.equals(name, SinaWeibo.NAME)) {
                    name = "新浪微博";

                } else if (TextUtils.equals(name, WechatMoments.NAME)) {
                    name = "朋友圈";

                } else if (TextUtils.equals(name, Wechat.NAME)) {
                    name = "微信";

                } else if (TextUtils.equals(name, QZone.NAME)) {
                    name = "qq空间";

                }
                // Errors are forwarded without a log line, as in showShareOr2.
                mPlatformActionListener.onError(name, i, throwable);

            }

            @Override
            public void onCancel(Platform platform, int i) {
                String name = platform.getName();
                if (TextUtils.equals(name, QQ.NAME)) {
                    name = "qq";

                } else if (TextUtils.equals(name, SinaWeibo.NAME)) {
                    name = "新浪微博";

                } else if (TextUtils.equals(name, WechatMoments.NAME)) {
                    name = "朋友圈";

                } else if (TextUtils.equals(name, Wechat.NAME)) {
                    name = "微信";

                } else if (TextUtils.equals(name, QZone.NAME)) {
                    name = "qq空间";

                }
                // Cancellation carries no throwable or map, only the name and the code.
                mPlatformActionListener.onCancel(name, i);
            }
        };
        final OnekeyShare onekeyShare = new OnekeyShare();
        onekeyShare.disableSSOWhenAuthorize();
        onekeyShare.setTitle(title);
        onekeyShare.setTitleUrl(url);//点击标题跳转路径
        onekeyShare.setText(content);
        // Decoding runs on the calling thread before the panel opens, and even when the feature
        // flag later stops the share. BitmapFactory returns null for an id it cannot decode, and
        // that null is what setImageData receives.
        Bitmap bmSrc = BitmapFactory.decodeResource(context.getResources(), drawble);
        onekeyShare.setImageData(bmSrc);
        onekeyShare.setUrl(url);
        onekeyShare.setSite(context.getString(R.string.app_name));
        // Site link matches url until the content callback runs.
        onekeyShare.setSiteUrl(url);

        // Rewrites links per platform only under "originalUi"; for example Wechat on "p?a=1" gets
        // "p?a=1&SharingId=1".
        onekeyShare.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                String platformName = platform.getName();
                LogUtils.e("platformName", platformName);
                // Starts at 0 so a platform outside the five literals shares with SharingId 0 when
                // flagged.
                int shareType = 0;
                switch (platformName) {
                    case "QQ":
                        shareType = 0;
                        if (type != null && type.length > 0 && TextUtils.equals(type[0].toString(), "originalUi")) {
                            shareType = 3;
                        }
                        break;
                    case "Wechat":
                        shareType = 1;
                        if (type != null && type.length > 0 && TextUtils.equals(type[0].toString(), "originalUi")) {
                            shareType = 1;
                        }
                        break;
                    case "WechatMoments":
                        shareType = 2;
                        if (type != null && type.length > 0 && TextUtils.equals(type[0].toString(), "originalUi")) {
                            shareType = 2;
                        }
                        break;
                    case "SinaWeibo":
                        shareType = 3;
                        if (type != null && type.length > 0 && TextUtils.equals(type[0].toString(), "originalUi")) {
                            // Sina Weibo is the only platform whose flagged value, 5, matches no
                            // unflagged value.
                            shareType = 5;
                        }
                        break;
                    case "QZone":
                        shareType = 4;
                        if (type != null && type.length > 0 && TextUtils.equals(type[0].toString(), "originalUi")) {
                            shareType = 4;
                        }
                        break;
                }

                // The same shareType is appended to the title, site and main links, so all three
                // always agree.
                if (type != null && type.length > 0 && TextUtils.equals(type[0].toString(), "originalUi")) {
                    paramsToShare.setTitleUrl(url + "&SharingId=" + shareType);
                    paramsToShare.setSiteUrl(url + "&SharingId=" + shareType);
                    paramsToShare.setUrl(url + "&SharingId=" + shareType);
                }
                LogUtils.e("ShareParams: " + paramsToShare);
            }
        });
        onekeyShare.setCallback(listener);

        // A recognised code preselects one platform; anything else leaves the choice unset.
        if (type != null && type.length > 0) {
            switch (type[0].toString()) {
                case "qq":
                    onekeyShare.setPlatform(QQ.NAME);
                    break;

                case "wx":
                    onekeyShare.setPlatform(Wechat.NAME);
                    break;

                case "pyq":
                    onekeyShare.setPlatform(WechatMoments.NAME);
                    break;

                case "xlwb":

                    onekeyShare.setPlatform(SinaWeibo.NAME);
                    break;

                case "qzone":
                    onekeyShare.setPlatform(QZone.NAME);
                    break;
            }
        }
        // Weibo hiding and the QQ client check run after selection, in the same order as in the
        // other two methods.
        onekeyShare.addHiddenPlatform(SinaWeibo.NAME);
        try {
            Platform qq = ShareSDK.getPlatform(QQ.NAME);
            if (!qq.isClientValid()) {
                onekeyShare.addHiddenPlatform(QQ.NAME);
            }
        } catch (Exception e) {

        }
        // The bitmap is already decoded at this point, yet with the flag off it is never shown or
        // shared.
        if (!Constants.IsOpenShareSDk) {
            ToastUtil.showToast("此功能正在开发中");
            return;
        }
        // Shows the panel; outcomes come back through the listener with translated names.
        onekeyShare.show(context);
    }

}
