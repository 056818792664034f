/*
 * One page of the recorded video list, each entry a ClassVideoDetailBean.
 */
package com.syvotix.apps.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 彩虹课堂视频列表（一页）
 */
public class RainbowListBean implements Serializable {

    public List<ClassVideoDetailBean> ClassVideoList;
}
