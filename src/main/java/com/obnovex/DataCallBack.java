package com.obnovex;

/**
 * The data listener FopenPresenter reports to.
 */
public interface DataCallBack {
}
