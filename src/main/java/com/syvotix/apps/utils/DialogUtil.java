package com.syvotix.apps.utils;

import com.syvotix.vipbookclass.pkg.VipDialogUtil;

/**
 * The app's dialogs, as the VIP booking module's VipDialogUtil shows them.
 */
public class DialogUtil extends VipDialogUtil {
}
