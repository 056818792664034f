package com.syvotix.social.export.share;

/**
 * What a web page hands over to share: the link, its title, text and picture. type 0 marks a
 * share whose link gets the channel and platform appended.
 */
public class ShareBean {
    public String url;
    public String title;
    public String message;
    public String imageUrl;
    public int type;
}
