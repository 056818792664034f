package cn.galsalor.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.syvotix.talkshowonecloud.LiveSchoolJobsTest;
import com.syvotix.talkshowonecloud.LoginRulesTest;
import com.syvotix.talkshowonecloud.ModulesBooksJobsTest;
import com.syvotix.talkshowonecloud.ClassBookingJobsTest;
import com.syvotix.talkshowonecloud.StartProgram;
import com.syvotix.talkshowonecloud.StartFlow;
import android.widget.TextView;
import app.board.core.protocol.message.DrawingCommand;
import app.classroom.share.ErrorMessages;
import cn.galsalor.liveroom.entity.blackboards.DrawLine;
import cn.galsalor.liveroom.entity.blackboards.Drawing;
import cn.galsalor.liveroom.entity.blackboards.FinishDraw;
import cn.galsalor.protocol.liveroom.EnterRoomSend;
import cn.galsalor.protocol.liveroom.FootPath;
import cn.galsalor.protocol.liveroom.MoleFootPathSend;
import cn.galsalor.protocol.liveroom.MolePaletteSend;
import cn.galsalor.protocol.liveroom.Palette;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import java.util.UUID;
import cn.galsalor.liveroom.ClassRoomActivity;
import cn.galsalor.utils.AccountUtils;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import stubserver.StubServerRule;

/**
 * The class room screen as the program's start opens it: a VIP student signed in from the start
 * taps "进入教室" on a booked ClassIn class in the class table (LiveSchoolJobsTest), the ClassIn entry
 * checks in and logs in on the classroom stand-in, and the room builds its seats, boards, document
 * board, tools, menu and share. The lesson's teacher, logged in on the classroom stand-in
 * with the backend teacher's account on a socket of its own, enters the same room and draws, starts
 * a tool and shares the screen: the student's room takes each as its receive paths do.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClassRoomScreenJobsTest extends ClassRoomJobs {
    /**
     * A VIP books a ClassIn class on the booking screens and, 5 minutes before it on the
     * server's clock, taps its "进入教室" in the study centre. The room shows the class time, the
     * menu's buttons with their words and the board over the drawing area; with the lesson's teacher
     * in, a seat with his name and one with the student's, the stroke he draws in his colour, the PDF
     * he opens from his cloud disk with its pages, the line the student sends in the chat panel, the
     * dice the teacher rolls (target/classroom-screen.png), the student's name in the roster
     * (target/classroom-roster.png); then the small blackboard he hands out, with the student's page.
     */
    @Test
    public void aClassBookedOnTheScreensOpensTheRoomWithItsSeatsBoardMenuChatRosterToolsAndDocuments() throws Exception {
        String phone = "13915000001";
        android.app.Activity main = LoginRulesTest.signInFromTheStart(phone);
        StubServerRule.setVip(phone, true);
        long start = ModulesBooksJobsTest.bookOnTheTeachersPage(main);
        ClassBookingJobsTest.moveClock((start - System.currentTimeMillis()) / 60_000L - 5);
        try {
            // As in a new process, the SDK has no connection (one kept from an earlier test of the
            // run is closed): the entry checks in anew, and takes the server's clock as moved.
            java.lang.reflect.Field basic = BasicController.class.getDeclaredField("connection");
            basic.setAccessible(true);
            cn.galsalor.medusa.Medusa.Connection kept = (cn.galsalor.medusa.Medusa.Connection) basic.get(ControlFactory.getBasicController());
            if (kept != null) kept.close();
            StartFlow.waitUntil("the SDK's connection closed", () -> !ControlFactory.getBasicController().isCheckIn());
            LiveSchoolJobsTest.tapEnterClassroom(main);
            ClassRoomActivity room = LiveSchoolJobsTest.openClassInRoom();
            assertEquals(AccountUtils.INSTANCE.getCurrentLoginId(), room.getUserId());
            TextView time = (TextView) StartFlow.view(room, "tv_time");
            assertTrue("the class time", time.getText().toString().startsWith("Class begin") && time.getHeight() > 0 && time.isShown());
            for (String[] button : new String[][]{{"setting_iv", "设置"}, {"chat_iv", "聊天"}, {"roster_iv", "花名册"}, {"hand_iv", "举手"}}) {
                TextView shown = (TextView) StartFlow.view(room, button[0]);
                assertTrue(button[0], shown.isShown() && shown.getHeight() > 0 && button[1].equals(shown.getText().toString()));
            }
            android.view.View board = StartFlow.view(room, "eoDrawingView");
            assertTrue("whiteboard", board.isShown() && board.getWidth() == room.classInRoomDrawingAreaRl.getWidth()
                    && board.getHeight() == room.classInRoomDrawingAreaRl.getHeight());
            try (RoomPeer teacher = teacherEnters(room, 7001)) {
                LiveSchoolJobsTest.waitShown("the seats of the student and the teacher",
                        () -> seatShowsName(room, room.getUserId()) && seatShowsName(room, teacher.uid));
                assertEquals("Teacher", ((TextView) room.getVideoController().videoViews.get(teacher.uid).findViewById(StartFlow.id("tv_name"))).getText().toString());
                teacherDraws(room, teacher);
                LiveSchoolJobsTest.waitShown("the teacher's stroke in red on the board", () -> redPixels(room.getBlackBoardController().drawingView) > 100);

                String fileId = teacherOpensPdfFromHisCloudDisk(room, teacher, 3);
                LiveSchoolJobsTest.waitShown("the document's pages", () -> {
                    app.common.constants.DocumentView document = room.getChatController().getDocumentMap().get(fileId);
                    return document instanceof app.common.constants.DocumentPdfView && document.isShown()
                            && ((app.common.constants.DocumentPdfView) document).pdfView.getPageCount() == 3
                            && ((app.common.constants.DocumentPdfView) document).pdfView.getHeight() > 0
                            && "3".equals(((app.common.constants.DocumentPdfView) document).pagerDurationView.getText().toString());
                });
                studentSendsInTheChat(room, "Page ten, please");
                teacherRollsTheDice(room, teacher);
                writeScreen(room, "target/classroom-screen.png");
                StartFlow.click(room, "roster_iv");
                String name = room.getLiveRoomController().getRoomMember(room.getUserId()).getTitleName();
                LiveSchoolJobsTest.waitShown("the roster with the student's name", () -> {
                    android.view.View row = rosterName(room, name);
                    return row != null && row.getWidth() > 0 && row.getHeight() > 0;
                });
                writeScreen(room, "target/classroom-roster.png");
                teacherHandsOutTheSmallBlackboard(room, teacher);
            }
        } finally {
            ClassBookingJobsTest.moveClock(0L);
        }
    }

    /** Writes the room's screen, its windows drawn as the program's start draws them, to a PNG file. */
    static void writeScreen(ClassRoomActivity room, String png) throws java.io.IOException {
        try (java.io.OutputStream file = new java.io.FileOutputStream(png)) {
            StartProgram.draw(StartProgram.rootsOf(room)).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, file);
        }
    }

    /** Whether the room shows a seat of [uid] with the member's name. */
    private static boolean seatShowsName(ClassRoomActivity room, long uid) {
        app.live.ui.LiveStreamView seat = room.getVideoController().videoViews.get(uid);
        if (seat == null || !seat.isShown() || seat.getWidth() == 0) return false;
        TextView name = seat.findViewById(StartFlow.id("tv_name"));
        cn.galsalor.storage.database.entity.room.RoomMemberEntity member = room.getLiveRoomController().getRoomMember(uid);
        return member != null && !member.getTitleName().isEmpty() && name.isShown() && name.getHeight() > 0
                && member.getTitleName().equals(name.getText().toString());
    }

    /**
     * The teacher puts a PDF of [pages] pages into his cloud disk and opens it on the board, as his
     * room tells the others (a "shareWidget" palette of the document, type 4); its file id.
     */
    private static String teacherOpensPdfFromHisCloudDisk(ClassRoomActivity room, RoomPeer teacher, int pages) throws Exception {
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n1 0 obj << /Type /Pages /Count " + pages + " >> endobj\n");
        for (int i = 0; i < pages; i++) pdf.append(i + 2).append(" 0 obj << /Type /Page /Parent 1 0 R >> endobj\n");
        byte[] file = pdf.append("%%EOF\n").toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
        String fileId = uploadToCloudDisk(teacher, "Unit 1.pdf", "application/pdf", file);
        java.io.ByteArrayOutputStream widget = new java.io.ByteArrayOutputStream();
        widget.writeBytes(ByteBuffer.allocate(32).order(ByteOrder.LITTLE_ENDIAN).putInt(4).putInt(1).putInt(300).putInt(150)
                .putInt(300).putInt(540).putInt(300).putInt(540).array());
        for (String text : new String[]{fileId, "Unit 1"}) {
            widget.writeBytes(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            widget.write(0);
        }
        widget.writeBytes(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(teacher.uid).array());
        widget.writeBytes(("cloud/file/" + fileId + ".pdf").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        widget.write(0);
        widget.writeBytes(ByteBuffer.allocate(9).order(ByteOrder.LITTLE_ENDIAN).putInt(0).putInt(0).put((byte) 1).array());
        teacher.send(LiveRoomController.MOLE_PALETTE, palette(room, teacher, "shareWidget" + fileId, widget.toByteArray()));
        return fileId;
    }

    /** The teacher puts [file] ([name], of MIME [type]) into his cloud disk; its file id. */
    static String uploadToCloudDisk(RoomPeer teacher, String name, String type, byte[] file) throws Exception {
        okhttp3.OkHttpClient http = new okhttp3.OkHttpClient();
        String web = "https://www.dev-service.example/api/cloud/";
        com.google.gson.JsonObject root;
        try (okhttp3.Response answer = http.newCall(new okhttp3.Request.Builder().url(web + "getRootFolderId")
                .post(new okhttp3.FormBody.Builder().add("uid", String.valueOf(teacher.uid)).build()).build()).execute()) {
            root = com.google.gson.JsonParser.parseString(answer.body().string()).getAsJsonObject();
        }
        String folder = root.getAsJsonObject("data").get("folderId").getAsString();
        com.google.gson.JsonObject uploaded;
        try (okhttp3.Response answer = http.newCall(new okhttp3.Request.Builder().url(web + "uploadFile")
                .post(new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
                        .addFormDataPart("uid", String.valueOf(teacher.uid)).addFormDataPart("folderId", folder)
                        .addFormDataPart("Filedata", name, okhttp3.RequestBody.create(file, okhttp3.MediaType.get(type)))
                        .build()).build()).execute()) {
            uploaded = com.google.gson.JsonParser.parseString(answer.body().string()).getAsJsonObject();
        }
        return uploaded.getAsJsonObject("data").get("fileId").getAsString();
    }

    /** The student opens the class chat, writes [line] and sends it; the chat panel shows it on the screen. */
    private static void studentSendsInTheChat(ClassRoomActivity room, String line) throws Exception {
        StartFlow.click(room, "chat_iv");
        LiveSchoolJobsTest.waitShown("the chat", () -> room.findViewById(StartFlow.id("et_chat_input")) != null
                && room.findViewById(StartFlow.id("et_chat_input")).isShown());
        StartFlow.click(room, "et_chat_input");
        LiveSchoolJobsTest.waitShown("the input window", () -> room.getSupportFragmentManager().findFragmentByTag("dialogChatwindow") != null);
        android.view.View input = room.getSupportFragmentManager().findFragmentByTag("dialogChatwindow").requireView();
        ((android.widget.EditText) input.findViewById(StartFlow.id("chat_input"))).setText(line);
        input.findViewById(StartFlow.id("tv_send")).performClick();
        LiveSchoolJobsTest.waitShown("the line in the chat", () -> StartFlow.showsText(room, line)
                && onScreen(room, StartFlow.viewWithText(room, line)));
        assertTrue("the chat panel on the screen", onScreen(room, StartFlow.view(room, "session_chat_layout")));
    }

    /** Whether [view] is shown, with a size, and lies within the room's window. */
    static boolean onScreen(ClassRoomActivity room, android.view.View view) {
        android.graphics.Rect shown = new android.graphics.Rect();
        android.view.View window = room.getWindow().getDecorView();
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && at[0] >= 0 && at[1] >= 0
                && at[0] + view.getWidth() <= window.getWidth() && at[1] + view.getHeight() <= window.getHeight();
    }

    /** The roster row's name text showing [name], in the roster window the room shows. */
    private static android.view.View rosterName(ClassRoomActivity room, String name) {
        cn.galsalor.liveroom.windows.ClassRoomRosterWindow roster = room.getRosterWindow();
        if (roster == null || !roster.isShowing()) return null;
        return findText(roster.getContentView(), name);
    }

    private static android.view.View findText(android.view.View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.view.View found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The lesson's teacher [tuid] logged in as "teacher-<tuid>" and entered in the student's room, once the room knows him. */
    static RoomPeer teacherEnters(ClassRoomActivity room, int tuid) throws Exception {
        RoomPeer teacher = new RoomPeer(Integer.parseInt(System.getProperty("classin.medusa.port")));
        teacher.login("teacher-" + tuid);
        assertEquals(tuid, teacher.uid);
        LiveRoomController lesson = room.getLiveRoomController();
        teacher.send(LiveRoomController.ENTER_ROOM,
                new EnterRoomSend(lesson.getCourseId(), lesson.getSid(), lesson.getClassId(), 0, "Teacher", false).encode());
        assertEquals(0, teacher.await(LiveRoomController.ENTER_ROOM).body.getInt());
        LiveSchoolJobsTest.waitShown("the teacher in the room", () -> lesson.getRoomMember(tuid) != null);
        return teacher;
    }

    /** The teacher sends the room's new-feature prompt [json] (its length first), as a global palette. */
    static void sendNewFeaturePrompt(ClassRoomActivity room, RoomPeer teacher, String json) throws Exception {
        byte[] prompt = json.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        byte[] data = ByteBuffer.allocate(4 + prompt.length).putInt(prompt.length).put(prompt).array();
        LiveRoomController lesson = room.getLiveRoomController();
        teacher.send(LiveRoomController.GLOBAL_MOLE_PALETTE, new cn.galsalor.protocol.liveroom.GlobalMolePaletteSend(lesson.getSid(),
                lesson.getCourseId(), lesson.getClassId(), List.of(new cn.galsalor.protocol.liveroom.GlobalMolePalette(
                teacher.uid, "NewFeaturePrompt", 1, data.length, data))).encode());
    }

    /** The palette [color] bound to the teacher, with [data], as the room's members send it. */
    static byte[] palette(ClassRoomActivity room, RoomPeer teacher, String color, byte[] data) {
        LiveRoomController lesson = room.getLiveRoomController();
        return new MolePaletteSend(lesson.getSid(), lesson.getCourseId(), lesson.getClassId(), (byte) 0, (byte) 0,
                List.of(new Palette(color, teacher.uid, (short) 1, data))).encode();
    }

    /** The teacher draws a red stroke on the left of the whiteboard, across the middle of its first page. */
    private static void teacherDraws(ClassRoomActivity room, RoomPeer teacher) throws Exception {
        cn.galsalor.liveroom.drawingview.EoDrawingView board = room.getBlackBoardController().drawingView;
        // across the middle of the board's first page (a point's y is a share of all its pages)
        float y = board.getOnePageHeight() / 2f / board.getDrawingViewSumHeight();
        UUID stroke = UUID.randomUUID();
        DrawingCommand start = new DrawingCommand();
        start.shapeId = ErrorMessages.toBytes(stroke);
        start.userId = teacher.uid;
        start.scale = 1;
        start.drawLine = new DrawLine();
        start.drawLine.setColor(0xFFFF0000);
        start.drawLine.setLineWidth(6);
        start.drawLine.setPointX(0.02f);
        start.drawLine.setPointY(y);
        Drawing next = new Drawing();
        next.setCommandId((byte) 1);
        next.setShapeId(ErrorMessages.toBytes(stroke));
        next.setPointX(0.22f);
        next.setPointY(y);
        FinishDraw end = new FinishDraw();
        end.setCommandId((byte) 2);
        end.setUUID(ErrorMessages.toBytes(stroke));
        LiveRoomController lesson = room.getLiveRoomController();
        teacher.send(LiveRoomController.MOLE_FOOTPATH, new MoleFootPathSend(lesson.getSid(), lesson.getCourseId(),
                lesson.getClassId(), (byte) 0, (byte) 0, List.of(new FootPath((byte) 0, "bb", List.of(
                new cn.galsalor.protocol.liveroom.FootPrint((short) 0, start.encode()),
                new cn.galsalor.protocol.liveroom.FootPrint((short) 0, next.encode()),
                new cn.galsalor.protocol.liveroom.FootPrint((short) 0, end.encode()))))).encode());
    }

    /** The small blackboard the teacher hands out shows over the board with the student's page. */
    private static void teacherHandsOutTheSmallBlackboard(ClassRoomActivity room, RoomPeer teacher) throws Exception {
        LiveRoomController lesson = room.getLiveRoomController();
        String name = lesson.getRoomMember(room.getUserId()).getTitleName();
        byte[] own = name.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        byte[] small = ByteBuffer.allocate(42 + own.length).putInt(100).putInt(100).putInt(500).putInt(400).putInt(1).putInt(1)
                .putLong(room.getUserId()).putInt(own.length).put(own).put((byte) 2).put((byte) 0).putInt(1).array();
        teacher.send(LiveRoomController.MOLE_PALETTE, palette(room, teacher, "standalonepbbdglobalData", small));
        LiveSchoolJobsTest.waitShown("the small blackboard", () -> room.getCoursewareController() != null
                && room.getCoursewareController().isShowing() && room.getCoursewareController().boardLayout.isShown()
                && room.getCoursewareController().boardLayout.getWidth() > 0
                && name.equals(((TextView) room.getCoursewareController().boardLayout.findViewById(StartFlow.id("cm_small_black_name_tv"))).getText().toString())
                && room.getCoursewareController().boardLayout.findViewById(StartFlow.id("cm_small_black_name_tv")).getHeight() > 0);
    }

    /** The pixels of [view] as drawn on the screen that are the teacher's red. */
    private static int redPixels(android.view.View view) {
        if (view.getWidth() == 0 || view.getHeight() == 0) return 0;
        android.graphics.Bitmap shot = android.graphics.Bitmap.createBitmap(view.getWidth(), view.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(shot));
        int red = 0;
        for (int x = 0; x < shot.getWidth(); x += 2) {
            for (int y = 0; y < shot.getHeight(); y += 2) {
                if (shot.getPixel(x, y) == 0xFFFF0000) red++;
            }
        }
        return red;
    }

    /** The dice the teacher rolls shows in the student's room. */
    private static void teacherRollsTheDice(ClassRoomActivity room, RoomPeer teacher) throws Exception {
        byte[] dice = ByteBuffer.allocate(16).put((byte) 1).put((byte) 5).put(new byte[2]).order(ByteOrder.LITTLE_ENDIAN)
                .putInt(20).putInt(330).putInt(1).array();
        teacher.send(LiveRoomController.MOLE_PALETTE, palette(room, teacher, "TeachingAidkitDice", dice));
        // the dice's window shows over the board (its page is a web view, which the host neither lays out nor draws)
        LiveSchoolJobsTest.waitShown("the dice", () -> {
            android.view.View face = room.findViewById(StartFlow.id("fl_dice_content"));
            android.view.View window = face == null ? null : (android.view.View) face.getParent();
            return face != null && face.isShown() && window.getWidth() > 0 && window.getHeight() > 0;
        });
        // the dice's page is told the face the teacher rolled
        String face = org.robolectric.Shadows.shadowOf((android.webkit.WebView) StartFlow.view(room, "fl_dice_content")).getLastEvaluatedJavascript();
        assertTrue(face, face != null && face.startsWith("myDicBox.diceBoxNumber(5"));
    }

    /**
     * The teacher's room tells of a new feature whose upgrade is mandatory; the student's
     * room asks the classroom stand-in for the upgrade (a release published on it) and offers it.
     * Its button downloads the release, showing the progress, and hands it to the installer; the
     * dialog of the forced update stays up.
     */
    @Test
    public void aMandatoryUpgradeShowsItsProgressAndStaysUp() throws Exception {
        Class.forName("stubserver.endpoints.LiveCoreEndpoints", true, ClassLoader.getSystemClassLoader())
                .getMethod("publishRelease", String.class, String.class, String.class, String.class, byte[].class)
                .invoke(null, "3.1.0.0", "3.0.0.0", "答题器", "classroom-3.1.0.0.apk", new byte[300 * 1024]);
        ClassRoomActivity room = LiveSchoolJobsTest.enterBookedClassInRoom("13911160006", 5306);
        try (RoomPeer teacher = teacherEnters(room, 5306)) {
            sendNewFeaturePrompt(room, teacher, "{\"Platform\":[{\"ClientType\":\"Android\",\"VersionNum\":\"3.1.0.0\",\"IsMandatory\":true,"
                    + "\"Description_zh\":\"新功能：答题器\",\"Description_en\":\"New: the answer selector\"}]}");
            // the dialog that shows the prompt's notes (the room may show dialogs of its own meanwhile)
            android.app.AlertDialog[] upgrade = {null};
            LiveSchoolJobsTest.waitShown("the upgrade's dialog", () -> {
                for (android.app.Dialog shown : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                    TextView notes = shown.isShowing() && shown instanceof android.app.AlertDialog ? shown.findViewById(android.R.id.message) : null;
                    if (notes != null && (notes.getText().toString().contains("答题器") || notes.getText().toString().contains("answer selector"))) {
                        upgrade[0] = (android.app.AlertDialog) shown;
                    }
                }
                return upgrade[0] != null;
            });
            android.app.AlertDialog dialog = upgrade[0];
            TextView message = dialog.findViewById(android.R.id.message);
            dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            // the download's steps come one by one on the main thread: each is seen as it shows
            java.util.Set<String> shown = new java.util.LinkedHashSet<>();
            android.os.Looper main = android.os.Looper.getMainLooper();
            long end = System.currentTimeMillis() + 15000;
            while (!"下载完成，请安装".equals(message.getText().toString())) {
                assertTrue("timed out: " + shown, System.currentTimeMillis() < end);
                shown.add(message.getText().toString());
                java.time.Duration next = org.robolectric.Shadows.shadowOf(main).getNextScheduledTaskTime();
                if (!next.isZero() && next.toMillis() <= android.os.SystemClock.uptimeMillis()) {
                    org.robolectric.Shadows.shadowOf(main).runOneTask();
                } else {
                    Thread.sleep(5);
                }
            }
            assertTrue(shown.toString(), shown.contains("正在下载 0%") && shown.contains("正在下载 100%")
                    && shown.stream().anyMatch(text -> text.matches("正在下载 [1-9][0-9]?%")));
            android.content.Intent install = org.robolectric.Shadows.shadowOf(room).getNextStartedActivity();
            assertEquals("content", install.getData().getScheme());
            StartFlow.pause(500);
            assertTrue("the forced update's dialog stays up", dialog.isShowing());
        }
    }

    /** The screen the teacher shares shows in the student's room. */
    @Test
    public void theTeachersSharedScreenShowsInTheStudentsRoom() throws Exception {
        ClassRoomActivity room = LiveSchoolJobsTest.enterBookedClassInRoom("13911160005", 5305);
        try (RoomPeer teacher = teacherEnters(room, 5305)) {
            byte[] share = ByteBuffer.allocate(24).order(ByteOrder.LITTLE_ENDIAN).putInt(1).putInt(0).putLong(teacher.uid)
                    .putInt(1280).putInt(720).array();
            teacher.send(LiveRoomController.MOLE_PALETTE, palette(room, teacher, "ss", share));
            LiveSchoolJobsTest.waitShown("the shared screen", () -> room.getVideoController().shareViews.containsKey(teacher.uid)
                    && room.getVideoController().shareViews.get(teacher.uid).isShown());
        }
    }

    /** The room settings kept from an earlier class (mirror off, speaker on) show the student's own seat unmirrored. */
    @Test
    public void theKeptMirrorSettingShowsOnTheStudentsOwnSeat() throws Exception {
        cn.galsalor.common.wrapper.EOPref.setClassRoomSettings(new cn.galsalor.liveroom.windows.ClassRoomSettingWindow.Settings());
        ClassRoomActivity room = LiveSchoolJobsTest.enterBookedClassInRoom("13911160008", 5308);
        try (RoomPeer teacher = teacherEnters(room, 5308)) {
            LiveSchoolJobsTest.waitShown("the student's seat", () -> seatShowsName(room, room.getUserId()));
            assertTrue(!room.getVideoController().videoViews.get(room.getUserId()).mirrored);
        }
    }

    /** A new feature the teacher's room tells of for other platforms only leaves the student's room working. */
    @Test
    public void aNewFeatureForOtherPlatformsOnlyLeavesTheRoomWorking() throws Exception {
        ClassRoomActivity room = LiveSchoolJobsTest.enterBookedClassInRoom("13911160007", 5307);
        try (RoomPeer teacher = teacherEnters(room, 5307)) {
            sendNewFeaturePrompt(room, teacher, "{\"Platform\":[{\"ClientType\":\"iOS\",\"VersionNum\":\"9.0.0.0\",\"IsMandatory\":false}]}");
            byte[] share = ByteBuffer.allocate(24).order(ByteOrder.LITTLE_ENDIAN).putInt(1).putInt(0).putLong(teacher.uid)
                    .putInt(1280).putInt(720).array();
            teacher.send(LiveRoomController.MOLE_PALETTE, palette(room, teacher, "ss", share));
            LiveSchoolJobsTest.waitShown("the shared screen after the prompt", () -> room.getVideoController().shareViews.containsKey(teacher.uid)
                    && room.getVideoController().shareViews.get(teacher.uid).isShown());
        }
    }
}
