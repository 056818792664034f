package com.syvotix.apps.bean;

/**
 * Whether the student may rate the booking process: CheckComment 0 allows it, CommentUrl is the
 * rating page, IsPopWindow 1 shows the booked pop with the share page Url.
 */
public class CanComment {
    private int CheckComment;
    private String CommentUrl;
    private int IsPopWindow;
    private String Url;

    public int getCheckComment() {
        return CheckComment;
    }

    public String getCommentUrl() {
        return CommentUrl == null ? "" : CommentUrl;
    }

    public int getIsPopWindow() {
        return IsPopWindow;
    }

    public String getUrl() {
        return Url;
    }
}
