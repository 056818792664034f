package cn.galsalor.control;

import static org.junit.Assert.assertTrue;

import com.syvotix.talkshowonecloud.LiveSchoolJobsTest;
import android.view.View;
import app.common.constants.AudioDocumentView;
import app.common.constants.DocumentVideoView;
import app.common.constants.DocumentView;
import cn.galsalor.liveroom.ClassRoomActivity;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * The documents the teacher opens from his cloud disk on the student's room board, besides the
 * PDF (ClassRoomScreenJobsTest): a video and an audio file, each in its window with its player and
 * the file's length.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClassRoomDocumentsJobsTest extends ClassRoomJobs {
    /** The video and the audio file the teacher opens show in their windows with their players and lengths (target/classroom-documents.png). */
    @Test
    public void theVideoAndAudioTheTeacherOpensShowWithTheirPlayersAndLengths() throws Exception {
        ClassRoomActivity room = LiveSchoolJobsTest.enterBookedClassInRoom("13911170011", 5401);
        try (RoomPeer teacher = ClassRoomScreenJobsTest.teacherEnters(room, 5401)) {
            java.lang.reflect.Method mp4 = Class.forName("stubserver.endpoints.VideoFiles", true, ClassLoader.getSystemClassLoader())
                    .getDeclaredMethod("mp4", int.class, byte[].class);
            mp4.setAccessible(true);
            String video = opens(room, teacher, 2, "Song.mp4", "video/mp4", (byte[]) mp4.invoke(null, 6000, new byte[4096]), 60, 80, 640, 360);
            int data = 8000 * 3;
            ByteBuffer wav = ByteBuffer.allocate(44 + data).order(ByteOrder.LITTLE_ENDIAN);
            wav.put("RIFF".getBytes()).putInt(36 + data).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                    .putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(data);
            String audio = opens(room, teacher, 3, "Listen.wav", "audio/wav", wav.array(), 760, 80, 400, 176);
            LiveSchoolJobsTest.waitShown("the video in its window, 6 s long", () -> {
                DocumentView window = room.getChatController().getDocumentMap().get(video);
                return window instanceof DocumentVideoView && shows(window) && shows(((DocumentVideoView) window).videoView)
                        && "00:06".equals(((DocumentVideoView) window).belowDurationText.getText().toString())
                        && shows(((DocumentVideoView) window).belowDurationText);
            });
            LiveSchoolJobsTest.waitShown("the audio in its window, 3 s long", () -> {
                DocumentView window = room.getChatController().getDocumentMap().get(audio);
                return window instanceof AudioDocumentView && shows(window)
                        && "00:03".equals(((AudioDocumentView) window).durationText.getText().toString())
                        && shows(((AudioDocumentView) window).durationText);
            });
            ClassRoomScreenJobsTest.writeScreen(room, "target/classroom-documents.png");
        }
    }

    private static boolean shows(View view) {
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0;
    }

    /**
     * The teacher puts [file] into his cloud disk and opens it on the board as a document of [type]
     * (2 video, 3 audio), playing from its start, at [x], [y] sized [width] x [height]; its file id.
     */
    private static String opens(ClassRoomActivity room, RoomPeer teacher, int type, String name, String mime, byte[] file,
                                int x, int y, int width, int height) throws Exception {
        String fileId = ClassRoomScreenJobsTest.uploadToCloudDisk(teacher, name, mime, file);
        String title = name.substring(0, name.indexOf('.'));
        ByteArrayOutputStream widget = new ByteArrayOutputStream();
        widget.writeBytes(ByteBuffer.allocate(32).order(ByteOrder.LITTLE_ENDIAN).putInt(type).putInt(type).putInt(x).putInt(y)
                .putInt(width).putInt(height).putInt(width).putInt(height).array());
        for (String text : new String[]{fileId, title}) {
            widget.writeBytes(text.getBytes(StandardCharsets.UTF_8));
            widget.write(0);
        }
        // status 1 (playing) from position 0, the file's url and its length (the player reads it)
        widget.writeBytes(ByteBuffer.allocate(20).order(ByteOrder.LITTLE_ENDIAN).putLong(teacher.uid).putInt(1).putLong(0).array());
        widget.writeBytes(("cloud/file/" + fileId + name.substring(name.indexOf('.'))).getBytes(StandardCharsets.UTF_8));
        widget.write(0);
        widget.writeBytes(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(0).array());
        if (type == 3) {
            widget.writeBytes(title.getBytes(StandardCharsets.UTF_8));
            widget.write(0);
            widget.writeBytes(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(1f).array());
        }
        teacher.send(LiveRoomController.MOLE_PALETTE, ClassRoomScreenJobsTest.palette(room, teacher, "shareWidget" + fileId, widget.toByteArray()));
        return fileId;
    }
}
