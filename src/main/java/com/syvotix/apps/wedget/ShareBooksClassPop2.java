/*
 * Shows a bottom popup with a share image loaded from url and lets the user either share that
 * image through the share SDK or save it to the device's picture folder. Taps go through onClick,
 * which maps each button to a position and calls saveImag. Sharing builds a link and opens the
 * share panel, whose callbacks report the result to analytics via shareShence, using the type
 * field to choose the tags. Saving grabs the bitmap from the image view's drawing cache, asks for
 * the "STORAGE" permission if needed, then writes and scans the file on a background thread.
 */
package com.syvotix.apps.wedget;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.syvotix.apps.utils.ImageHeaderParser2;
import com.syvotix.apps.utils.ImageLoaderUtil;
import com.syvotix.apps.utils.ToastUtil;
import com.syvotix.extralib.Constants;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.enums.ImageType;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ShareBooksClassPop2 extends BottomPopupView implements View.OnClickListener {
    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_share_book_calss2;
    }

    private final String url;
    private ImageView mIvdissmiss;
    private final Context mContext;
    private ImageView mSharImage;
    private ImageView mBgImage;
    /**
     * Zero when the two-argument constructor is used; shareShence adds extra tags only for 1 and
     * 2, so other values keep the default tags.
     */
    private int type;

    public ShareBooksClassPop2(Context context, String url) {
        super(context);
        this.mContext = context;
        this.url = url;
    }

    public ShareBooksClassPop2(Context context, String url, int type) {
        super(context);
        this.mContext = context;
        this.url = url;
        this.type = type;
    }

    /**
     * Any type not listed here, including JPEG and unknown types, falls back to "jpeg", so the
     * saved file always gets some extension.
     */
    private static String getFileExt(ImageType imageType) {
        String model = "jpeg";
        switch (imageType) {
            case GIF:
                model = "gif";
                break;
            case PNG:
            case PNG_A:
                model = "png";
                break;
            case WEBP:
            case WEBP_A:
                model = "webp";
                break;
        }
        return model;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        //初始化布局
        findViewById(R.id.tv_share_circle).setOnClickListener(this);
        mIvdissmiss = findViewById(R.id.iv_dissmiss);
        mIvdissmiss.setOnClickListener(this);
        findViewById(R.id.tv_share_circle).setOnClickListener(this);
        findViewById(R.id.iv_down).setOnClickListener(this);
        findViewById(R.id.iv_sino).setOnClickListener(this);
        findViewById(R.id.wecat).setOnClickListener(this);
        findViewById(R.id.iv_qq).setOnClickListener(this);
        findViewById(R.id.iv_qq_zone).setOnClickListener(this);
        mBgImage = findViewById(R.id.iv_bg_share);
        // The share image id comes from a different package's R class than the other views, so the
        // layout must contain a view with that id.
        mSharImage = findViewById(com.syvotix.aiclassroom.pkg.R.id.iv_share);
        // Both image views load the same url: one as the background and one as the image that is
        // later read back for saving.
        ImageLoaderUtil.load(mBgImage, url);
        ImageLoaderUtil.load(mSharImage, url);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_dissmiss:
                // The 100 ms delay lets the tap finish before the popup goes; it is dismissed only
                // when popupInfo.autoDismiss is set, so a popup built without auto-dismiss stays
                // open.
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (popupInfo.autoDismiss) dismiss();
                    }
                }, 100);
                break;
            case R.id.iv_sino:
                ToastUtils.showShort("暂不支持微博分享");
                break;
            case R.id.iv_qq:
                //QQ好友
                saveImag(3, false);
                break;
            case R.id.iv_qq_zone:
                //QQ 空间
                saveImag(4, false);
                break;
            case R.id.wecat:
                //微信好友
                saveImag(1, false);
                break;
            case R.id.iv_down:
                // Position 0 is never passed to share; with isSavaPhoto true only the save branch
                // runs.
                saveImag(0, true);
                break;
            case R.id.tv_share_circle:
                //朋友圈
                saveImag(2, false);
                break;

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }


    /**
     * position becomes the share type used by share: 1 WeChat friend, 2 Moments, 3 QQ, 4 QZone.
     * The url field is passed as the image url, while the link url is empty.
     */
    public void saveImag(int position, boolean isSavaPhoto) {

        if (!isSavaPhoto) {
            //分享
            share(mContext, position, "", AppUtils.getAppName(), "", url);
        } else {
            //保存图片
            mSharImage.setDrawingCacheEnabled(true);
            // The bitmap is taken before any permission request, so the callback saves the image
            // as it looked at tap time. The drawing cache must be enabled first or this can return
            // null.
            Bitmap bmp = mSharImage.getDrawingCache();
            if (!PermissionUtils.isGranted("STORAGE")) {
                PermissionUtils.permission("STORAGE")
                        .callback(new PermissionUtils.SimpleCallback() {
                            @Override
                            public void onGranted() {
                                //成功申请到权限
                                if (isSavaPhoto) saveBmpToAlbum(mContext, bmp);
                            }

                            @Override
                            public void onDenied() {
                                //权限申请失败
                                ToastUtils.showLong("权限申请失败，则无法使用保存" + "图片的功能！");
                            }
                        }).request();
            } else {
                if (isSavaPhoto) {
                    saveBmpToAlbum(mContext, bmp);
                }
            }
        }

    }

    public File bitmapToFile(Bitmap b) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        InputStream isBm;
        // The whole bitmap is encoded into memory as PNG, then copied to a file at the external
        // storage root named from the current time, for example 1700000000000_temp.png.
        b.compress(Bitmap.CompressFormat.PNG, 100, baos);
        File file = new File(Environment.getExternalStorageDirectory() + "/" +
                System.currentTimeMillis() + "_temp.png");
        FileOutputStream fos = null;
        try {
            file.createNewFile();
            fos = new FileOutputStream(file);
            isBm = new ByteArrayInputStream(baos.toByteArray());
            int len;
            byte[] buffer = new byte[1024 * 100];
            while ((len = isBm.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
        // The File is returned even if creating or writing it threw; a partial file is deleted, so
        // the caller's read of it then fails.
        return file;

    }

    /**
     * 图片读取并保存到相册
     */
    public void saveBmpToAlbum(final Context context, final Bitmap bitmap) {
        // The work runs on a new single-thread executor, so every Toast is posted through this
        // main-looper handler, since toasts must be shown from the UI thread.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                File file = bitmapToFile(bitmap);
                String save = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + Environment.DIRECTORY_PICTURES;
                File folder = new File(save);
                if (!folder.exists()) {
                    folder.mkdirs();
                }
                try {
                    FileInputStream inputStream = new FileInputStream(file);
                    // The extension is chosen from the header bytes read from the temp file, not
                    // from its name; a PNG header gives "png", and anything unrecognised gives
                    // "jpeg".
                    String model = getFileExt(ImageHeaderParser2.getImageType(inputStream));
                    inputStream.close();
                    // Named by the current time in milliseconds; the delete-then-create step
                    // clears any file that already has the same name.
                    File temp = new File(save, System.currentTimeMillis() + "." + model);
                    if (temp.exists()) {
                        temp.delete();
                    }
                    temp.createNewFile();
                    FileIOUtils.writeFileFromIS(temp, new FileInputStream(file));
                    file.delete();
                    // Scanning makes the new file visible to gallery apps; the success toast
                    // appears only once the scan completes and shows the scanned path.
                    MediaScannerConnection.scanFile(context, new String[]{temp.getAbsolutePath()}, new String[]{"image/" + model}, new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(context, "保存成功！保存到：" + path, Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(context, "保存失败！请先申请权限", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
        executor.shutdown();
    }

    public interface OnShardClickListener {
        void clickShardItem(int position);

        void onDismiss();
    }

    private OnShardClickListener mOnShardClickListener;

    public void setOnShardClickListener(OnShardClickListener mOnShardClickListener) {
        this.mOnShardClickListener = mOnShardClickListener;
    }

    public void share(Context context, int type, String url, String title, String content, String iconUrl) {
        // Query parameters are appended with "?" when the url has none, else "&". saveImag passes
        // an empty url, so for QQ the link becomes "?SourceType=0&shareId=3&UserSource=" plus the
        // channel and "&TagID=74".
        String share_url = url + (url.contains("?") ? "&" : "?") + "SourceType=0&shareId=" + type + "&UserSource=" + Constants.getChannel() + "&TagID=" + 74;
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setImageUrl(iconUrl);
        oks.setSite(AppUtils.getAppName());
        oks.setSiteUrl(share_url);
        // All three outcomes, success, error and cancel, call shareShence, so an analytics event
        // is sent whatever the user does.
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtil.showToast("分享成功");
                shareShence(platform, iconUrl);

            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                LogUtils.e("分享异常", "分享失败");
                ToastUtil.showToast("分享失败");
                throwable.printStackTrace();
                shareShence(platform, iconUrl);
            }

            @Override
            public void onCancel(Platform platform, int i) {
                LogUtils.e("分享取消", "分享取消");
                ToastUtil.showToast("分享取消");
                shareShence(platform, iconUrl);
            }
        });
        // Setting a platform makes the panel share straight to it; any other type, including 0,
        // leaves the platform unset.
        switch (type) {
            // 微信好友
            case 1:
                oks.setPlatform(Wechat.NAME);
                break;
            // 微信朋友圈
            case 2:
                oks.setPlatform(WechatMoments.NAME);
                break;
            // QQ好友
            case 3:
                oks.setPlatform(QQ.NAME);
                break;
            // QQ空间
            case 4:
                oks.setPlatform(QZone.NAME);
                break;
            // 新浪微博
            case 5:
                oks.setPlatform(SinaWeibo.NAME);
                break;
            default:
                break;
        }
        //隐藏新浪微博
        oks.addHiddenPlatform(SinaWeibo.NAME);

        ShareSDK.getPlatform(SinaWeibo.NAME).isClientValid();

        // QQ is hidden from the panel when its client is not valid on the device, while Sina Weibo
        // is always hidden.
        if (!ShareSDK.getPlatform(QQ.NAME).isClientValid()) {
            oks.addHiddenPlatform(QQ.NAME);
        }
        // When the share switch in Constants is off, the panel never opens, so none of the
        // callbacks above run and nothing is reported.
        if (Constants.IsOpenShareSDk) {
            //启动分享GUI
            oks.show(context);
        } else {
            com.syvotix.common.util.ToastUtil.showToast("此功能正在开发中");

        }


    }

    /**
     * 分享上报
     */
    public void shareShence(Platform platform, String content) {
        String name = platform.getName();
        HashMap hashMap = new HashMap<>();

        // A platform that matches none of these names leaves share_to out of the event.
        if (WechatMoments.NAME.equals(name)) {
            //微信朋友圈
            hashMap.put("share_to", "朋友圈");
        } else if (Wechat.NAME.equals(name)) {
            //微信好友
            hashMap.put("share_to", "微信");
        } else if (QQ.NAME.equals(name)) {
            //QQ的
            hashMap.put("share_to", "qq");
        } else if (SinaWeibo.NAME.equals(name)) {
            //新浪微博
            hashMap.put("share_to", "新浪微博");
        } else if (QZone.NAME.equals(name)) {
            //QQ空间
            hashMap.put("share_to", "qq空间");
        }
        hashMap.put("share_position", "底部");
        // Default tag that the type checks below may overwrite; a later put with the same key
        // replaces the earlier value.
        hashMap.put("function_part", "首页弹窗");
        if (type == 1) {
            hashMap.put("function_part", "约课界面弹窗");
            hashMap.put("share_type", "约课完成后");
        } else if (type == 2) {
            hashMap.put("function_part", "首页弹窗");
            hashMap.put("share_type", "上课完成后");
        }
        // Appending "" turns a null content into the text "null" instead of a null value.
        hashMap.put("share_content", content + "");
        AnalysisUtils.getInstance().addAnalysisEvent(null, "click_shard", hashMap);

    }


}
