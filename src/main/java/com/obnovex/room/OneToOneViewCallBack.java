package com.obnovex.room;

/**
 * What the screen that asked to enter a room hears back: entered or not, replay found or not.
 */
public interface OneToOneViewCallBack {
    void enterSuccess();

    void enterFail(String msg);

    void rePlaySuccess(Object ob);

    void rePlayFail(int code, String razz);
}
