// Stand-in for the unpublished Agora edu-core module (io.agora.education.api): what a joined member hears of its classroom.
package io.agora.education.api.room.listener;

import java.util.List;
import java.util.Map;

import io.agora.education.api.message.EduChatMsg;
import io.agora.education.api.room.EduRoom;
import io.agora.education.api.room.data.EduRoomChangeType;
import io.agora.education.api.stream.data.EduStreamEvent;
import io.agora.education.api.user.data.EduUserEvent;
import io.agora.education.api.user.data.EduUserInfo;

public interface EduRoomEventListener {
    void onRemoteUsersInitialized(List<? extends EduUserInfo> users, EduRoom classRoom);

    void onRemoteUsersJoined(List<? extends EduUserInfo> users, EduRoom classRoom);

    void onRemoteUserLeft(EduUserEvent userEvent, EduRoom classRoom);

    void onRemoteUserPropertiesChanged(EduRoom classRoom, EduUserInfo userInfo, Map<String, Object> cause);

    void onRemoteStreamsAdded(List<EduStreamEvent> streamEvents, EduRoom classRoom);

    void onRemoteStreamUpdated(List<EduStreamEvent> streamEvents, EduRoom classRoom);

    void onRemoteStreamsRemoved(List<EduStreamEvent> streamEvents, EduRoom classRoom);

    void onRoomStatusChanged(EduRoomChangeType event, EduUserInfo operatorUser, EduRoom classRoom);

    void onRoomPropertiesChanged(EduRoom classRoom, Map<String, Object> cause);

    void onRoomChatMessageReceived(EduChatMsg msg, EduRoom classRoom);

    void onLocalStreamAdded(EduStreamEvent streamEvent);

    void onLocalStreamUpdated(EduStreamEvent streamEvent);

    void onLocalStreamRemoved(EduStreamEvent streamEvent);
}
