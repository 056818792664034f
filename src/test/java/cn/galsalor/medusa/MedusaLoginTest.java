/*
 * Starts a ClassroomServer on a free local port with two accounts, connects a TCP Medusa to it and
 * sends login requests under command 0x01040004. Each reply reaches the callback passed to send;
 * await polls that callback's AtomicReference while idling the main looper, so callbacks posted to
 * the main thread get to run. setUp first clears an account controller left registered by an
 * earlier test, binds the protocol's decoders and only then connects; tearDown closes the
 * connection before releasing Medusa and stopping the server.
 */
package cn.galsalor.medusa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import classroomserver.Classroom;
import classroomserver.ClassroomServer;
import cn.galsalor.medusa.frame.Response2;
import cn.galsalor.protocol.ProtocolBinder;
import cn.galsalor.protocol.auth.LoginReceivedBody;
import cn.galsalor.protocol.auth.LoginSendBody;
import cn.galsalor.protocol.basic.Common;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Medusa frames through the project's codec against the classroom stand-in: login replies are
 * decoded and handed to the callback of the request they answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MedusaLoginTest {
    private ClassroomServer server;
    private Medusa medusa;
    private Medusa.Connection connection;
    private long teacherUid;

    @Before
    public void setUp() throws Exception {
        // Observers are shared by every Medusa: the account controller an earlier test's SDK
        // registered would take this connection's login replies for its own.
        try {
            // getAccountController throws UninitializedPropertyAccessException when no SDK has
            // been set up yet, which leaves nothing to unregister, so it is ignored.
            cn.galsalor.control.BaseController.unregister(cn.galsalor.control.ControlFactory.getAccountController());
        } catch (kotlin.UninitializedPropertyAccessException noSdkYet) {
        }
        // Binding the decoders lets login replies arrive as LoginReceivedBody instead of bodiless
        // frames.
        ProtocolBinder.bind();
        Classroom classroom = new Classroom();
        // Only the first account's uid is kept for the assertion; the second account is used by
        // the test that sends two requests at once.
        teacherUid = classroom.addAccount("13800000001", "secret");
        classroom.addAccount("13800000002", "other");
        server = new ClassroomServer(classroom);
        // Port 0 lets the server choose a free port, which start returns.
        int port = server.start(0);
        medusa = Medusa.Companion.newInstance(Medusa.ConnectType.TCP);
        // runBlocking runs the suspending connect on the test thread and returns only once the
        // connection exists.
        connection = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> medusa.connect("127.0.0.1", port, Medusa.ChannelTag.BASIC, continuation));
    }

    @After
    public void tearDown() {
        connection.close();
        medusa.release();
        server.stop();
    }

    private LoginReceivedBody login(String account, byte authType, String ticket) throws InterruptedException {
        AtomicReference<Response2> reply = new AtomicReference<>();
        connection.send(0x01040004, 0, false, new LoginSendBody(account, ticket,
                Common.AccountType.TYPE_MOBILE, authType, Common.RepetitionOption.KICK_OTHER_OFFLINE), r -> {
            reply.set(r);
            return kotlin.Unit.INSTANCE;
        });
        return (LoginReceivedBody) await(reply);
    }

    private static Response2 await(AtomicReference<Response2> reply) throws InterruptedException {
        // At most 500 rounds of 10 ms, about 5 seconds, before the assertion below reports no
        // reply.
        for (int i = 0; i < 500 && reply.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("no reply", reply.get());
        return reply.get();
    }

    @Test
    public void loginByAccountIdGivesTheAccountsUid() throws Exception {
        // Auth type 255 with an empty ticket succeeds with result code 0 and the uid the server
        // gave the account.
        LoginReceivedBody reply = login("13800000001", (byte) 255, "");
        assertEquals(0, reply.getResultCode());
        assertEquals(teacherUid, reply.getData().getUid());
    }

    @Test
    public void unknownAccountFailsWithAccountNotFound() throws Exception {
        assertEquals(0x02010003, login("13900000009", (byte) 255, "").getResultCode());
    }

    @Test
    public void wrongPasswordFails() throws Exception {
        assertEquals(0x02010004, login("13800000001", (byte) 1, "wrong").getResultCode());
    }

    @Test
    public void eachReplyReachesTheCallbackOfItsOwnRequest() throws Exception {
        AtomicReference<Response2> first = new AtomicReference<>();
        AtomicReference<Response2> second = new AtomicReference<>();
        // Both requests are sent before either reply is awaited, and they expect different result
        // codes (0 for the known account, 0x02010003 for the unknown one), so a reply routed to
        // the wrong callback fails an assertion.
        connection.send(0x01040004, 0, false, new LoginSendBody("13800000002", "", (byte) 1, (byte) 255, (byte) 1), r -> {
            first.set(r);
            return kotlin.Unit.INSTANCE;
        });
        connection.send(0x01040004, 0, false, new LoginSendBody("13900000009", "", (byte) 1, (byte) 255, (byte) 1), r -> {
            second.set(r);
            return kotlin.Unit.INSTANCE;
        });
        assertEquals(0, ((LoginReceivedBody) await(first)).getResultCode());
        assertEquals(0x02010003, ((LoginReceivedBody) await(second)).getResultCode());
    }
}
