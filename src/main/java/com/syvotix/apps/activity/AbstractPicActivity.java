/*
 * Lets a subclass get a photo from the camera or the gallery, crop it to a square with the system
 * crop activity, and receive a compressed file through a listener. toGetPic stores the listener
 * and shows a popup whose items request permissions through PermissionHelper before starting the
 * camera or the picker. onActivityResult chains the steps. A camera or gallery result starts the
 * crop through cutFromNew, which also sets mCutUri to where the cropped image will be written. The
 * crop result then compresses that file with Luban and reports every outcome to the stored
 * listener.
 */
package com.syvotix.apps.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import androidx.core.content.FileProvider;

import com.syvotix.apps.base.mvp.BaseP;
import com.syvotix.apps.base.mvp.BaseVActivity;
import com.syvotix.apps.utils.ToastUtil;
import com.syvotix.apps.view.SetHeaderPop;
import com.syvotix.extralib.utlis.permission.PermissionHelper;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;

import java.io.File;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 挑选图片（拍照或相册），裁剪后压缩
 */
public abstract class AbstractPicActivity<T extends BaseP> extends BaseVActivity<T> {
    private static final String TAG = "EditUserInfoActivity";
    /**
     * Request codes that tell the camera, gallery and crop results apart in onActivityResult.
     */
    protected static final int PHONE_CAMERA = 9527;
    protected static final int SCAN_OPEN_PHONE = 7259;
    protected static final int PICTURE_CROP = 9999;

    /**
     * Written by cameraPic and read when the camera result arrives, to build the crop input.
     */
    private File mCameraFile;
    private SetHeaderPop mHeaderPop;
    /**
     * Crop output location chosen by cutFromNew; the compression step reads it after the crop
     * finishes.
     */
    private Uri mCutUri;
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

    /**
     * The popup is built only once, so view matters only on the first call; the listener is
     * replaced on every call.
     */
    protected final void toGetPic(View view,OnCompressListener compressListener) {
        this.compressListener = compressListener;
        if(mHeaderPop == null) {
            mHeaderPop = new SetHeaderPop(getActivity(), view, new SetHeaderPop.UploadImageListener() {
                @Override
                public void item0() {
                    // cameraPic runs only after PermissionHelper reports the camera and storage
                    // groups as granted.
                    PermissionHelper.request(PermissionHelper.Permission.permissionReasonPicfromcamera,
                            () -> cameraPic(), "CAMERA", "STORAGE");
                }

                @Override
                public void item1() {
                    // Any throw while opening the album becomes a toast instead of escaping the
                    // permission callback.
                    PermissionHelper.requestStorage(PermissionHelper.Permission.permissionReasonPicfromalbum,
                            () -> {
                                try {
                                    photoPic();
                                } catch (Exception e) {
                                    ToastUtil.showToast(getApplicationContext(), "打开相册出错啦");
                                    e.printStackTrace();
                                }
                            }
                            , null);
                }
            });
        }
        mHeaderPop.show();
    }

    /**
     * The output URI comes from getUriForFile: a FileProvider URI on API 24 and later, a plain
     * file URI below that.
     */
    public final void cameraPic() {
        String saveUrl = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINA).format(new Date())+".jpeg"; // 照片名称
        File dir = getActivity().getExternalCacheDir(); // 照片保存路径
        mCameraFile = new File(dir, saveUrl);
        Uri permissionUri = UriUtils.file2Uri(mCameraFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        intent.putExtra(MediaStore.EXTRA_OUTPUT, getUriForFile(mCameraFile));
        startActivityForResult(intent, PHONE_CAMERA);
    }

    Uri mFileUri;
    /**
     * FileProvider.getUriForFile needs a provider declared with the authority package name plus
     * ".fileprovider" that covers the file's directory, or it throws. The result is also kept in
     * mFileUri.
     */
    private Uri getUriForFile(File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 兼容Android7.0
            mFileUri = FileProvider.getUriForFile(this, AppUtils.getAppPackageName() + ".fileprovider", file);
        } else {
            mFileUri = Uri.fromFile(file);
        }
        return mFileUri;
    }


    /**
     * Opens the gallery picker limited to image MIME types; the picked URI comes back under
     * SCAN_OPEN_PHONE.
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

    /**
     * Handled exactly like PICTURE_CROP in onActivityResult.
     */
    public final int PHOTO_REQUEST_CUT_CAMAR = 8888;
    // 进行剪裁
    private Intent cutFromNew(Uri uri) {
        // Builds a 480 by 480 square crop request. The output goes to a timestamped .png in the
        // public Pictures directory on API 30 and later, or to cut.png in the external cache below
        // that. Because mCutUri is set here, the crop result branch depends on this call having
        // run first.
        Intent intent = new Intent("com.android.camera.action.CROP");
        File cutFile = new File(getActivity().getExternalCacheDir(), "cut.png");
        // On API 24 and later the crop app is granted read and write access to the URIs, and face
        // detection is turned off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.putExtra("noFaceDetection", true);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        intent.setDataAndType(uri, "image/*");// 设置要剪切的图片
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // 剪裁结果保存到公共图片目录
            String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath();
            mCutUri = Uri.parse("file://" + new File(path, System.currentTimeMillis() + ".png").getAbsolutePath());
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mCutUri);
        } else {
            mCutUri = Uri.parse("file://" + cutFile.getAbsolutePath());
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mCutUri);
        }
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);// 剪裁框X轴固定比例
        intent.putExtra("aspectY", 1);// 剪裁框Y轴固定比例
        intent.putExtra("outputX", 480);// 剪裁图片的宽高
        intent.putExtra("outputY", 480);
        intent.putExtra("return-data", false);// 是否将数据保留在e.result中，如果设置为false的话，则路径保存在Uri中
        return intent;
    }

    /**
     * Only RESULT_OK results go on. Each stage starts the next one, and both the camera and
     * gallery sources come back from the crop under PICTURE_CROP.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PHONE_CAMERA:
                    try {
                        // If no activity handles the crop intent, the exception becomes a toast.
                        startActivityForResult(cutFromNew(UriUtils.file2Uri(mCameraFile)), PICTURE_CROP);
                    } catch (Exception e) {
                        Log.d(TAG, "e:" + e);
                        ToastUtils.showShort("打开裁剪失败,请重试");
                    }
                    break;
                case SCAN_OPEN_PHONE: // 相册选取
                    try {
                        // The picker's content URI goes straight to the crop with no file-path
                        // lookup.
                        startActivityForResult(cutFromNew(data.getData()),PICTURE_CROP);
                    } catch (Exception e) {
                        Log.d(TAG, "e:" + e);
                        ToastUtils.showShort("打开裁剪失败,请重试");
                    }
                    break;

                // mCutUri is null only if no crop was ever started in this activity.
                case PICTURE_CROP:
                    if (mCutUri == null) {
                        ToastUtils.showShort("出错了, 请重试");
                        return;
                    }
                    compressAndSetImage();
                    break;

                case PHOTO_REQUEST_CUT_CAMAR:
                    if (mCutUri == null) {
                        ToastUtils.showShort("出错了, 请重试");
                        return;
                    }
                    compressAndSetImage();
                    break;
            }
        }

    }

    /**
     * Compresses the cropped file with Luban, leaving images under 100 KB as they are. The results
     * go to the caller's listener, and a throw inside the caller's onSuccess is turned into
     * onError.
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
                            try {
                                compressListener.onSuccess(file);
                            }catch (Exception e){
                                compressListener.onError(e);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            compressListener.onError(e);
                        }
                    }).launch();
        } catch (Exception e) {
            // If compression setup throws, the uncompressed crop output is returned instead.
            // mCutUri is always a file: URI here, because cutFromNew builds it that way, so new
            // File(URI) can convert it.
            try {
                File file = new File(new URI(mCutUri.toString()));
                compressListener.onSuccess(file);
            }catch (Exception e1){
                // A null listener is skipped without any message.
                if(compressListener != null){
                    compressListener.onError(e1);
                }
            }
        }
    }

}
