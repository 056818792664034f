package com.syvotix.classtool.pkg.view;

import com.syvotix.classtool.pkg.base.IBaseView;

/**
 * A list of open classes: told before a page is loaded, then given the loaded page, or the
 * server's message and code (the network error and -1 when no answer came) when loading failed.
 */
public interface OpenClassListView<T> extends IBaseView {
    void before();

    void success(T data);

    void onError(String msg, int code);
}
