// Stand-in for the unpublished Agora eEducation module rte: statistics of a remote video stream.
package io.agora.rte.data;

public class RteRemoteVideoStats {
    private final int uid;

    public RteRemoteVideoStats(int uid) {
        this.uid = uid;
    }

    public int getUid() {
        return uid;
    }
}
