// Stand-in for the unpublished Agora edu-core module (its launch API): what happened to a launched classroom.
package io.agora.edu.launch;

public enum AgoraEduEvent {
    AgoraEduEventFailed(0),
    AgoraEduEventReady(1),
    AgoraEduEventDestroyed(2);

    private final int value;

    AgoraEduEvent(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
