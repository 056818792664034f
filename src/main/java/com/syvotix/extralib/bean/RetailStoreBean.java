package com.syvotix.extralib.bean;

/**
 * The sharer's distribution record for a shared item: its id and the poster to share.
 */
public class RetailStoreBean {
    private int DEID;
    private String PosterUrl;

    public int getDEID() {
        return DEID;
    }

    public String getPosterUrl() {
        return PosterUrl;
    }
}
