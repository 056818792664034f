// Stand-in for XPopup 2.x (com.lxj.xpopup), which no registry serves: the popup animation names.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    TranslateFromTop
}
