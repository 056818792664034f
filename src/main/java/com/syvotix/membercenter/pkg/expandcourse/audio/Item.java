/*
 * Holds one audio resource for the list and player: audio url, srt url, title, cover, new and seen
 * flags, and class, resource and order numbers. The bean constructors map status 2 to new and 1 to
 * seen; any other value leaves both false. equals and hashCode use the fixed fields plus the
 * numbers, not the two flags.
 */
package com.syvotix.membercenter.pkg.expandcourse.audio;

import com.syvotix.membercenter.pkg.expandcourse.DataACourses;

import java.util.Objects;

public class Item {
    private final String audio;
    private final String id;
    private final String title;
    private final String cover;
    /**
     * Mutable through setNew, unlike the url and title fields.
     */
    private boolean isNew;
    private boolean haveSeen;
    private int resourceId;
    int classId;
    private int order;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Item item = (Item) o;
        // The flags are left out, so an item stays equal to itself, with the same hash, after
        // setNew or setHaveSeen.
        return resourceId == item.resourceId && classId == item.classId && order == item.order && Objects.equals(audio, item.audio) && Objects.equals(id, item.id) && Objects.equals(title, item.title) && Objects.equals(cover, item.cover);
    }

    @Override
    public int hashCode() {
        return Objects.hash(audio, id, title, cover, resourceId, classId, order);
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public void setHaveSeen(boolean haveSeen) {
        this.haveSeen = haveSeen;
    }

    public Item(String audioSrt, String keyId, String title, String coverPhotoUrl, boolean isNew, boolean haveSeen) {
        this.audio = audioSrt;
        this.isNew = isNew;
        this.haveSeen = haveSeen;
        this.id = keyId;
        this.title = title;
        this.cover = coverPhotoUrl;
    }

    public Item(DataACourses.ItemsBean.ResourcesListBean resourcesListBean) {
        // Argument order matters: getResourcesUrl becomes audio and getAudioSrt becomes id, which
        // getSrtUrl returns.
        this(resourcesListBean.getResourcesUrl(), resourcesListBean.getAudioSrt(), resourcesListBean.getTittle(), resourcesListBean.getCoverPhotoUrl(), resourcesListBean.getUserResourcesStatus() == 2, resourcesListBean.getUserResourcesStatus() == 1);
        this.classId = resourcesListBean.getClassId();
        this.resourceId = resourcesListBean.getResourceId();
        this.order = resourcesListBean.getOrder();
    }

    /**
     * Same mapping as above, but the given cover replaces the resource's own, as AADetails does
     * with the course cover.
     */
    public Item(DataACourses.ItemsBean.ResourcesListBean resourcesListBean, String cover) {
        this(resourcesListBean.getResourcesUrl(),
                resourcesListBean.getAudioSrt(), resourcesListBean.getTittle(),
                cover, resourcesListBean.getUserResourcesStatus() == 2, resourcesListBean.getUserResourcesStatus() == 1);
        this.classId = resourcesListBean.getClassId();
        this.resourceId = resourcesListBean.getResourceId();
        this.order = resourcesListBean.getOrder();
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns id, which the constructors fill with the srt url.
     */
    public String getSrtUrl() {
        return id;
    }

    public String getCover() {
        return cover;
    }

    public boolean isNew() {
        return isNew;
    }

    public boolean haveSeen() {
        return haveSeen;
    }

    public String getAudio() {
        return audio;
    }

    public int getClassId() {
        return classId;
    }

    public int getResourceId() {
        return resourceId;
    }

    /**
     * Ignores the item: a zero-based position becomes a one-based number, so 0 gives 1.
     */
    public int getOrderNum(int loc) {
        return loc + 1;
    }
}
