package com.obnovex;

/**
 * The screen FopenPresenter reports to.
 */
public interface ViewCallBack {
}
