package com.syvotix.picturebook.pkg.bean;

import java.io.Serializable;

/**
 * The server's mark of a book's handed-in answers (Vest/AddPictureAnswerRecord): the share of
 * right answers, in percent; posted on the event bus as the answer screen closes.
 */
public class ReqcordFinishAnswerBean implements Serializable {
    public int CorrectRate;
}
