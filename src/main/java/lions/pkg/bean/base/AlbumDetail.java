/*
 * Groups an album's details as two lists: VideoModel holds AlbumInfo entries and VideoList holds
 * Video entries. Both lists start null, and toString prints each list through its elements' own
 * toString.
 */
package lions.pkg.bean.base;

import java.io.Serializable;
import java.util.List;

public class AlbumDetail implements Serializable {

    private List<AlbumInfo> VideoModel;

    private List<Video> VideoList;

    public AlbumDetail() {
    }

    public List<AlbumInfo> getVideoModel() {
        return VideoModel;
    }

    public void setVideoModel(List<AlbumInfo> VideoModel) {
        this.VideoModel = VideoModel;
    }

    public List<Video> getVideoList() {
        return VideoList;
    }

    public void setVideoList(List<Video> VideoList) {
        this.VideoList = VideoList;
    }

    @Override
    public String toString() {
        return "AlbumDetail{" +
                "VideoModel=" + VideoModel +
                ", VideoList=" + VideoList +
                '}';
    }
}
