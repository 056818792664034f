// Stand-in for XPopup 2.x (com.lxj.xpopup), which no registry serves: cancel button callback.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
