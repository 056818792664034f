package cn.galsalor.control;

import cn.galsalor.protocol.liveroom.*;
import cn.galsalor.protocol.school.ModifyClassStatusNotify;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import classroomserver.Classroom;
import classroomserver.ClassroomServer;
import cn.galsalor.config.MedusaConfig;
import cn.galsalor.medusa.Medusa;
import cn.galsalor.medusa.frame.Frame;
import cn.galsalor.medusa.frame.Packet;
import cn.galsalor.protocol.liveroom.Awards;
import cn.galsalor.protocol.liveroom.EnterRoomNotify;
import cn.galsalor.protocol.liveroom.EnterRoomSend;
import cn.galsalor.protocol.liveroom.ExitRoomNotify;
import cn.galsalor.protocol.liveroom.ExitRoomSend;
import cn.galsalor.protocol.liveroom.GlobalMolePaletteReceived;
import cn.galsalor.protocol.liveroom.GroupChangeNotify;
import cn.galsalor.protocol.liveroom.MemberEquipment;
import cn.galsalor.protocol.liveroom.FootPath;
import cn.galsalor.protocol.liveroom.FootPrint;
import cn.galsalor.protocol.liveroom.LaserPenData;
import cn.galsalor.protocol.liveroom.MemberSettingsType;
import cn.galsalor.protocol.liveroom.RetransmitData;
import cn.galsalor.protocol.liveroom.ModifyRoomDefaultSettingsSend;
import cn.galsalor.protocol.liveroom.MoleFootPath;
import cn.galsalor.protocol.liveroom.OperationType;
import cn.galsalor.protocol.liveroom.MoleFootPathSend;
import cn.galsalor.protocol.liveroom.MolePalette;
import cn.galsalor.protocol.liveroom.MolePaletteSend;
import cn.galsalor.protocol.liveroom.Palette;
import cn.galsalor.protocol.liveroom.RoomAwardSend;
import cn.galsalor.protocol.liveroom.RoomBasicInfo;
import cn.galsalor.protocol.liveroom.RoomCustomMessage;
import cn.galsalor.protocol.liveroom.RoomEmotionMessage;
import cn.galsalor.protocol.liveroom.RoomIdentity;
import cn.galsalor.protocol.liveroom.RoomMessageReceiveAck;
import cn.galsalor.protocol.liveroom.RoomTextMessage;
import cn.galsalor.protocol.liveroom.RoomTextMessageSend;
import cn.galsalor.protocol.liveroom.RoomVerifyReceived;
import cn.galsalor.protocol.liveroom.UpdateRoomDefaultSettingsNotify;
import cn.galsalor.protocol.liveroom.UpdateRoomMemberSettingsNotify;
import cn.galsalor.protocol.liveroom.UserSwitchGroupNotifyReceived;
import cn.galsalor.storage.database.entity.room.RoomMemberEntity;
import cn.galsalor.utils.AccountUtils;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The room's joins as the room screen drives LiveRoomController: verify, enter, the other members'
 * entry and exit, chat, hands up and awards, against the classroom stand-in, with the lesson's
 * teacher as a second member on a socket of its own.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LiveRoomJoinsTest {
    private static final long SID = 7, COURSE = 70;
    private static long nextCid = 700;
    private static ClassroomServer server;
    private static int port;
    private static long studentUid, teacherUid;

    private final long cid = nextCid++;
    private final List<Object> events = new CopyOnWriteArrayList<>();
    private LiveRoomController room;
    private RoomPeer teacher;

    @Before
    public void setUp() throws Exception {
        // logging in opens the user's ObjectBox store
        if (server == null) {
            Classroom classroom = new Classroom();
            studentUid = classroom.addAccount("13800000021", "");
            teacherUid = classroom.addAccount("13800000022", "");
            server = new ClassroomServer(classroom);
            port = server.start(0);
            System.setProperty(MedusaConfig.HOST_SETTING, "127.0.0.1");
            System.setProperty(MedusaConfig.PORT_SETTING, String.valueOf(port));
            SdkForTests.init();
            ControlFactory.connect();
            await("check-in", () -> ControlFactory.getBasicController().isCheckIn());
    ControlFactory.getAccountController().login("13800000021", (byte) 255, "", (byte) 1);
            await("login", () -> AccountUtils.INSTANCE.getCurrentLoginId() == studentUid);
        }
        server.classroom().addLesson(SID, COURSE, cid, "Reading", teacherUid, "Ms Lee",
                (int) (System.currentTimeMillis() / 1000), 3600, 2, studentUid);
        assertEquals(studentUid, AccountUtils.INSTANCE.getCurrentLoginId());
        room = ControlFactory.newLiveRoomInstance();
        room.init();
        room.setOnLiveRoomStateListener(new StateRecorder());
        room.setOnMoleReceiver(new MoleRecorder());
        room.setOnChatReceiver(new ChatRecorder());
        room.setOnLaserPenReceiver(new LaserPenRecorder());
        teacher = new RoomPeer(port);
        teacher.login("13800000022");
    }

    @After
    public void tearDown() throws Exception {
        if (room != null) {
            room.quitRoom(0);
            room.release();
        }
        if (teacher != null) teacher.close();
    }

    private static void await(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(what, condition.getAsBoolean());
    }

    @SuppressWarnings("unchecked")
    private <T> T event(Class<T> type) throws InterruptedException {
        await(type.getSimpleName(), () -> events.stream().anyMatch(type::isInstance));
        return (T) events.stream().filter(type::isInstance).findFirst().get();
    }

    private RoomBasicInfo enter() throws Exception {
        List<RoomVerifyReceived> verified = new CopyOnWriteArrayList<>();
        room.verifyLiveRoom(COURSE, SID, cid, reply -> {
            verified.add(reply);
            return kotlin.Unit.INSTANCE;
        });
        await("verify", () -> !verified.isEmpty());
        assertEquals(0, verified.get(0).getResultCode());
        assertEquals(RoomIdentity.STUDENT, verified.get(0).getRoomVerifyInfo().getIdentity());
        room.enterLiveRoom(COURSE, SID, cid, 0, "Amy", false);
        return event(RoomBasicInfo.class);
    }

    private void teacherEnters() throws Exception {
        teacher.send(LiveRoomController.ENTER_ROOM, new EnterRoomSend(COURSE, SID, cid, 0, "Ms Lee", false).encode());
        assertEquals(0, teacher.await(LiveRoomController.ENTER_ROOM).body.getInt());
    }


    @Test
    public void aStudentEntersAndTakesPartInTheTeachersRoom() throws Exception {
        RoomBasicInfo info = enter();
        assertEquals(Collections.singletonList("Amy"),
                info.getMembers().stream().filter(m -> m.getUid() == studentUid).map(m -> m.getAlias()).toList());

        teacherEnters();
        EnterRoomNotify entered = event(EnterRoomNotify.class);
        assertEquals(teacherUid, entered.getMemberInfo().getUid());
        assertEquals(RoomIdentity.LECTURER, entered.getMemberInfo().getIdentity());

        teacher.send(LiveRoomController.TEXT_MESSAGE, new RoomTextMessageSend(new RoomTextMessage(SID, COURSE, cid,
                (byte) 0, 1, "Ms Lee", "Good morning", 11L, new byte[0])).encode());
        assertEquals("Good morning", event(RoomTextMessage.class).getMessage());

        room.sendTextMessage(new RoomTextMessage(SID, COURSE, cid, (byte) 0, 2, "Amy", "Hello", 42L, new byte[0]));
        RoomPeer.In text = teacher.await(LiveRoomController.TEXT_MESSAGE);
        assertEquals(studentUid, text.source);
        assertEquals(42L, event(RoomMessageReceiveAck.class).getChatSequence());

        room.sendOnHandUp(true);
        RoomPeer.In hand = teacher.await(LiveRoomController.MOLE_PALETTE);
        hand.body.position(26 + 2);
        byte[] name = ("hands up_" + studentUid).getBytes(StandardCharsets.UTF_8);
        byte[] read = new byte[name.length];
        hand.body.get(read);
        assertEquals(new String(name, StandardCharsets.UTF_8), new String(read, StandardCharsets.UTF_8));

        teacher.send(LiveRoomController.AWARD, new RoomAwardSend(SID, COURSE, cid, studentUid, 1, (byte) 1).encode());
        Awards award = event(Awards.class);
        assertEquals(studentUid, award.getMemberUid());
        assertEquals(1, award.getTimes());
        assertEquals(1, award.isAdd());

        teacher.send(LiveRoomController.DEFAULT_SETTINGS, new ModifyRoomDefaultSettingsSend(SID, COURSE, cid,
                MemberSettingsType.MUTE.getValue(), OperationType.SETTING).encode());
        await("all muted", () -> room.getRoomBasicInfo().isMute());

        teacher.send(LiveRoomController.LASER_PEN, ByteBuffer.allocate(10).putShort((short) 1).putFloat(0.25f)
                .putFloat(0.5f).array());
        assertEquals(0.25f, event(LaserPenData.class).getPoints().get(0).getX(), 0f);

        teacher.send(LiveRoomController.MOLE_FOOTPATH, new MoleFootPathSend(SID, COURSE, cid, (byte) 0, (byte) 0,
                List.of(new FootPath((byte) 0, "bb", List.of(new FootPrint((short) 1, new byte[]{1, 2}))))).encode());
        assertEquals("bb", event(MoleFootPath.class).getFootpaths().get(0).getPath());

        teacher.send(LiveRoomController.EXIT_ROOM, new ExitRoomSend(SID, COURSE, cid, 0).encode());
        assertEquals(teacherUid, event(ExitRoomNotify.class).getExitRoomInfo().getUid());
    }

    @Test
    public void theStoredMembersFollowEntryExitHandsAndAwards() throws Exception {
        enter();
        assertEquals(1, room.getRoomMember(studentUid).getOnline());
        teacherEnters();
        event(EnterRoomNotify.class);
        assertEquals(RoomIdentity.LECTURER.getValue(), room.getRoomMember(teacherUid).getIdentity());

        room.sendOnHandUp(true);
        assertTrue(room.getRoomMember(studentUid).isHandUp());
        teacher.send(LiveRoomController.MOLE_PALETTE, new MolePaletteSend(SID, COURSE, cid, (byte) 0, (byte) 0,
                List.of(new Palette("hands up_" + studentUid, studentUid, (short) 0, new byte[]{0}))).encode());
        await("hand lowered by the teacher", () -> !room.getRoomMember(studentUid).isHandUp());

        // the award palette carries the total, which replaces the stored count
        teacher.send(LiveRoomController.AWARD, new RoomAwardSend(SID, COURSE, cid, studentUid, 2, (byte) 1).encode());
        teacher.send(LiveRoomController.AWARD, new RoomAwardSend(SID, COURSE, cid, studentUid, 1, (byte) 1).encode());
        await("award total", () -> room.getRoomMember(studentUid).getAwardNum() == 3);

        teacher.send(LiveRoomController.EXIT_ROOM, new ExitRoomSend(SID, COURSE, cid, 0).encode());
        event(ExitRoomNotify.class);
        RoomMemberEntity left = room.getRoomMember(teacherUid);
        assertEquals(0, left.getOnline());
        assertEquals(RoomIdentity.LECTURER.getValue(), left.getIdentity());
    }

    @Test
    public void aPlannedGroupMovesNobodyUntilItIsApplied() throws Exception {
        enter();
        room.onChannelRead(Medusa.ChannelTag.BASIC, groupChange(GroupChangeNotify.PLANNED, studentUid, 2));
        RoomMemberEntity planned = room.getRoomMember(studentUid);
        assertEquals(0, planned.getGroupId());
        assertEquals(2, planned.getPlannedGroupId());
        assertEquals(0, room.getGroupId());

        room.onChannelRead(Medusa.ChannelTag.BASIC, groupChange(GroupChangeNotify.APPLIED, studentUid, 2));
        assertEquals(2, room.getRoomMember(studentUid).getGroupId());
        assertEquals(2, room.getGroupId());
        assertFalse(room.isMainRoom());
    }

    @Test
    public void notifiesOfAnotherLessonDoNotReachTheRoom() throws Exception {
        enter();
        byte[] member = ByteBuffer.allocate(45).putLong(teacherUid).put((byte) 2).put(new byte[5]).putLong(0)
                .putLong(0).putInt(0).putInt(0).putInt(0).put(new byte[3]).array();
        EnterRoomNotify other = new EnterRoomNotify();
        other.decode(ByteBuffer.wrap(ByteBuffer.allocate(24 + member.length).putLong(SID).putLong(COURSE)
                .putLong(cid + 1).put(member).array()));
        Packet header = Packet.create();
        header.setCommand(LiveRoomController.ENTER_ROOM_NOTIFY);
        Frame frame = new Frame(header);
        frame.setBody(other);
        room.onChannelRead(Medusa.ChannelTag.BASIC, frame);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(events.stream().anyMatch(EnterRoomNotify.class::isInstance));
    }

    private Frame groupChange(int operation, long uid, int groupId) {
        GroupChangeNotify notify = new GroupChangeNotify();
        notify.decode(ByteBuffer.wrap(ByteBuffer.allocate(24 + 1 + 2 + 27).putLong(SID).putLong(COURSE).putLong(cid)
                .put((byte) operation).putShort((short) 1).putLong(uid).put((byte) groupId).put((byte) 0).put((byte) 0)
                .putLong(0).putInt(0).putInt(0).array()));
        Packet header = Packet.create();
        header.setCommand(LiveRoomController.GROUP_CHANGE_NOTIFY);
        Frame frame = new Frame(header);
        frame.setBody(notify);
        return frame;
    }

    private final class StateRecorder implements LiveRoomController.OnLiveRoomStateListener {
        @Override public void onEnterLiveRoom(RoomBasicInfo roomInfo) { events.add(roomInfo); }
        @Override public void onEnterLiveRoomComplete(int progress) { }
        @Override public void onRoomMemberChanged() { }
        @Override public void onMemberEnterNotify(EnterRoomNotify notify) { events.add(notify); }
        @Override public void onMemberExitNotify(ExitRoomNotify notify) { events.add(notify); }
        @Override public void onMemberSettingsNotify(long sourceId, UpdateRoomMemberSettingsNotify notify) { events.add(notify); }
        @Override public void onDefaultMemberSettingsNotify(long sourceId, UpdateRoomDefaultSettingsNotify notify) { }
        @Override public void onMemberEquipmentsNotify(MemberEquipment notify) { }
        @Override public void onUserSwitchGroupNotifyReceived(UserSwitchGroupNotifyReceived notify) { }
        @Override public void onGroupChangeNotify(int operation) { }
        @Override public void onRoomFlagsChangeNotify(RoomFlagsChangeNotify notify) { }
        @Override public void onRoomTimeChangeNotify(ClassRoomTimeChangeNotify notify) { events.add(notify); }
        @Override public void onClassroomStatusNotify(RoomStateChangedNotify notify) { }
        @Override public void onClassStateNotify(ModifyClassStatusNotify notify) { }
        @Override public void onUnsubscribeLessonNotify() { }
        @Override public void onResetClassroomNotify() { }
        @Override public void onLiveRoomRestore(RoomRestoreInfo restoreInfo) { }
        @Override public void onCollectDataNotify(CollectDataNotify notify) { }
        @Override public void onAutoCatchSettingsNotify(UpdateAutoSettingFlagNotify notify) { }
        @Override public void onPublicCourseWareNotify(UpdatePublicCourseWareNotify notify) { }
        @Override public void onPrivateCourseWareNotify(UpdatePrivateCourseWareNotify notify) { }
        @Override public void onMultiMemberSettingsNotify(long sourceId, MultiUpdateRoomMemberSettingsNotify notify) { }
        @Override public void onSettingsFlagMaxNumNotify(UpdateRoomMaxNumNotify notify) { }
        @Override public void onGroupPhotoNotify(byte[] data) { }
        @Override public void onGroupTeacherMediaReceiver(long sourceUid, boolean onStage) { }
        @Override public void onUpdateCqtDelayAndSignal(int delay, int signal) { }
    }

    private final class MoleRecorder implements LiveRoomController.OnMoleReceiver {
        @Override public void onMolePalette(long sourceId, MolePalette palette) { }
        @Override public void onMoleFootPath(long sourceId, MoleFootPath footpath) { events.add(footpath); }
        @Override public void onMolePaletteAwards(List<Awards> awards) { events.addAll(awards); }
        @Override public void onGlobalMolePaletteReceived(GlobalMolePaletteReceived notify) { }
        @Override public void onGlobalMoleFootpathNotify(GlobalMoleFootpathReceived notify) { }
        @Override public void onAntMove(long sourceId, AntMoveReceivedBody body) { }
    }

    private final class LaserPenRecorder implements LiveRoomController.OnLaserPenReceiver {
        @Override public void onLaserPen(long uid, LaserPenData laserPenData) { events.add(laserPenData); }
        @Override public void onLaserPenRetransmit(long uid, RetransmitData retransmitData) { }
    }

    private final class ChatRecorder implements LiveRoomController.OnChatReceiver {
        @Override public void onTextMessage(long sender, RoomTextMessage body) { events.add(body); }
        @Override public void onEmotionMessage(long sender, RoomEmotionMessage body) { events.add(body); }
        @Override public void onCustomMessage(long sender, RoomCustomMessage body) { }
        @Override public void onMessageAck(long sender, List<RoomMessageReceiveAck> acks) { events.addAll(acks); }
    }
}
