package com.syvotix.extralib.utlis.event;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * Events between screens, by key, delivered to observers while they are active.
 */
public class EventUtil {

    private static final EventUtil INSTANCE = new EventUtil();

    public static EventUtil getInstance() {
        return INSTANCE;
    }

    public void post(String key, Object value) {
        LiveEventBus.get(key).post(value);
    }

    @SuppressWarnings("unchecked")
    public <T> void observe(String key, LifecycleOwner owner, Observer<T> observer) {
        LiveEventBus.get(key).observe(owner, (Observer<Object>) (Observer<?>) observer);
    }

    /**
     * Also gets the last event posted before it observed.
     */
    @SuppressWarnings("unchecked")
    public <T> void observeSticky(String key, LifecycleOwner owner, Observer<T> observer) {
        LiveEventBus.get(key).observeSticky(owner, (Observer<Object>) (Observer<?>) observer);
    }
}
