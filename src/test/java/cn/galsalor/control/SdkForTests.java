package cn.galsalor.control;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import classroomserver.Classroom;
import classroomserver.ClassroomServer;
import cn.galsalor.config.DeployType;
import cn.galsalor.config.MedusaConfig;
import cn.galsalor.utils.AccountUtils;
import java.util.function.BooleanSupplier;
import org.robolectric.RuntimeEnvironment;

/** The SDK as the tests start it: ControlFactory with the development deployment's settings. */
public final class SdkForTests {
    private static ClassroomServer classroom;

    private SdkForTests() {
    }

    /** ControlFactory initialised afresh. */
    public static void init() {
        // The SDK runs on Android: Retrofit, first used here in a test run, takes its Android
        // platform (answers on the main thread) for every later test, as under StubServerRule.
        // The backend's stand-in is up before the SDK builds its HTTP clients (its trust and
        // names are set at its start); the classroom settings a test chose stay.
        String host = System.getProperty(MedusaConfig.HOST_SETTING), port = System.getProperty(MedusaConfig.PORT_SETTING);
        try {
            javax.net.ssl.HttpsURLConnection.setDefaultHostnameVerifier(okhttp3.internal.tls.OkHostnameVerifier.INSTANCE);
            Class.forName("stubserver.StubServer", true, ClassLoader.getSystemClassLoader()).getMethod("ensureStarted").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        if (host != null) System.setProperty(MedusaConfig.HOST_SETTING, host);
        if (port != null) System.setProperty(MedusaConfig.PORT_SETTING, port);
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, SdkForTests.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        ControlFactory.init(RuntimeEnvironment.getApplication(),
                new MedusaConfig("3.0.8.0", new String[]{"lb.dev-service.example"}, new short[]{10037},
                        "https://www.dev-service.example/", "CPaas/3.0.8.0", DeployType.DEV, false));
        releaseEarlierStarts();
        // The app's next start (a later test of the run) sets the ClassIn SDK up again, on the
        // backend's classroom stand-in (stubs/server's LiveCoreEndpoints, in the JVM's own class
        // loader) when it runs: a test may have pointed the settings at a stand-in of its own.
        try {
            java.lang.reflect.Field initialized = cn.galsalor.classinsdk.ClassInSdkManager.class.getDeclaredField("initialized");
            initialized.setAccessible(true);
            initialized.setBoolean(null, false);
            java.lang.reflect.Field backend = Class.forName("stubserver.endpoints.LiveCoreEndpoints", true,
                    ClassLoader.getSystemClassLoader()).getDeclaredField("classroom");
            backend.setAccessible(true);
            Object server = backend.get(null);
            if (server != null) {
                System.setProperty(MedusaConfig.HOST_SETTING, "127.0.0.1");
                System.setProperty(MedusaConfig.PORT_SETTING, String.valueOf(server.getClass().getMethod("port").invoke(server)));
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The SDK is started once a process; the tests of a run start it again and again. The connection
     * and account controllers (and the user and award ones) of the earlier starts are let go, as a new
     * process has none: else they too would take the check-ins and logins of the current start.
     */
    public static void releaseEarlierStarts() {
        java.util.List<Object> current;
        try {
            current = java.util.Arrays.asList(ControlFactory.getBasicController(), ControlFactory.getAccountController(),
                    ControlFactory.INSTANCE.getMUserController(), ControlFactory.INSTANCE.getAwardController());
        } catch (kotlin.UninitializedPropertyAccessException notStarted) {
            return;
        }
        for (BaseController controller : BaseController.Companion.getControllers$talkshowonecloud()) {
            boolean startedEach = controller instanceof BasicController || controller instanceof AccountController
                    || controller instanceof UserController || controller instanceof AwardController;
            if (startedEach && !current.contains(controller)) {
                controller.onRelease();
                BaseController.unregister(controller);
            }
        }
    }

    /** ControlFactory initialised unless an earlier test of this run did it. */
    public static void initOnce() {
        try {
            ControlFactory.getAccountController();
        } catch (kotlin.UninitializedPropertyAccessException notYet) {
            init();
        }
    }

    /** The classroom stand-in that the SDK tests of a run share, started once. */
    public static ClassroomServer classroom() throws InterruptedException {
        if (classroom == null) {
            ClassroomServer server = new ClassroomServer(new Classroom());
            server.start(0);
            classroom = server;
        }
        return classroom;
    }

    /**
     * ControlFactory initialised afresh on the shared classroom stand-in, then connected and checked
     * in. The settings naming the stand-in are put back afterwards: the app's own start reads them
     * for the backend's stand-in.
     */
    public static void checkIn() throws InterruptedException {
        String host = System.getProperty(MedusaConfig.HOST_SETTING), port = System.getProperty(MedusaConfig.PORT_SETTING);
        System.setProperty(MedusaConfig.HOST_SETTING, "127.0.0.1");
        System.setProperty(MedusaConfig.PORT_SETTING, String.valueOf(classroom().port()));
        try {
            init();
        } finally {
            restore(MedusaConfig.HOST_SETTING, host);
            restore(MedusaConfig.PORT_SETTING, port);
        }
        ControlFactory.connect();
        await("check-in", () -> ControlFactory.getBasicController().isCheckIn());
    }

    /** Checked in on the shared stand-in and logged in by account id as a new account of it; its uid. */
    public static long signIn(String account) throws InterruptedException {
        long uid = classroom().classroom().addAccount(account, "");
        checkIn();
        ControlFactory.getAccountController().login(account, (byte) 255, "", (byte) 1);
        await("login", () -> AccountUtils.INSTANCE.getCurrentLoginId() == uid);
        return uid;
    }

    private static void restore(String setting, String value) {
        if (value == null) {
            System.clearProperty(setting);
        } else {
            System.setProperty(setting, value);
        }
    }

    private static void await(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 800 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(what, condition.getAsBoolean());
    }
}
