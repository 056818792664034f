package com.syvotix.classtool.pkg.baseadapter;

/**
 * The views of one CBaseAdapter row; subclasses name them with @BindView.
 */
public class BaseHoler {
}
