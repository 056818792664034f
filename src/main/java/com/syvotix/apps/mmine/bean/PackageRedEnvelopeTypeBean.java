/*
 * Wraps a list of PackageRedEnvelopeBean with a searchType that stays -1 until set, the same
 * pattern as ClassVoucherBean; data is null until setData is called.
 */
package com.syvotix.apps.mmine.bean;

import java.util.ArrayList;

public class PackageRedEnvelopeTypeBean {
    private int searchType = -1;

    public int getSearchType() {
        return searchType;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    private ArrayList<PackageRedEnvelopeBean> data;

    public ArrayList<PackageRedEnvelopeBean> getData() {
        return data;
    }

    public void setData(ArrayList<PackageRedEnvelopeBean> dataBeans) {
        this.data = dataBeans;
    }
}
