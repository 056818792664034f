// Stand-in for the boxing picker core (com.bilibili:boxing, not served by any registry).
package com.bilibili.boxing.model.callback;

import com.bilibili.boxing.model.entity.BaseMedia;

import java.util.List;

public interface IMediaTaskCallback<T extends BaseMedia> {
    void postMedia(List<T> medias, int count);

    /** true to leave the item at this path out */
    boolean needFilter(String path);
}
