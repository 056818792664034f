package com.syvotix.extralib.utlis;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.UriUtils;

import java.io.File;

/**
 * Lets the user take a picture or choose one from the album, and gives the file of the picture
 * from the result.
 */
public class PicChooseHelper {

    private final Activity activity;

    public PicChooseHelper(Activity activity) {
        this.activity = activity;
    }

    public void fromCamera(int requestCode) {
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), requestCode);
    }

    public void fromAlbum(int requestCode) {
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                .setType("image/*"), requestCode);
    }

    /**
     * The path of the picture taken or chosen, or null when there is none.
     */
    public String parseIntent(int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null) return null;
        Object thumbnail = data.getExtras() == null ? null : data.getExtras().get("data");
        if (thumbnail instanceof Bitmap) {
            File file = new File(activity.getCacheDir(), "pic_" + System.currentTimeMillis() + ".jpg");
            return ImageUtils.save((Bitmap) thumbnail, file, Bitmap.CompressFormat.JPEG) ? file.getAbsolutePath() : null;
        }
        Uri uri = data.getData();
        File file = uri == null ? null : UriUtils.uri2File(uri);
        return file == null ? null : file.getAbsolutePath();
    }
}
