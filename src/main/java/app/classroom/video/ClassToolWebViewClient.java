/*
 * After every page load in the web view it serves, calls window.openClockSeter in the controller's
 * clock web view, passing the controller's clockRemaining value and ignoring the script result.
 */
package app.classroom.video;

import android.webkit.WebView;

import cn.galsalor.basic.common.EOWebView;
import cn.galsalor.liveroom.controllers.ClassToolController;

public class ClassToolWebViewClient extends EOWebView.WebViewClientEx {

    public final ClassToolController controller;

    public ClassToolWebViewClient(ClassToolController controller, EOWebView view) {
        super(view);
        this.controller = controller;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        controller.clockWebView.evaluateJavascript("window.openClockSeter(" + controller.clockRemaining + ")", null);
    }
}
