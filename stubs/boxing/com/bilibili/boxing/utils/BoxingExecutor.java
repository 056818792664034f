// Stand-in for the boxing picker core (com.bilibili:boxing, not served by any registry): a worker
// pool and the main-thread handler.
package com.bilibili.boxing.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

public class BoxingExecutor {
    private static final BoxingExecutor INSTANCE = new BoxingExecutor();
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static BoxingExecutor getInstance() {
        return INSTANCE;
    }

    public void runWorker(Runnable runnable) {
        executor.execute(runnable);
    }

    public <T> FutureTask<T> runWorker(Callable<T> callable) {
        FutureTask<T> task = new FutureTask<>(callable);
        executor.execute(task);
        return task;
    }

    public void runUI(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run();
        else handler.post(runnable);
    }
}
