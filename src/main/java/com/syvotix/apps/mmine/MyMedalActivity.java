/*
 * Shows medal pages in the inherited web view and adds two actions to it. A long press on an image
 * offers a save menu. savePic then either downloads the image through Glide, for URLs that
 * URLUtil.isValidUrl accepts, or decodes an inline base64 data URL. Either way the resulting file
 * reaches displayToGallery, which inserts it into MediaStore and asks for a media scan. Each
 * navigation passed to shouldOverrideUrlLoading is checked for an id parameter, and getNameFormId
 * looks up that medal's name over OkHttp and stores it in medalName. The share button in the title
 * bar builds a ShareSDK one-key share, and on a medal detail page its title uses medalName.
 */
package com.syvotix.apps.mmine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.syvotix.apps.base.mvp.BaseVActivity;
import com.syvotix.apps.bean.GetMedalInfoByIDWx;
import com.syvotix.apps.mwebview.WebActivity;
import com.syvotix.apps.utils.Constants;
import com.syvotix.apps.utils.ToastUtil;
import com.syvotix.apps.utils.UrlUtil;
import com.syvotix.apps.view.SavePicPop;
import com.syvotix.extralib.deprecated.util.MyLogUtil;
import com.syvotix.extralib.utlis.DesUtil;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.extralib.utlis.analysis.sensors.SensorsDataHelper;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import lions.pkg.R;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class MyMedalActivity extends WebActivity {
    /**
     * Name of the medal from the last successful lookup in getNameFormId. It is written on
     * OkHttp's callback thread and read when the share sheet is built. It stays null until a
     * lookup succeeds, and while null the share title simply leaves the name out.
     */
    private String medalName;

    @Override
    protected void initViews() {
        super.initViews();
        // super.initViews must run first so that mWebView exists. The web view is then stretched
        // to the full height of its LinearLayout parent.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mWebView.getLayoutParams();
        params.height = LinearLayout.LayoutParams.MATCH_PARENT;
        params.weight = -1;
        mWebView.setLayoutParams(params);

        // 长按图片时弹出保存图片菜单
        mWebView.setOnLongClickListener(v -> {
            WebView.HitTestResult result = mWebView.getHitTestResult();
            if (result != null) {
                int type = result.getType();
                // Types 5 and 8 are WebView's IMAGE_TYPE and SRC_IMAGE_ANCHOR_TYPE, so only
                // images, plain or inside a link, open the save menu. For these types getExtra
                // holds the image source URL.
                if (type == 5 || type == 8) {
                    String extra = result.getExtra();
                    if (extra != null) {
                        new SavePicPop(this, getWindow().getDecorView(), v1 -> {
                            savePic(extra);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                        }).show();
                    }
                    // Returning true consumes the long press for any image, even when no URL was
                    // available. Other targets return false and keep the web view's default
                    // handling.
                    return true;
                }
            }
            return false;
        });
    }

    private void savePic(String url) {
        try {
            // Storage permission is requested before any work starts. The actual download or
            // decode runs on ThreadUtils' single background thread.
            performCodeWithPermission("保存图片需要权限", new BaseVActivity.PermissionCallback() {
                        @Override
                        public void hasPermission() {
                            ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<File>() {
                                @Override
                                public File doInBackground() throws Throwable {
                                    // Accepted URLs are downloaded into Glide's cache and returned
                                    // as a file. onSuccess then hands that file to the gallery on
                                    // the main thread.
                                    if (URLUtil.isValidUrl(url)) {
                                        return Glide.with(getApplicationContext()).asFile().load(url).submit().get();
                                    } else {
                                        // Only data URLs with one of these four image MIME
                                        // prefixes are handled. Anything else falls through to
                                        // return null, so nothing is saved.
                                        if (url != null && (url.startsWith("data:image/jpeg;base64,") || url.startsWith("data:image/jpg;base64,") || url.startsWith("data:image/png;base64,") || url.startsWith("data:image/*;base64,"))) {
                                            try {
                                                // The text after the first comma is the base64
                                                // payload, so "data:image/png;base64,<payload>"
                                                // yields "<payload>". This branch saves the bitmap
                                                // itself through saveBitmap and then returns null,
                                                // and any decode or load error is only logged.
                                                final byte[] decode = Base64.decode(url.split(",")[1], Base64.DEFAULT);
                                                final Bitmap bitmap = Glide.with(getApplicationContext()).asBitmap().load(decode).submit().get();
                                                saveBitmap(bitmap);
                                            } catch (Exception e) {
                                                MyLogUtil.e(e.getMessage());
                                            }
                                        }
                                    }
                                    return null;
                                }

                                @Override
                                public void onSuccess(File result) {
                                    // Null means the data-URL branch already saved the image, or
                                    // the URL matched neither form, so there is nothing more to
                                    // do.
                                    if (result == null) {
                                        return;
                                    }
                                    displayToGallery(getActivity(), result);
                                }
                            });
                        }

                        @Override
                        public void noPermission() {
                            ToastUtil.showToast("保存图片需要权限");
                        }
                    }
                    , "android.permission.WRITE_EXTERNAL_STORAGE");

        } catch (Exception e) {
        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 90 into the app's external cache directory and then
     * registers it with the gallery. The file name carries a random long, for example
     * app-medal-42.jpg, and any file with the same name is replaced. It is called from savePic's
     * background task.
     */
    private void saveBitmap(Bitmap rotaBitmap) {
        try {
            String fileName = "app-" + "medal-" + new Random().nextLong() + ".jpg";
            String path = getActivity().getExternalCacheDir() + File.separator;
            File file = new File(path, fileName);
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            // If writing or compressing throws an IOException, the stack trace is printed and
            // displayToGallery is skipped.
            OutputStream os = new FileOutputStream(file);
            rotaBitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
            os.close();
            displayToGallery(getActivity(), file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 将图片插入到系统图库
     */
    public static void displayToGallery(Context context, File file) {
        // A null or missing file returns silently, so neither toast appears.
        if (file == null || !file.exists()) {
            return;
        }
        String mImagePath = file.getAbsolutePath();
        String mImageName = file.getName();
        try {
            // insertImage copies the file into the system image collection, and the broadcast then
            // asks the media scanner to index the original path. If insertImage throws
            // FileNotFoundException, the error toast is shown instead of the success toast.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), mImagePath, mImageName, null);
            // 最后通知图库更新
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + mImagePath)));
            ToastUtil.showToast("保存成功");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            ToastUtil.showToast("保存出错");
        }
    }

    /**
     * Builds and shows the share sheet for the current page, choosing between two cases. A page
     * whose original URL contains "transtionH5" is treated as a single medal's detail page: it is
     * shared as-is, with medalName in the title. Any other page shares a fixed medal-wall URL that
     * carries the user id enciphered by DesUtil, and its title uses the medal count from the
     * SPUtils key KEY_MEDAL_COUNT, or 0 if the key is absent.
     */
    private void showShareAndPop() {
        // This flag and the library's IsOpenShareSDk flag checked below must both be on for the
        // sheet to appear. If either is off, a toast is shown instead.
        if (!Constants.IsOpenShareSDk) {
            ToastUtil.showToast("此功能正在开发中");
            return;
        }
        String originalUrl = mWebView.getOriginalUrl();
        String url;
        String title;
        String contentText;
        if (!TextUtils.isEmpty(originalUrl) && originalUrl.contains("transtionH5")) {
            url = originalUrl;
            title = "我在星火英语荣获" + (medalName == null ? "" : medalName) + "勋章一枚";
            contentText = "这枚勋章来之不易，希望得到你的夸奖~";
        } else {
            url = "https://www.medal-site.example/wx/newwx/userMedal/iplayMedal.aspx?type=12&shareuid=" + DesUtil.encipher(Constants.Extra.getWaiJiaoUId() + "", "YOUR_KEY");
            title = "我在星火斩获了" + SPUtils.getInstance().getInt("KEY_MEDAL_COUNT", 0) + "枚勋章";
            contentText = "这是我的学习荣誉，我相信你也可以~";
        }
        // Tracking parameters start with ? or &, depending on whether the URL already has a query.
        // For example, ".../page?id=7" becomes ".../page?id=7&Platform_type=Android&use_name="
        // followed by the Sensors app name.
        if (!url.contains("?")) {
            url+= "?Platform_type=Android&use_name="+SensorsDataHelper.getSensorsAppName();
        } else {
            url+= "&Platform_type=Android&use_name="+SensorsDataHelper.getSensorsAppName();
        }
        // Kept as a final base URL for the callback below. Each time a platform is chosen, the
        // callback appends per-platform parameters to it.
        final String pageUrl = url;
        final OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        oks.setTitle(title);
        oks.setTitleUrl(url);
        oks.setText(contentText);
        oks.setImageData(BitmapFactory.decodeResource(getResources(), R.drawable.n_ic_launcher));
        oks.setUrl(url);
        oks.setSite(getString(R.string.app_name));
        oks.setSiteUrl(url);
        // 添加分享回调
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                // Runs once the user picks a platform. It tags the link with a per-platform
                // shareID: 1 for WeChat friends, 2 for Moments, 3 for QQ, 4 for QZone. Other
                // platforms get no shareID and an empty share_to. It then overwrites the three URL
                // fields set above and records a click_shard analytics event.
                HashMap<String, String> map = new HashMap<>();
                map.put("User_Source", com.syvotix.extralib.Constants.getChannel());
                map.put("sourceType", "0");
                map.put("tagId", "74");
                String shareTo = "";
                String name = platform.getName();
                if (Wechat.NAME.equals(name)) {
                    map.put("shareID", "1");
                    shareTo = "微信";
                } else if (WechatMoments.NAME.equals(name)) {
                    map.put("shareID", "2");
                    shareTo = "朋友圈";
                } else if (QQ.NAME.equals(name)) {
                    map.put("shareID", "3");
                    shareTo = "QQ";
                } else if (QZone.NAME.equals(name)) {
                    map.put("shareID", "4");
                    shareTo = "QQ空间";
                }
                String url = pageUrl + UrlUtil.map2UrlString(map);
                paramsToShare.setTitleUrl(url);
                paramsToShare.setUrl(url);
                paramsToShare.setSiteUrl(url);
                Map<String, Object> params = new HashMap<>();
                // Repeats the detail-page test used to pick the URL above, so the analytics labels
                // match the content being shared.
                final boolean containsMedalDetail = !TextUtils.isEmpty(originalUrl) && originalUrl.contains("transtionH5");
                final String titleStr = containsMedalDetail ? "勋章详情页" : "我的勋章页";
                final String contentStr = containsMedalDetail ? "勋章" : "我的勋章墙";
                params.put("function_part", titleStr);
                params.put("share_position", "右上角");
                params.put("share_type", "勋章分享");
                params.put("share_content", contentStr);
                params.put("share_to", shareTo);
                AnalysisUtils.getInstance().addAnalysisEvent(getActivity(), "click_shard", params);
            }
        });

        // 隐藏微博
        oks.addHiddenPlatform(SinaWeibo.NAME);
        // 未安装qq客户端时隐藏qq
        try {
            // If getPlatform or isClientValid throws, the exception is ignored and QQ stays
            // visible.
            Platform qq = ShareSDK.getPlatform(QQ.NAME);
            if (!qq.isClientValid()) {
                oks.addHiddenPlatform(QQ.NAME);
            }
        } catch (Exception e) {
        }

        // 显示分享菜单
        if (!com.syvotix.extralib.Constants.IsOpenShareSDk) {
            com.syvotix.common.util.ToastUtil.showToast("此功能正在开发中");
            return;
        } else {
            oks.show(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title bar's right-hand icon opens the share sheet.
        view_title.setRightImgClick(v -> {
            showShareAndPop();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }, com.syvotix.classtool.pkg.R.drawable.home_share_black);

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri uri = Uri.parse(url);
                // 取出勋章id并查询勋章名称
                String medalId = uri.getQueryParameter("id");
                getNameFormId(medalId);
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    /**
     * Runs asynchronously: the request is queued on a new OkHttpClient, and medalName is set later
     * from OkHttp's callback thread. Network failures are ignored. Parse errors, including a
     * missing data object, are only printed and leave the previous medalName in place.
     */
    private void getNameFormId(String id) {
        if (TextUtils.isEmpty(id)) return;
        String url = "https://www.medal-site.example/Ajax/Medal.ashx?method=GetMedalInfoByIDWx&id=" + id+ "&Platform_type=Android&use_name="+SensorsDataHelper.getSensorsAppName();
        Request request = new Request.Builder().url(url).build();
        OkHttpClient client = new OkHttpClient();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String string = response.body().string();
                    MyLogUtil.i(string + "");
                    GetMedalInfoByIDWx getMedalInfoByIDWx = new Gson().fromJson(string, GetMedalInfoByIDWx.class);
                    String name = getMedalInfoByIDWx.getData().getName();
                    medalName = name;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }
}
