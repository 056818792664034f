// Stand-in for the unpublished Agora eEducation module rte: a remote video stream's state.
package io.agora.rte.data;

public enum RteRemoteVideoState {
    REMOTE_VIDEO_STATE_STOPPED(0),
    REMOTE_VIDEO_STATE_STARTING(1),
    REMOTE_VIDEO_STATE_DECODING(2),
    REMOTE_VIDEO_STATE_FROZEN(3),
    REMOTE_VIDEO_STATE_FAILED(4);

    private final int value;

    RteRemoteVideoState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
