/*
 * Implements ApiWeb by handing the url and title to WebActivity.startSelf.
 */
package com.syvotix.apps.mwebview;

import com.syvotix.web.export.ApiWeb;

/**
 * Opens web pages in WebActivity.
 */
public class ApiWebImpl extends ApiWeb {
    @Override
    public void startSelf(String url, String title) {
        WebActivity.startSelf(url, title);
    }
}
