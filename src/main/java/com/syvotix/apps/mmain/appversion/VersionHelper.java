package com.syvotix.apps.mmain.appversion;

import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.Utils;

/**
 * Installs the downloaded package of a new version.
 */
class VersionHelper {
    Uri downloadFileUri;

    /**
     * Hands the downloaded package to the system installer; nothing before a download finished.
     */
    void installFromUri() {
        if (downloadFileUri == null) return;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(downloadFileUri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Utils.getApp().startActivity(intent);
    }
}
