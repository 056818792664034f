// Stand-in for the boxing picker core (com.bilibili:boxing, not served by any registry): the cropper
// the app plugs in.
package com.bilibili.boxing.loader;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.bilibili.boxing.model.config.BoxingCropOption;

public interface IBoxingCrop {
    /** Starts cropping the image at path; the result comes back to activity under requestCode. */
    void onStartCrop(Activity activity, BoxingCropOption option, String path, int requestCode);

    /** The cropped image from the result, or null. */
    Uri onCropFinish(int resultCode, Intent data);
}
