// Stand-in for the unpublished Agora edu-core module (io.agora.education.api): a stream that was added, changed or removed, and who did it.
package io.agora.education.api.stream.data;

import io.agora.education.api.user.data.EduBaseUserInfo;

public class EduStreamEvent {
    private final EduStreamInfo modifiedStream;
    private final EduBaseUserInfo operatorUser;

    public EduStreamEvent(EduStreamInfo modifiedStream, EduBaseUserInfo operatorUser) {
        this.modifiedStream = modifiedStream;
        this.operatorUser = operatorUser;
    }

    public EduStreamInfo getModifiedStream() {
        return modifiedStream;
    }

    public EduBaseUserInfo getOperatorUser() {
        return operatorUser;
    }
}
