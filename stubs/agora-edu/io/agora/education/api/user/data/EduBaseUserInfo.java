// Stand-in for the unpublished Agora edu-core module (io.agora.education.api): who a classroom member is.
package io.agora.education.api.user.data;

public class EduBaseUserInfo {
    private final String userUuid;
    private final String userName;
    private final EduUserRole role;

    public EduBaseUserInfo(String userUuid, String userName, EduUserRole role) {
        this.userUuid = userUuid;
        this.userName = userName;
        this.role = role;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public String getUserName() {
        return userName;
    }

    public EduUserRole getRole() {
        return role;
    }
}
