package cn.galsalor.control;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import classroomserver.Classroom;
import classroomserver.ClassroomServer;
import cn.galsalor.config.MedusaConfig;
import cn.galsalor.medusa.frame.Response2;
import cn.galsalor.protocol.auth.LoginReceivedBody;
import cn.galsalor.protocol.auth.LoginSendBody;
import cn.galsalor.protocol.basic.Common;
import cn.galsalor.protocol.liveroom.AntMoveReceivedBody;
import cn.galsalor.protocol.liveroom.AntMoveSend;
import cn.galsalor.protocol.liveroom.EnterRoomSend;
import cn.galsalor.protocol.liveroom.GroupTransparentSend;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Two members of a lesson's room exchange what the room screen sends and its receivers take, through
 * the classroom stand-in: the student's LiveRoomController on the SDK's connection, the teacher on a
 * socket of its own. A small blackboard's ant path goes out to the teacher, a document's comes back
 * to the student's mole receiver, and the teacher's group-photo ask reaches the student's state
 * listener, whose answer goes back to the teacher alone. The SDK's connection logs in by account id
 * itself: AccountController's login opens the user's ObjectBox store, which the room's messages do
 * not need. The account controllers of the SDKs earlier tests of
 * this JVM made are taken off while it runs, or they would take the login reply for theirs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RoomMessagesExchangeTest {
    private static final long SID = 8, COURSE = 80, CID = 801;
    private final Map<String, Object[]> heard = new ConcurrentHashMap<>();

    private static void await(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(what, condition.getAsBoolean());
    }

    /** A receiver of [type] that keeps the arguments of each call under the method's name. */
    private <T> T recorder(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            heard.put(method.getName(), args);
            return null;
        }));
    }

    @Test
    public void antPathsAndTheGroupPhotoAskPassBetweenTheMembers() throws Exception {
        Classroom classroom = new Classroom();
        long student = classroom.addAccount("13800000081", "");
        long teacher = classroom.addAccount("13800000082", "");
        classroom.addLesson(SID, COURSE, CID, "Phonics 2", teacher, "Ms Lee",
                (int) (System.currentTimeMillis() / 1000), 3600, 2, student);
        ClassroomServer server = new ClassroomServer(classroom);
        int port = server.start(0);
        System.setProperty(MedusaConfig.HOST_SETTING, "127.0.0.1");
        System.setProperty(MedusaConfig.PORT_SETTING, String.valueOf(port));
        SdkForTests.init();
        List<BaseController> accounts = new ArrayList<>();
        for (BaseController controller : BaseController.Companion.getControllers$talkshowonecloud()) {
            if (controller instanceof AccountController) accounts.add(controller);
        }
        accounts.forEach(BaseController::unregister);
        LiveRoomController room = ControlFactory.newLiveRoomInstance();
        try (RoomPeer peer = new RoomPeer(port)) {
            ControlFactory.connect();
            await("check-in", () -> ControlFactory.getBasicController().isCheckIn());
            AtomicReference<Response2> login = new AtomicReference<>();
            ControlFactory.getBasicController().runOnBasic((self, connection) -> {
                connection.send(0x01040004, 0, false, new LoginSendBody("13800000081", "", Common.AccountType.TYPE_MOBILE,
                        (byte) 255, Common.RepetitionOption.KICK_OTHER_OFFLINE), reply -> {
                    login.set(reply);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            });
            await("login", () -> login.get() != null);
            assertEquals(student, ((LoginReceivedBody) login.get()).getData().getUid());

            peer.login("13800000082");
            peer.send(LiveRoomController.ENTER_ROOM, new EnterRoomSend(COURSE, SID, CID, 0, "Ms Lee", false).encode());
            assertEquals(0, peer.await(LiveRoomController.ENTER_ROOM).body.getInt());
            room.init();
            room.setOnMoleReceiver(recorder(LiveRoomController.OnMoleReceiver.class));
            room.setOnLiveRoomStateListener(recorder(LiveRoomController.OnLiveRoomStateListener.class));
            room.enterLiveRoom(COURSE, SID, CID, 0, "Amy", false);
            assertEquals(student, peer.await(LiveRoomController.ENTER_ROOM_NOTIFY).source);

            String board = "cstandalonepbbt" + student;
            room.sendAntMove(board, "{\"line\":[1,2]}");
            RoomPeer.In path = peer.await(LiveRoomController.ANT_MOVE);
            assertEquals(student, path.source);
            AntMoveReceivedBody sent = new AntMoveReceivedBody();
            sent.decode(path.body);
            assertEquals(board, sent.getCave());
            assertEquals(List.of("{\"line\":[1,2]}"), sent.getActions());

            peer.send(LiveRoomController.ANT_MOVE, new AntMoveSend(SID, COURSE, CID, "cave42", List.of("a", "b")).encode());
            await("the teacher's ant path", () -> heard.containsKey("onAntMove"));
            assertEquals(teacher, heard.get("onAntMove")[0]);
            AntMoveReceivedBody got = (AntMoveReceivedBody) heard.get("onAntMove")[1];
            assertEquals("cave42", got.getCave());
            assertEquals(List.of("a", "b"), got.getActions());

            byte[] ask = ByteBuffer.allocate(16).putShort((short) 0).putShort((short) 0).putInt(0).putLong(teacher).array();
            peer.send(LiveRoomController.GROUP_TRANSPARENT,
                    new GroupTransparentSend(SID, COURSE, CID, new long[]{student}, List.of((byte) 0), ask).encode());
            await("the group photo ask", () -> heard.containsKey("onGroupPhotoNotify"));
            assertArrayEquals(ask, (byte[]) heard.get("onGroupPhotoNotify")[0]);

            byte[] photo = "jpeg".getBytes(StandardCharsets.UTF_8);
            room.groupTransparentMessage(new long[]{teacher}, List.of((byte) 0), photo);
            RoomPeer.In answer = peer.await(LiveRoomController.GROUP_TRANSPARENT);
            assertEquals(student, answer.source);
            byte[] tail = new byte[photo.length];
            answer.body.position(answer.body.limit() - photo.length);
            answer.body.get(tail);
            assertArrayEquals(photo, tail);
        } finally {
            room.release();
            accounts.forEach(BaseController::register);
            server.stop();
        }
    }
}
