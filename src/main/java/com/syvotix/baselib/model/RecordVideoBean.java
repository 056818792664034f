package com.syvotix.baselib.model;

import java.util.List;

/**
 * The recordings of a class: its files, each with the addresses it can be played from.
 */
public class RecordVideoBean {
    private List<FileSetBean> FileSet;

    public List<FileSetBean> getFileSet() {
        return FileSet;
    }

    public static class FileSetBean {
        private List<PlaySetBean> PlaySet;

        public List<PlaySetBean> getPlaySet() {
            return PlaySet;
        }
    }

    public static class PlaySetBean {
        private String Url;

        public String getUrl() {
            return Url;
        }
    }
}
