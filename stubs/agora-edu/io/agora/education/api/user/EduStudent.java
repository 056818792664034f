// Stand-in for the unpublished Agora edu-core module (io.agora.education.api): the local member of a joined classroom, as a student.
package io.agora.education.api.user;

import io.agora.education.api.user.data.EduUserInfo;

public class EduStudent extends EduUser {
    public EduStudent(EduUserInfo userInfo) {
        super(userInfo);
    }
}
