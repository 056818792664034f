/*
 * Holds one play-history entry: album and video ids, title, poster and URL strings, episode, play
 * progress, and a creation time kept as a string. It implements only Serializable, not Parcelable,
 * and each accessor reads or writes one field unchanged.
 */
package lions.pkg.bean.base;

import java.io.Serializable;

public class VideoHistory implements Serializable {

    private int AlbumID;
    private String VideoName;
    /**
     * Progress is a plain int with no unit or range enforced here, so setPlayProgress stores
     * negative values or values past the end as given.
     */
    private int PlayProgress;
    private String VideoPoster;
    private int VideoEpisode;
    /**
     * CreateTime is stored as text and never parsed here, so its format is whatever the producer
     * supplies.
     */
    private String CreateTime;
    private int VideoID;
    private String VideoURL;

    public int getAlbumID() {
        return AlbumID;
    }

    public void setAlbumID(int AlbumID) {
        this.AlbumID = AlbumID;
    }

    public int getVideoID() {
        return VideoID;
    }

    public void setVideoID(int VideoID) {
        this.VideoID = VideoID;
    }

    public String getVideoName() {
        return VideoName;
    }

    public void setVideoName(String VideoName) {
        this.VideoName = VideoName;
    }

    public String getVideoPoster() {
        return VideoPoster;
    }

    public void setVideoPoster(String VideoPoster) {
        this.VideoPoster = VideoPoster;
    }

    public String getVideoURL() {
        return VideoURL;
    }

    public void setVideoURL(String VideoURL) {
        this.VideoURL = VideoURL;
    }

    public int getPlayProgress() {
        return PlayProgress;
    }

    public void setPlayProgress(int PlayProgress) {
        this.PlayProgress = PlayProgress;
    }

    public int getVideoEpisode() {
        return VideoEpisode;
    }

    public void setVideoEpisode(int VideoEpisode) {
        this.VideoEpisode = VideoEpisode;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }
}
