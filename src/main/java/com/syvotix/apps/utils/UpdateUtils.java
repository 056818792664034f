/*
 * Downloads a new version's installer and reports how far the download has got. downloadAPK queues
 * the download with the system DownloadManager, opens a progress dialog on a 0 to 100 scale and
 * hands the download id and dialog to the listener. The caller then passes that id to
 * updateProgress, which reads the download's row once per call, so the caller has to repeat the
 * call to follow the download.
 */
package com.syvotix.apps.utils;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;

/**
 * Downloads a new version's installer through the system DownloadManager with a progress dialog
 * (cancelable unless the update is a must), and reads a running download's progress back.
 */
public class UpdateUtils {

    public interface Listener {
        void action(long downloadId, ProgressDialog progressDialog);
    }

    public interface UpdateListener {
        /** progress is in percent; status is one of DownloadManager's STATUS_ values. */
        void action(long downloadId, long totalSize, float progress, int status, Uri updateFileUri);
    }

    public static void downloadAPK(Activity activity, String url, boolean mustUpdate, Listener listener) {
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setMimeType("application/vnd.android.package-archive");
        // The file always gets the same name in the app's own external Downloads folder, so the
        // caller only needs the returned id to find it.
        request.setDestinationInExternalFilesDir(activity, Environment.DIRECTORY_DOWNLOADS, "update.apk");
        long downloadId = manager.enqueue(request);

        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setTitle("正在下载新版本");
        progressDialog.setMax(100);
        // The back key closes the dialog only when the update is optional, and a touch outside it
        // never does.
        progressDialog.setCancelable(!mustUpdate);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        listener.action(downloadId, progressDialog);
    }

    public static void updateProgress(Activity activity, long downloadId, UpdateListener listener) {
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        long downloaded = 0;
        long total = 0;
        // These starting values are what the listener gets when the query finds no row for the id:
        // zero size, zero progress and STATUS_FAILED.
        int status = DownloadManager.STATUS_FAILED;
        try (Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(downloadId))) {
            if (cursor != null && cursor.moveToFirst()) {
                downloaded = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                total = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
            }
        }
        // For example, 5 MB downloaded of 20 MB gives 25.0; a total of zero or less gives 0, so
        // there is no division by zero.
        float progress = total > 0 ? downloaded * 100f / total : 0;
        // The file's Uri is looked up only after a successful download and is null in every other
        // status.
        Uri uri = status == DownloadManager.STATUS_SUCCESSFUL ? manager.getUriForDownloadedFile(downloadId) : null;
        listener.action(downloadId, total, progress, status, uri);
    }
}
