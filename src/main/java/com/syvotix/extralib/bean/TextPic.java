/*
 * Holds a bottom text and a top picture value, both set in the constructor.
 */
package com.syvotix.extralib.bean;

public class TextPic {

    public int picTop;

    private final String textBtm;

    private int textBtmRes;

    public TextPic(String btmText, int picTop) {
        this.textBtm = btmText;
        this.picTop = picTop;
    }

    public String getText() {
        return textBtm;
    }
}
