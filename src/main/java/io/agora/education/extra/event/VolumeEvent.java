/*
 * Event wrapping an array of RTC AudioVolumeInfo entries; the constructor keeps the array
 * reference and getSpeakers returns that same reference, not a copy.
 */
package io.agora.education.extra.event;

import io.agora.rtc.IRtcEngineEventHandler;

/****************************************
 * 功能说明: 音量改变事件
 ****************************************/
public class VolumeEvent {
    IRtcEngineEventHandler.AudioVolumeInfo[] speakers;

    public IRtcEngineEventHandler.AudioVolumeInfo[] getSpeakers() {
        return speakers;
    }

    public VolumeEvent(IRtcEngineEventHandler.AudioVolumeInfo[] speakers) {
        this.speakers = speakers;
    }
}
