// Stand-in for the unpublished Agora edu-core module (io.agora.education.api): a classroom member with its properties (set by the room's members, e.g. "camera").
package io.agora.education.api.user.data;

import java.util.HashMap;
import java.util.Map;

public class EduUserInfo extends EduBaseUserInfo {
    private final Map<String, Object> userProperties = new HashMap<>();

    public EduUserInfo(String userUuid, String userName, EduUserRole role) {
        super(userUuid, userName, role);
    }

    public Map<String, Object> getUserProperties() {
        return userProperties;
    }
}
