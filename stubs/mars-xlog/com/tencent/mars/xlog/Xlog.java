// Stand-in for Tencent Mars xlog: appends plain log lines to <logDir>/<prefix>.log (no
// compression, no encryption; the public key is not used) and to the console when it is open.
package com.tencent.mars.xlog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class Xlog implements Log.LogImp {
    public static final int LEVEL_INFO = 2;
    public static final int AppednerModeAsync = 0;

    private static volatile File logFile;
    private static volatile boolean consoleOpen = true;
    private static volatile int minLevel = LEVEL_INFO;

    public static void appenderOpen(int level, int mode, String cacheDir, String logDir, String namePrefix,
                                    int cacheDays, String pubKey) {
        minLevel = level;
        File dir = new File(logDir);
        dir.mkdirs();
        logFile = new File(dir, namePrefix + ".log");
    }

    public static void setConsoleLogOpen(boolean open) {
        consoleOpen = open;
    }

    @Override
    public void log(int level, String tag, String msg) {
        // xlog levels run 0 (verbose) to 4 (error), android.util.Log's 2 to 6: INFO is 2 against 4.
        if (level - 2 < minLevel) {
            return;
        }
        if (consoleOpen) {
            android.util.Log.println(level, tag, msg);
        }
        File file = logFile;
        if (file != null) {
            synchronized (Xlog.class) {
                try (FileWriter writer = new FileWriter(file, true)) {
                    writer.write(System.currentTimeMillis() + " " + level + " " + tag + ": " + msg + "\n");
                } catch (IOException ignored) {
                    // A log line that cannot be written is dropped.
                }
            }
        }
    }
}
