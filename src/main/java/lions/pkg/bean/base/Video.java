/*
 * Carries one video's data (ids, title, episode number, view and interaction counters, poster and
 * playback URL strings, and VIP-related ints) so it can be passed between Android components,
 * either as a Parcelable or through Java serialization. The Parcel constructor and writeToParcel
 * form a pair: both must list the same thirteen fields in the same order. CREATOR is how the
 * platform rebuilds an instance from a Parcel. The getters and setters do no validation, so any
 * int or null string is stored as given.
 */
package lions.pkg.bean.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class Video implements Serializable, Parcelable {
    /** ID */
    private int VideoID;
    private int AlbumID;
    /** 标题 */
    private String VideoName;
    private int Episode;
    private int Playback;
    private int LikeCount;
    private int CommentCount;
    private int ShareCount;
    private int IsLike;
    /** 封面 */
    private String VideoPoster;
    private String VideoUrl;
    private int IsVIP;
    private int VIPWatchEpisode;

    /**
     * Reads fields by position, with no tags, so the order must match writeToParcel exactly. If
     * one side gained a field at a different position, every later value would be read from the
     * wrong slot; for example, VideoName's string data would be consumed where Episode's int is
     * expected. Null strings written by writeString come back as null.
     */
    protected Video(Parcel in) {
        VideoID = in.readInt();
        AlbumID = in.readInt();
        VideoName = in.readString();
        Episode = in.readInt();
        Playback = in.readInt();
        LikeCount = in.readInt();
        CommentCount = in.readInt();
        ShareCount = in.readInt();
        IsLike = in.readInt();
        VideoPoster = in.readString();
        VideoUrl = in.readString();
        IsVIP = in.readInt();
        VIPWatchEpisode = in.readInt();
    }

    /**
     * Parcelable requires this public static field named CREATOR. createFromParcel delegates to
     * the protected constructor, and newArray only allocates an array of nulls of the requested
     * size.
     */
    public static final Creator<Video> CREATOR = new Creator<Video>() {
        @Override
        public Video createFromParcel(Parcel in) {
            return new Video(in);
        }

        @Override
        public Video[] newArray(int size) {
            return new Video[size];
        }
    };

    public int getVideoID() {
        return VideoID;
    }

    public void setVideoID(int videoID) {
        VideoID = videoID;
    }

    public int getAlbumID() {
        return AlbumID;
    }

    public void setAlbumID(int albumID) {
        AlbumID = albumID;
    }

    public String getVideoName() {
        return VideoName;
    }

    public void setVideoName(String videoName) {
        VideoName = videoName;
    }

    public int getEpisode() {
        return Episode;
    }

    public void setEpisode(int episode) {
        Episode = episode;
    }

    public int getPlayback() {
        return Playback;
    }

    public void setPlayback(int playback) {
        Playback = playback;
    }

    public int getLikeCount() {
        return LikeCount;
    }

    public void setLikeCount(int likeCount) {
        LikeCount = likeCount;
    }

    public int getCommentCount() {
        return CommentCount;
    }

    public void setCommentCount(int commentCount) {
        CommentCount = commentCount;
    }

    public int getShareCount() {
        return ShareCount;
    }

    public void setShareCount(int shareCount) {
        ShareCount = shareCount;
    }

    public int getIsLike() {
        return IsLike;
    }

    public void setIsLike(int isLike) {
        IsLike = isLike;
    }

    public String getVideoPoster() {
        return VideoPoster;
    }

    public void setVideoPoster(String videoPoster) {
        VideoPoster = videoPoster;
    }

    public String getVideoUrl() {
        return VideoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        VideoUrl = videoUrl;
    }

    public int getIsVIP() {
        return IsVIP;
    }

    public void setIsVIP(int isVIP) {
        IsVIP = isVIP;
    }

    public int getVIPWatchEpisode() {
        return VIPWatchEpisode;
    }

    public void setVIPWatchEpisode(int VIPWatchEpisode) {
        this.VIPWatchEpisode = VIPWatchEpisode;
    }

    /**
     * Returns 0 because writeToParcel writes only ints and strings, no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored; the write order here defines the layout that the Parcel
     * constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(VideoID);
        dest.writeInt(AlbumID);
        dest.writeString(VideoName);
        dest.writeInt(Episode);
        dest.writeInt(Playback);
        dest.writeInt(LikeCount);
        dest.writeInt(CommentCount);
        dest.writeInt(ShareCount);
        dest.writeInt(IsLike);
        dest.writeString(VideoPoster);
        dest.writeString(VideoUrl);
        dest.writeInt(IsVIP);
        dest.writeInt(VIPWatchEpisode);
    }

    /**
     * String fields are wrapped in single quotes, so a null prints as 'null' and an empty value as
     * '', which keeps the two apart in logs.
     */
    @Override
    public String toString() {
        return "Video{" +
                "VideoID=" + VideoID +
                ", AlbumID=" + AlbumID +
                ", VideoName='" + VideoName + '\'' +
                ", Episode=" + Episode +
                ", Playback=" + Playback +
                ", LikeCount=" + LikeCount +
                ", CommentCount=" + CommentCount +
                ", ShareCount=" + ShareCount +
                ", IsLike=" + IsLike +
                ", VideoPoster='" + VideoPoster + '\'' +
                ", VideoUrl='" + VideoUrl + '\'' +
                ", IsVIP=" + IsVIP +
                ", VIPWatchEpisode=" + VIPWatchEpisode +
                '}';
    }
}
