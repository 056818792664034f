/*
 * Receives the QR-code URL and account number fetched by HttpHelper.getGetNewBieTaskQrcode.
 */
package com.syvotix.freshmanTask.pkg;

public interface FreshmanWeichatCallBack {
    void getNumAndUrl(String url, String wechatNumber);
}
