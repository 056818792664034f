// Stand-in for XPopup 2.x (com.lxj.xpopup), which no registry serves: the attached list popup (the code only
// holds a field of this type).
package com.lxj.xpopup.impl;

import android.content.Context;

import com.lxj.xpopup.core.AttachPopupView;

public class AttachListPopupView extends AttachPopupView {
    public AttachListPopupView(Context context) {
        super(context);
    }
}
