package com.syvotix.picturebook.pkg.bean;

import java.io.Serializable;

/**
 * One answer option of a question, as QuestionDetailBean lists them.
 */
public class WordAnserBean implements Serializable {
}
