// Stand-in for the unpublished Agora edu-core module (io.agora.education.api): the local member of a joined classroom.
package io.agora.education.api.user;

import io.agora.education.api.user.data.EduUserInfo;

public class EduUser {
    private final EduUserInfo userInfo;

    public EduUser(EduUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public EduUserInfo getUserInfo() {
        return userInfo;
    }
}
