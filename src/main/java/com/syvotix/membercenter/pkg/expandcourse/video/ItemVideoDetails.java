/*
 * Holds one playlist entry's display flags and ids. The resource-based constructor maps the server
 * status onto the new and seen flags, and VPlayListHelper flips them when the entry is clicked.
 */
package com.syvotix.membercenter.pkg.expandcourse.video;

import com.syvotix.membercenter.pkg.expandcourse.DataACourses;

public class ItemVideoDetails {
    private boolean isNew;
    private boolean isPlaying;
    private boolean haveSeen;
    private final String title;
    private final String video;
    int classId ;
    private int resourceId;
    private int order;
    public ItemVideoDetails(boolean isNew, String title, boolean haveSeen, String vUrl) {
        this.isNew = isNew;
        this.title = title;
        this.haveSeen = haveSeen;
        this.video=vUrl;
    }

    public ItemVideoDetails(DataACourses.ItemsBean.ResourcesListBean resourcesListBean) {
        // Status 2 marks the entry new and status 1 marks it seen; any other value leaves both
        // flags false.
        this( resourcesListBean.getUserResourcesStatus()==2,resourcesListBean.getTittle(),
                resourcesListBean.getUserResourcesStatus()==1 ,resourcesListBean.getResourcesUrl());
        classId=resourcesListBean.getClassId();
        order=resourcesListBean.getOrder();
        resourceId = resourcesListBean.getResourceId();

    }

    public String getTitle() {
        return title;
    }

    /**
     * Position is zero-based, so index 0 shows as "1"; the number comes from the list position,
     * not from the order field.
     */
    public String getOrderNum(int index) {
        return String.valueOf(index + 1);
    }

    public boolean isNew() {
        return isNew;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public boolean haveSeen() {
        return haveSeen;
    }

    public String getVideo() {
        return video;
    }

    public int getClassId() {
        return classId;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setHaveSeen(boolean haveSeen) {
        this.haveSeen = haveSeen;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }
}
