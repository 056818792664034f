/*
 * Base fragment of the MVVM pages. It wraps the subclass's layout in a FrameLayout so Gloading can
 * cover it with loading, empty and error states. On view creation it subscribes to the
 * activity-scoped view model's action events, then calls initData with the arguments and initView
 * with the content view. doBusiness runs once onActivityCreated arrives, and again from the error
 * state's retry. Clicks routed through onClick reach onDebouncingClick at most once per 300 ms.
 */
package com.syvotix.common.base.mvvm;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.billy.android.loading.Gloading;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * The base fragment of the MVVM pages: the page's layout, the view model of the type the subclass
 * names (shared with the activity), and the loading, empty and error states it asks for.
 * Order: getLayoutId and the view, then initData(arguments) and initView on it, doBusiness once
 * the activity exists.
 */
public abstract class BaseVF<VM extends BaseVM> extends Fragment implements View.OnClickListener {

    protected View mRootView;
    protected View mContentView;
    protected LayoutInflater mInflater;
    private FragmentActivity mActivity;
    private VM vm;
    private Gloading.Holder mHolder;
    /**
     * The shortest gap, in milliseconds, between two clicks that both reach onDebouncingClick.
     */
    private static final long DEBOUNCING_MILLIS = 300;
    private long lastClickTime;

    public abstract int getLayoutId();

    public void initData(@Nullable Bundle bundle) {
    }

    public void initView(@Nullable Bundle savedInstanceState, @Nullable View contentView) {
    }

    public void doBusiness() {
    }

    public void onDebouncingClick(View view) {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be a FragmentActivity, or this cast throws. The reference is kept so
        // getActivitySupporter still answers after detach.
        mActivity = (FragmentActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mInflater = inflater;
        FrameLayout root = new FrameLayout(inflater.getContext());
        // A layout id of 0 yields an empty FrameLayout as content, so the wrapper always has a
        // child to cover.
        mContentView = getLayoutId() == 0 ? new FrameLayout(inflater.getContext()) : inflater.inflate(getLayoutId(), root, false);
        root.addView(mContentView);
        mRootView = root;
        // A new view needs a new Gloading holder; the old one covered the previous content view.
        mHolder = null;
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observing with the view's lifecycle owner ends the subscription in onDestroyView. A
        // recreated view subscribes again instead of stacking observers.
        BaseVM model = getModelDefaultOfA();
        if (model != null) model.getActionLiveData().observe(getViewLifecycleOwner(), this::onActionEvent);
        // initData runs before initView, so state taken from the arguments is ready when the views
        // are set up.
        initData(getArguments());
        initView(savedInstanceState, mContentView);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        doBusiness();
    }

    /**
     * The activity this fragment was attached to, also after it is detached.
     */
    protected FragmentActivity getActivitySupporter() {
        return mActivity;
    }

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        // lastClickTime moves only on accepted clicks. After an accepted click at 1000 ms, a click
        // at 1200 ms is dropped, and one at 1350 ms (350 ≥ 300) passes.
        if (now - lastClickTime >= DEBOUNCING_MILLIS) {
            lastClickTime = now;
            onDebouncingClick(v);
        }
    }

    /**
     * The view model of the type the subclass names, shared by the activity and its fragments.
     */
    @SuppressWarnings("unchecked")
    public VM getModelDefaultOfA() {
        if (vm == null) {
            // The provider is scoped to the activity, so every fragment of that activity asking
            // for the same view model class gets the same instance. requireActivity throws if the
            // fragment is not attached.
            vm = (VM) new ViewModelProvider(requireActivity(), ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication()))
                    .get(modelClass());
        }
        return vm;
    }

    private Class<? extends BaseVM> modelClass() {
        // Walks from the concrete class up to BaseVF and takes the first type argument that is a
        // BaseVM subclass. If none is found, for example with a raw subclass, it falls back to
        // BaseVM itself.
        for (Class<?> c = getClass(); c != BaseVF.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type t : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (t instanceof Class && BaseVM.class.isAssignableFrom((Class<?>) t)) {
                        return ((Class<?>) t).asSubclass(BaseVM.class);
                    }
                }
            }
        }
        return BaseVM.class;
    }

    private void onActionEvent(BaseActionEvent event) {
        if (event != null) {
            switch (event.getAction()) {
                case BaseActionEvent.SHOW_LOADING_DIALOG:
                    showLoading(event.getMessage());
                    break;
                case BaseActionEvent.DISMISS_LOADING_DIALOG:
                    dismissLoading();
                    break;
                case BaseActionEvent.HIDE_EMPTY_OR_ERR_UI:
                    hideEmptyOrErrUI();
                    break;
                case BaseActionEvent.SHOW_ERR_UI:
                    showErrUI(event.getMessage());
                    break;
                case BaseActionEvent.SHOW_EMPTY_UI:
                    showEmptyUI(event.getMessage());
                    break;
                default:
                    elseUIEvent(event);
                    break;
            }
        }
        // Runs for every event, including a null one and those already handled above.
        anyUIEvent(event);
    }

    /**
     * Events of the view model that the base fragment doesn't handle.
     */
    protected void elseUIEvent(BaseActionEvent event) {
    }

    /**
     * Every event of the view model, after it was handled.
     */
    protected void anyUIEvent(BaseActionEvent event) {
    }

    private Gloading.Holder holder() {
        if (mHolder == null) {
            // Created on first use over the content view; its retry re-runs doBusiness.
            mHolder = Gloading.getDefault().cover(mContentView).withRetry(this::doBusiness);
        }
        return mHolder;
    }

    protected void showLoading(String msg) {
        holder().withData(msg).showLoading();
    }

    protected void dismissLoading() {
        // Dismissing the loading state and hiding an empty or error state both return the holder
        // to its success state, which shows the content again.
        holder().showLoadSuccess();
    }

    protected void hideEmptyOrErrUI() {
        holder().showLoadSuccess();
    }

    protected void showErrUI(String msg) {
        holder().withData(msg).showLoadFailed();
    }

    protected void showEmptyUI(String msg) {
        holder().withData(msg).showEmpty();
    }
}
