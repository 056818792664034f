/*
 * An abstract activity base that ties a presenter to the screen lifecycle and adds shared helpers.
 * onCreate first reads an optional "bundle" extra into mBundle, then createP lets the subclass
 * build mPresenter through createPp and hands the activity to it; onDestroy releases it. The
 * loading calls share one lazily built progress dialog. Permission requests are one-shot:
 * performCodeWithPermission stores a callback and requests any missing permissions with code 88,
 * and the result handler or the already-granted path runs the callback once and clears it.
 */
package com.syvotix.apps.activity.xml;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.syvotix.apps.base.mvp.BaseP;
import com.syvotix.apps.base.mvp.VI;
import com.syvotix.apps.utils.Constants;
import com.syvotix.extralib.deprecated.uirelated.U_Dialog;
import com.syvotix.extralib.deprecated.util.MyLogUtil;
import com.syvotix.extralib.utlis.analysis.umeng.MobclickAgentEventImpl;
import com.blankj.utilcode.util.LogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Map;

@Deprecated
public abstract class BaseActivity extends BaseStatusTransparent implements View.OnClickListener, VI {

    /**
     * Null until a subclass assigns it in createPp; every use below checks for null or catches the
     * failure.
     */
    public BaseP mPresenter;
    /**
     * 假如不是需要从其他Activity传递过来的数据，正常使用savedInstanceState
     */
    public Bundle mBundle;
    /**
     * Built on the first showLoading and kept, so hideLoading only dismisses it and later calls
     * show the same dialog again.
     */
    ProgressDialog mProgressDialog;

    @Override
    public void showLoading() {
        // Any exception from building or showing the dialog is swallowed, so a loading request can
        // end up showing nothing.
        try {
            if (mProgressDialog == null) {
                mProgressDialog = U_Dialog.instant().initProgress(this, false);
            }
            mProgressDialog.show();
        } catch (Exception e) {

        }
    }

    @Override
    public void hideLoading() {
        try {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
        } catch (Exception e) {

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Callers are expected to nest their extras in a Bundle under the key "bundle"; otherwise
        // an empty Bundle is used, so mBundle is never null after this.
        mBundle = getIntent().getBundleExtra("bundle");
        if (mBundle == null) mBundle = new Bundle();

        // Runs after mBundle is set, so a presenter built in createPp can already read the passed
        // data.
        createP();
    }

    public BaseP getPresenter() {
        return mPresenter;
    }

    /* 创建Presenter */
    public void createP() {
        // Subclass hook that must assign mPresenter; the default body does nothing.
        createPp();

        try {
            // If createPp left mPresenter null, the exception from this call is printed and
            // ignored, and the activity runs without a presenter.
            mPresenter.onCreate(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.e(this.getClass().getName() + "：：p==" + mPresenter);
    }

    protected abstract void initViews();

    protected abstract void initEvents();

    @Override
    public void onClick(View v) {
        // The base handler only reports the click to Sensors Data, so a subclass that overrides
        // onClick should call super to keep that tracking.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 为所有按钮注册点击响应
     *
     * @param views
     */
    protected void initListeners(View... views) {
        // Routes every given view's clicks to this activity's onClick; a null element in the array
        // throws.
        for (View view : views)
            view.setOnClickListener(this);
    }

    /**
     * 页面跳转
     */
    protected void switchActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
            intent.putExtra("bundle", bundle);
        }
        startActivity(intent);
    }

    public <T extends View> T findView(int id) {
        // The cast is unchecked, so a wrong T only fails with ClassCastException where the caller
        // assigns the result.
        return (T) findViewById(id);
    }

    /**
     * 在指定的父控件中查找控件
     *
     * @param parent
     * @param id
     * @param <T>
     * @return
     */
    public <T extends View> T findView(View parent, int id) {
        return (T) parent.findViewById(id);
    }

    @Override
    protected void onDestroy() {
        // Tolerates a presenter that was never created, and clearing the field drops the reference
        // to the presenter.
        if (mPresenter != null) {
            mPresenter.onDestroy();
            mPresenter = null;
        }
        super.onDestroy();
    }

    /**
     * Only one pending callback is held: a second request made before the first result arrives
     * replaces it, and the first callback never runs.
     */
    private PermissionCallback permissionRunnable;   //回掉方法
    /**
     * onRequestPermissionsResult handles only results carrying this code and passes all others to
     * super.
     */
    private final int permissionRequestCode = 88;     //请求码

    /**
     * 权限验证，再次检查权限
     *
     * @param permissions 权限
     * @param runnable    回调
     */
    protected final void performCodeWithPermission(String rationale, PermissionCallback runnable, String... permissions) {
        // A null or empty permission list returns without running either callback method.
        if (permissions == null || permissions.length == 0) return;
        permissionRunnable = runnable;
        // Below Android M permissions are granted at install time, so the callback runs at once;
        // from M on, it runs only after the user answers the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !checkPermissionGranted(permissions)) {
            requestPermission(rationale, permissionRequestCode, permissions);
            MyLogUtil.e("permissionRunnable------1");
        } else {
            if (permissionRunnable != null) {
                // Cleared right after the call so a later result cannot run the same callback
                // twice.
                permissionRunnable.hasPermission();
                permissionRunnable = null;
                MyLogUtil.e("permissionRunnable------");
            }
        }
    }

    /**
     * 检查权限
     *
     * @param permissions 检查的权限
     * @return
     */
    protected final boolean checkPermissionGranted(String[] permissions) {
        boolean flag = true;
        for (String permission : permissions) {
            // Stops at the first permission that is not granted, so the result is true only if
            // every listed permission is held.
            if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                flag = false;
                break;
            }
        }
        return flag;
    }

    private void requestPermission(final String rationale, final int requestCode, final String[] permissions) {
        if (shouldShowRequestPermissionRationale(permissions)) {
            ActivityCompat.requestPermissions(this, permissions, requestCode);
        } else {
            ActivityCompat.requestPermissions(this, permissions, requestCode);
        }
    }

    private boolean shouldShowRequestPermissionRationale(String[] permissions) {
        boolean flag = false;
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == permissionRequestCode) {
            // Only a non-empty result in which every entry is granted leads to hasPermission; any
            // denial runs noPermission instead.
            if (verifyPermissions(grantResults)) {
                if (permissionRunnable != null) {
                    permissionRunnable.hasPermission();
                    permissionRunnable = null;
                }
            } else {
                if (permissionRunnable != null) {
                    permissionRunnable.noPermission();
                    permissionRunnable = null;
                }
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    /**
     * 验证所有权限是否都已经授权
     *
     * @param grantResults
     * @return
     */
    public boolean verifyPermissions(int[] grantResults) {
        // An empty result array counts as denied, so the caller's noPermission runs.
        if (grantResults.length < 1) return false;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    public void markClickEvent(Object... objects) {
        // The event id gets a "vp" prefix for VIP users and "fp" otherwise; for example,
        // markClickEvent("home", map) sends "vphome" with map as attributes for a VIP user.
        if (Constants.Extra.isVip()) {
            try {
                // objects[0] is the id suffix and objects[1] an optional attribute Map. If the
                // second element is missing or is not a Map, the catch sends the event without
                // attributes. An empty array throws again inside the catch.
                MobclickAgentEventImpl.onEvent(getApplicationContext(), "vp" + objects[0], (Map) objects[1]);
            } catch (Exception e) {
                MobclickAgentEventImpl.onEvent(getApplicationContext(), "vp" + objects[0]);
            }
        } else {
            try {
                MobclickAgentEventImpl.onEvent(getApplicationContext(), "fp" + objects[0], (Map) objects[1]);
            } catch (Exception e) {
                MobclickAgentEventImpl.onEvent(this, "fp" + objects[0]);
            }
        }
    }

    // 子类在此创建Presenter
    public void createPp() {

    }

    /**
     * After a request made through performCodeWithPermission completes, exactly one of these
     * methods runs.
     */
    public interface PermissionCallback {
        void hasPermission();

        void noPermission();
    }

    /** A long toast shown only in a debug build. */
    public void showLongToastDebug(String text) {
        com.syvotix.common.util.ToastUtil.showLongToastDebug(this, text);
    }
}
