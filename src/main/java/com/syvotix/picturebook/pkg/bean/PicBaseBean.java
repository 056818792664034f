/*
 * Reply envelope with a body string, message and error code, returned by PicbookUrlService.post.
 */
package com.syvotix.picturebook.pkg.bean;

public class PicBaseBean {
    public String Body;
    public String Msg;
    public int ErrorCode;
}
