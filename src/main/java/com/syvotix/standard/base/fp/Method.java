package com.syvotix.standard.base.fp;

/**
 * A function that takes a value.
 */
public interface Method<T> {
    void invoke(T t);
}
