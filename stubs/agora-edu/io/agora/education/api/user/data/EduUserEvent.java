// Stand-in for the unpublished Agora edu-core module (io.agora.education.api): a change of a member, and who made it.
package io.agora.education.api.user.data;

public class EduUserEvent {
    private final EduUserInfo modifiedUser;
    private final EduBaseUserInfo operatorUser;

    public EduUserEvent(EduUserInfo modifiedUser, EduBaseUserInfo operatorUser) {
        this.modifiedUser = modifiedUser;
        this.operatorUser = operatorUser;
    }

    public EduUserInfo getModifiedUser() {
        return modifiedUser;
    }

    public EduBaseUserInfo getOperatorUser() {
        return operatorUser;
    }
}
