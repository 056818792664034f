/*
 * Callback that, given the room dependencies, finds the room member who sent the chat message and
 * asks the controller to update that member's chat-ban state, passing a ChatBanCallback to receive
 * the result.
 */
package app.evaluate.adapter;

import cn.galsalor.control.LiveRoomController;
import cn.galsalor.liveroom.adapter.ClassRoomChatAdapter;
import cn.galsalor.liveroom.entity.RoomBasicCompat;
import cn.galsalor.storage.database.entity.room.RoomMemberEntity;

import app.chat.message.ChatItem2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ChatBanAction implements Function1<RoomBasicCompat, Unit> {

    public final ChatItem2 message;

    public ChatBanAction(ClassRoomChatAdapter chatAdapter, ChatItem2 message) {
        this.message = message;
    }

    @Override
    public Unit invoke(RoomBasicCompat roomDep) {
        // A missing room or message, or a sender who is not a current room member, ends the call
        // without any change.
        if (roomDep == null || this.message == null) {
            return null;
        }

        LiveRoomController controller = roomDep.liveRoomController;
        RoomMemberEntity member = controller.getRoomMember(this.message.userId);

        if (member == null) {
            return null;
        }

        controller.updateRoomMemberChatBanned(member, new ChatBanCallback(this));

        return null;
    }
}
