/*
 * Lists the non-hidden entries of one directory, whose path is passed as bucketId, as FileMedia
 * items and posts them to the callback. Each entry gets its absolute path as both path and id, a
 * child count for directories and a file type for files. An entry is marked selected when its path
 * appears in selectedFiles. The list passes through Compare.INSTANCE.fileCompare before runUI
 * delivers it; the resolver and count arguments are not used.
 */
package com.bilibili.boxing.model.task.impl;

import android.content.ContentResolver;

import cn.galsalor.common.util.FileTypes;

import com.bilibili.boxing.model.callback.IMediaTaskCallback;
import com.bilibili.boxing.model.entity.impl.FileMedia;
import com.bilibili.boxing.model.task.IMediaTask;
import com.bilibili.boxing.utils.BoxingExecutor;
import com.bilibili.boxing.utils.Compare;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.List;

/**
 * 文件选择
 */

public class FileTask implements IMediaTask<FileMedia> {

    /**
     * Rejects hidden entries both at the listed level and when counting a directory's children.
     */
    private static class BoxingFileNameFilter implements FileFilter {

        @Override
        public boolean accept(File name) {
            return !name.isHidden(); // 是否是一个隐藏的文件或目录
        }
    }

    @Override
    public void load(ContentResolver resolver, int count, String bucketId, List<String> selectedFiles, final IMediaTaskCallback<FileMedia> callback) {
        File file = new File(bucketId);
        final List<FileMedia> fileMedias = new ArrayList<>();
        File[] fileList = file.listFiles(new BoxingFileNameFilter());
        // When the path lists nothing (it is empty, missing or not a directory), no callback is
        // posted at all.
        if (fileList != null && fileList.length != 0) {
            for (File f : fileList) {
                FileMedia media = new FileMedia();
                media.setPath(f.getAbsolutePath());
                media.setLastModified(f.lastModified());
                // unreadable directories return null from listFiles
                File[] children = f.isDirectory() ? f.listFiles(new BoxingFileNameFilter()) : null;
                media.setFileCount(children != null ? children.length : 0);
                media.setIsFile(f.isFile());
                media.setName(f.getName());
                media.setParent(f.getParent());
                media.setId(f.getAbsolutePath());
                media.setmSize(String.valueOf(f.length()));
                if (f.isFile()) {
                    media.setMimeType(FileTypes.getFileType(f.getName()));
                }
                // Only files can be selected, and the position is the list index plus one, so the
                // third path in selectedFiles gives position 3.
                if (f.isFile() && selectedFiles != null && selectedFiles.size() > 0) {
                    for (int i = 0; i < selectedFiles.size(); i++) {
                        if (selectedFiles.get(i).equals(media.getId())) {
                            media.setSelected(true, i + 1);
                        }
                    }
                }
                fileMedias.add(media);
            }

            final List<FileMedia> compareFile = Compare.INSTANCE.fileCompare(fileMedias);

            BoxingExecutor.getInstance().runUI(new Runnable() {
                @Override
                public void run() {
                    // The total passed is fileMedias.size(), taken from the list built above
                    // rather than from what fileCompare returned.
                    callback.postMedia(compareFile, fileMedias.size());
                }
            });
        }
    }

}
