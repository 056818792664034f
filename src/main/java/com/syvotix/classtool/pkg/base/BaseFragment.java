/*
 * Implements lazy loading for fragments plus the same dialog and navigation helpers as the
 * activity base. onCreateView inflates the layout from setContentView, binds views, registers with
 * EventBus, sets isInit and creates the progress dialog, then asks isCanLoadData whether lazyLoad
 * should run now. Inside a ViewPager the visible hint drives that check, so that path runs
 * lazyLoad at most once per created view and stopLoad when it turns invisible; with show and hide,
 * onHiddenChanged calls lazyLoad on each show. onDestroyView unregisters and clears both flags, so
 * a recreated view loads again.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.syvotix.classtool.pkg.R;
import com.syvotix.classtool.pkg.api.ToActivityImpl;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description : 基类Fragment，封装一些通用方法，
 */
public abstract class BaseFragment<T extends IBasePresenter> extends Fragment implements IBaseView {

    /**
     * Set from getActivity in onCreateView, so it is null before the first view is created.
     */
    protected Activity mContext;
    protected T mPresenter;
    private View view;
    /**
     * True only between onCreateView and onDestroyView; no lazy loading happens while it is false.
     */
    protected boolean isInit = false;
    protected boolean isLoad = false;//isLoad标志位，用来确定是否执行lazyLoad()，保证lazyLoad()只执行一次。
    protected boolean hasload = false;
    protected final String TAG = "LazyLoadFragment";


    /**
     * Hook run by isCanLoadData when an already loaded fragment loses its visible hint; empty
     * here.
     */
    protected void stopLoad() {

    }

    /**
     * 如果是与ViewPager一起使用，调用的是setUserVisibleHint
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before onCreateView; isCanLoadData then does nothing because isInit
        // is false, and onCreateView repeats the check.
        isCanLoadData();
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * 如果是通过FragmentTransaction的show和hide的方法来控制显示，调用的是onHiddenChanged.
     * 若是初始就show的Fragment 为了触发该事件需要先hide再show
     *
     * @param hidden hidden True if the fragment is now hidden, false if it is not
     *               visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A hidden or not yet resumed fragment only gets the tracking call.
        if (hidden || !isResumed()) {
            SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
            return;
        }
        // This path neither checks nor sets isLoad, so each show of a created view calls lazyLoad
        // again.
        if (!hidden && isInit && this.isAdded()) {
            lazyLoad();
        }
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    protected void progressShow() {
        try {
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

    public ProgressDialog initProgress(Context act, boolean... isCanCancel) {
        ProgressDialog mProgressDialog;
        mProgressDialog = new ProgressDialog(act);
        mProgressDialog.setMessage("Please wait...");
        boolean mIsCanCan = false;
        // Only the first flag counts; no flag or false gives a dialog the user cannot cancel.
        if (isCanCancel != null && isCanCancel.length > 0 && isCanCancel[0]) {
            mIsCanCan = true;
        }
        mProgressDialog.setCancelable(mIsCanCan);
        if (mIsCanCan) {
            mProgressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode,
                                     KeyEvent event) {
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

    /**
     * Created in onCreateView; before that it is null, and progressShow only logs the resulting
     * exception.
     */
    protected ProgressDialog mProgressDialog;

    /**
     * 1.这个方法是懒加载的方法，其他的代码还是写在 onCreate 、onCreateView 、onViewCreated 这些方法中
     * 2.这个方法因为使用了懒加载，当 isVisibleToUser = true 的时候执行,
     * 实际上执行的时间是在这个 fragment 执行完 onCreateView之后执行
     * 3.当从 Fragment 跳转到 Activity 页面，然后再回到 Fragment 页面,这时候这个fragment是可见的是不会再执行这个方法
     */
    protected abstract void lazyLoad();

    /**
     * fragment是否可见 是否已经初始化完毕 是否已经进行了加载
     */
    private void isCanLoadData() {
            // With isInit false nothing happens. Visible and not yet loaded: lazyLoad runs and
            // isLoad is set, so a second visible hint does not load again. Loaded and now
            // invisible: stopLoad runs, but isLoad stays true.
            if (isInit) {
                if (getUserVisibleHint() && !isLoad) {
                    lazyLoad();
                    isLoad = true;
                } else {
                    if (isLoad && !getUserVisibleHint()) {
                        stopLoad();
                    }
                }
            }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        this.view = inflater.inflate(setContentView(), container, false);
        ButterKnife.bind(this, view);
        // EventBus refuses to register a class without any @Subscribe method, so each subclass
        // needs one; the matching unregister is in onDestroyView.
        EventBus.getDefault().register(this);
        isInit = true;
        mContext = getActivity();
        mProgressDialog=initProgress(getActivity());
        /**
         * 初始化的时候去加载数据
         */
        isCanLoadData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Clearing both flags lets the next created view load again through isCanLoadData.
        isInit = false;
        isLoad = false;
    }

    /**
     * 设置显示内容view
     *
     * @return contentView
     */
    protected abstract int setContentView();

    protected void showToast(String mes) {
        if (!TextUtils.isEmpty(mes)) {
            Toast.makeText(getContext(), mes, Toast.LENGTH_SHORT).show();
        }
    }

    protected View getContentView() {
        if (this.view != null) {
            return this.view;
        }
        return null;
    }

    protected <T extends View> T findViewById(int layoutRid) {
        // Only valid after onCreateView; before that getContentView returns null and this call
        // throws NullPointerException.
        return getContentView().findViewById(layoutRid);
    }

    protected void toActivity(Class<? extends Activity> classs) {
        Intent mIntent = new Intent(mContext, classs);
        startActivity(mIntent);
    }

    protected void toActivity(Class<? extends Activity> classs, Bundle mBundle) {
        Intent mIntent = new Intent(mContext, classs);
        mIntent.putExtra("bundle", mBundle);
        startActivity(mIntent);
    }

    protected void toOtherActivity(String className, Bundle mBundle) {
        // Uses mContext, so it needs the view to have been created.
        ToActivityImpl.toAWithBundle(mContext, className, mBundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    public void openWebViewSystem(String address) {
        // An empty address or an intent no app can handle ends in the erropen toast.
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
