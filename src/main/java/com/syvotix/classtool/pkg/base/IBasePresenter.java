package com.syvotix.classtool.pkg.base;

/**
 * The presenter a BaseActivity or BaseFragment of the open classes holds.
 */
public interface IBasePresenter {
}
