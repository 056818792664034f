/*
 * Receives the outcome of ApiClasstool.enterRoom: a failure message, or success.
 */
package com.syvotix.classtool.export.classtool;

public interface Callback {
    void enterFail(String message);
    void enterSuccess();
}
