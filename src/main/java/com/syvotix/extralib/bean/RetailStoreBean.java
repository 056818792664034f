package com.syvotix.extralib.bean;

/**
 * The sharer's distribution record for a shared item: its id and the poster to share.
 */
public class RetailStoreBean {
    private String DEID;
    private String PosterUrl;

    public String getDEID() {
        return DEID;
    }

    public String getPosterUrl() {
        return PosterUrl;
    }
}
