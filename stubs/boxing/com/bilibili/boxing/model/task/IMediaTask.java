// Stand-in for the boxing picker core (com.bilibili:boxing, not served by any registry).
package com.bilibili.boxing.model.task;

import android.content.ContentResolver;

import com.bilibili.boxing.model.callback.IMediaTaskCallback;
import com.bilibili.boxing.model.entity.BaseMedia;

import java.util.List;

public interface IMediaTask<T extends BaseMedia> {
    void load(ContentResolver resolver, int page, String bucketId, List<String> selectedIds, IMediaTaskCallback<T> callback);
}
