// Stand-in for ShareSDK/MobSDK (cn.sharesdk, com.mob), the share SDK no registry serves. show() shares to the platform set with setPlatform, or
// first lets the user pick one of those not hidden. The share goes to the platform's app as a send intent
// (title, text and link; pictures, site name and address are not sent); a platform whose app is not
// installed answers onError.
package cn.sharesdk.onekeyshare;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

public class OnekeyShare {
    private final Platform.ShareParams params = new Platform.ShareParams();
    private final Set<String> hiddenPlatforms = new HashSet<>();
    private String platform;
    private PlatformActionListener callback;
    private ShareContentCustomizeCallback customizeCallback;

    public void setTitle(String title) {
        params.setTitle(title);
    }

    public void setTitleUrl(String titleUrl) {
        params.setTitleUrl(titleUrl);
    }

    public void setText(String text) {
        params.setText(text);
    }

    public void setUrl(String url) {
        params.setUrl(url);
    }

    public void setSite(String site) {
    }

    public void setSiteUrl(String siteUrl) {
        params.setSiteUrl(siteUrl);
    }

    public void setImageUrl(String imageUrl) {
    }

    public void setImagePath(String imagePath) {
    }

    public void setImageData(Bitmap imageData) {
    }

    public void setAddress(String address) {
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void addHiddenPlatform(String platform) {
        hiddenPlatforms.add(platform);
    }

    /** Shares go through the platform's app, never a sign-in of its own. */
    public void disableSSOWhenAuthorize() {
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback customizeCallback) {
        this.customizeCallback = customizeCallback;
    }

    public void show(Context context) {
        if (platform != null) {
            share(context, ShareSDK.getPlatform(platform));
            return;
        }
        List<String> names = new ArrayList<>();
        for (String name : ShareSDK.PLATFORMS) if (!hiddenPlatforms.contains(name)) names.add(name);
        new AlertDialog.Builder(context)
                .setTitle("分享到")
                .setItems(names.toArray(new String[0]), (dialog, which) -> share(context, ShareSDK.getPlatform(names.get(which))))
                .setOnCancelListener(dialog -> {
                    if (callback != null) callback.onCancel(null, Platform.ACTION_SHARE);
                })
                .show();
    }

    private void share(Context context, Platform target) {
        if (customizeCallback != null) customizeCallback.onShare(target, params);
        if (!target.isClientValid()) {
            if (callback != null) {
                callback.onError(target, Platform.ACTION_SHARE, new IllegalStateException(target.getName() + " is not installed"));
            }
            return;
        }
        String link = !TextUtils.isEmpty(params.getUrl()) ? params.getUrl() : params.getTitleUrl();
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{params.getTitle(), params.getText(), link}) {
            if (!TextUtils.isEmpty(part)) text.append(text.length() == 0 ? "" : "\n").append(part);
        }
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .setPackage(target.getClientPackage())
                .putExtra(Intent.EXTRA_SUBJECT, params.getTitle())
                .putExtra(Intent.EXTRA_TEXT, text.toString())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(send);
        // onComplete is reported here as soon as the send intent starts, with an empty result map.
        // The real ShareSDK reports it only after the platform finishes the share.
        if (callback != null) callback.onComplete(target, Platform.ACTION_SHARE, new HashMap<>());
    }
}
