/*
 * Supplies AcsViewChange with one view per state, chosen by flag: 1 loading, 2 success, 3 failed,
 * 4 empty data. Each view is inflated from the top activity on first request, passed once to its
 * init hook, then cached and reused. Subclasses restyle a state by overriding its layout-id and
 * init methods.
 */
package com.syvotix.extralib.interaction.viewchange;

import android.view.LayoutInflater;
import android.view.View;

import com.syvotix.extralib.R;
import com.blankj.utilcode.util.ActivityUtils;

/**
 * @Des 加载布局基类
 */
public class AcsLoadingBaseAdapter implements AcsViewChange.Adapter {
    private View loadingView;
    private View successView;
    private View failedView;
    private View emptyDataView;

    @Override
    public View getView(AcsViewChange.Holder holder, View convertView, int viewFlag) {
        // Any flag outside 1–4 returns null.
        View view = null;
        if (viewFlag == 1) {
            view = getLoadingView();
            view.setVisibility(View.VISIBLE);
        } else if (viewFlag == 2) {
            view = getLoadSuccessView();
            // The success view is handed back hidden (GONE), while the other three are returned
            // visible.
            view.setVisibility(View.GONE);
        } else if (viewFlag == 3) {
            view = getLoadFailedView();
            view.setVisibility(View.VISIBLE);
        } else if (viewFlag == 4) {
            view = getEmptyDataView();
            view.setVisibility(View.VISIBLE);
        }
        return view;
    }

    //------------------------------加载中布局---------------------------//
    private View getLoadingView() {
        if (null == loadingView) {
            // Inflated with no parent, so the layout root's own layout params are not applied.
            // Because the view is cached, getLoadingLayoutId is consulted only once per adapter.
            loadingView = LayoutInflater.from(ActivityUtils.getTopActivity()).inflate(getLoadingLayoutId(), null);
            initLoadingView(loadingView);
        }
        return loadingView;
    }

    /**
     * Override point for a custom loading layout; it is read only before the first inflation.
     */
    public int getLoadingLayoutId() {
        return R.layout.acsloading_loading;
    }

    /**
     * Called exactly once, right after the loading view is inflated, to bind listeners or text.
     */
    public void initLoadingView(View loadingView) {

    }

    //------------------------------加载成功布局---------------------------//
    private View getLoadSuccessView() {
        if (null == successView) {
            // The success view is inflated lazily and cached in the same way as the loading view.
            successView = LayoutInflater.from(ActivityUtils.getTopActivity()).inflate(getLoadSuccessLayoutId(), null);
            initLoadSuccessView(successView);
        }
        return successView;
    }

    public int getLoadSuccessLayoutId() {
        return R.layout.acsloading_load_success;
    }

    public void initLoadSuccessView(View loadSuccessView) {

    }

    //------------------------------加载失败布局---------------------------//
    private View getLoadFailedView() {
        if (null == failedView) {
            // The failed view is inflated lazily and cached; initLoadFailedView is the place to
            // attach retry handling.
            failedView = LayoutInflater.from(ActivityUtils.getTopActivity()).inflate(getLoadFailedLayoutId(), null);
            initLoadFailedView(failedView);
        }
        return failedView;
    }

    public int getLoadFailedLayoutId() {
        return R.layout.acsloading_load_failed;
    }

    public void initLoadFailedView(View loadFailedView) {

    }

    //------------------------------加载空数据布局---------------------------//
    private View getEmptyDataView() {
        if (null == emptyDataView) {
            // The empty-data view is inflated lazily and cached; its init hook runs once, like the
            // others.
            emptyDataView = LayoutInflater.from(ActivityUtils.getTopActivity()).inflate(getEmptyDataLayoutId(), null);
            initEmptyDataView(emptyDataView);
        }
        return emptyDataView;
    }

    public int getEmptyDataLayoutId() {
        return R.layout.acsloading_empty_data;
    }

    public void initEmptyDataView(View emptyDataView) {
    }

}
