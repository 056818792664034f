/*
 * Enters a booked room as a student, has a teacher peer join, opens the chat and checks what the
 * room's screen shows. The teacher's lines go out as encoded room text and custom frames built
 * from the chat view model's room, channel and session ids. Each check waits until the views are
 * shown on screen, and the first test writes screenshots at each stage. Views are found by
 * resource name through StartFlow, and the chat fragment is found by searching nested fragment
 * managers.
 */
package cn.galsalor.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import cn.galsalor.liveroom.ClassRoomActivity;
import cn.galsalor.liveroom.ClassRoomChatFragment;
import cn.galsalor.liveroom.viewmodel.ChatMessageViewModel;
import cn.galsalor.protocol.liveroom.RoomCustomMessage;
import cn.galsalor.protocol.liveroom.RoomCustomMessageSend;
import cn.galsalor.protocol.liveroom.RoomTextMessage;
import cn.galsalor.protocol.liveroom.RoomTextMessageSend;
import com.syvotix.talkshowonecloud.LiveSchoolJobsTest;
import com.syvotix.talkshowonecloud.StartFlow;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The class chat in the student's ClassIn room, entered from the start as a user. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClassRoomChatJobsTest extends ClassRoomJobs {
    /**
     * The open chat shows its input box and picture button on the screen, under the list, open to
     * a student who is not muted; the line
     * the teacher sends (with an emoji) shows in it, and his withdrawing it puts the notice in its
     * place; the picture picked with the picture button shows as the student's line
     * (target/classroom-chat.png, classroom-chat-withdrawn.png, classroom-chat-picture.png).
     */
    @Test
    public void theChatShowsItsInputBarTheTeachersLineUntilHeWithdrawsItAndAPickedPicture() throws Exception {
        // try-with-resources closes the teacher peer when the test ends, even on failure.
        ClassRoomActivity room = LiveSchoolJobsTest.enterBookedClassInRoom("13911180011", 5501);
        try (RoomPeer teacher = ClassRoomScreenJobsTest.teacherEnters(room, 5501)) {
            // Tapping chat_iv opens the chat whose views are checked next.
            StartFlow.click(room, "chat_iv");
            LiveSchoolJobsTest.waitShown("the chat's input bar", () -> ClassRoomScreenJobsTest.onScreen(room, StartFlow.view(room, "et_chat_input"))
                    && ClassRoomScreenJobsTest.onScreen(room, StartFlow.view(room, "iv_select_photo")));
            // a student who is not muted may tap both
            assertTrue("the input and the picture button take taps", StartFlow.view(room, "et_chat_input").isClickable()
                    && StartFlow.view(room, "iv_select_photo").isClickable());
            // The input box starts empty.
            assertEquals("", ((android.widget.TextView) StartFlow.view(room, "et_chat_input")).getText().toString());
            // The view model supplies the ids that the teacher's frames must carry to land in this
            // chat.
            ChatMessageViewModel chat = chatFragment(room.getSupportFragmentManager().getFragments()).viewModel;
            // The line ends in an emoji written as a UTF-16 surrogate pair.
            String line = "Well done \uD83D\uDC4D";
            // The send time is in seconds since the epoch, the unit the frames carry.
            int sent = (int) (System.currentTimeMillis() / 1000);
            // The body comes from buildMessageJson with the id "t-1", which the withdrawal below
            // refers to.
            teacher.send(LiveRoomController.TEXT_MESSAGE, new RoomTextMessageSend(new RoomTextMessage(chat.getRoomId(), chat.getChannelId(),
                    chat.getSessionId(), (byte) 0, sent, "Teacher", chat.buildMessageJson("t-1", 0, line, "Teacher"), 1L, new byte[]{0})).encode());
            LiveSchoolJobsTest.waitShown("the teacher's line", () -> StartFlow.showsText(room, line)
                    && ClassRoomScreenJobsTest.onScreen(room, StartFlow.viewWithText(room, line)));
            ClassRoomScreenJobsTest.writeScreen(room, "target/classroom-chat.png");

            // The reference repeats the line's id, the teacher's uid and the same send time, so it
            // points at that line; the custom message itself is stamped one second later.
            teacher.send(LiveRoomController.CUSTOM_MESSAGE, new RoomCustomMessageSend(new RoomCustomMessage(chat.getRoomId(), chat.getChannelId(),
                    chat.getSessionId(), (byte) 0, sent + 1, List.of(chat.encodeCustomPayload(chat.buildMessageReference("t-1", teacher.uid, sent, ""), 100)),
                    2L, new byte[0])).encode());
            // The expected notice is the sender's name followed by the localized withdraw string.
            String notice = "Teacher " + room.getString(cn.galsalor.liveroom.R.string.message_notify_withdraw);
            // The withdrawal passes only when the line is gone and the notice is shown on screen.
            LiveSchoolJobsTest.waitShown("the withdrawal's notice in the line's place", () -> !StartFlow.showsText(room, line)
                    && StartFlow.showsText(room, notice) && ClassRoomScreenJobsTest.onScreen(room, StartFlow.viewWithText(room, notice)));
            ClassRoomScreenJobsTest.writeScreen(room, "target/classroom-chat-withdrawn.png");

            // the picture button opens the picker; the picture picked there shows as the student's line
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
            StartFlow.click(room, "iv_select_photo");
            // Returns the intent that the tap started, which is then used to deliver the picker's
            // result.
            Intent picker = shadowOf(room).getNextStartedActivity();
            assertEquals(BoxingActivity.class.getName(), picker.getComponent().getClassName());
            File picture = new File(room.getCacheDir(), "picked.png");
            Bitmap blue = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
            // A 200 x 150 bitmap filled with one colour, saved as a PNG in the cache so it exists
            // as a real file.
            blue.eraseColor(0xFF0000FF);
            try (FileOutputStream out = new FileOutputStream(picture)) {
                blue.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            ArrayList<BaseMedia> picked = new ArrayList<>(List.of(new ImageMedia("p1", picture.getPath())));
            // The result is handed back as the picker would send it: RESULT_OK with the list under
            // Boxing.EXTRA_RESULT.
            shadowOf(room).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(Boxing.EXTRA_RESULT, picked));
            LiveSchoolJobsTest.waitShown("the picture in the chat", () -> {
                ImageView image = shownImage(room.getWindow().getDecorView());
                return image != null && ClassRoomScreenJobsTest.onScreen(room, image);
            });
            ClassRoomScreenJobsTest.writeScreen(room, "target/classroom-chat-picture.png");
        }
    }

    /** The chat picture (iv_image) shown with its picture. */
    private static ImageView shownImage(View view) {
        // Depth-first search from the given view. A match needs the iv_image id, to be shown, and
        // a drawable already set, so an image that is still loading is not taken.
        if (view.getId() == StartFlow.id("iv_image") && view.isShown() && ((ImageView) view).getDrawable() != null) return (ImageView) view;
        if (view instanceof ViewGroup) {
            // Children are searched in order, and the first match found is returned.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ImageView found = shownImage(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Returns the first ClassRoomChatFragment found, looking inside each added fragment's child
     * manager, or null if there is none. The isAdded check avoids getChildFragmentManager, which
     * throws for a fragment that is not attached.
     */
    private static ClassRoomChatFragment chatFragment(List<Fragment> fragments) {
        for (Fragment fragment : fragments) {
            if (fragment instanceof ClassRoomChatFragment) return (ClassRoomChatFragment) fragment;
            ClassRoomChatFragment inner = fragment.isAdded() ? chatFragment(fragment.getChildFragmentManager().getFragments()) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** A line the teacher sends as plain text (no JSON body) opens its menu on a long press. */
    @Test
    public void aPlainTextLineOpensItsMenuOnALongPress() throws Exception {
        ClassRoomActivity room = LiveSchoolJobsTest.enterBookedClassInRoom("13911180012", 5502);
        try (RoomPeer teacher = ClassRoomScreenJobsTest.teacherEnters(room, 5502)) {
            StartFlow.click(room, "chat_iv");
            ClassRoomChatFragment fragment = chatFragment(room.getSupportFragmentManager().getFragments());
            ChatMessageViewModel chat = fragment.viewModel;
            // The body is the bare text "Hello class" instead of a JSON body built by
            // buildMessageJson.
            teacher.send(LiveRoomController.TEXT_MESSAGE, new RoomTextMessageSend(new RoomTextMessage(chat.getRoomId(), chat.getChannelId(),
                    chat.getSessionId(), (byte) 0, (int) (System.currentTimeMillis() / 1000), "Teacher", "Hello class", 1L, new byte[]{0})).encode());
            // The test waits until the list has children and a view holder is bound at the last
            // adapter position, which holds the teacher's line.
            LiveSchoolJobsTest.waitShown("the teacher's line in the list", () -> fragment.recyclerView.getChildCount() > 0
                    && fragment.recyclerView.findViewHolderForAdapterPosition(fragment.adapter.getItemCount() - 1) != null);
            View line = fragment.recyclerView.findViewHolderForAdapterPosition(fragment.adapter.getItemCount() - 1).itemView;
            // performLongClick returns true only if a long-click listener handled the press, and
            // the assertion relies on that.
            assertTrue("the long press opens the line's menu", line.findViewById(StartFlow.id("left_content"))
                    .findViewById(StartFlow.id("target_language_layout")).performLongClick());
        }
    }
}
