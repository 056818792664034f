/*
 * Holds the five strings of a share (its big and little images, content, link and title) in a
 * Serializable bean that can travel in an Intent or Bundle. Each value is a public field with a
 * matching getter and setter, so direct field access and the accessors read and write the same
 * storage.
 */
package com.syvotix.social.export.share;

import java.io.Serializable;

public class BannerAndPopBean implements Serializable {

    public String ShareBigImage;
    public String ShareContent;
    public String ShareLink;
    public String ShareLittleImage;
    public String ShareTitle;

    /**
     * All five stored arguments are Strings, so passing them out of order still compiles; the
     * order is big image, content, link, little image, then title.
     */
    public BannerAndPopBean(String shareBigImage, String shareContent, String shareLink, String shareLittleImage, String shareTitle, String bannerName, int shardImageType) {
        ShareBigImage = shareBigImage;
        ShareContent = shareContent;
        ShareLink = shareLink;
        ShareLittleImage = shareLittleImage;
        ShareTitle = shareTitle;
    }

    public String getShareBigImage() {
        return ShareBigImage;
    }

    public void setShareBigImage(String ShareBigImage) {
        this.ShareBigImage = ShareBigImage;
    }

    public String getShareContent() {
        return ShareContent;
    }

    public void setShareContent(String ShareContent) {
        this.ShareContent = ShareContent;
    }

    public String getShareLink() {
        return ShareLink;
    }

    public void setShareLink(String ShareLink) {
        this.ShareLink = ShareLink;
    }

    public String getShareLittleImage() {
        return ShareLittleImage;
    }

    public void setShareLittleImage(String ShareLittleImage) {
        this.ShareLittleImage = ShareLittleImage;
    }

    public String getShareTitle() {
        return ShareTitle;
    }

    public void setShareTitle(String ShareTitle) {
        this.ShareTitle = ShareTitle;
    }
}
