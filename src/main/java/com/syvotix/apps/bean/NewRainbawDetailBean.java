/*
 * Wraps a video detail reply as a list of ClassVideoDetailBean, readable only through its getter.
 */
package com.syvotix.apps.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 彩虹课堂视频详情
 */
public class NewRainbawDetailBean implements Serializable {

    private List<ClassVideoDetailBean> ClassVideoDetail;

    public List<ClassVideoDetailBean> getClassVideoDetail() {
        return ClassVideoDetail;
    }
}
