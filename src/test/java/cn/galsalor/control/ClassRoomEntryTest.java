/*
 * Tests the classroom entry against a classroom server created once per run. setUp registers the
 * teacher's account on first use and subscribes to basic-state and login-state events, collecting
 * each event into one shared list. Every test checks in first, then drives the controllers and
 * polls that list or the controllers' flags through await. Check-in outcomes depend on the
 * server's minimum client version, which setUp resets before each test.
 */
package cn.galsalor.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import classroomserver.ClassroomServer;
import cn.galsalor.storage.database.ObjectBox;
import cn.galsalor.storage.preference.AccountPreference;
import cn.galsalor.utils.EyeOfGod;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/**
 * The classroom entry as ClassRoomProxyActivity drives it: ControlFactory.init with the
 * MedusaConfig the SDK builds (its load-balance address set to the stand-in), connect, check-in,
 * then login by account id (auth type 255).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ClassRoomEntryTest {
    /**
     * Static because JUnit builds a new instance per test; the server and the uid it gave must
     * outlive them.
     */
    private static ClassroomServer server;
    private static long teacherUid;
    /**
     * A thread-safe list, so await can read it while the subscribers keep adding to it.
     */
    private final List<Object> states = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Only the first test starts the server and adds the account, so later tests log in with
        // the same uid.
        if (server == null) {
            server = SdkForTests.classroom();
            teacherUid = server.classroom().addAccount("13800000001", "secret");
        }
        // Reset each time because anOldClientIsStoppedAtCheckIn raises it; its finally block also
        // restores it.
        server.classroom().setMinClientVersion("3.0.0.0");
        EyeOfGod.getDefault().follow(BasicController.BasicState.class, false, s -> {
            states.add(s);
            return kotlin.Unit.INSTANCE;
        });
        EyeOfGod.getDefault().follow(AccountController.LoginState.class, false, s -> {
            states.add(s);
            return kotlin.Unit.INSTANCE;
        });
    }

    private void await(String what, BooleanSupplier condition) throws InterruptedException {
        // At most 500 polls of 10 ms each, so about five seconds plus idling, before the assertion
        // below fails with what.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            // Runs the work posted to the main looper between polls; otherwise callbacks queued
            // there would never run.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(what, condition.getAsBoolean());
    }

    private void checkIn() throws InterruptedException {
        SdkForTests.checkIn();
    }

    @Test
    public void unknownAccountIsRefusedAfterCheckIn() throws Exception {
        checkIn();
        // This number was never added to the server, so the login must fail.
        ControlFactory.getAccountController().login("13900000009", (byte) 255, "", (byte) 1);
        await("login reply", () -> states.contains(AccountController.LoginState.Companion.getLOGIN_FAILED()));
        assertEquals(0x02010003, AccountController.LoginState.Companion.getLOGIN_FAILED().getCode());
        assertTrue(!ControlFactory.getAccountController().isOnlineLogin());
    }

    @Test
    public void anOldClientIsStoppedAtCheckIn() throws Exception {
        checkIn();
        server.classroom().setMinClientVersion("9.0.0.0");
        try {
            // Reconnecting runs check-in again, now against the raised minimum version.
            ControlFactory.getBasicController().reconnectOnLoginExcept(0x01040004);
            await("check-in reply", () -> states.contains(BasicController.BasicState.UNSUPPORTED_CLIENT_VERSION));
            assertTrue(!ControlFactory.getBasicController().isCheckIn());
        } finally {
            server.classroom().setMinClientVersion("3.0.0.0");
        }
    }

    @Test
    public void loginByAccountIdOpensTheUsersStoreAndStoresTheProfile() throws Exception {
        checkIn();
        ControlFactory.getAccountController().login("13800000001", (byte) 255, "", (byte) 1);
        await("login", () -> ControlFactory.getAccountController().isOnlineLogin());
        // The saved id must equal the uid that addAccount returned in setUp.
        assertEquals(teacherUid, AccountPreference.savedLoginId());
        assertNotNull(ObjectBox.INSTANCE.getCourseBox().get());
        UserController users = ControlFactory.INSTANCE.getMUserController();
        users.syncUserInfo(new long[]{teacherUid});
        // the store of an earlier login with the same uid may hold an older profile: wait for this one
        await("profile stored", () -> users.getUserInfo(teacherUid) != null
                && "13800000001".equals(users.getUserInfo(teacherUid).getNickName()));
    }
}
