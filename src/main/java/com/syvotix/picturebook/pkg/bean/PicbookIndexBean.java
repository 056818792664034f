/*
 * Serializable index payload that combines completion entries, one picture record and a word list.
 */
package com.syvotix.picturebook.pkg.bean;

import com.syvotix.picturebook.export.api.BookPicBean;

import java.io.Serializable;
import java.util.List;

public class PicbookIndexBean implements Serializable {


    public List<BookFinishBean> Degree;
    public BookPicBean Picture;
    public List<WordsBean> Word;


    /**
     * Word entry whose audio URL, required by BasePicbookAudioBean, comes from MediaAudio.
     */
    public static class WordsBean extends BasePicbookAudioBean implements Serializable {
        public String Word;
        public String WordParaphrase;


        public String MediaAudio;

        public String getAudioUrl() {
            return MediaAudio;
        }

    }


}
