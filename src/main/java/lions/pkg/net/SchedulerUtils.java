/*
 * Returns a new IoMainScheduler for the requested element type on each call.
 */
package lions.pkg.net;

public class SchedulerUtils {

    public static <T> IoMainScheduler<T> ioToMain() {
        return new IoMainScheduler<>();
    }

}
