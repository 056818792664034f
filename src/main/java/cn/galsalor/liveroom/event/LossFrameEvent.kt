package cn.galsalor.liveroom.event

/**
 * Posted on EventBus when a player found frames of a stream missing; ClassRoomActivity asks the
 * room to send them again. data is the LossFrame; type says which stream.
 */
class LossFrameEvent(val data: Any, val type: Event) {
    enum class Event {
        LIVE_VIDEO,
        LIVE_AUDIO,
        SHARE_VIDEO,
        SHARE_AUDIO
    }
}
