package com.syvotix.social.export.share;

/**
 * What a shared trial-class page shows: its link, title, text and where it was shared from.
 */
public class AiyuekeBean {
    private String url;
    private String title;
    private String content;
    private String sourse;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSourse() {
        return sourse;
    }
}
