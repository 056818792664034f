package com.syvotix.apps.base.mvp;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.syvotix.extralib.Constants;
import com.syvotix.extralib.deprecated.uirelated.U_Dialog;
import com.syvotix.extralib.utlis.analysis.umeng.MobclickAgentEventImpl;
import com.syvotix.extralib.utlis.analysis.umeng.Utils;
import com.syvotix.talkshowonecloud.R;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import butterknife.ButterKnife;

/**
 * The base screen of the MVP pages: a title bar (back button, title, right area) over the page's
 * layout unless getNewTitlebar says the layout brings its own, views bound with ButterKnife, and
 * the presenter of the type the subclass names, created with the screen.
 */
public abstract class BaseVActivity<T extends BaseP> extends AppCompatActivity implements VI {

    protected T mPresenter;
    /** The screen's name, as its players and logs tag themselves. */
    protected final String TAG = getClass().getSimpleName();
    protected Context mContext;
    protected Bundle mBundle;
    protected RelativeLayout titlebar;
    protected TextView title;
    /** The title bar's image on the right (hidden until a page shows it). */
    protected ImageView rightImageView;
    protected ProgressDialog mProgressDialog;
    private PermissionCallback permissionCallback;
    private static final int PERMISSION_REQUEST_CODE = 88;

    /** What performCodeWithPermission runs when the permissions are granted, or not. */
    public interface PermissionCallback extends com.syvotix.apps.activity.xml.BaseActivity.PermissionCallback {
        void hasPermission();

        void noPermission();
    }

    protected abstract int getLayoutId();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mBundle = getIntent().getBundleExtra("bundle");
        if (mBundle == null) mBundle = new Bundle();
        mProgressDialog = U_Dialog.instant().initProgress(this, true);
        if (getNewTitlebar()) {
            if (getLayoutId() != 0) setContentView(getLayoutId());
        } else {
            setContentView(R.layout.apps_a_base_titlebar);
            ViewGroup content = findViewById(R.id.fragmentRoot);
            if (getLayoutId() != 0) getLayoutInflater().inflate(getLayoutId(), content, true);
        }
        ButterKnife.bind(this);
        titlebar = findViewById(R.id.titlebar);
        title = findViewById(R.id.title_tv);
        rightImageView = findViewById(R.id.title_right_activity_iv);
        if (title != null) settitleBar();
        mPresenter = (T) createPresenter();
        if (mPresenter != null) mPresenter.onCreate(this);
    }

    private BaseP<?> createPresenter() {
        for (Class<?> c = getClass(); c != BaseVActivity.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type t = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (t instanceof Class && BaseP.class.isAssignableFrom((Class<?>) t)) {
                    try {
                        return (BaseP<?>) ((Class<?>) t).getDeclaredConstructor().newInstance();
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("can't make the presenter of " + getClass().getName(), e);
                    }
                }
            }
        }
        return new BaseP<>();
    }

    /**
     * true when the page's layout brings its own title bar.
     */
    protected boolean getNewTitlebar() {
        return false;
    }

    /**
     * The title bar: the screen's title, a back button that goes back.
     */
    protected void settitleBar() {
        title.setText(getTitle());
        findViewById(R.id.title_left_activity_back).setOnClickListener(v -> onBackPressed());
        BarUtils.setStatusBarLightMode(this, true);
    }

    /**
     * Status bar colour for a page that draws its own.
     */
    protected void updateStatusBar(int color) {
        BarUtils.setStatusBarColor(this, color);
    }

    /** The status bar in the app's colour. */
    protected void updateStatusBar() {
        updateStatusBar(getResources().getColor(R.color.status_color));
    }

    public T getPresenter() {
        return mPresenter;
    }

    public AppCompatActivity getActivity() {
        return this;
    }

    @Override
    public void showLoading() {
        progressShow();
    }

    @Override
    public void hideLoading() {
        progressDismiss();
    }

    public void progressShow() {
        if (isFinishing()) return;
        if (mProgressDialog == null) mProgressDialog = U_Dialog.instant().initProgress(this, true);
        mProgressDialog.show();
    }

    public void progressDismiss() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) mProgressDialog.dismiss();
    }

    /**
     * With an argument, that argument; without, whether the network can be reached.
     */
    protected boolean canLoad(boolean... isShowNet) {
        return isShowNet != null && isShowNet.length > 0 ? isShowNet[0] : NetworkUtils.isConnected();
    }

    protected void toA(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * Opens the screen with this screen's bundle ("bundle" extra).
     */
    protected void toAWithBundle(Class<?> cls) {
        startActivity(new Intent(this, cls).putExtra("bundle", mBundle));
    }

    /**
     * Counts an event: its name, and an attribute map or one value for it.
     */
    public void burialStatistics(Context context, String event, Object... values) {
        new BaseP<>().burialStatistics(context, event, values);
    }

    /**
     * Counts a click: the event name (prefixed "vp" for a VIP user, "fp" otherwise) and an
     * optional attribute map.
     */
    public void markClickEvent(Object... objects) {
        Utils.burialStatistics(this, Constants.Extra.isVip(), objects);
    }

    /**
     * Runs the callback once all the permissions are granted (asking for those that are not), or
     * tells it they were refused.
     */
    public final void performCodeWithPermission(String rationale, PermissionCallback callback, String... permissions) {
        if (permissions == null || permissions.length == 0) return;
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ActivityCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            if (callback != null) callback.hasPermission();
        } else {
            permissionCallback = callback;
            ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST_CODE || permissionCallback == null) return;
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) granted &= result == PackageManager.PERMISSION_GRANTED;
        if (granted) permissionCallback.hasPermission();
        else permissionCallback.noPermission();
        permissionCallback = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgentEventImpl.onPageStart(getClass().getName());
        MobclickAgentEventImpl.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgentEventImpl.onPageEnd(getClass().getName());
        MobclickAgentEventImpl.onPause(this);
    }

    @Override
    protected void onDestroy() {
        progressDismiss();
        if (mPresenter != null) {
            mPresenter.onDestroy();
            mPresenter = null;
        }
        super.onDestroy();
    }
}
