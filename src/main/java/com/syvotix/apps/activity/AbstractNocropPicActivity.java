/*
 * Lets a subclass get a photo from the camera or the gallery, with no crop step, and receive a
 * compressed file through a listener. toGetPic stores the caller's OnCompressListener and shows a
 * popup. The popup's camera and album items request permissions and then start an activity for a
 * result. onActivityResult routes on the request code. A camera shot is compressed from the file
 * it wrote to the external cache. A gallery pick is first turned into a file path and checked for
 * size and extension. Both compression paths run through Luban and report to the stored listener,
 * so toGetPic must run before any result arrives.
 */
package com.syvotix.apps.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.syvotix.apps.base.mvp.BaseP;
import com.syvotix.apps.base.mvp.BaseVActivity;
import com.syvotix.apps.utils.Constants;
import com.syvotix.apps.utils.ToastUtil;
import com.syvotix.apps.utils.UiUtils;
import com.syvotix.apps.view.SetHeaderPop2;
import com.syvotix.common.config.ConfigsCommon;
import com.syvotix.extralib.utlis.analysis.umeng.MobclickAgentEventImpl;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 挑选图片（拍照或相册）并压缩
 */
public abstract class AbstractNocropPicActivity<T extends BaseP> extends BaseVActivity<T> {
    private static final String TAG = "EditUserInfoActivity";
    /**
     * Request codes that onActivityResult uses to tell camera, gallery and crop results apart; a
     * subclass starting its own requests must pick different codes.
     */
    protected static final int PHONE_CAMERA = 9527;
    protected static final int SCAN_OPEN_PHONE = 7259;
    protected static final int PICTURE_CROP = 9999;

    /**
     * Set by cameraPic just before the camera starts; the PHONE_CAMERA branch reads it back to
     * find the shot.
     */
    private File mCameraFile;
    /**
     * Built on the first toGetPic call and then only shown again, so the view passed on later
     * calls is ignored.
     */
    private SetHeaderPop2 mHeaderPop;
    /**
     * Source for the no-argument compressAndSetImage; the camera branch sets it from mCameraFile.
     */
    private Uri mCutUri;
    /**
     * Receives every compression outcome; it is replaced on each toGetPic call, so a popup built
     * earlier still reports to the newest caller.
     */
    private OnCompressListener compressListener;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mCameraFile != null) {
            outState.putString("pic_camera_file", mCameraFile.getAbsolutePath());
        }
        outState.putParcelable("pic_cut_uri", mCutUri);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        String cameraPath = savedInstanceState.getString("pic_camera_file");
        if (cameraPath != null) {
            mCameraFile = new File(cameraPath);
        }
        mCutUri = savedInstanceState.getParcelable("pic_cut_uri");
    }

    protected final void toGetPic(View view, OnCompressListener compressListener) {
        this.compressListener = compressListener;
        if (mHeaderPop == null) {
            mHeaderPop = new SetHeaderPop2(getActivity(), view, new SetHeaderPop2.UploadImageListener() {
                @Override
                public void item0() {
                    // The shot starts only from hasPermission, after camera and storage access are
                    // granted; if the permission request itself throws, a toast is shown instead.
                    try {
                        performCodeWithPermission(getString(R.string.app_storage), new PermissionCallback() {
                            @Override
                            public void hasPermission() {
                                cameraPic();
                            }

                            @Override
                            public void noPermission() {
                                ToastUtil.showLongToast(getActivity(), "请开启读写和相机权限");
                            }
                        }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE
                        );
                    } catch (Exception e) {
                        ToastUtil.showLongToast(getActivity(), "权限获取失败");
                    }
                    // The analytics event is sent whatever the permission outcome, with key "0"
                    // for the camera choice.
                    Map map = new HashMap<>();
                    map.put("0", "照相");
                    burialStatistics(getActivity(), "Problem Problem feedback_Feedback_evidence", map);
                }

                @Override
                public void item1() {
                    try {
                        performCodeWithPermission(getString(R.string.app_storage), new PermissionCallback() {
                            @Override
                            public void hasPermission() {
                                photoPic();
                            }

                            @Override
                            public void noPermission() {
                                ToastUtil.showLongToast(getActivity(), "请开启读写权限");
                            }
                        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    } catch (Exception e) {
                        ToastUtil.showLongToast(getActivity(), "权限获取失败");

                    }
                    // Logged with key "1" for the album choice, again regardless of whether
                    // permission was granted.
                    Map map = new HashMap<>();
                    map.put("1", "从相册中选择");
                    burialStatistics(getActivity(), "Problem Problem feedback_Feedback_evidence", map);
                }

                @Override
                public void itemCnacle() {
                    // Cancelling only logs an event with key "3"; the listener gets no callback.
                    Map map = new HashMap<>();
                    map.put("3", "取消");
                    burialStatistics(getActivity(), "Problem Problem feedback_Feedback_evidence", map);
                }

            });
        }
        mHeaderPop.show();
    }

    /**
     * Names the file with a millisecond timestamp in yyyyMMddHHmmssSSS form plus .jpeg, so
     * repeated shots do not overwrite each other in the external cache directory.
     */
    public final void cameraPic() {
        String saveUrl = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINA).format(new Date()) + ".jpeg"; // 照片名称
        File dir = getActivity().getExternalCacheDir(); // 照片保存路径
        mCameraFile = new File(dir, saveUrl);
        // UriUtils.file2Uri gives the camera app a URI it can write the shot to; the read grant
        // below is added only from API 24.
        Uri permissionUri = UriUtils.file2Uri(mCameraFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // sdk >= 24
        }
        intent.putExtra("return-data", false);// 是否将数据保留在e.result中，如果设置为false的话，则路径保存在Uri中
        intent.putExtra(MediaStore.EXTRA_OUTPUT, permissionUri);// 照片保存路径
        // If no camera app can handle the intent, the exception becomes a toast instead of a
        // crash.
        try {
            startActivityForResult(intent, PHONE_CAMERA);
        } catch (Exception e) {
            ToastUtils.showShort("打开失败,请重试");
        }
    }


    /**
     * Opens the gallery picker limited to image MIME types; the result arrives under
     * SCAN_OPEN_PHONE, with the chosen content URI in the data intent.
     */
    public final void photoPic() {
        Intent intent = new Intent(Intent.ACTION_PICK);// 得到图片
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        try {
            startActivityForResult(intent, SCAN_OPEN_PHONE);
        } catch (Exception e) {
            ToastUtils.showShort("打开失败,请重试");
        }
    }

    private Intent cutFromUri(Uri fileUri) {
        try {
            File cutFile = new File(getActivity().getExternalCacheDir(), "cut.png");
            if (cutFile.exists()) cutFile.delete(); // 如果已经存在，则删除文件
            cutFile.createNewFile();
            Log.d(TAG, "getCutIntentFromUri: " + cutFile);
            mCutUri = Uri.fromFile(cutFile);
            Intent intent = new Intent("com.android.camera.action.CROP");// 调用系统截图功能
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // sdk >= 24
            }
            if (fileUri != null)
                intent.setDataAndType(fileUri, "image/*"); // 设置要剪切的图片
            intent.putExtra("crop", true); // 设置可剪裁
            intent.putExtra("aspectX", 1);// 剪裁框X轴固定比例
            intent.putExtra("aspectY", 1);// 剪裁框Y轴固定比例
            intent.putExtra("outputX", UiUtils.dip2px(getActivity(),200));// 剪裁图片的宽高
            intent.putExtra("outputY", UiUtils.dip2px(getActivity(),200));
            intent.putExtra("scale", true);
            intent.putExtra("return-data", false);// 不通过uri获取数据
            if (mCutUri != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, mCutUri);// 自定义cutUri剪裁图片的存储路径
            }
            intent.putExtra("noFaceDetection", true);// 是否取消人脸识别功能
            return intent;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Only RESULT_OK results are handled, so a cancelled camera or picker leaves the listener
     * without any callback.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PHONE_CAMERA:
                    try {
                        // The camera wrote straight to mCameraFile, so that file's URI becomes the
                        // compression source with no crop in between.
                        mCutUri = Uri.fromFile(mCameraFile);
                        compressAndSetImage();
                    } catch (Exception e) {
                        ToastUtil.showToast("裁剪失败，请重试");
                        e.printStackTrace();
                    }
                    break;
                // Compresses whatever mCutUri already points at; a null value means no source was
                // ever set in this activity.
                case PICTURE_CROP:
                    if (mCutUri == null) {
                        ToastUtils.showShort("出错了, 请重试");
                        return;
                    }
                    compressAndSetImage();
                    break;
                case SCAN_OPEN_PHONE: // 相册选取
                    // The picker returns a content URI; it has to be mapped to a file path because
                    // the gallery branch compresses by path.
                    Uri uri = data.getData();
                    if (uri == null) {
                        ToastUtils.showShort("已找不到该图片");
                        return;
                    }
                    // Asks the MediaStore for its DATA column, which holds the file path of the
                    // picked image.
                    String[] proj =
                            {MediaStore.Images.Media.DATA};


                    // 查询所选图片的文件路径
                    Cursor cursor = this.getContentResolver()
                            .query(uri, proj, null, null, null);
                    if (cursor != null) {
                        String path = null;
                        try {
                            // 将光标移至开头
                            if (cursor.moveToFirst()) {
                                // 获得图片路径列的索引
                                int column_index = cursor
                                        .getColumnIndex(proj[0]);
                                // 根据索引值获取图片路径
                                if (column_index >= 0) {
                                    path = cursor.getString(column_index);
                                }
                            }
                        } finally {
                            cursor.close();
                        }
                        Log.e("path", path+"====");
                        Log.e("path2", uri.getPath()+"====");
                        // An empty path means the provider gave no file location, so the pick is
                        // refused.
                        if(!TextUtils.isEmpty(path)) {
                            File f1 = new File(path);
                            if(f1.exists()){
                                // Files longer than 10444800 bytes are rejected before
                                // compression; for example, a 12,000,000-byte photo stops here
                                // with a toast.
                                if(f1.length()>10444800L){
                                    // 大于10M
                                    ToastUtil.showToast(this, "图片不能大于10M");
                                    return;
                                }
                                // Only the path's extension is checked, and only in all-lowercase
                                // or all-uppercase form. For example, .jpg and .PNG pass, while
                                // .Jpg or .webp are refused.
                                if(!path.endsWith(".jpg") &&
                                        !path.endsWith(".png") &&
                                        !path.endsWith(".jpeg") &&
                                        !path.endsWith(".JPG") &&
                                        !path.endsWith(".JPEG") &&
                                        !path.endsWith(".PNG")){
                                    ToastUtil.showToast(this, "暂不支持该图片格式");
                                    return;
                                }
                                // A path that passed every check goes to the path-based
                                // compressor.
                                compressAndSetImage(path);
                            } else {
                                ToastUtils.showShort("已找不到该图片");
                            }
                        } else {
                            ToastUtils.showShort("已找不到该图片");
                        }
                    } else {
                        ToastUtils.showShort("已找不到该图片");
                    }
                    break;
            }
        }
    }

    /**
     * Compresses the image at mCutUri with Luban, which keeps images under 100 KB as they are
     * (ignoreBy(100)) and reports back asynchronously. The caller's onStart is called here
     * directly because the inner onStart is empty.
     */
    private void compressAndSetImage() {
        try {
            compressListener.onStart();
            Luban.with(getActivity())
                    .load(mCutUri)
                    .ignoreBy(100)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            // A throw from the caller's onSuccess is turned into onError, so the
                            // caller still gets a final callback.
                            try {
                                compressListener.onSuccess(file);
                            } catch (Exception e) {
                                e.printStackTrace();
                                compressListener.onError(e);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            compressListener.onError(e);
                        }
                    }).launch();
        } catch (Exception e) {
            // If setting up compression throws, the uncompressed file behind mCutUri is handed
            // over as the result. new File(URI) accepts only a file: URI, and any other URI falls
            // into the catch below.
            e.printStackTrace();
            try {
                File file = new File(new URI(mCutUri.toString()));
                compressListener.onSuccess(file);
            } catch (Exception e1) {
                // This catch can be reached because the listener itself is null, which is why the
                // listener is checked before onError is called.
                if (compressListener == null) {
                    ToastUtils.showShort("出错了, 请重试");
                } else {
                    compressListener.onError(e);
                }
            }
        }
    }

    /**
     * Decodes only the bounds, without loading pixels, so the check is cheap. BitmapFactory leaves
     * outWidth at -1 when it cannot decode the file, for example a text file or a missing path,
     * which gives false.
     */
    public boolean isImageFile(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options.outWidth != -1;
    }


    /**
     * Same flow as the URI version, but Luban loads from the file path that the gallery branch
     * produced.
     */
    private void compressAndSetImage(String path) {
        try {
            compressListener.onStart();
            Luban.with(getActivity())
                    .load(path)
                    .ignoreBy(100)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            try {
                                compressListener.onSuccess(file);
                            } catch (Exception e) {
                                e.printStackTrace();
                                compressListener.onError(e);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            compressListener.onError(e);
                        }
                    }).launch();
        } catch (Exception e) {
            e.printStackTrace();
            try {
                File file = new File(path);
                compressListener.onSuccess(file);
            } catch (Exception e1) {
                // Reports the original setup exception, not the one thrown by the fallback.
                compressListener.onError(e);
            }
        }
    }

    /**
     * Expects parames[0] as the event name and, optionally, parames[1] as a Map of attributes.
     * While the ConfigsCommon debug flag is on, only the event named Test_Multi_Android is sent.
     */
    public void burialStatistics(Context context, Object... parames) {
        if (ConfigsCommon.isOpenWhenDebug() && !TextUtils.equals(String.valueOf(parames[0]), "Test_Multi_Android")) return;
        // VIP users get a "vp" prefix and others "fp", so an event "X" becomes "vpX" or "fpX". If
        // the second element is missing or is not a Map, the indexed access or cast throws and the
        // event is sent again without attributes.
        if (Constants.Extra.isVip()) {
            try {
                MobclickAgentEventImpl.onEvent(context.getApplicationContext(), "vp" + parames[0], (Map) parames[1]);
            } catch (Exception e) {
                MobclickAgentEventImpl.onEvent(Utils.getApp(), "vp" + parames[0]);
            }
        } else {
            try {
                MobclickAgentEventImpl.onEvent(Utils.getApp(), "fp" + parames[0], (Map) parames[1]);
            } catch (Exception e) {
                MobclickAgentEventImpl.onEvent(Utils.getApp(), "fp" + parames[0]);
            }

        }
    }
}
