/*
 * Opens a web page in a screen of its own. startSelf packs the address and an optional title into
 * the intent, and onCreate loads that address in a WebView with JavaScript on. A missing or empty
 * address ends the screen with a short notice instead. The title bar shows the caller's title, and
 * only when that is empty does it take the page's own title once loading finishes.
 */
package com.syvotix.apps.mmymaterail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.syvotix.classtool.pkg.R;

/**
 * Shows a lesson's material page from the web, titled by the caller or by the page.
 */
public class WebMaterialActivity extends Activity {
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";

    public static void startSelf(String url, String title) {
        // The top activity is used when there is one, and the application context only when no
        // activity is on screen.
        Context context = ActivityUtils.getTopActivity() != null ? ActivityUtils.getTopActivity() : Utils.getApp();
        Intent intent = new Intent(context, WebMaterialActivity.class).putExtra(EXTRA_URL, url).putExtra(EXTRA_TITLE, title);
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not an
        // Activity, so the flag is added only in the application-context case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra(EXTRA_URL);
        // This is checked before setContentView, so an empty or absent url ends the screen without
        // inflating or loading anything.
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(this, R.string.material_none, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        setContentView(R.layout.activity_web_material_classesopen);
        TextView title = findViewById(R.id.material_title);
        title.setText(getIntent().getStringExtra(EXTRA_TITLE));
        findViewById(R.id.material_back).setOnClickListener(v -> finish());
        WebView webView = findViewById(R.id.material_web);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String loaded) {
                if (TextUtils.isEmpty(title.getText())) {
                    title.setText(view.getTitle());
                }
            }
        });
        webView.loadUrl(url);
    }
}
