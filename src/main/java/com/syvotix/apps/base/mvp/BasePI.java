/*
 * Takes a PDF URL, saves the file in a pdf folder under the app's external files directory, then
 * asks the system to open it in a PDF viewer. The view shows its loading state while the download
 * runs.
 */
package com.syvotix.apps.base.mvp;

import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.Utils;
import com.syvotix.base.httpretrofit.HttpUtil;
import com.syvotix.base.httpretrofit.callback.CallbackFileDownloadForRetrofit;
import com.syvotix.common.util.ToastUtil;

import java.io.File;

/**
 * The presenter of a screen that does its work itself, and downloads its class materials.
 */
public class BasePI extends BaseP<VI> {

    /**
     * Downloads a class's PDF and opens it in a viewer.
     */
    public void downloadFilePdf(String url) {
        // The view is null after onDestroy, so the loading state is shown only while the screen
        // still exists.
        if (getView() != null) getView().showLoading();
        // The file takes the URL's last path segment as its name, so a URL ending in /lesson3.pdf
        // saves as lesson3.pdf. A URL with no path segment falls back to class.pdf.
        String name = Uri.parse(url).getLastPathSegment();
        File dir = new File(Utils.getApp().getExternalFilesDir(null), "pdf");
        HttpUtil.fileDownload(url, new CallbackFileDownloadForRetrofit(dir.getPath(), name == null ? "class.pdf" : name) {
            @Override
            protected void onSucceed(File file) {
                try {
                    // The read-URI grant lets the viewer read the file. NEW_TASK is needed because
                    // the application context, not an activity, starts the viewer.
                    Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(UriUtils.file2Uri(file), "application/pdf")
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Utils.getApp().startActivity(intent);
                } catch (RuntimeException e) {
                    ToastUtil.showToast("课件已下载到 " + file.getPath());
                }
            }

            @Override
            protected void onFailur(String... msg) {
                ToastUtil.showToast("课件下载失败");
            }

            @Override
            protected void onEnd() {
                // Hides the loading state when the download ends, again only while the view is
                // still there.
                if (getView() != null) getView().hideLoading();
            }
        });
    }
}
