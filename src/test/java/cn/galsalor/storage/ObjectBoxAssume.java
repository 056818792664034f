package cn.galsalor.storage;

import org.junit.Assume;

import io.objectbox.BoxStore;

/**
 * The assumption every test that opens a BoxStore starts with: objectbox-linux serves an x86_64
 * native library only, so on Arm the test stops here, naming the missing library.
 */
public final class ObjectBoxAssume {
    private ObjectBoxAssume() {
    }

    public static void storeLoads() {
        boolean nativeLoaded;
        try {
            nativeLoaded = BoxStore.getVersionNative() != null;
        } catch (Throwable e) {
            nativeLoaded = false;
        }
        Assume.assumeTrue("the ObjectBox native library (objectbox-linux, x86_64 only) does not load on "
                + System.getProperty("os.arch"), nativeLoaded);
    }
}
