// Stand-in for the QiYu customer-service SDK: the loader of GIF images in a conversation.
package com.qiyukf.unicorn.api;

import android.widget.ImageView;

public interface UnicornGifImageLoader {
    void show(String url, ImageView view, String imgName);
}
