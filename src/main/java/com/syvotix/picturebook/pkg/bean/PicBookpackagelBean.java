package com.syvotix.picturebook.pkg.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The pages of a pack's book and its background music (Vest/GetAppPBLPictureBookContentList).
 */
public class PicBookpackagelBean implements Serializable {
    public List<PicBookDetailBean> PictureBookContentList;
    public String BackgroundMusic;
}
