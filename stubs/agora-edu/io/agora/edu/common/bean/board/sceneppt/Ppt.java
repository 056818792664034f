// Stand-in for the unpublished Agora edu-core module (its launch API): the picture of a courseware page.
package io.agora.edu.common.bean.board.sceneppt;

import android.os.Parcel;

public class Ppt {
    private String src;
    private int width;
    private int height;

    public Ppt(Parcel in) {
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
