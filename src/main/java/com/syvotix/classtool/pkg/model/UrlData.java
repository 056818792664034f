package com.syvotix.classtool.pkg.model;

/**
 * The address of a recorded live class.
 */
public class UrlData {
    private String Url;

    public String getUrl() {
        return Url;
    }
}
