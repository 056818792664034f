package com.syvotix.apps.utils;

/**
 * The app's toasts, as common's ToastUtil shows them.
 */
public class ToastUtil extends com.syvotix.common.util.ToastUtil {
}
