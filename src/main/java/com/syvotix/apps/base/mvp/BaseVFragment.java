/*
 * Gives each MVP page fragment its shared plumbing. onAttach keeps the host activity, and
 * onCreateView inflates the layout, binds its views and builds a presenter from the fragment's own
 * generic argument, passing the fragment to the presenter's onCreate. Three visibility callbacks
 * share the lazyWorkDone flag, so whichever of them first finds the fragment resumed, not hidden
 * and visible to the user runs doLazyWork. The progress dialog is made on first use and reused,
 * and onDestroy dismisses it and releases the presenter.
 */
package com.syvotix.apps.base.mvp;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.NetworkUtils;
import com.syvotix.extralib.deprecated.uirelated.U_Dialog;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import butterknife.ButterKnife;

/**
 * The base fragment of the MVP pages: its layout with views bound by ButterKnife, the presenter of
 * the type the subclass names, and doLazyWork run once, when the fragment is first shown.
 */
public abstract class BaseVFragment<T extends BaseP> extends Fragment implements VI {

    protected T mPresenter;
    /**
     * The host must be a FragmentActivity, because onAttach casts the context to it; the field
     * stays null before attach, which progressShow checks.
     */
    protected FragmentActivity mActivity;
    /** The fragment's view, from onCreateView on. */
    protected View rootView;
    private ProgressDialog mProgressDialog;
    /**
     * True once doLazyWork has run; nothing here sets it back to false, so a view rebuilt on the
     * same instance does not run the work again.
     */
    private boolean lazyWorkDone;

    protected abstract int getLayoutId();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = (FragmentActivity) context;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = rootView = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        // A presenter kept from an earlier view of this instance is reused rather than rebuilt;
        // only onDestroy clears it.
        if (mPresenter == null) {
            mPresenter = (T) createPresenter();
            if (mPresenter != null) mPresenter.onCreate(this);
        }
        return view;
    }

    /**
     * Walks from the concrete class up to BaseVFragment and takes the first superclass whose first
     * type argument is a BaseP subclass, so HomeFragment extends BaseVFragment<HomeP> yields a new
     * HomeP from its no-argument constructor. A type-variable argument is skipped and the walk
     * goes on, and if nothing qualifies a plain BaseP is returned. A presenter with no accessible
     * no-argument constructor ends in IllegalStateException.
     */
    private BaseP<?> createPresenter() {
        for (Class<?> c = getClass(); c != BaseVFragment.class; c = c.getSuperclass()) {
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

    @Override
    public void onResume() {
        super.onResume();
        // The fragment counts as shown only when it is resumed, not hidden by a transaction and
        // not marked invisible by its user-visible hint; each callback checks the other two
        // conditions.
        if (!lazyWorkDone && !isHidden() && getUserVisibleHint()) {
            lazyWorkDone = true;
            doLazyWork();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && !lazyWorkDone && isResumed()) {
            lazyWorkDone = true;
            doLazyWork();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && !lazyWorkDone && !isHidden() && isResumed()) {
            lazyWorkDone = true;
            doLazyWork();
        }
    }

    /**
     * The first work of the fragment, done when it is first shown.
     */
    protected void doLazyWork() {
    }

    public T getPresenter() {
        return mPresenter;
    }

    /**
     * The presenter of the activity the fragment is in, when that is an MVP screen.
     */
    public BaseP getPresenterOfA() {
        // Null when the host is not a BaseVActivity or when the fragment is not yet attached.
        return mActivity instanceof BaseVActivity ? ((BaseVActivity<?>) mActivity).getPresenter() : null;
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
        // Nothing is shown before attach or while the host is finishing.
        if (mActivity == null || mActivity.isFinishing()) return;
        // Built once against the host activity and kept for later calls.
        if (mProgressDialog == null) mProgressDialog = U_Dialog.instant().initProgress(mActivity, true);
        mProgressDialog.show();
    }

    public void progressDismiss() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) mProgressDialog.dismiss();
    }

    /**
     * With an argument, that argument; without, whether the network can be reached.
     */
    protected boolean canLoad(boolean... isShowNet) {
        // Only the first argument counts, and a null array is treated like no argument, so
        // canLoad(false) returns false without a check while canLoad() asks
        // NetworkUtils.isConnected().
        return isShowNet != null && isShowNet.length > 0 ? isShowNet[0] : NetworkUtils.isConnected();
    }

    protected void switchActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(mActivity, cls);
        if (bundle != null) intent.putExtras(bundle);
        startActivity(intent);
    }

    /** A long toast in debug builds only, as the activities' showLongToastDebug. */
    protected void showLongToastDebug(String text) {
        com.syvotix.common.util.ToastUtil.showLongToastDebug(mActivity, text);
    }

    protected void toAWithBundle(Class<?> cls, Bundle bundle) {
        // Unlike switchActivity, the bundle goes in as one extra under the key "bundle", so the
        // target must read it with getBundleExtra("bundle") rather than from its own extras.
        startActivity(new Intent(mActivity, cls).putExtra("bundle", bundle));
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed and the presenter released before super.onDestroy; clearing
        // mPresenter means a later onCreateView would build a fresh one.
        progressDismiss();
        if (mPresenter != null) {
            mPresenter.onDestroy();
            mPresenter = null;
        }
        super.onDestroy();
    }
}
