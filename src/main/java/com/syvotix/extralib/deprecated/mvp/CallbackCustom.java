package com.syvotix.extralib.deprecated.mvp;

import java.util.List;

/**
 * Receives a list a presenter loaded.
 */
@Deprecated
public interface CallbackCustom<T> {
    void onData(List<T> data);
}
