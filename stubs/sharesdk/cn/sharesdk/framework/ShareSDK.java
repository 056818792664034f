// Stand-in for ShareSDK/MobSDK (cn.sharesdk, com.mob), the share SDK no registry serves: looks up share targets by name.
package cn.sharesdk.framework;

import android.app.ActivityThread;
import android.content.Context;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class ShareSDK {
    /** The platforms in the order the share menu lists them. */
    public static final String[] PLATFORMS = {Wechat.NAME, WechatMoments.NAME, QQ.NAME, QZone.NAME, SinaWeibo.NAME};

    /** Null for a name no platform has. */
    public static Platform getPlatform(String name) {
        Context context = ActivityThread.currentApplication();
        switch (name) {
            case "Wechat": return new Wechat(context);
            case "WechatMoments": return new WechatMoments(context);
            case "QQ": return new QQ(context);
            case "QZone": return new QZone(context);
            case "SinaWeibo": return new SinaWeibo(context);
            default: return null;
        }
    }
}
