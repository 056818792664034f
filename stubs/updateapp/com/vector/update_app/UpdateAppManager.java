// Stand-in for UpdateAppManager of the app-update library (com.vector.update_app, not served by a
// registry): update() reads the update JSON ("update", "new_version", "apk_file_url", "update_log",
// "constraint") and, when "update" is "Yes", asks the user in a dialog; its update button downloads the
// file through the given HttpManager into the app's cache, showing the progress and any error in the
// dialog (the button then tries again), and hands the file to the system's installer as a content Uri
// of the served utilcode's file provider. A forced update ("constraint") can't be declined: its dialog
// can't be cancelled and stays up; any other closes once the file is handed over.
package com.vector.update_app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Button;

import com.blankj.utilcode.util.UriUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

public class UpdateAppManager {
    private final Activity activity;
    private final String updateJson;
    private final HttpManager httpManager;

    private UpdateAppManager(Builder builder) {
        activity = builder.activity;
        updateJson = builder.updateJson;
        httpManager = builder.httpManager;
    }

    public void update() {
        JSONObject json;
        try {
            json = new JSONObject(updateJson);
        } catch (JSONException e) {
            return;
        }
        if (!"Yes".equals(json.optString("update"))) return;
        String url = json.optString("apk_file_url");
        boolean constraint = json.optBoolean("constraint");
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(json.optString("new_version"))
                .setMessage(json.optString("update_log"))
                .setCancelable(!constraint)
                .setPositiveButton("升级", null);
        if (!constraint) builder.setNegativeButton(android.R.string.cancel, null);
        AlertDialog dialog = builder.show();
        // Set after show(), so that a tap does not close the dialog.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> download(url, dialog, constraint));
    }

    private void download(String url, AlertDialog dialog, boolean constraint) {
        Button update = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        update.setEnabled(false);
        String fileName = url.substring(url.lastIndexOf('/') + 1);
        httpManager.download(url, activity.getCacheDir().getAbsolutePath(), fileName, new HttpManager.FileCallback() {
            @Override
            public void onBefore() {
                dialog.setMessage("正在下载 0%");
            }

            @Override
            public void onProgress(float progress, long total) {
                dialog.setMessage("正在下载 " + Math.round(progress * 100) + "%");
            }

            @Override
            public void onResponse(File file) {
                dialog.setMessage("下载完成，请安装");
                update.setEnabled(true);
                Intent install = new Intent(Intent.ACTION_VIEW)
                        .setDataAndType(UriUtils.file2Uri(file), "application/vnd.android.package-archive")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(install);
                if (!constraint) dialog.dismiss();
            }

            @Override
            public void onError(String error) {
                dialog.setMessage("下载失败：" + error);
                update.setEnabled(true);
            }
        });
    }

    public static class Builder {
        private Activity activity;
        private String updateJson;
        private HttpManager httpManager;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setUpdateJson(String updateJson) {
            this.updateJson = updateJson;
            return this;
        }

        public Builder setHttpManager(HttpManager httpManager) {
            this.httpManager = httpManager;
            return this;
        }

        public UpdateAppManager build() {
            return new UpdateAppManager(this);
        }
    }
}
