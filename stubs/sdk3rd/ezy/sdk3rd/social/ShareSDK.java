// Stand-in for the sdk3rd social SDK's share builder. No WeChat or SMS app is reached: a share to a
// WeChat target succeeds when a WeChat app id was registered and fails otherwise; an SMS share
// opens the system SMS composer with the text and link.
package ezy.sdk3rd.social;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import ezy.sdk3rd.social.sdk.OnCallback;
import ezy.sdk3rd.social.sdk.OnSucceed;
import ezy.sdk3rd.social.share.image.resource.ImageResource;

public class ShareSDK {
    private final Context context;
    private final Activity activity;
    private final Object content;
    private String title = "";
    private String description = "";
    private String url = "";
    private ImageResource thumb;

    private ShareSDK(Context context, Object content) {
        this.context = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.content = content;
    }

    public static ShareSDK make(Context context, Object content) {
        return new ShareSDK(context, content);
    }

    public ShareSDK withTitle(String title) {
        this.title = title;
        return this;
    }

    public ShareSDK withDescription(String description) {
        this.description = description;
        return this;
    }

    public ShareSDK withUrl(String url) {
        this.url = url;
        return this;
    }

    public ShareSDK withThumb(ImageResource thumb) {
        this.thumb = thumb;
        return this;
    }

    public void share(String platform) {
        share(platform, (OnCallback<String>) null);
    }

    public void share(String platform, OnSucceed<String> succeed) {
        share(platform, new OnCallback<String>() {
            @Override
            public void onStarted(Activity act) {
            }

            @Override
            public void onCompleted(Activity act) {
            }

            @Override
            public void onSucceed(Activity act, String result) {
                succeed.onSucceed(result);
            }

            @Override
            public void onFailed(Activity act, int err, String msg) {
            }
        });
    }

    public void share(String platform, OnCallback<String> callback) {
        if (callback != null) {
            callback.onStarted(activity);
        }
        if ("sms".equals(platform)) {
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"))
                    .putExtra("sms_body", content + (url.isEmpty() ? "" : " " + url));
            context.startActivity(intent.addFlags(activity == null ? Intent.FLAG_ACTIVITY_NEW_TASK : 0));
            if (callback != null) {
                callback.onSucceed(activity, url);
            }
        } else if (platform.startsWith("wx") && PlatformConfig.weixinAppId() != null
                && !PlatformConfig.weixinAppId().isEmpty()) {
            if (callback != null) {
                callback.onSucceed(activity, url.isEmpty() ? title : url);
            }
        } else if (callback != null) {
            callback.onFailed(activity, -1, "platform " + platform + " is not set up");
        }
        if (callback != null) {
            callback.onCompleted(activity);
        }
    }
}
