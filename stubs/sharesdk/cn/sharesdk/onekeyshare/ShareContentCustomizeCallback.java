// Stand-in for ShareSDK/MobSDK (cn.sharesdk, com.mob), the share SDK no registry serves: lets the app change what goes to the chosen platform.
package cn.sharesdk.onekeyshare;

import cn.sharesdk.framework.Platform;

public interface ShareContentCustomizeCallback {
    void onShare(Platform platform, Platform.ShareParams paramsToShare);
}
