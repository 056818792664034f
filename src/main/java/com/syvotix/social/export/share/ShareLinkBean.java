package com.syvotix.social.export.share;

/**
 * Plain data holder for shareTitlePathP. Its fields are accessed directly because there are no
 * accessors.
 */
public class ShareLinkBean {
    /**
     * ShareBigImage : 大图
     * ShareContent : 友盟2分享内容
     * ShareLink : www.baidu.com友盟2分享内容
     * ShareTitle : 友盟2分享标题
     * ShareType : 2
     */
    public String ShareBigImage;
    public String ShareContent;
    public String ShareLink;
    public String ShareTitle;
    public int ShareType;
}
