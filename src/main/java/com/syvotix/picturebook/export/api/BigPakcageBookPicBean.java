package com.syvotix.picturebook.export.api;

import java.io.Serializable;
import java.util.List;

/**
 * The books of a gift pack (Vest/GetAppPBLPictureBookList).
 */
public class BigPakcageBookPicBean implements Serializable {
    public List<BookPicBean> PictureBookList;
}
