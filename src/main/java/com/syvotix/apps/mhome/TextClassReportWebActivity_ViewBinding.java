/*
 * Binds and releases the four views of TextClassReportWebActivity by id. The one-argument
 * constructor searches the activity's decor view, and each field is filled through
 * findRequiredViewAsType, which fails when the view is missing or has another type. unbind clears
 * the fields so the views can be collected, and a second call throws IllegalStateException.
 */
package com.syvotix.apps.mhome;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvotix.talkshowonecloud.R;

public class TextClassReportWebActivity_ViewBinding implements Unbinder {
  private TextClassReportWebActivity target;

  public TextClassReportWebActivity_ViewBinding(TextClassReportWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TextClassReportWebActivity_ViewBinding(TextClassReportWebActivity target, View source) {
    this.target = target;

    // The description string names the field in the error raised when this view cannot be found or
    // cast.
    target.mRltWebView = Utils.findRequiredViewAsType(source, R.id.rlt_webView, "field 'mRltWebView'", FrameLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.mTvRefresh = Utils.findRequiredViewAsType(source, R.id.tvRefresh, "field 'mTvRefresh'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    TextClassReportWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRltWebView = null;
    target.mProgressBar = null;
    target.mTvRefresh = null;
    target.mWebView = null;
  }
}
