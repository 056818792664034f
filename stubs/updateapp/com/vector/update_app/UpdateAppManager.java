// Stand-in for UpdateAppManager of the app-update library (com.vector.update_app, not served by a
// registry): update() reads the update JSON ("update", "new_version", "apk_file_url", "update_log",
// "constraint") and, when "update" is "Yes", asks the user in a dialog; "update" downloads the file
// through the given HttpManager into the app's cache and opens it with the system's installer.
package com.vector.update_app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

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
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity)
                .setTitle(json.optString("new_version"))
                .setMessage(json.optString("update_log"))
                .setCancelable(!constraint)
                .setPositiveButton(android.R.string.ok, (d, which) -> download(url));
        if (!constraint) dialog.setNegativeButton(android.R.string.cancel, null);
        dialog.show();
    }

    private void download(String url) {
        String fileName = url.substring(url.lastIndexOf('/') + 1);
        httpManager.download(url, activity.getCacheDir().getAbsolutePath(), fileName, new HttpManager.FileCallback() {
            @Override public void onProgress(float progress, long total) { }

            @Override public void onBefore() { }

            @Override
            public void onResponse(File file) {
                Intent install = new Intent(Intent.ACTION_VIEW)
                        .setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(install);
            }

            @Override public void onError(String error) { }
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
