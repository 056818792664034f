package com.syvotix.appentrance.pkg.ApiImpl;

import com.syvotix.appentrance.export.mainpage.ApiInitSDKs;
import com.syvotix.extralib.utlis.analysis.umeng.ApiUmengAnalysisImpl;
import com.syvotix.push.export.jpush.ApiJpush;
import com.syvotix.qiyucsc.export.qiyucsc.ApiQiyucsc;
import com.syvotix.social.export.share.ApiShare;
import com.blankj.utilcode.util.ApiUtils;

/**
 * Starts the SDKs that wait for the user's consent; the login paths call it before they sign in.
 */
public class ApiInitSDKsImpl extends ApiInitSDKs {
    private static final String SHARE_APP_KEY = "YOUR_SHARE_APP_KEY";
    private static final String SHARE_APP_SECRET = "YOUR_SHARE_APP_SECRET";
    private static final String QIYU_APP_KEY = "YOUR_QIYU_APP_KEY";

    @Override
    public void intiSdk() {
        ApiUmengAnalysisImpl.init();
        ApiUtils.getApi(ApiJpush.class).initJPush(true);
        ApiUtils.getApi(ApiShare.class).init(SHARE_APP_KEY, SHARE_APP_SECRET);
        // As at logout, customer service is optional: it starts only when its module is there.
        ApiQiyucsc apiQiyucsc = ApiUtils.getApi(ApiQiyucsc.class);
        if (apiQiyucsc != null)
            apiQiyucsc.init(QIYU_APP_KEY);
    }
}
