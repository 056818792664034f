/*
 * Pairs a list of Video items with VideoTotal, the full episode count, which need not equal the
 * size of the list.
 */
package lions.pkg.bean.base;

import java.util.List;

public class VideoSet {
    /** 全剧集总数 */
    private int VideoTotal;

    private List<Video> VideoList;

    public int getVideoTotal() {
        return VideoTotal;
    }

    public void setVideoTotal(int videoTotal) {
        VideoTotal = videoTotal;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this set.
     */
    public List<Video> getVideoList() {
        return VideoList;
    }

    public void setVideoList(List<Video> videoList) {
        VideoList = videoList;
    }

    @Override
    public String toString() {
        return "VideoSet{" +
                "VideoTotal=" + VideoTotal +
                ", VideoList=" + VideoList +
                '}';
    }
}
