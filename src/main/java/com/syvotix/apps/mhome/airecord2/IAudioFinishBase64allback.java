package com.syvotix.apps.mhome.airecord2;

/**
 * 录音结束：wav 文件内容的 Base64
 */
public interface IAudioFinishBase64allback {
    void finishBase64(String base64Data);
}
