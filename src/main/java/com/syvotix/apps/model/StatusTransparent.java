package com.syvotix.apps.model;

/**
 * A screen that can draw under a translucent status bar, or colour it.
 */
public interface StatusTransparent {
    void isTransparent(boolean isTransparent);
}
