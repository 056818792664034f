package com.syvotix.baselib.classroom;

/**
 * A translation of a chat message.
 */
public class Youdao {
    private String Translation;

    public String getTranslation() {
        return Translation;
    }
}
