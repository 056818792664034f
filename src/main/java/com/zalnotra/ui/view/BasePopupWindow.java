package com.zalnotra.ui.view;

import android.content.Context;
import android.widget.PopupWindow;

/**
 * The popup window the room's tool popups are shown in.
 */
public class BasePopupWindow extends PopupWindow {
    public BasePopupWindow(Context context) {
        super(context);
    }
}
