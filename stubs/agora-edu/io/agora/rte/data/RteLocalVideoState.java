// Stand-in for the unpublished Agora eEducation module rte: the local camera stream's state.
package io.agora.rte.data;

public enum RteLocalVideoState {
    LOCAL_VIDEO_STREAM_STATE_STOPPED(0),
    LOCAL_VIDEO_STREAM_STATE_CAPTURING(1),
    LOCAL_VIDEO_STREAM_STATE_ENCODING(2),
    LOCAL_VIDEO_STREAM_STATE_FAILED(3);

    private final int value;

    RteLocalVideoState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
