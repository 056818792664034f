/*
 * Tests the classroom chat panel hosted alone in a bare activity. chatPanel attaches the panel
 * with fixed school, course, lesson and login ids. receive wraps a JSON body in a RoomTextMessage
 * and hands it to the panel's view-model chat receiver. The tests then check which texts the host
 * screen shows. Both tests start from StartFlow.freshInstall before building the host.
 */
package com.syvotix.talkshowonecloud;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import cn.galsalor.liveroom.ClassRoomChatFragment;
import cn.galsalor.liveroom.base.BaseActivity;
import cn.galsalor.liveroom.R;
import cn.galsalor.protocol.liveroom.RoomCustomMessage;
import cn.galsalor.protocol.liveroom.RoomTextMessage;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubserver.StubServerRule;

/**
 * The class chat: the classroom's chat panel (ClassRoomChatFragment, as the classroom adds it
 * with the lesson's arguments) shows a text message the room hands to its chat receiver, and the
 * withdraw rule.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomChatJobTest {
    /**
     * One stub server serves every test of the class.
     */
    @ClassRule
    public static StubServerRule server = new StubServerRule();

    /** The classroom screen's base, holding the chat panel alone (ClassRoomActivity waits on core). */
    public static class ChatHost extends BaseActivity implements ClassRoomChatFragment.RoomChatListener {
        /**
         * The host's chat callbacks do nothing; these tests only read what the panel displays.
         */
        @Override
        public void openPictureAfter() {
        }

        @Override
        public void sendChatMessageContent(String content) {
        }

        @Override
        public void sendMessageCount() {
        }
    }

    private static ClassRoomChatFragment chatPanel(ChatHost host) {
        Bundle arguments = new Bundle();
        arguments.putLong("schoolId", 1001L);
        arguments.putLong("courseId", 7001L);
        arguments.putLong("lessonId", 900001L);
        arguments.putLong("loginId", 424242L);
        ClassRoomChatFragment chat = new ClassRoomChatFragment();
        chat.setArguments(arguments);
        // commitNow attaches the panel before returning, so its viewModel can be reached right
        // after this call.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, chat).commitNow();
        StartFlow.idle();
        return chat;
    }

    private static void receive(ClassRoomChatFragment chat, String msgId, String content, long chatId) {
        // msgId and content go into the JSON without escaping, so callers pass plain text without
        // quotes.
        String text = "{\"msgID\":\"" + msgId + "\",\"type\":0,\"content\":\"" + content + "\",\"sendName\":\"Anna\"}";
        // The school 1001, course 7001 and lesson 900001 match chatPanel's arguments; chatId
        // differs per message (77, 78).
        chat.viewModel.getChatReceiver().onTextMessage(5001L,
                new RoomTextMessage(1001L, 7001L, 900001L, (byte) 0, 1_800_000_000, "Anna", text, chatId, new byte[]{0}));
        // The 300 ms pause gives the panel time to show the message before the assertion.
        StartFlow.pause(300);
    }

    @Test
    public void aReceivedMessageShowsInTheChat() {
        StartFlow.freshInstall();
        ChatHost host = Robolectric.buildActivity(ChatHost.class).setup().get();
        ClassRoomChatFragment chat = chatPanel(host);
        receive(chat, "m-1", "Open your books, please", 77L);
        assertTrue(StartFlow.showsText(host, "Open your books, please"));
    }

    /** A withdraw (custom message type 100) replaces the message it names by id with a notice; others stay. */
    @Test
    public void aWithdrawnMessageGivesWayToANotice() {
        StartFlow.freshInstall();
        ChatHost host = Robolectric.buildActivity(ChatHost.class).setup().get();
        ClassRoomChatFragment chat = chatPanel(host);
        receive(chat, "m-1", "Page ten", 77L);
        receive(chat, "m-2", "Page twelve", 78L);
        // Type 100 marks a withdraw; its body names m-1, the first message received.
        byte[] withdraw = chat.viewModel.encodeCustomPayload("{\"msgID\":\"m-1\"}", 100);
        chat.viewModel.getChatReceiver().onCustomMessage(5001L, new RoomCustomMessage(1001L, 7001L, 900001L, (byte) 0,
                1_800_000_010, java.util.Collections.singletonList(withdraw), 79L, new byte[0]));
        StartFlow.pause(300);
        assertFalse(StartFlow.showsText(host, "Page ten"));
        // The notice reads as the sender's name, a space, then the withdraw string resource.
        assertTrue(StartFlow.showsText(host, "Anna " + host.getString(R.string.message_notify_withdraw)));
        // m-2 still shows, so the withdraw removes only the message whose id it names.
        assertTrue(StartFlow.showsText(host, "Page twelve"));
    }
}
