/*
 * Serializable holder of the home raffle entry's open flag, image address and link.
 */
package com.syvotix.topstudentschart.export;

import java.io.Serializable;

/**
 * 首页抽奖（奖学金）入口：是否开启、入口图片与活动链接
 */
public class RaffleSetModelBean implements Serializable {

    /**
     * 1：开启
     */
    public int IsOpen;
    public String ImgUrl;
    public String LinkUrl;
}
