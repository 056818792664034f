/*
 * One home page video entry; only CoverUrl has a getter, so the other fields are read directly.
 */
package com.syvotix.apps.bean;

import java.io.Serializable;

/**
 * 首页视频条目（顶级大咖 / 明星老师）：标题、副标题、封面与视频地址
 */
public class PeopleShowBean implements Serializable {

    public String MainTitle;
    public String SubTitle;
    public String CoverUrl;
    public String VideoUrl;

    public String getCoverUrl() {
        return CoverUrl;
    }
}
