/*
 * Holds one video entry together with its album's name, poster and description, its counters, and
 * its like and favorite state. It is Serializable, has a public no-argument constructor, and each
 * field is reached only through its getter and setter. AlbumDetail keeps a list of these as
 * VideoModel.
 */
package lions.pkg.bean.base;

import java.io.Serializable;

public class AlbumInfo implements Serializable {
    private int VideoID;

    private int AlbumID;

    private String VideoName;

    private int Episode;

    /**
     * Playback, LikeCount, CommentCount and ShareCount are int here, whereas ExploreListBean
     * stores counters with the same names as long. Copying a value above Integer.MAX_VALUE from
     * there into here needs a cast, and that cast wraps around.
     */
    private int Playback;

    private int LikeCount;

    private int CommentCount;

    private int ShareCount;

    /**
     * IsLike is an int while isfavorites below is a boolean, so the two flags are read and
     * compared differently.
     */
    private int IsLike;

    private String VideoPoster;

    private String VideoUrl;

    private String AlbumDesc;

    private String AlbumName;

    private String AlbumPoster;

    /**
     * isfavorites starts false and favoritescount starts 0 until they are set. Both names are
     * lower-case, unlike the other fields.
     */
    private boolean isfavorites;

    private int favoritescount;
    public AlbumInfo() {
    }

    public int getVideoID() {
        return VideoID;
    }

    public void setVideoID(int VideoID) {
        this.VideoID = VideoID;
    }

    public int getAlbumID() {
        return AlbumID;
    }

    public void setAlbumID(int AlbumID) {
        this.AlbumID = AlbumID;
    }

    public String getVideoName() {
        return VideoName;
    }

    public void setVideoName(String VideoName) {
        this.VideoName = VideoName;
    }

    public int getEpisode() {
        return Episode;
    }

    public void setEpisode(int Episode) {
        this.Episode = Episode;
    }

    public int getPlayback() {
        return Playback;
    }

    public void setPlayback(int Playback) {
        this.Playback = Playback;
    }

    public int getLikeCount() {
        return LikeCount;
    }

    public void setLikeCount(int LikeCount) {
        this.LikeCount = LikeCount;
    }

    public int getCommentCount() {
        return CommentCount;
    }

    public void setCommentCount(int CommentCount) {
        this.CommentCount = CommentCount;
    }

    public int getShareCount() {
        return ShareCount;
    }

    public void setShareCount(int ShareCount) {
        this.ShareCount = ShareCount;
    }

    public int getIsLike() {
        return IsLike;
    }

    public void setIsLike(int IsLike) {
        this.IsLike = IsLike;
    }

    public String getVideoPoster() {
        return VideoPoster;
    }

    public void setVideoPoster(String VideoPoster) {
        this.VideoPoster = VideoPoster;
    }

    public String getVideoUrl() {
        return VideoUrl;
    }

    public void setVideoUrl(String VideoUrl) {
        this.VideoUrl = VideoUrl;
    }

    public String getAlbumDesc() {
        return AlbumDesc;
    }

    public void setAlbumDesc(String AlbumDesc) {
        this.AlbumDesc = AlbumDesc;
    }

    public String getAlbumName() {
        return AlbumName;
    }

    public void setAlbumName(String AlbumName) {
        this.AlbumName = AlbumName;
    }

    public String getAlbumPoster() {
        return AlbumPoster;
    }

    public void setAlbumPoster(String AlbumPoster) {
        this.AlbumPoster = AlbumPoster;
    }

    /**
     * Prints fourteen fields, from VideoID to AlbumPoster. isfavorites and favoritescount are not
     * included, so they never appear in this text.
     */
    @Override
    public String toString() {
        return "AlbumInfo{" +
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
                ", AlbumDesc='" + AlbumDesc + '\'' +
                ", AlbumName='" + AlbumName + '\'' +
                ", AlbumPoster='" + AlbumPoster + '\'' +
                '}';
    }

    public int getFavoritescount() {
        return favoritescount;
    }

    public void setFavoritescount(int favoritescount) {
        this.favoritescount = favoritescount;
    }

    /**
     * Uses the get prefix for a boolean and keeps the field's spelling, so property-based access
     * sees a property named isfavorites.
     */
    public boolean getIsfavorites() {
        return isfavorites;
    }

    public void setIsfavorites(boolean isfavorites) {
        this.isfavorites = isfavorites;
    }
}
