package com.syvotix.common.base.mvvm.extension;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.billy.android.loading.Gloading;
import com.blankj.utilcode.util.BarUtils;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.syvotix.extralib.R;
import com.syvotix.common.base.mvvm.BaseActionEvent;
import com.syvotix.common.base.mvvm.BaseVM;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * The base screen of the MVVM pages: a title bar over the page's layout (unless getNewTitlebar
 * says the layout brings its own), the view model of the type the subclass names, and the
 * loading, empty and error states the view model asks for.
 * Order at start: initData(intent extras), the layout, initView, doBusiness.
 */
public abstract class BaseVAChild<VM extends BaseVM> extends AppCompatActivity implements OnTitleBarListener, View.OnClickListener {

    protected TitleBar titlebar;
    protected View mContentView;
    /** The screen's inflater, for the rows its lists build. */
    protected android.view.LayoutInflater mLayoutInflater;
    private VM vm;
    private Gloading.Holder mHolder;
    private static final long DEBOUNCING_MILLIS = 300;
    private long lastClickTime;
    /** The activity's title the title bar started with (its label); see onTitleChanged. */
    private CharSequence startTitle;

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
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLayoutInflater = getLayoutInflater();
        initData(getIntent().getExtras());
        if (getNewTitlebar()) {
            if (getLayoutId() != 0) setContentView(getLayoutId());
            mContentView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        } else {
            setContentView(R.layout.common_a_base_titlebar);
            ViewGroup root = findViewById(R.id.fragmentRoot);
            if (getLayoutId() != 0) getLayoutInflater().inflate(getLayoutId(), root, true);
            mContentView = root;
        }
        titlebar = findViewById(R.id.titlebar);
        if (titlebar != null) settitleBar();
        initStatusBar();
        BaseVM model = getModelDefault();
        if (model != null) model.getActionLiveData().observe(this, this::onActionEvent);
        initView(savedInstanceState, mContentView);
        doBusiness();
    }

    /**
     * true when the page's layout brings its own title bar, so none is put over it.
     */
    protected boolean getNewTitlebar() {
        return false;
    }

    protected void settitleBar() {
        startTitle = getTitle();
        titlebar.setTitle(startTitle);
        titlebar.setLeftIcon(R.drawable.common_ic_back);
        titlebar.setOnTitleBarListener(this);
    }

    protected void initStatusBar() {
        BarUtils.setStatusBarLightMode(this, true);
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        // Android reports the label again after onCreate: it must not cover a title the page set itself.
        if (titlebar != null && !android.text.TextUtils.equals(title, startTitle)) titlebar.setTitle(title);
    }

    @Override
    public void onLeftClick(View v) {
        onBackPressed();
    }

    @Override
    public void onTitleClick(View v) {
    }

    @Override
    public void onRightClick(View v) {
    }

    /**
     * Clicks of the views given this screen as their listener reach onDebouncingClick, once per
     * short while.
     */
    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime >= DEBOUNCING_MILLIS) {
            lastClickTime = now;
            onDebouncingClick(v);
        }
    }

    /**
     * The view model of the type the subclass names, kept for this screen.
     */
    @SuppressWarnings("unchecked")
    protected VM getModelDefault() {
        if (vm == null) {
            vm = (VM) new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()))
                    .get(modelClass());
        }
        return vm;
    }

    private Class<? extends BaseVM> modelClass() {
        for (Class<?> c = getClass(); c != BaseVAChild.class; c = c.getSuperclass()) {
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
        if (event == null) return;
        switch (event.getAction()) {
            case BaseActionEvent.SHOW_LOADING_DIALOG:
                showLoading(event.getMessage());
                break;
            case BaseActionEvent.DISMISS_LOADING_DIALOG:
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

    /**
     * Events of the view model that the base screen doesn't handle.
     */
    protected void elseUIEvent(BaseActionEvent event) {
    }

    /**
     * The loading, empty and error views laid over the page; a tap on the error view calls
     * onLoadRetryUIHolder.
     */
    public Gloading.Holder getStatuUIHolder() {
        if (mHolder == null) {
            mHolder = Gloading.getDefault().cover(mContentView).withRetry(this::onLoadRetryUIHolder);
        }
        return mHolder;
    }

    protected void onLoadRetryUIHolder() {
    }

    protected void showLoading(String msg) {
        showLoadingUIHolder(msg);
    }

    protected void hideEmptyOrErrUI() {
        hideLoadingUIHolder();
    }

    protected void showErrUI(String msg) {
        showLoadFailedUIHolder(msg);
    }

    protected void showEmptyUI(String msg) {
        showEmptyUIHolder(msg);
    }

    protected void showLoadingUIHolder(String msg) {
        getStatuUIHolder().withData(msg).showLoading();
    }

    protected void hideLoadingUIHolder() {
        getStatuUIHolder().showLoadSuccess();
    }

    protected void showLoadFailedUIHolder(String msg) {
        getStatuUIHolder().withData(msg).showLoadFailed();
    }

    protected void showEmptyUIHolder(String msg) {
        getStatuUIHolder().withData(msg).showEmpty();
    }
}
