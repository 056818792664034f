// Stand-in for the boxing picker core (com.bilibili:boxing, not served by any registry): holds the
// config of the picker now open and loads its media through the task for that mode.
package com.bilibili.boxing.model;

import android.content.ContentResolver;

import com.bilibili.boxing.model.callback.IMediaTaskCallback;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.FileMedia;
import com.bilibili.boxing.model.task.impl.FileTask;
import com.bilibili.boxing.model.task.impl.MixingTask;
import com.bilibili.boxing.utils.BoxingExecutor;

import java.util.List;

public class BoxingManager {
    private static final BoxingManager INSTANCE = new BoxingManager();
    private BoxingConfig mConfig;

    public static BoxingManager getInstance() {
        return INSTANCE;
    }

    public BoxingConfig getBoxingConfig() {
        return mConfig;
    }

    public void setBoxingConfig(BoxingConfig config) {
        mConfig = config;
    }

    /** Images and videos of a bucket ("" for all, "video" for videos), on a worker thread. */
    public void loadMedia(final ContentResolver resolver, final int page, final String bucketId,
                          final IMediaTaskCallback<BaseMedia> callback) {
        BoxingExecutor.getInstance().runWorker(new Runnable() {
            @Override
            public void run() {
                new MixingTask().load(resolver, page, bucketId, null, callback);
            }
        });
    }

    /** The entries of a folder, on a worker thread. */
    public void loadFiles(final ContentResolver resolver, final String folder, final List<String> selectedIds,
                          final IMediaTaskCallback<FileMedia> callback) {
        BoxingExecutor.getInstance().runWorker(new Runnable() {
            @Override
            public void run() {
                new FileTask().load(resolver, 0, folder, selectedIds, callback);
            }
        });
    }
}
