package com.syvotix.web.pkg;

import com.syvotix.apps.mwebview.WebActivity;
import com.syvotix.web.export.ApiWeb;

public class ApiWebImpl extends ApiWeb {

    @Override
    public void startSelf(String url, String title) {
        WebActivity.startSelf(url, title);
    }
}
