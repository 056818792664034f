package com.syvotix.apps.mwebview;

/**
 * 网页 JS 接口（"js_callback"）的公共父类，各页面在子类中加上自己的 @JavascriptInterface 方法
 */
public class AndroidtoJsSub {
}
