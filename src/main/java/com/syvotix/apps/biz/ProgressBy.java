/*
 * A list page's loading hooks: toggle the loading state and (re)load data.
 */
package com.syvotix.apps.biz;

/**
 * 列表页的加载状态：显示 / 隐藏加载中，(重新) 加载数据
 */
public interface ProgressBy {

    void showLoading();

    void hideLoading();

    void loadData();
}
