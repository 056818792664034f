package com.syvotix.baselib.retrofit;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Tries a request again, a second later, when it failed on the way (not when the server answered
 * with an error), up to the given number of times.
 */
public class RetryWhenHandler implements Function<Observable<Throwable>, ObservableSource<?>> {

    private final int maxRetries;

    public RetryWhenHandler(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    @Override
    public ObservableSource<?> apply(Observable<Throwable> errors) {
        AtomicInteger retries = new AtomicInteger();
        return errors.flatMap(e -> e instanceof IOException && retries.incrementAndGet() <= maxRetries
                ? Observable.timer(1, TimeUnit.SECONDS)
                : Observable.error(e));
    }
}
