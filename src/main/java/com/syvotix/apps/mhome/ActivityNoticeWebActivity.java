/*
 * Shows a marketing notice from the home screen in a web view, with a share button and a hint for
 * a notice that has ended. initData reads the launch extras into fields, parses the end time and
 * logs a screen-view event. initView then uses the parsed end time to show either the hint or the
 * share button, wires the listeners and builds the web view. A back press closes the activity only
 * when the plugin reports that it cannot go back.
 */
package com.syvotix.apps.mhome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import cn.galsalor.basic.R;

import com.syvotix.common.base.mvvm.extension.BaseVAChild;
import com.syvotix.extralib.crossplatform.h5.IWebviewPlugin;
import com.syvotix.extralib.crossplatform.h5.PagerInterface;
import com.syvotix.extralib.crossplatform.h5.WebViewHelper;
import com.syvotix.extralib.crossplatform.h5.ext.SsoPlugin;
import com.syvotix.extralib.crossplatform.h5.ext.WebHostCallbackSimple;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.extralib.utlis.analysis.sensors.SensorsDataHelper;
import com.syvotix.social.export.share.ApiShareTemp;
import com.syvotix.social.export.share.BannerAndPopBean;
import com.blankj.utilcode.util.ApiUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

/**
 * APP首页营销公告
 */
public class ActivityNoticeWebActivity extends BaseVAChild {

    private FrameLayout mContainer;
    private IWebviewPlugin plugin;
    private WebView webView;
    private View mRootView;

    /**
     * Hint for an ended notice; it is visible only once the end time has passed, and it swallows
     * every touch.
     */
    private View tvHint;
    private String littleImage;
    private String bigImage;
    private String content;
    private String title;
    private String  shareUrl;
    private String url;

    private String activityTitle;
    private String endTime;
    /**
     * Milliseconds since the epoch, parsed from endTime; it stays 0 when endTime is missing or
     * cannot be parsed, which makes the notice count as already ended.
     */
    private long endTimeStamp;

    /**
     * Starts this screen; the bundle's extras should use the keys read in initData, and a null
     * bundle starts it with no extras, leaving every string field null.
     */
    public static void goActivityNoticeWebActivity(Context context, Bundle bundle){
        Intent intent = new Intent(context, ActivityNoticeWebActivity.class);
        if (bundle != null){
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return com.syvotix.talkshowonecloud.R.layout.activity_notice_web;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        title = intent.getStringExtra("title");
        activityTitle = intent.getStringExtra("activityTitle");
        content = intent.getStringExtra("content");
        bigImage = intent.getStringExtra("bigImage");
        littleImage = intent.getStringExtra("littleImage");
        endTime = intent.getStringExtra("endTime");
        shareUrl = intent.getStringExtra("shareUrl");

        // Parses endTime as day/month/year with a 24-hour clock in the default time zone; on
        // ParseException the stack trace is printed and endTimeStamp keeps its current value.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        try {
            endTimeStamp = endTime == null ? 0 : sdf.parse(endTime).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Map props = new HashMap();
        // The title sent with the view event joins the activity title and the url with a plus
        // sign; Java string concatenation turns a missing extra into the word null.
        props.put("$title", activityTitle + "+" + url);
        AnalysisUtils.getInstance().addAnalysisEvent(null, "$AppViewScreen", props);
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mContainer = findViewById(R.id.container);
        titlebar.setLeftIcon(lions.pkg.R.mipmap.back);
        titlebar.setRightIcon(com.syvotix.classtool.pkg.R.drawable.home_share_black);

        // First child of the activity's content frame, kept as the anchor view for the share
        // popup.
        mRootView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);

        tvHint = findViewById(com.syvotix.membercenter.pkg.R.id.tv_hint);
        // Both calls depend on endTimeStamp from initData; once the end time is reached the hint
        // appears and the share button is hidden, and before that it is the reverse.
        tvHint.setVisibility(isAfterEndTime()?View.VISIBLE:View.GONE);
        titlebar.getRightView().setVisibility(isAfterEndTime()?View.GONE:View.VISIBLE);

        initListener();
        initWeb();
    }

    private boolean isAfterEndTime() {
        return System.currentTimeMillis() >= endTimeStamp;
    }

    private void initListener() {
        titlebar.getRightView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share data comes straight from the launch extras; the last two arguments are
                // fixed as an empty string and 0.
                BannerAndPopBean bannerAndPopBean = new BannerAndPopBean(bigImage,content, shareUrl,littleImage,title,"",0);
                ApiUtils.getApi(ApiShareTemp.class).showActivityDetailSharePop(ActivityNoticeWebActivity.this,mRootView,bannerAndPopBean);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 防止透传点击
        tvHint.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch event on the hint, so views behind it
                // receive none.
                return true;
            }
        });
    }
    private void initWeb() {
        WebHostCallbackSimple hostCallbackSimple = new WebHostCallbackSimple() {
        };

        // This plugin exposes no JavaScript interface objects and no pager interface.
        plugin = new SsoPlugin() {
            @Override
            public Hashtable<String, Object> getJSI() {
                return new Hashtable<>();
            }

            @Override
            public PagerInterface getPagerInterface() {
                return null;
            }
        };
        webView = WebViewHelper.getInstance().addWV(this, plugin, hostCallbackSimple, mContainer);

        // Copies each page title the web view receives into the title bar.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String t) {
                super.onReceivedTitle(view, t);
                titlebar.setTitle(t);
            }
        });

        // The local url shadows the field; the launch url is passed through the Sensors helper
        // with the web view before it is loaded.
        String url = SensorsDataHelper.getInstance().getSensorsAnalysis(this.url, webView);

        plugin.loadUrl(url);
    }

    @Override
    public void doBusiness() {
    }

    @Override
    public void onDebouncingClick(View v) {

    }

    @Override
    public void onBackPressed() {
        // When canBack returns true the press is left to the plugin and the activity stays open.
        if (!plugin.canBack()) {
            super.onBackPressed();
        }
    }



}
