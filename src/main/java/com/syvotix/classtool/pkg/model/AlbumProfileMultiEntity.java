/*
 * Wraps one row of a mixed list, tagged by an item type that chooses between an album-profile row,
 * a chapter-title row and a chapter row. The URL and the chapter bean are filled in as that type
 * needs.
 */
package com.syvotix.classtool.pkg.model;

public class AlbumProfileMultiEntity {
    private int itemType;// 1-专辑介绍，2-章节标题，3-章节
    private String albumProfileUrl;
    private AlbumChapterBean mChapterBean;

    public final static int TYPE_ALBUM_PROFILE = 1;
    public final static int TYPE_CHAPTER_TITLE_PROFILE = 2;
    public final static int TYPE_CHAPTER_PROFILE = 3;

    /**
     * Only the type is set here; the URL and chapter bean start null, and nothing ties them to the
     * type, so a type 3 row built without setChapterBean returns null.
     */
    public AlbumProfileMultiEntity(int itemType) {
        this.itemType = itemType;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public AlbumChapterBean getChapterBean() {
        return mChapterBean;
    }

    public void setChapterBean(AlbumChapterBean mChapterBean) {
        this.mChapterBean = mChapterBean;
    }

    public String getAlbumProfileUrl() {
        return albumProfileUrl;
    }

    public void setAlbumProfileUrl(String albumProfileUrl) {
        this.albumProfileUrl = albumProfileUrl;
    }
}
