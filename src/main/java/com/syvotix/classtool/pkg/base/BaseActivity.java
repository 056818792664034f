/*
 * Gives every screen built on it a fixed start-up sequence and shared helpers. onCreate sets the
 * layout from attachLayoutRes, binds ButterKnife, builds a non-cancelable progress dialog, wires
 * the optional title bar, then calls initViews and initData in that order, so both may rely on
 * bound views and the dialog. showLoading and hideLoading route the view contract to that dialog,
 * back navigation dismisses it first, and the navigation helpers pass data under the "bundle"
 * extra that getBundle reads on the receiving side.
 */
package com.syvotix.classtool.pkg.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.syvotix.classtool.pkg.R;
import com.syvotix.classtool.pkg.api.ToActivityImpl;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public abstract class BaseActivity<T extends IBasePresenter> extends AppCompatActivity implements IBaseView {
    protected boolean isLoading = false;// 添加的isloading
    public TextView title;
    protected RelativeLayout back;
    /**
     * Cached by getBundle on its first call.
     */
    protected Bundle mBundle;
    public Activity mContext;
    protected T mPresenter;
    protected ProgressDialog mProgressDialog;

    protected abstract int attachLayoutRes(); // 布局文件id 下面这些方法用那个绑定

    protected abstract void initViews(); // 获取view

    protected abstract void initData(); // 获取数据


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind and before initTitle looks up views by
        // id, or both would fail to find the views.
        setContentView(attachLayoutRes());
        ButterKnife.bind(this); // 布局绑定
        mContext = this;
        // Called with no flag, so the dialog cannot be cancelled by the user.
        mProgressDialog = initProgress(this);
        initTitle();
        initViews();
        initData();

    }

    protected void progressShow() {
        try {
            // Any exception from show, such as one raised when the window is no longer valid, is
            // logged instead of crashing the screen.
            mProgressDialog.show();
            LogUtils.e("mProgressDialog.show()::BaseVFragment(" + getClass().getName() + ")");
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    protected void progressDismiss() {
        try {
            if (mProgressDialog != null)
                mProgressDialog.dismiss();
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    @Override // 显示loading
    public void showLoading() {
        progressShow();
    }

    /**
     * Only the first varargs element counts: initProgress(ctx) or initProgress(ctx, false) gives a
     * dialog that cannot be cancelled, while initProgress(ctx, true) makes it cancelable and adds
     * the key listener.
     */
    public ProgressDialog initProgress(Context act, boolean... isCanCancel) {
        ProgressDialog mProgressDialog;
        mProgressDialog = new ProgressDialog(act);
        mProgressDialog.setMessage("Please wait...");
        boolean mIsCanCan = false;
        if (isCanCancel != null && isCanCancel.length > 0 && isCanCancel[0]) {
            mIsCanCan = true;
        }
        mProgressDialog.setCancelable(mIsCanCan);
        if (mIsCanCan) {
            mProgressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode,
                                     KeyEvent event) {
                    // Any key dismisses the dialog; returning true for Back marks that key as
                    // consumed, and other keys are passed on.
                    dialog.dismiss();
                    if (keyCode == KeyEvent.KEYCODE_BACK)
                        return true;
                    return false;
                }
            });
        }
        return mProgressDialog;
    }

    @Override // 隐藏laoding
    public void hideLoading() {
        progressDismiss();
    }

    // 初始化toolbar
    protected void initToolBar(Toolbar toolbar, boolean homeAsUpEnabled, String title) {

        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar was just called with
        // the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(homeAsUpEnabled); // 最左边没有返回键 (按需设置)

    }

    protected void initTitle() {
        // Both views are optional in the layout; title stays null when absent, and the back click
        // is only wired when the back view exists.
        title = (TextView) findViewById(R.id.title_activity_tv);
        back = (RelativeLayout) findViewById(R.id.r_relat_back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // The dialog is dismissed first so it does not stay attached to a window that is closing.
        progressDismiss();
        super.onBackPressed();
    }

    // 初始化toolbar
    protected void initToolBar(Toolbar toolbar, boolean homeAsUpEnabled, int title) {

        initToolBar(toolbar, homeAsUpEnabled, getString(title));

    }

    // 加载fragment
    protected void addFragment(int resId, Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // No back stack entry is added, so Back does not undo this add.
        transaction.add(resId, fragment);
        transaction.commit();
    }

    // 加载fragment
    protected void addFragment(int resId, Fragment fragment, String tag) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(resId, fragment, tag);
        // With the tag as back stack name, Back removes this fragment again.
        transaction.addToBackStack(tag);
        transaction.commit();
    }

    // 加载fragment
    protected void replaceFragment(int resId, Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(resId, fragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    // 加载fragment
    protected void replaceFragment(int resId, Fragment fragment, String tag) {
        FragmentManager fm = getSupportFragmentManager();
        // When a fragment with this tag already exists, the passed fragment is ignored and the
        // stack is popped back to the entry named by the tag; flag 0 keeps that entry, so it
        // becomes the top again.
        if (fm.findFragmentByTag(tag) == null) {
            FragmentTransaction transaction;
            transaction = fm.beginTransaction();
            transaction.replace(resId, fragment, tag);
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            transaction.addToBackStack(tag);
            transaction.commit();
        } else {
            getSupportFragmentManager().popBackStack(tag, 0);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) { // 关于item的id

        // The toolbar's up arrow closes the screen; the tracking call still runs before returning
        // true.
        if (item.getItemId() == android.R.id.home) {
            finish();
            SensorsDataAutoTrackHelper.trackMenuItem(this, item);
            return true;
        }

        boolean result = super.onOptionsItemSelected(item);
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return result;
    }

    protected String[] getEventIdMapkeyMapvalue() {
        return null;
    }

    public Bundle getBundle() {
        // Reads the "bundle" extra once and caches it; when the intent has none, an empty Bundle
        // is used, so callers never get null.
        if (mBundle == null) {
            mBundle = getIntent().getBundleExtra("bundle");
            if (mBundle == null) {
                mBundle = new Bundle();
            }
        }
        return mBundle;
    }

    protected void toActivity(Class<? extends Activity> classs, Bundle mBundle) {
        Intent mIntent = new Intent(mContext, classs);
        // The bundle goes under the same "bundle" key that getBundle reads.
        mIntent.putExtra("bundle", mBundle);
        startActivity(mIntent);
    }

    protected void toActivity(Class<? extends Activity> classs) {
        Intent mIntent = new Intent(mContext, classs);
        startActivity(mIntent);
    }

    protected void toOtherActivity(String className, Bundle mBundle) {
        ToActivityImpl.toAWithBundle(mContext, className, mBundle);
    }
    public void openWebViewSystem(String address) {
        // A null or empty address, or no app able to open the URI (startActivity then throws),
        // ends in the erropen toast.
        if (!TextUtils.isEmpty(address)) {
            Uri uri = Uri.parse(address);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                mContext.startActivity(intent);
            } catch (Exception e) {
                ToastUtils.showLong(R.string.erropen);
                e.printStackTrace();
            }
        } else {
            ToastUtils.showLong(R.string.erropen);
        }
    }
}
