package com.syvotix.apps.mhome.airecord2;

/**
 * 录音结束：录好的 wav 文件路径
 */
public interface IAudioCallback {
    void showPlay(String path);
}
