/*
 * Holds one selectable tag: a selection flag, an integer id and a name. All three are given at
 * construction and can be changed afterwards through the setters.
 */
package com.syvotix.classtool.export.classtool;

public class PastClassTagOfDiffcult {

    /**
     * There is no no-argument constructor, so every instance must be created with a selection
     * state, id and name.
     */
    public PastClassTagOfDiffcult(boolean seleted, int tagID, String tagName) {
        this.seleted = seleted;
        TagID = tagID;
        TagName = tagName;
    }

    private boolean seleted;
    private int TagID;
    private String TagName;

    public boolean isSeleted() {
        return seleted;
    }

    public void setSeleted(boolean seleted) {
        this.seleted = seleted;
    }

    public int getTagID() {
        return TagID;
    }

    public void setTagID(int TagID) {
        this.TagID = TagID;
    }

    public String getTagName() {
        return TagName;
    }

    public void setTagName(String TagName) {
        this.TagName = TagName;
    }
}
