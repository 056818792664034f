/*
 * Shows the version-update popup when invalidateData() returns false, and resumes the dispatcher's
 * run() only once that popup is dismissed; otherwise it resumes at once. A main-looper handler
 * also polls a DownloadManager download. Message 0 checks the download once. While the download is
 * still in progress, the handler reposts message 0 a second later. On success it either sends the
 * user to the unknown-sources settings screen or asks whether to install. mProgressDialog1,
 * mDownloadId1 and mVersionHelper are all read by the handler, so they must be set before message
 * 0 is sent.
 */
package com.syvotix.apps.mmain.appversion;

import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;

import com.syvotix.appentrance.export.appversion.DataVerPop;
import com.syvotix.standard.base.fp.Function;
import com.syvotix.standard.base.fp.FunctionDispatcherExt;
import com.syvotix.apps.utils.UpdateUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

class HaveNewVerPop extends FunctionDispatcherExt<DataVerPop> {
    ProgressDialog mProgressDialog1;
    Uri mDownloadFileUri;
    long mDownloadId1;
    VersionHelper mVersionHelper;
    boolean mustUpdate;

    /**
     * The handler is bound to the main looper, so both dialogs are updated on the UI thread even
     * if message 0 is posted from elsewhere.
     */
    final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @RequiresApi(api = Build.VERSION_CODES.O)
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                // The callback's progress value is cast to int for the dialog. Each poll makes at
                // most one decision: install, fail, or poll again.
                UpdateUtils.updateProgress(dataFunc.mActivity, mDownloadId1, (downloaded, total, progress, status, uri) -> {
                    mProgressDialog1.setProgress((int) progress);
                    if (status == DownloadManager.STATUS_SUCCESSFUL) {
                        mProgressDialog1.dismiss();
                        mDownloadFileUri = uri;
                        // canRequestPackageInstalls only exists from API 26, so older devices skip
                        // straight to the install prompt.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            boolean hasInstallPermission = dataFunc.mActivity.getPackageManager().canRequestPackageInstalls();
                            if (!hasInstallPermission) {
                                ToastUtils.showShort("请勾选,允许应用安装更新");
                                Uri packageURI = Uri.parse("package:" + dataFunc.mActivity.getPackageName());
                                //注意这个是8.0新API
                                Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                                // MainActivity installs through the helper once the screen returns.
                                mVersionHelper.downloadFileUri = mDownloadFileUri;
                                // The dialog is already dismissed and no further poll is
                                // scheduled, so installing now depends entirely on the activity
                                // handling the result for request code 9527.
                                dataFunc.mActivity.startActivityForResult(intent, 9527);
                                return;
                            }
                        }
                        AlertDialog.Builder builder = new AlertDialog.Builder(dataFunc.mActivity);
                        builder.setCancelable(false);
                        builder.setTitle("下载完成");
                        builder.setMessage("是否安装新版本?");
                        // With mustUpdate set, there is no negative button, and
                        // setCancelable(false) blocks back and outside taps, so the prompt cannot
                        // be declined.
                        if (!mustUpdate) {
                            builder.setNegativeButton("暂不安装", (dialogInterface, i) -> {
                                dialogInterface.cancel();
                                SensorsDataAutoTrackHelper.trackDialog(dialogInterface,i);
                            });
                        }
                        // The positive button gets a null listener here. Its real listener is
                        // attached after show(), because getButton returns null before then. A
                        // listener attached this way does not auto-dismiss the dialog, so the
                        // prompt stays up after install starts.
                        builder.setPositiveButton("马上安装", null);
                        AlertDialog dialog = builder.create();
                        dialog.show();
                        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mVersionHelper.downloadFileUri = mDownloadFileUri;
                                mVersionHelper.installFromUri();
                            }
                        });
                    } else if (status == DownloadManager.STATUS_FAILED) {
                        // On failure no new message is posted, so polling stops here.
                        mProgressDialog1.cancel();
                        ToastUtils.showShort("安装包下载失败");
                    } else {
                        // Any other status, such as pending, running or paused, schedules another
                        // poll in 1000 ms.
                        mHandler.sendEmptyMessageDelayed(0, 1000);
                    }
                });
            }

        }
    };


    HaveNewVerPop(DataVerPop dataVerPop, Function callback) {
        super(dataVerPop, callback);
    }

    /**
     * This must be called before message 0 is handled, because both install paths write to
     * mVersionHelper.
     */
    public void setHelper(VersionHelper helper) {
        mVersionHelper = helper;
    }

    @Override
    public void run() {
        // Only when invalidateData() is false is the popup shown. It cannot be closed by back or
        // an outside touch, so the chain waits for an in-popup action.
        if (!invalidateData()) {
            new XPopup.Builder(dataFunc.mActivity).dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            // Qualified super call from the anonymous callback, so the
                            // dispatcher's own run() continues the chain instead of this override
                            // re-showing the popup.
                            HaveNewVerPop.super.run();
                        }
                    }).asCustom(VersionPop.get(dataFunc))
                    .show();
        } else {
            super.run();
        }
    }

    @Override
    public void setData(DataVerPop dataVerPop) {
        // Replaces the shared dataFunc that run() and the handler read the activity from.
        dataFunc = dataVerPop;
    }
}
