package com.syvotix.apps.mmine.bean;

/**
 * 礼包领取状态
 */
public class PackGiftBean {
    /**
     * IsGiftCount : 0 :未领取课时券      1 :领取过小礼包  2:领取过大礼包  3 大礼包领取完毕需清空本地数据
     * Isbiggiftbag :1表示是大中小礼包 0表示是小礼包
     **/
    public  int IsGiftCount;

    /**
     * All fields are public and have no accessors, so they are read and written directly.
     */
    public int Isbiggiftbag;

/**
 * 1:出现抖音拍客任务入口
 * 0:不出现抖音拍客任务入口。
 * **/
    public int  TikTokVideoUser;
}
