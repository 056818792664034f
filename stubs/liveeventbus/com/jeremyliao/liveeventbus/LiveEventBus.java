/*
 * Stand-in for LiveEventBus's entry class (io.github.jeremyliao:live-event-bus-x). The served 1.8.0
 * has only the static get(key[, type]); the code also calls the older form
 * LiveEventBus.get().with(key[, type]). This class takes the place of the served one and offers
 * both, each handing over to the served LiveEventBusCore, which does the work.
 */
package com.jeremyliao.liveeventbus;

import com.jeremyliao.liveeventbus.core.Config;
import com.jeremyliao.liveeventbus.core.LiveEvent;
import com.jeremyliao.liveeventbus.core.LiveEventBusCore;
import com.jeremyliao.liveeventbus.core.Observable;
import com.jeremyliao.liveeventbus.core.ObservableConfig;

public final class LiveEventBus {
    private static final LiveEventBus INSTANCE = new LiveEventBus();

    public static <T> Observable<T> get(String key, Class<T> type) {
        return LiveEventBusCore.get().with(key, type);
    }

    public static <T> Observable<T> get(String key) {
        return get(key, (Class<T>) Object.class);
    }

    public static <T extends LiveEvent> Observable<T> get(Class<T> eventType) {
        return get(eventType.getName(), eventType);
    }

    public static Config config() {
        return LiveEventBusCore.get().config();
    }

    public static ObservableConfig config(String key) {
        return LiveEventBusCore.get().config(key);
    }

    /**
     * The older entry: LiveEventBus.get().with(key[, type]).
     */
    public static LiveEventBus get() {
        return INSTANCE;
    }

    public <T> Observable<T> with(String key, Class<T> type) {
        return get(key, type);
    }

    public <T> Observable<T> with(String key) {
        return get(key);
    }
}
