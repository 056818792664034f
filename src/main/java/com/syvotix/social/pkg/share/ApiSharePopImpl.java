/*
 * Shares one picture to WeChat by building a OnekeyShare fixed to a single platform and reporting
 * the result to an optional callback.
 */
package com.syvotix.social.pkg.share;

import android.content.Context;

import com.syvotix.social.export.share.ApiSharePop;
import com.syvotix.standard.base.OnBaseCallBack;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/**
 * Picture shares through the one-key share panel, set to the channel the tag names (1 WeChat
 * chat, 2 moments); a URL is shared as an image URL, anything else as a local file.
 */
public class ApiSharePopImpl extends ApiSharePop {

    @Override
    public void shareImage(Context context, int tag, String path) {
        // The same share, with no one told of the outcome.
        shareImage(context, tag, path, null);
    }

    @Override
    public void shareImage(Context context, int tag, String path, final OnBaseCallBack<String> callBack) {
        OnekeyShare share = new OnekeyShare();
        share.disableSSOWhenAuthorize();
        // Only tag 2 goes to moments; 1 and any other value go to a chat.
        share.setPlatform(tag == 2 ? WechatMoments.NAME : Wechat.NAME);
        // The prefix test also catches https links; a null path is set as a file path.
        if (path != null && path.startsWith("http")) {
            share.setImageUrl(path);
        } else {
            share.setImagePath(path);
        }
        share.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
                // Success passes the action code and the platform's name. An error passes the
                // throwable's text and a cancel passes the word "cancel", both as failures.
                if (callBack != null) callBack.onSuccess(action, platform.getName());
            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                if (callBack != null) callBack.onFailed(action, String.valueOf(throwable));
            }

            @Override
            public void onCancel(Platform platform, int action) {
                if (callBack != null) callBack.onFailed(action, "cancel");
            }
        });
        share.show(context);
    }
}
