/*
 * Runs a settings screen that shows stored preferences as info rows, handles taps on those rows
 * and carries out an app update. Row labels come from SPStaticUtils keys: identity type,
 * eye-protection interval and class limit. initView rebuilds them on create, on every resume and
 * after the student-state request succeeds, so these preferences are the state all three paths
 * share. Taps open other screens, confirm dialogs or popups, and the popup paths re-read
 * preferences afterwards to refresh their row. When checkVersionSucceed reports a new build, the
 * update dialog starts a download. A Handler then polls its progress once a second until it
 * succeeds or fails, asks for install permission if needed, and installs the APK.
 */
package com.syvotix.apps.mmine.view;

import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvotix.appentrance.export.appversion.CheckNewVersionByNum;
import com.syvotix.apps.base.mvp.BaseVActivity;
import com.syvotix.apps.event.BeginRecordTimeEvent;
import com.syvotix.apps.mhome.BannerIsShareWebActivity;
import com.syvotix.apps.mmine.custom_view.InfoItemView;
import com.syvotix.apps.mmine.presenter.SettingPresenter;
import com.syvotix.apps.utils.DataCleanUtil;
import com.syvotix.apps.utils.NotVipUserTagUtils;
import com.syvotix.apps.utils.ToastUtil;
import com.syvotix.apps.utils.UpdateUtils;
import com.syvotix.apps.view.wedget.PolicySelectStatePop;
import com.syvotix.apps.view.wedget.SelectProtectedTimePop;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.base.httpretrofit.callback.response.BaseResponse;
import com.syvotix.classorder.export.orderclass.bean.StudentStateBean;
import com.syvotix.common.config.ConfigsCommon;
import com.syvotix.extralib.Constants;
import com.syvotix.extralib.interaction.widget.MintDialog;
import com.syvotix.extralib.network.http.HttpUtil;
import com.syvotix.extralib.utlis.account.UserUtils;
import com.syvotix.login.export.ApiUserLifecycle;
import com.syvotix.push.export.jpush.ApiJpush;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.io.File;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * The presenter type parameter and IViewUpdateVersion connect this screen to the version check;
 * checkVersionSucceed, checkVersionFailed and checkVersionError are its side of that interface.
 */
public class SettingsActivity extends BaseVActivity<SettingPresenter> implements IViewUpdateVersion {


    @BindView(R.id.item_version)
    InfoItemView mItemViewVersion;
    @BindView(R.id.item_push)
    InfoItemView mItemViewPush;
    @BindView(R.id.item_cache)
    InfoItemView mItemViewCache;
    @BindView(R.id.item_us)
    InfoItemView mItemViewAboutUs;
    @BindView(R.id.item_psd)
    InfoItemView mItemViewEditPwd;
    @BindView(R.id.tv_setting_exit)
    View mSettingExit;
    @BindView(R.id.item_foreignTeacher)
    InfoItemView mItemForeignTeacher;
    @BindView(R.id.item_student_status)
    InfoItemView mItemStudentState;
    @BindView(R.id.item_protect_eays)
    InfoItemView mItemProtectEays;

    /**
     * Set to true only in the success callback of getStudentStates and never reset here. After one
     * request succeeds, the foreign-teacher row stays usable for the life of this activity, even
     * if later requests fail.
     */
    private boolean mIsGetStudentStatesSuccess;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Fills the labels from whatever preferences are already stored, before any network answer
        // arrives.
        initView();
    }

    @Override
    protected void onStart() {

        super.onStart();
        // Set in onStart rather than onCreate so the white status bar is applied again each time
        // the screen becomes visible.
        BarUtils.setStatusBarColor(this, getResources().getColor(lions.pkg.R.color.white));
    }

    @Override
    protected void settitleBar() {
        super.settitleBar();

        title.setText(R.string.title_settting);
    }

    private void initView() {

        // The flag passed here is not read by setCacheSize. The size is computed off the main
        // thread and appears in the row later.
        setCacheSize(false);
        mItemViewVersion.setText(AppUtils.getAppVersionName());

        // Defaults to 0 when nothing is stored. Both 0 and 4 show the "please choose identity"
        // prompt. Any value outside 0–4 matches no case and leaves the row's previous text as it
        // was.
        int userType = SPStaticUtils.getInt(Constants.StuentState.StuentStateType, 0);
        switch (userType) {

            case 0:
                mItemStudentState.setText("请选择身份");
                break;
            case 1:
                mItemStudentState.setText("学龄前幼儿");
                break;
            case 2:
                mItemStudentState.setText("中小学生");
                break;
            case 3:
                mItemStudentState.setText("成人");
                break;
            case 4:
                mItemStudentState.setText("请选择身份");
                break;
        }

        // Only the four known interval constants change this label. An unknown stored value keeps
        // whatever text the row already had.
        int eyeProtectType = SPStaticUtils.getInt(Constants.ProtectedEyeTime.ProtectedEye_TYPE, 0);
        if (eyeProtectType == Constants.ProtectedEyeTime.PROTECTEDEYE_TYPE_CANCLE) {
            mItemProtectEays.setText("已关闭");
        } else if (eyeProtectType == Constants.ProtectedEyeTime.ProtectedEye_TYPE_15) {
            mItemProtectEays.setText("15分钟");
        } else if (eyeProtectType == Constants.ProtectedEyeTime.ProtectedEye_TYPE_30) {
            mItemProtectEays.setText("30分钟");
        } else if (eyeProtectType == Constants.ProtectedEyeTime.ProtectedEye_TYPE_40) {
            mItemProtectEays.setText("40分钟");
        }

        // Same key as userType above, but read with default -1, so a missing identity never equals
        // StuentState_Student. A missing class limit also reads as -1, which passes the != 0 test.
        // The row is therefore hidden only for non-students or for a stored limit of exactly 0.
        int studentState = SPStaticUtils.getInt(Constants.StuentState.StuentStateType, -1);
        int userTypeS = SPStaticUtils.getInt(Constants.StuentState.UserClassifyLimit, -1);

        if (studentState == Constants.StuentState.StuentState_Student && userTypeS != 0) {
            mItemForeignTeacher.setVisibility(View.VISIBLE);
        } else {
            mItemForeignTeacher.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {

        super.onResume();
        // Re-reads preferences in case a screen opened from here changed them, then asks the
        // server for fresh data. That request's success calls initView a second time.
        initView();
        getStudentStates();

    }

    /**
     * isShow is not used in the body. The size is read on an IO thread. Any exception there yields
     * "0KB" instead of a blank row. onSuccess delivers the string back on the main thread for
     * setText.
     */
    private void setCacheSize(boolean isShow) {

        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {

            @Override
            public String doInBackground() {

                try {
                    return DataCleanUtil.getTotalCacheSize(getActivity());
                } catch (Exception e) {
                    e.printStackTrace();
                    return "0KB";
                }
            }

            @Override
            public void onSuccess(String result) {

                try {
                    // Wrapped so that a failing setText is only printed and never propagates out
                    // of the callback.
                    mItemViewCache.setText(result);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.abc_activity_setting;
    }

    private void exitLogin() {
        // The cancel button has no listener, so it just closes the dialog. Confirm starts the
        // login flow first and only then sets the message-center needPopNotice flag.
        MintDialog.build(2)
                .setTitle("提示")
                .setMessage("你确定要退出该账号吗？")
                .setNegative("取消", null)
                .setPositive("确定", v -> {
                    clearUserCacheAndExit();
                    com.syvotix.apps.msgcenter.Constants.needPopNotice = true;
                }).show(getSupportFragmentManager(), getClass().getSimpleName());
    }

    /**
     * Clears nothing by itself. It asks the login module's ApiUserLifecycle to start login, using
     * the top activity from ActivityUtils as context. That need not be this screen, which is why
     * the method can be static.
     */
    public static void clearUserCacheAndExit() {
        ApiUserLifecycle apiUserLifecycle = ApiUtils.getApi(ApiUserLifecycle.class);
        apiUserLifecycle.startLogin(ActivityUtils.getTopActivity());
    }

    /**
     * A single handler serves every listed id and dispatches on the view id. A listed id that has
     * no case below passes through the switch with no effect.
     */
    @OnClick({R.id.item_student_status, R.id.item_foreignTeacher, R.id.item_psd, R.id.item_agree, R.id.item_cache, R.id.item_us, R.id.item_destroy, R.id.item_push, R.id.tv_setting_exit, R.id.item_protect_eays, R.id.item_version})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.item_agree:

                Intent it2 = new Intent();
                it2.setClass(this, MyAgresActivity.class);
                startActivity(it2);
                break;
            case R.id.item_psd:
                toA(EditPwdAty.class);

                break;
            case R.id.item_cache:
                MintDialog.build(2)
                        .setTitle("提示")
                        .setMessage("你确定要清除缓存吗？")
                        .setNegative("取消", null)
                        .setPositive("确定", v -> {

                            ToastUtils.showShort("正在清理");
                            // The exception itself is returned as the task result. onSuccess then
                            // tells failure (non-null) from success (null), because doInBackground
                            // has no other way to report it.
                            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {

                                @Override
                                public Object doInBackground() {

                                    try {
                                        DataCleanUtil.clearAllCache(getActivity());
                                    } catch (Exception e) {
                                        Log.d("SettingsActivity", e.getMessage());
                                        return e;
                                    }
                                    return null;
                                }

                                @Override
                                public void onSuccess(Object result) {

                                    // The size is recomputed before either toast, so the row
                                    // reflects whatever the clear left on disk.
                                    setCacheSize(true);
                                    if (result != null) {
                                        ToastUtils.showShort("清理失败");
                                        return;
                                    }
                                    ToastUtils.showShort("清理成功");
                                }
                            });
                        }).show(getSupportFragmentManager(), getClass().getSimpleName());
                break;
            case R.id.item_us:

                toA(AboutUsActivity.class);
                break;
            case R.id.item_destroy:

                Intent destroyIntent = new Intent();
                // Opens the account-cancellation page in the shared web activity. The URL and
                // title go through the link_url and link_title extras that the activity reads.
                destroyIntent.putExtra("link_url", "https://www.app.example/wx/newwx/cancellationAcc.aspx");
                destroyIntent.putExtra("link_title", "注销账户");
                destroyIntent.setClass(getActivity(), BannerIsShareWebActivity.class);
                startActivity(destroyIntent);
                break;
            case R.id.item_push:

                // The push-switch screen belongs to the push module and is reached only through
                // its ApiJpush interface.
                ApiJpush apiJpush = ApiUtils.getApi(ApiJpush.class);
                apiJpush.toAMsgSwitches();
                break;
            case R.id.item_student_status:

                // The path depends on the stored identity. With 0, none is known yet, so a new
                // request is fired and the user is asked to retry. With 4, the chooser popup is
                // shown in place. Any other value opens the full StudentStateActivity.
                int userState = SPStaticUtils.getInt(Constants.StuentState.StuentStateType, 0);
                if (userState == 0) {

                    getStudentStates();
                    ToastUtil.showToast("暂未获取到您的身份状态,请稍后重试");

                } else if (userState == 4) {

                    PolicySelectStatePop p = new PolicySelectStatePop(this, 1);
                    new XPopup.Builder(this).asCustom(p).show();

                    // The listener is attached after show(). This works because onConfirm can only
                    // run on a later user action, once the listener is set.
                    p.setOnConfirmListerrn(new PolicySelectStatePop.OnConfirmListerrn() {
                        @Override
                        public void onConfirm() {

                            // The chosen identity is read back from preferences, not from the
                            // popup. A result of 0 leaves the label unchanged.
                            int StuentState = SPStaticUtils.getInt(Constants.StuentState.StuentStateType, 0);
                            switch (StuentState) {
                                case 0:

                                    break;
                                case 1:
                                    mItemStudentState.setText("学龄前幼儿");
                                    break;
                                case 2:
                                    mItemStudentState.setText("中小学生");
                                    break;
                                case 3:
                                    mItemStudentState.setText("成人");
                                    break;

                            }
                        }

                        @Override
                        public void refreshedStudentStated() {

                        }
                    });
                    // Recorded as soon as the popup appears, whether or not the user goes on to
                    // confirm.
                    SPStaticUtils.put(Constants.StuentState.HAS_SHOW_Choice_State, true);

                } else {
                    Intent intent = new Intent();
                    intent.setClass(this, StudentStateActivity.class);
                    startActivity(intent);
                }

                break;
            case R.id.item_foreignTeacher:

                // Blocked until a student-state request has succeeded at least once, since the
                // row's visibility relies on that data.
                if (mIsGetStudentStatesSuccess) {

                    Intent foreignteacherIntent = new Intent();
                    foreignteacherIntent.setClass(getActivity(), BannerIsShareWebActivity.class);
                    // The URL is built from the Constants host plus the teacher-list path. The web
                    // activity also receives the is_show_choicefile_pop flag as true.
                    foreignteacherIntent.putExtra("link_url", Constants.SYVOTIX_www + "/wx/newwx/wxTeacherList.aspx");
                    foreignteacherIntent.putExtra("is_show_choicefile_pop", true);
                    startActivity(foreignteacherIntent);

                } else {

                    ToastUtil.showToast("尚未获取到数据,请稍后重试");
                }
                break;
            case R.id.item_protect_eays:

                SelectProtectedTimePop selectProtectedTimePop = new SelectProtectedTimePop(this);
                // The label is refreshed in onDismiss from preferences, so any way of closing the
                // popup shows the stored value. BeginRecordTimeEvent is posted only when one of
                // the four known values is stored; an unknown value posts nothing and keeps the
                // old text.
                new XPopup.Builder(getActivity())
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onDismiss(BasePopupView popupView) {

                                int eyeProtectType = SPStaticUtils.getInt(Constants.ProtectedEyeTime.ProtectedEye_TYPE, 0);
                                if (eyeProtectType == Constants.ProtectedEyeTime.PROTECTEDEYE_TYPE_CANCLE) {
                                    mItemProtectEays.setText("已关闭");
                                    EventBus.getDefault().post(new BeginRecordTimeEvent());
                                } else if (eyeProtectType == Constants.ProtectedEyeTime.ProtectedEye_TYPE_15) {
                                    mItemProtectEays.setText("15分钟");
                                    EventBus.getDefault().post(new BeginRecordTimeEvent());
                                } else if (eyeProtectType == Constants.ProtectedEyeTime.ProtectedEye_TYPE_30) {
                                    mItemProtectEays.setText("30分钟");
                                    EventBus.getDefault().post(new BeginRecordTimeEvent());
                                } else if (eyeProtectType == Constants.ProtectedEyeTime.ProtectedEye_TYPE_40) {
                                    mItemProtectEays.setText("40分钟");
                                    EventBus.getDefault().post(new BeginRecordTimeEvent());
                                }
                            }
                        })
                        .asCustom(selectProtectedTimePop)
                        .show();

                break;
            case R.id.tv_setting_exit:
                exitLogin();

                break;
        }
    }

    // 检查更新成功时调用
    @Override
    public void checkVersionSucceed(CheckNewVersionByNum.DataBean datas) {

        // Kept in a final local so the anonymous click listener below can capture it.
        final String versionsUrl = datas.getDownPath();
        if (datas.getHaveNewVersion() == 1) {

            // 有新版本
            final AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
            // Stored in a field, not a local, because the Handler's install dialog reads it later
            // to decide whether to offer "not now".
            mustUpdate = datas.getIsMustUpdate() == 1;

            if (mustUpdate) {
                // 强制更新情景
                if (!ConfigsCommon.isOpenWhenTest) {

                    alertDialog.setCancelable(false);
                    alertDialog.setCanceledOnTouchOutside(false);
                } else {

                    ToastUtils.showLong("测试或debug包点击外部可dismiss");
                }

                alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消",
                        new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface arg0, int arg1) {

                                AppUtils.exitApp();
                            }
                        });
            } else {
                // 选择更新情景
                alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消",
                        new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog, int which) {

                                dialog.cancel();
                            }
                        });
            }


            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "更新",
                    new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int which) {

                            // The callback hands back the download id and its progress dialog.
                            // Both are saved in fields that the Handler reads, then message 0
                            // starts the polling loop.
                            UpdateUtils.downloadAPK(getActivity(), versionsUrl, mustUpdate, new UpdateUtils.Listener() {

                                @Override
                                public void action(long downloadId, ProgressDialog progressDialog) {

                                    mDownloadId1 = downloadId;
                                    mProgressDialog1 = progressDialog;
                                    mHandler.sendEmptyMessage(0);
                                }
                            });
                        }
                    });

            alertDialog.setTitle("检测到新版本，是否更新？");
            alertDialog.show();
        } else {

            ToastUtils.showShort("暂无新版本");
        }
    }

    /**
     * Set only when a download reports success. Both the install button and onActivityResult read
     * it, so it is null until a download completes.
     */
    private Uri mDownloadFileUri;
    private long mDownloadId1;
    private boolean mustUpdate; //强制跟新触发机制
    private ProgressDialog mProgressDialog1;

    /**
     * The no-arg constructor binds to the looper of the thread creating the activity, the main
     * thread, so dialogs can be touched in handleMessage. Only what == 0 is handled. Each pass
     * queries progress once. While the status is neither successful nor failed, it re-posts
     * message 0 one second later. Polling stops at a terminal status or when onDestroy clears the
     * queue.
     */
    private final Handler mHandler = new Handler() {

        @Override

        public void handleMessage(Message msg) {

            super.handleMessage(msg);
            if (msg.what == 0) {

                UpdateUtils.updateProgress(getActivity(), mDownloadId1, new UpdateUtils.UpdateListener() {

                    @Override
                    public void action(long downloadId, long totalSize, float progress, int status, Uri updateFileUri) {

                        // The float is truncated, so for example 42.7 shows as 42.
                        mProgressDialog1.setProgress((int) progress);

                        if (status == DownloadManager.STATUS_SUCCESSFUL) {

                            mProgressDialog1.dismiss();
                            mDownloadFileUri = updateFileUri;

                            // From Android 8.0, installing needs the per-app unknown-sources
                            // permission. Without it, the user is sent to that settings page and
                            // this pass returns. Installation resumes in onActivityResult when
                            // request code 9527 comes back.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                                if (!getActivity().getPackageManager().canRequestPackageInstalls()) {

                                    ToastUtils.showShort("请勾选,允许应用安装更新");
                                    Uri uri = Uri.parse("package:" + getActivity().getPackageName());
                                    Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, uri);
                                    getActivity().startActivityForResult(intent, 9527);
                                    return;
                                }
                            }

                            AlertDialog.Builder bd = new AlertDialog.Builder(getActivity());
                            bd.setCancelable(false);
                            bd.setTitle("下载完成");
                            bd.setMessage("是否安装新版本?");

                            // "Not now" is offered only for optional updates. A forced update
                            // leaves a single install button, and setCancelable(false) keeps the
                            // dialog up.
                            if (!mustUpdate) {

                                bd.setNegativeButton("暂不安装", new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                        dialog.cancel();
                                    }
                                });
                            }

                            // A null listener here and the real one set on the button after
                            // show(). A builder listener would close the dialog on click, while
                            // this way it stays on screen after the tap. getButton returns a
                            // button only once the dialog has been shown.
                            bd.setPositiveButton("马上安装", null);

                            AlertDialog dialog = bd.create();
                            dialog.show();
                            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {

                                installFromUri(mDownloadFileUri);
                            });
                        } else if (status == DownloadManager.STATUS_FAILED) {

                            // A failed download closes the progress dialog and does not re-post,
                            // which ends the polling loop.
                            mProgressDialog1.cancel();
                            ToastUtils.showShort("安装包下载失败");
                        } else {

                            mHandler.sendEmptyMessageDelayed(0, 1000);
                        }
                    }
                });
            }
        }
    };

    /**
     * Any failure ends in the same toast. That includes a null result from uri2File, whose
     * exists() call then throws into the catch.
     */
    private void installFromUri(Uri uri) {

        try {

            File file = UriUtils.uri2File(uri);
            if (!file.exists()) {

                ToastUtils.showShort("更新失败,请重试或者从应用商店更新");
                return;
            }

            AppUtils.installApp(file);
        } catch (Exception e) {

            e.printStackTrace();
            ToastUtils.showShort("更新失败,请重试或者从应用商店更新");
        }
    }

    @Override

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // 9527 is the request code started from the Handler. The permission is checked again
        // because the user may come back from settings without granting it. resultCode is not
        // used. Below Android 8.0 the install goes ahead directly.
        if (requestCode == 9527) {

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || getPackageManager().canRequestPackageInstalls()) {

                installFromUri(mDownloadFileUri);
            } else {

                ToastUtils.showLong("请打开安装权限重试");
            }
        }
    }

    @Override
    protected void onDestroy() {

        // Removes any pending poll message so the loop stops before the activity and its dialogs
        // are gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    // 检查更新失败时调用
    @Override
    public void checkVersionFailed(String msg) {

        // The failure text from the version check is shown to the user unchanged.
        ToastUtils.showShort(msg);

    }

    @Override
    public void checkVersionError(Throwable error) {

        ToastUtils.showShort("检测更新失败");
    }

    /**
     * Asks the server for the user's classification, keyed by COID. URLUtils.addSign runs after
     * the parameters are in the map. The callbacks write the outcome into the success flag and
     * preferences, and then refresh the view.
     */
    public void getStudentStates() {

        HashMap<String, String> map = new HashMap<>();
        map.put("COID", String.valueOf(UserUtils.getCoid()));
        URLUtils.addSign(map);
        HttpUtil.postURLcommon("GetUserClassify  ", map, new CallBackForRetrofitChild<StudentStateBean>() {

            @Override
            protected void onSucceed(StudentStateBean data) {

                mIsGetStudentStatesSuccess = true;
                // The response goes to NotVipUserTagUtils first, then initView re-reads the
                // preferences. The try keeps an exception from the view update from escaping the
                // network callback.
                NotVipUserTagUtils.setUserState(data);

                try {
                    initView();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailur(String... msg) {

                // Both failure paths record false under NET_SUTDENT_STATE_SUCCESS. The success
                // path above does not set this key itself. cantRequest and onEnd do nothing.
                SPStaticUtils.put(Constants.StuentState.NET_SUTDENT_STATE_SUCCESS, false);
            }

            @Override
            public void cantRequest(int... errorType) {

            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {

                SPStaticUtils.put(Constants.StuentState.NET_SUTDENT_STATE_SUCCESS, false);
            }

            @Override
            public void onEnd() {

            }
        });
    }
}
