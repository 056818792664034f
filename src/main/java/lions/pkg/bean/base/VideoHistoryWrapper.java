/*
 * Wraps a single VideoHistory under the field VideoModel; the getter returns null until
 * setVideoModel is called.
 */
package lions.pkg.bean.base;

import java.io.Serializable;

/**
 * 播放历史记录的包装
 */
public class VideoHistoryWrapper implements Serializable {

    private VideoHistory VideoModel;

    public VideoHistory getVideoModel() {
        return VideoModel;
    }

    public void setVideoModel(VideoHistory VideoModel) {
        this.VideoModel = VideoModel;
    }
}
