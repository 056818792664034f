/*
 * Bundles two lists, tag categories as PastClassTag and fee entries as PastClassTagFee; both stay
 * null until set and are returned by reference.
 */
package com.syvotix.classtool.export.classtool;

import java.util.List;

public class PastClassTagEntity {

    private List<PastClassTag> tagsList;
    private List<PastClassTagFee> PayList;

    public List<PastClassTag> getTagsList() {
        return tagsList;
    }

    public void setTagsList(List<PastClassTag> tagsList) {
        this.tagsList = tagsList;
    }

    public List<PastClassTagFee> getPayList() {
        return PayList;
    }

    public void setPayList(List<PastClassTagFee> payList) {
        // The parameter differs from the field only in case, so the plain assignment reaches the
        // field without a this prefix.
        PayList = payList;
    }
}
