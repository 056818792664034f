/*
 * Display model for one course row: text, cover url and icon ids are fixed at construction, and
 * toItemCourse fills in the remaining flags afterwards. isVideo is worked out once in the
 * constructor by comparing typeImg with the video tag icon.
 */
package com.syvotix.membercenter.pkg.expandcourse;

import com.syvotix.membercenter.pkg.R;

public class ItemCourse {
    private final String id;
    private final int cateImg;
    private final int typeImg;
    private final String hoty;
    private final String subtitle;
    private final String title;
    private final String cover;

    /**
     * The source bean, kept so that a tap can reach its resource list.
     */
    private DataACourses.ItemsBean origin;

    public void setOriginData( DataACourses.ItemsBean origin) {
        this.origin = origin;
    }
 public DataACourses.ItemsBean getOriginData( ) {
     return     origin  ;
    }
    public ItemCourse(String id, String title, String subtitle, String cover, String hoty, int cateImg, int typeImg) {
        this.id = id;
        this.cateImg = cateImg;
        this.typeImg = typeImg;
        this.hoty = hoty;
        this.title = title;
        this.subtitle = subtitle;
        this.cover = cover;
        this.isVideo = typeImg == R.mipmap.membercenter_coursetag_video;
    }

    public String getId() {
        return id;
    }

    public String getCoverImg() {
        return cover;
    }

    public String getTitle() {
        return title;
    }

    public int getTypeImg() {
        return typeImg;
    }

    public String getHoty() {
        return hoty;
    }

    public int getCategoryImg() {
        return cateImg;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public boolean getIsnew() {
        return isNewOrUpdate;
    }

    /**
     * Builds the lock label from lockLevel; a level of 3 gives "LV3解锁".
     */
    public String getUnlockCondition() {
        return "LV" + lockLevel + "解锁";
    }

    public boolean getLocked() {
        return locked;
    }

    boolean isVideo;
    public boolean isVideo() {
        return isVideo;
    }
    public String cateText;
    /**
     * Package-private so DataACourses can set them after construction; until then they are false
     * and 0.
     */
    boolean isNewOrUpdate;
    boolean locked;
    int lockLevel;
}
