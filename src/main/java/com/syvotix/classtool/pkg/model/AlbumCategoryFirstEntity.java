/*
 * Holds one first-level category: a label name, a numeric label ID, and the list of second-level
 * entries under it. Getters and setters store and return values as given, and the list is handed
 * over by reference.
 */
package com.syvotix.classtool.pkg.model;

import java.util.List;

// 专辑分类
public class AlbumCategoryFirstEntity {
    private String LableName;
    private int LableID;
    /**
     * Read and written only through getSecondEntities and setSecondEntities, whose names differ
     * from the field's. It stays null until set.
     */
    private List<AlbumCategorySecondEntity> HotContentLableList;

    public String getLableName() {
        return LableName;
    }

    public void setLableName(String lableName) {
        LableName = lableName;
    }

    public int getLableID() {
        return LableID;
    }

    public void setLableID(int lableID) {
        LableID = lableID;
    }

    public List<AlbumCategorySecondEntity> getSecondEntities() {
        return HotContentLableList;
    }

    public void setSecondEntities(List<AlbumCategorySecondEntity> secondEntities) {
        HotContentLableList = secondEntities;
    }
}
