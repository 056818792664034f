// Stand-in for the boxing picker core (com.bilibili:boxing, not served by any registry): the image
// loader the app plugs in.
package com.bilibili.boxing.loader;

import android.widget.ImageView;

public interface IBoxingMediaLoader {
    void displayThumbnail(ImageView img, String absPath, int width, int height);
}
