// Stand-in for the unpublished Agora edu-core module (io.agora.education.api): a member's published audio/video stream. The stream uuid is the member's RTC uid read unsigned.
package io.agora.education.api.stream.data;

import io.agora.education.api.user.data.EduBaseUserInfo;

public class EduStreamInfo {
    private final String streamUuid;
    private final EduBaseUserInfo publisher;
    private boolean hasVideo;
    private boolean hasAudio;

    public EduStreamInfo(String streamUuid, EduBaseUserInfo publisher, boolean hasVideo, boolean hasAudio) {
        this.streamUuid = streamUuid;
        this.publisher = publisher;
        this.hasVideo = hasVideo;
        this.hasAudio = hasAudio;
    }

    public String getStreamUuid() {
        return streamUuid;
    }

    public EduBaseUserInfo getPublisher() {
        return publisher;
    }

    public boolean getHasVideo() {
        return hasVideo;
    }

    public boolean getHasAudio() {
        return hasAudio;
    }

    public EduStreamInfo copy(boolean hasVideo, boolean hasAudio) {
        return new EduStreamInfo(streamUuid, publisher, hasVideo, hasAudio);
    }
}
