/*
 * Models a response that nests a list of entries two levels deep. The outer bean inherits
 * ErrorCode and Msg, its Body holds ExploreList, and each ExploreListBean carries album, video,
 * counter and link fields for one item. Reading an entry means calling getBody(), then
 * getExploreList(), then indexing the list. Every step can return null when the matching part was
 * never set, since no field is initialized here.
 */
package lions.pkg.bean;

import java.util.List;

import lions.pkg.bean.base.BaseBean;

public class ExploreMainListBean extends BaseBean{


    private BodyBean Body;

    public BodyBean getBody() {
        return Body;
    }

    public void setBody(BodyBean Body) {
        this.Body = Body;
    }

    public static class BodyBean {
        /**
         * Stays null until setExploreList is called, so callers must treat an absent list and an
         * empty list as different states.
         */
        private List<ExploreListBean> ExploreList;

        public List<ExploreListBean> getExploreList() {
            return ExploreList;
        }

        public void setExploreList(List<ExploreListBean> ExploreList) {
            this.ExploreList = ExploreList;
        }

        public static class ExploreListBean {

            private String AlbumDesc;
            private int AlbumID;
            /**
             * CommentCount, LikeCount, Playback and ShareCount are long, while AlbumID, VideoID,
             * Episode, IsLike and Type are int, so these counters can hold values above
             * Integer.MAX_VALUE without overflow.
             */
            private long CommentCount;
            private int Episode;
            /**
             * IsLike is an int rather than a boolean, so it holds a numeric flag that defaults to
             * 0 when never set.
             */
            private int IsLike;
            private long LikeCount;
            private long Playback;
            private long ShareCount;
            private int VideoID;
            private String VideoName;
            private String VideoPoster;
            /**
             * The field, getter and setter all use the spelling ViodeoUrl, so any mapping by name
             * must use exactly that form.
             */
            private String ViodeoUrl;
            private int Type;
            private String AssociationTypes;
            private String Href;

            /**
             * The accessors for Type, Href and AssociationTypes come first. Their setters take
             * lower-case parameters and assign the field directly, which works because the names
             * differ and no this qualifier is needed.
             */
            public int getType() {
                return Type;
            }
            public String getHref() {
                return Href;
            }

            public String getAssociationTypes() {
                return AssociationTypes;
            }

            public void setType(int type) {
                Type = type;
            }
            public void setHref(String href) {
                Href = href;
            }

            public void setAssociationTypes(String associationTypes) {
                AssociationTypes = associationTypes;
            }

            public String getAlbumDesc() {
                return AlbumDesc;
            }

            public void setAlbumDesc(String AlbumDesc) {
                this.AlbumDesc = AlbumDesc;
            }

            public int getAlbumID() {
                return AlbumID;
            }

            public void setAlbumID(int AlbumID) {
                this.AlbumID = AlbumID;
            }

            public long getCommentCount() {
                return CommentCount;
            }

            public void setCommentCount(long CommentCount) {
                this.CommentCount = CommentCount;
            }

            public int getEpisode() {
                return Episode;
            }

            public void setEpisode(int Episode) {
                this.Episode = Episode;
            }

            public int getIsLike() {
                return IsLike;
            }

            public void setIsLike(int IsLike) {
                this.IsLike = IsLike;
            }

            public long getLikeCount() {
                return LikeCount;
            }

            public void setLikeCount(long LikeCount) {
                this.LikeCount = LikeCount;
            }

            public long getPlayback() {
                return Playback;
            }

            public void setPlayback(long Playback) {
                this.Playback = Playback;
            }

            public long getShareCount() {
                return ShareCount;
            }

            public void setShareCount(long ShareCount) {
                this.ShareCount = ShareCount;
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

            public String getViodeoUrl() {
                return ViodeoUrl;
            }

            public void setViodeoUrl(String ViodeoUrl) {
                this.ViodeoUrl = ViodeoUrl;
            }
        }
    }
}
