/*
 * Exposes a method that page JavaScript can call through a WebView bridge. It parses a JSON body
 * for a wechatCode value, copies that value to the clipboard and then opens WeChat.
 */
package com.syvotix.extralib.utlis.webview;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.syvotix.common.util.ToastUtil;
import com.syvotix.extralib.utlis.ClipboardUtils;
import com.syvotix.extralib.utlis.MyActivityUtils;
import com.blankj.utilcode.util.GsonUtils;

/**
 * 该类包含 JS调用Android 的方法
 */
public class AndroidtoJsSubBase {

    public static String JSIName = "js_callback";

    /**
     * Bad JSON is printed and ignored, and so is a null parse result; an empty code shows only a
     * test toast; otherwise the copy happens before WeChat is launched.
     */
    @JavascriptInterface
    public void WeChatOpen(String body) {
        WechatOfficialAccounts officialAccounts = null;
        try {
            officialAccounts = GsonUtils.fromJson(body, WechatOfficialAccounts.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (officialAccounts != null) {
            if (TextUtils.isEmpty(officialAccounts.wechatCode)) {
                ToastUtil.showForTest("公众号为空");
            } else {
                ClipboardUtils.copyText(officialAccounts.wechatCode);
                MyActivityUtils.startWechat();
            }
        }
    }

    /**
     * Gson fills this field only when the JSON key is exactly "wechatCode".
     */
    private class WechatOfficialAccounts {
        String wechatCode;
    }

}
