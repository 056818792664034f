// Stand-in for the boxing picker core (com.bilibili:boxing, not served by any registry): the order
// of the file list, folders first, then by name ignoring case.
package com.bilibili.boxing.utils;

import com.bilibili.boxing.model.entity.impl.FileMedia;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Compare {
    public static final Compare INSTANCE = new Compare();

    public List<FileMedia> fileCompare(List<FileMedia> files) {
        List<FileMedia> sorted = new ArrayList<>(files);
        Collections.sort(sorted, (a, b) -> {
            if (a.isFile() != b.isFile()) return a.isFile() ? 1 : -1;
            return String.valueOf(a.getName()).compareToIgnoreCase(String.valueOf(b.getName()));
        });
        return sorted;
    }
}
