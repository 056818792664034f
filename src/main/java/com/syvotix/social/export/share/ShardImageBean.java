/*
 * Describes one share item (type, name, path and web title) as read from JSON by Gson; only the
 * type is private, and the rest are public fields.
 */
package com.syvotix.social.export.share;

import com.google.gson.annotations.SerializedName;

public class ShardImageBean {

    /**
     * ShareType : 2
     * shareType : 2
     * ShareName : 测试网址
     */
    public int AbeanAlert;
    /**
     * Gson fills this from "ShareType", "shareType" or "sharetype" and writes it as "ShareType";
     * for example {"sharetype":2} gives getShareType() 2, and a missing key leaves it 0.
     */
    @SerializedName(alternate = {"shareType", "sharetype"}, value = "ShareType")
    private int ShareType;
    public String ShareName;
    public String SharePath;
    public String WebTitle;

    public String sentorWebTitle;
    public String comeFormName; //从哪个页面过来的

    public int getShareType() {
        return ShareType;
    }

    public void setShareType(int ShareType) {
        this.ShareType = ShareType;
    }

    public String getShareName() {
        return ShareName;
    }

    public void setShareName(String ShareName) {
        this.ShareName = ShareName;
    }

    public String getSharePath() {
        return SharePath;
    }

    public void setSharePath(String SharePath) {
        this.SharePath = SharePath;
    }

    public String getWebTitle() {
        return WebTitle;
    }

    public void setWebTitle(String WebTitle) {
        this.WebTitle = WebTitle;
    }
}
