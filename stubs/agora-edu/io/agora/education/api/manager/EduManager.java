// Stand-in for the unpublished Agora edu-core module (io.agora.education.api): a signed-in user of the classroom service. The service
// itself can't be had here: init checks what a sign-in needs (app id, RTM token, user uuid) and the classrooms
// it opens live in this process (EduRoom).
package io.agora.education.api.manager;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import io.agora.education.api.EduCallback;
import io.agora.education.api.base.EduError;
import io.agora.education.api.room.EduRoom;

public class EduManager {
    private final EduManagerOptions options;
    private final List<EduRoom> rooms = new ArrayList<>();

    private EduManager(EduManagerOptions options) {
        this.options = options;
    }

    public static void init(EduManagerOptions options, EduCallback<EduManager> callback) {
        if (options == null || TextUtils.isEmpty(options.getAppId()) || TextUtils.isEmpty(options.getRtmToken())
                || TextUtils.isEmpty(options.getUserUuid())) {
            callback.onFailure(new EduError(1, "app id, RTM token and user uuid are required"));
            return;
        }
        callback.onSuccess(new EduManager(options));
    }

    /** This user's view of the classroom roomUuid (made the first time any user asks for it). */
    public EduRoom createClassroom(String roomUuid, String roomName, int roomType) {
        EduRoom room = new EduRoom(roomUuid, roomName, roomType);
        rooms.add(room);
        return room;
    }

    /** Leaves every classroom this manager opened. */
    public void release() {
        for (EduRoom room : rooms) {
            room.leave(null);
        }
        rooms.clear();
    }
}
