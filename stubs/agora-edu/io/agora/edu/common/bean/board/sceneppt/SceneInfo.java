// Stand-in for the unpublished Agora edu-core module (its launch API): a page of a courseware.
package io.agora.edu.common.bean.board.sceneppt;

import android.os.Parcel;

public class SceneInfo {
    private String name;
    private Ppt ppt;

    public SceneInfo(Parcel in) {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Ppt getPpt() {
        return ppt;
    }

    public void setPpt(Ppt ppt) {
        this.ppt = ppt;
    }
}
