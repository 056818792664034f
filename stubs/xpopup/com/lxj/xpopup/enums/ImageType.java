// Stand-in for XPopup 2.x (com.lxj.xpopup), which no registry serves: image formats read from a file header.
package com.lxj.xpopup.enums;

public enum ImageType {
    GIF, JPEG, PNG_A, PNG, WEBP_A, WEBP, UNKNOWN
}
