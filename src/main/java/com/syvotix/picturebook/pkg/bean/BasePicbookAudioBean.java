/*
 * Abstract base that gives audio items a URL getter and a shared playing flag that starts false.
 */
package com.syvotix.picturebook.pkg.bean;

public abstract class BasePicbookAudioBean {
    //是否在播放，默认没有播放
    public boolean isPlaying = false;

    public abstract String getAudioUrl();
}
