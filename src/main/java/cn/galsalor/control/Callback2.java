/*
 * Callback that delivers result objects through onResult and a completion signal through onFinish.
 */
package cn.galsalor.control;

public interface Callback2 {

    void onResult(Object o);

    void onFinish();
}
