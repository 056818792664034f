package stubserver;

import org.junit.rules.ExternalResource;

import java.lang.reflect.Method;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.internal.tls.OkHostnameVerifier;

/**
 * Starts the stand-in server (stubs/server) for a test class: {@code @ClassRule public static
 * StubServerRule server = new StubServerRule();} (a class rule runs before Robolectric boots the
 * Application, whose start may already call the server). One server serves the whole test JVM and keeps its data for the run (use
 * phone numbers of your own). The server is loaded by the system class loader, outside
 * Robolectric's sandbox, so every test class and the app share that one server.
 */
public class StubServerRule extends ExternalResource {

    private static final String VM_NAME = System.getProperty("java.vm.name");

    @Override
    protected void before() {
        start();
    }

    /** Gives the JVM its own name back for the test classes that run outside Robolectric. */
    @Override
    protected void after() {
        System.setProperty("java.vm.name", VM_NAME);
    }

    /**
     * Starts the server unless it runs; returns its loopback address. HTTPS names are checked as
     * Android checks them (the JVM's default verifier refuses every name the app asks it about).
     */
    public static String start() {
        HttpsURLConnection.setDefaultHostnameVerifier(OkHostnameVerifier.INSTANCE);
        // The VM's name as Android gives it, while the app runs: Retrofit (and OkHttp) then take
        // their Android forms, and Retrofit answers on the main thread as on a phone.
        System.setProperty("java.vm.name", "Dalvik");
        String address = (String) call("ensureStarted");
        // A test class of the SDK may have pointed the classroom settings at a server of its own.
        try {
            Class.forName("stubserver.endpoints.LiveCoreEndpoints", true, ClassLoader.getSystemClassLoader())
                    .getMethod("pointSdkHere").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("stubserver.endpoints.LiveCoreEndpoints.pointSdkHere: " + e, e);
        }
        return address;
    }

    /** The last unused SMS code the server sent to a phone number (any area code): what the user types back. */
    public static String smsCode(String phone) {
        return (String) call("lastSmsCode", phone);
    }

    /** Gives or takes the VIP rights of the user of a phone (area 86): test code only. */
    public static void setVip(String phone, boolean vip) {
        call("setVip", phone, vip);
    }

    private static Object call(String name, Object... args) {
        try {
            Class<?> server = Class.forName("stubserver.StubServer", true, ClassLoader.getSystemClassLoader());
            for (Method m : server.getMethods()) {
                if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                    return m.invoke(null, args);
                }
            }
            throw new NoSuchMethodException(name);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("stubserver." + name + ": " + e, e);
        }
    }
}
