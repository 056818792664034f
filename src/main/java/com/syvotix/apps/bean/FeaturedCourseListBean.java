/*
 * One featured course on the home page: its title, cover image and video address.
 */
package com.syvotix.apps.bean;

import java.io.Serializable;

/**
 * 首页精选课程：标题、封面与视频地址
 */
public class FeaturedCourseListBean implements Serializable {

    public String MainTitle;
    public String CoverUrl;
    public String VideoUrl;
}
