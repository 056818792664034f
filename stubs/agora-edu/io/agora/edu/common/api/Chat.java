// Stand-in for the unpublished Agora edu UI kit (io.agora.edu): sends a chat message to the classroom the
// user joined (EduRoom) and answers with its id in the room.
package io.agora.edu.common.api;

import io.agora.edu.common.bean.response.Data;
import io.agora.education.api.EduCallback;
import io.agora.education.api.base.EduError;
import io.agora.education.api.message.EduChatMsg;
import io.agora.education.api.room.EduRoom;

public class Chat {
    private final EduRoom room;

    public Chat(EduRoom room) {
        this.room = room;
    }

    public void roomChat(String fromUuid, String message, EduCallback<Data> callback) {
        room.sendRoomChatMessage(message, new EduCallback<EduChatMsg>() {
            @Override
            public void onSuccess(EduChatMsg msg) {
                callback.onSuccess(new Data(msg.getMessageId()));
            }

            @Override
            public void onFailure(EduError error) {
                callback.onFailure(error);
            }
        });
    }
}
