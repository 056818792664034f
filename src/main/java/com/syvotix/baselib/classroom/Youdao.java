package com.syvotix.baselib.classroom;

/**
 * A translation of a chat message.
 */
public class Youdao {
    private String translation;

    public String getTranslation() {
        return translation;
    }
}
