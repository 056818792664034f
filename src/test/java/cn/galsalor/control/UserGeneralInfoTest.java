/*
 * Starts a local classroom server with one account, points the SDK at it through system
 * properties, waits for check-in, and then asks for two users' general info through the ask
 * helper. One ask is for the account's uid and one is for a uid the test expects the server to
 * refuse. The test checks the decoded reply fields for the known account. For the refused uid it
 * checks the result code and that the profile is absent.
 */
package cn.galsalor.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import classroomserver.Classroom;
import classroomserver.ClassroomServer;
import cn.galsalor.config.MedusaConfig;
import cn.galsalor.protocol.user.MemberProfileNotify;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A user's general info asked for through UserController.requestGeneralInfo: the reply of command
 * 50397201 (the same body the profile push has) is decoded and handed to the asker's callback, a
 * refusal with its code and no profile.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UserGeneralInfoTest {
    /**
     * Registers a callback that stores the reply, then polls up to 1000 times, 10 ms apart (about
     * ten seconds). Each pass idles the main looper so main-thread work posted by the SDK gets to
     * run. It returns null if no reply arrived in that time.
     */
    private static MemberProfileNotify ask(long uid) throws InterruptedException {
        AtomicReference<MemberProfileNotify> reply = new AtomicReference<>();
        ControlFactory.INSTANCE.getMUserController().requestGeneralInfo(uid, r -> {
            reply.set(r);
            // The callback is a Kotlin function type returning Unit, so the Java lambda must
            // return Unit.INSTANCE.
            return kotlin.Unit.INSTANCE;
        });
        for (int i = 0; i < 1000 && reply.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return reply.get();
    }

    @Test
    public void theGeneralInfoReplyReachesTheCallback() throws Exception {
        Classroom classroom = new Classroom();
        long teacher = classroom.addAccount("13800000095", "");
        ClassroomServer server = new ClassroomServer(classroom);
        System.setProperty(MedusaConfig.HOST_SETTING, "127.0.0.1");
        // The port that start(0) returns is the one written into the property, so the SDK connects
        // to this server and not to a fixed port.
        System.setProperty(MedusaConfig.PORT_SETTING, String.valueOf(server.start(0)));
        // The host and port properties are set above, before init and connect, so they are in
        // place when the SDK starts.
        SdkForTests.init();
        ControlFactory.connect();
        // Info is asked for only after check-in, using the same poll-and-idle loop as ask; the
        // assert below fails the test if check-in never came.
        for (int i = 0; i < 1000 && !ControlFactory.getBasicController().isCheckIn(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("checked in", ControlFactory.getBasicController().isCheckIn());

        MemberProfileNotify info = ask(teacher);
        assertEquals(0, info.getResultCode());
        assertEquals(teacher, info.getTargetUid());
        assertEquals("13800000095", info.getNickName());
        // No account with uid 1 was added to this classroom, so the server is expected to answer
        // with a refusal.
        MemberProfileNotify refused = ask(1L);
        assertEquals("no such user", 0x02010003, refused.getResultCode());
        // A refused reply carries its result code but no general info.
        assertNull(refused.generalInfo());
    }
}
