// Stand-in for XPopup 2.x (com.lxj.xpopup), which no registry serves: tells the caller the viewer moved to another picture.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface OnSrcViewUpdateListener {
    void onSrcViewUpdate(ImageViewerPopupView popupView, int position);
}
