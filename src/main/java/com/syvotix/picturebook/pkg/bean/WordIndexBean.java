/*
 * Pairs one BookPicBean with its list of word entries.
 */
package com.syvotix.picturebook.pkg.bean;

import com.syvotix.picturebook.export.api.BookPicBean;

import java.util.List;

public class WordIndexBean {
    public BookPicBean info;
    public List<PicbookIndexBean.WordsBean> word;
}
