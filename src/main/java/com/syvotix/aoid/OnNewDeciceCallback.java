package com.syvotix.aoid;

/**
 * The outcome of asking the device for its advertising id (OAID).
 */
public interface OnNewDeciceCallback {
    void support(String ids);

    void unsupport(String s);

    void unError(String s);
}
