/*
 * Hosts the member-center web page in an activity and bridges the page to native screens. initView
 * builds an SsoPlugin whose JavaScript object lets the page open the course list, the study
 * center, the public class list, a customer-service session, a share popup, or save a base64 image
 * to the gallery. WebViewHelper then attaches the web view to the container with a callback that
 * copies page titles into the title bar, and the plugin loads the fixed URL. The plugin field is
 * created in initView and read again in onBackPressed, so back handling relies on initView having
 * run first.
 */
package com.syvotix.membercenter.pkg;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.syvotix.appentrance.export.mainpage.ApiMainJumpBookClass;
import com.syvotix.common.base.mvvm.extension.BaseVAChild;
import com.syvotix.common.util.ToastUtil;
import com.syvotix.extralib.crossplatform.h5.IWebviewPlugin;
import com.syvotix.extralib.crossplatform.h5.PagerInterface;
import com.syvotix.extralib.crossplatform.h5.WebViewHelper;
import com.syvotix.extralib.crossplatform.h5.ext.SsoPlugin;
import com.syvotix.extralib.crossplatform.h5.ext.WebHostCallbackSimple;
import com.syvotix.extralib.utlis.account.UserUtils;
import com.syvotix.extralib.utlis.permission.PermissionHelper;
import com.syvotix.extralib.utlis.webview.AndroidtoJsSubBase;
import com.syvotix.extralib.utlis.webview.ImageUrlBean;
import com.syvotix.membercenter.pkg.expandcourse.ACourses;
import com.syvotix.qiyucsc.export.qiyucsc.ApiQiyucsc;
import com.syvotix.qiyucsc.export.qiyucsc.QiyuInfo;
import com.syvotix.social.export.share.ApiShareTemp;
import com.syvotix.social.export.share.BannerAndPopBean;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Hashtable;

public class AMemberCenter extends BaseVAChild<VMMemberCenter> {
    /**
     * Created in initView and cleared just before the activity handles back itself; onBackPressed
     * asks it whether the page can go back.
     */
    private IWebviewPlugin plugin;

    /**
     * Starts the activity with no extras, which fits initData ignoring its bundle.
     */
    public static void start() {
        ActivityUtils.startActivity(AMemberCenter.class);
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        BarUtils.setStatusBarColor(this, Color.WHITE);
    }

    /**
     * Receives each page title from onTitle; nothing else in this class reads it.
     */
    private String titlec = "";

    @Override
    protected void settitleBar() {
        super.settitleBar();
        titlebar.setLeftIcon(R.mipmap.back);
        // Extra close icon placed next to the back button (35dp from the left, or past the back
        // button's word when it is wider). It finishes the activity no matter what web history exists.
        ImageView close = new ImageView(this);
        close.setImageResource(R.mipmap.close_web);
        close.setPadding(SizeUtils.dp2px(15), 0, 0, 0);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.CENTER_VERTICAL;
        // measure(0, 0) passes UNSPECIFIED specs, so the back view reports a width before any
        // layout pass has run.
        titlebar.getLeftView().measure(0, 0);
        // The close icon starts at 35dp or at the back view's width minus its 15dp padding,
        // whichever is larger. For example, at density 3 with a 120px back view: max(105, 120 -
        // 45) = 105px.
        lp.leftMargin = Math.max(SizeUtils.dp2px(35), titlebar.getLeftView().getMeasuredWidth() - SizeUtils.dp2px(15));
        close.setLayoutParams(lp);
        ClickUtils.applySingleDebouncing(close, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        titlebar.addView(close);
    }

    @Override
    public int getLayoutId() {
        return R.layout.membercenter_amembercenter;
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        plugin = new SsoPlugin() {
            @Override
            public PagerInterface getPagerInterface() {
                return null;
            }

            @Override
            public Hashtable<String, Object> getJSI() {
                Hashtable<String, Object> hashtable = new Hashtable<>();
                // Registered under AndroidtoJsSubBase.JSIName; only methods marked
                // @JavascriptInterface can be called from page script.
                hashtable.put(AndroidtoJsSubBase.JSIName, new AndroidtoJsSubBase() {
                    @JavascriptInterface
                    public void ToExpandClass() {
                        ACourses.start();
                    }

                    @JavascriptInterface
                    public void ToUseLeaveVouchers() {
                        // Finishes this page before asking the main-page API to open the study
                        // center and class table, so back from there does not return here.
                        finish();
                        ApiUtils.getApi(ApiMainJumpBookClass.class).jumpStudyCenterAndClassTable();
                    }

                    @JavascriptInterface
                    public void ToServiceCall() {
                        // Builds the customer-service info from the user's id and name plus a name
                        // and a course-list size read from the "about_order_info" preferences.
                        ApiUtils.getApi(ApiQiyucsc.class).set7FishInfo(new QiyuInfo(
                                UserUtils.getWaiJiaoUIdNew(),
                                UserUtils.getName(),
                                SPUtils.getInstance("about_order_info").getString("sp_key_about_order_info_cname"),
                                SPUtils.getInstance("about_order_info").getInt("sp_key_about_order_info_course_list_size")));
                    }

                    @JavascriptInterface
                    public void enterPublicClass() {
                        ApiUtils.getApi(ApiMainJumpBookClass.class).jumpPublcClassListActivity(AMemberCenter.this);
                    }

                    @JavascriptInterface
                    public void BannerAndPop(String json) {
                        // Gson returns null for null or empty JSON, and no popup is shown then.
                        BannerAndPopBean bannerAndPopBean = GsonUtils.fromJson(json, BannerAndPopBean.class);
                        if (bannerAndPopBean != null) {
                            // WebView calls JavaScript interface methods on a background thread,
                            // so showing the popup is posted to the UI thread.
                            runOnUiThread(() -> {
                                ApiUtils.getApi(ApiShareTemp.class).showSharePop(AMemberCenter.this,
                                        ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0),
                                        true,
                                        bannerAndPopBean);
                            });
                        }
                    }

                    @JavascriptInterface
                    public void LongPressSaveImage(String json) {
                        ImageUrlBean imageUrlBean = GsonUtils.fromJson(json, ImageUrlBean.class);
                        // Only data URLs are handled. The url must contain "base64" and a comma, and
                        // the text between the first and second comma is decoded. For example,
                        // "data:image/png;base64,XYZ" decodes "XYZ".
                        if (imageUrlBean != null && !TextUtils.isEmpty(imageUrlBean.url) && imageUrlBean.url.contains("base64")
                                && imageUrlBean.url.contains(",")) {
                            // With limit -1, trailing empty parts are kept, so "data:x;base64,"
                            // yields an empty second part and decodes to zero bytes.
                            byte[] decodedBytes = Base64.decode(imageUrlBean.url.split(",", -1)[1], Base64.DEFAULT);
                            Bitmap bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
                            // The bitmap is decoded before storage permission is asked; it is
                            // written only if permission is granted, and a toast is shown if it is
                            // denied.
                            PermissionHelper.requestStorage(PermissionHelper.Permission.permissionReasonStorage_SAVE,
                                    new PermissionHelper.OnPermissionGrantedListener() {
                                        @Override
                                        public void onPermissionGranted() {
                                            saveImage(bitmap);
                                        }
                                    },
                                    new PermissionHelper.OnPermissionDeniedListener() {
                                        @Override
                                        public void onPermissionDenied() {
                                            ToastUtil.showToast("缺少权限,无法qq分享图片");
                                        }
                                    });
                        }
                    }

                    private void saveImage(Bitmap bitmap) {
                        // The current time in milliseconds makes each saved name differ from
                        // earlier saves.
                        String fileName = "JPEG_down" + System.currentTimeMillis() + ".jpg";
                        // Files go into a "test" folder inside the shared public Pictures
                        // directory.
                        File appDir = new File(Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_PICTURES), "test");
                        // 先要创建悬着的路径
                        boolean isDirectoryCreated = appDir.exists() || appDir.mkdirs();
                        if (isDirectoryCreated) {
                            File file = new File(appDir, fileName);
                            String fileUri = file.getAbsolutePath();
                            // try-with-resources closes the stream even when compress throws;
                            // quality 100 is the JPEG maximum.
                            try (FileOutputStream fos = new FileOutputStream(file)) {
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                                ToastUtils.showLong("成功保存！\n" + file);
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtils.showLong("保存失败");
                            }
                            // Runs after the write attempt, whether the write succeeded or failed.
                            galleryAddPic(fileUri);
                        }
                    }

                    private void galleryAddPic(String fileUri) {
                        // The media-scanner broadcast makes the new file show up in gallery apps
                        // without waiting for a full rescan.
                        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        File file = new File(fileUri);
                        Uri contentUri = Uri.fromFile(file);
                        mediaScanIntent.setData(contentUri);
                        sendBroadcast(mediaScanIntent);
                    }
                });
                return hashtable;
            }
        };
        // Puts the web view into R.id.container; the callback keeps the title bar in step with the
        // page's title.
        WebViewHelper.getInstance().addWV(this,
                plugin,
                new WebHostCallbackSimple() {
                    @Override
                    public void onTitle(String title) {
                        titlec = title;
                        titlebar.setTitle(title);
                    }
                },
                (ViewGroup) findViewById(R.id.container)
        );
        plugin.loadUrl("https://member-center.example/membershipCenter");
        setTitle("会员中心");
    }

    @Override
    public void onDebouncingClick(View v) {

    }

    @Override
    public void onBackPressed() {
        // The activity closes only when the page has no history to go back to; the plugin
        // reference is dropped before the default back handling finishes the activity.
        if (!plugin.canBack()) {
            plugin = null;
            super.onBackPressed();
        }
    }
}
