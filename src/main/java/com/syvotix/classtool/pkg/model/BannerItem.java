/*
 * Holds banner data: a title, an image URL, an ID string, a link URL, an integer type and an
 * integer status. There are getters but no setters and no constructor arguments, so unless the
 * fields are filled by other means, the strings stay null and the ints stay 0.
 */
package com.syvotix.classtool.pkg.model;

public class BannerItem {
    public String getbTitle() {
        return bTitle;
    }

    private String bTitle;

    public String getImage_Url() {
        return Image_Url;
    }

    private String Image_Url;

    public String getAss_id() {
        return ass_id;
    }

    private String ass_id;

    public String getLink_Url() {
        return link_Url;
    }

    private String link_Url;

    public int getAss_type() {
        return  ass_type;
    }

    private int ass_type;

    public int getStatue() {
        return statue;
    }

    private int statue;
}
