package com.syvotix.apps.utils;

/**
 * The app's fixed values (extralib's S).
 */
public interface S extends com.syvotix.extralib.S {
}
