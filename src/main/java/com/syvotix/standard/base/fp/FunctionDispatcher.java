/*
 * Wraps one Function so that it runs at most once. The first run() forwards to the wrapped
 * function, and any later run() throws IllegalStateException. A null wrapped function only logs an
 * error, and the call can be repeated without throwing. nextValidate reports whether there is a
 * wrapped function to forward to.
 */
package com.syvotix.standard.base.fp;

import com.blankj.utilcode.util.LogUtils;

class FunctionDispatcher implements Function {
    private boolean firstTime = true;
    private final Function decorator;

    protected boolean nextValidate() {
        return decorator != null;
    }

    FunctionDispatcher(Function decorator) {
        this.decorator = decorator;
    }

    @Override
    public void run() {
        if (decorator != null) {
            if (firstTime) {
                firstTime = false;
                decorator.run();
            } else {
                throw new IllegalStateException(getClass().getName() + "dispatched must only one time outside!");
            }
        } else {
            LogUtils.e(getClass().getName() + " or its out-neighbor is the end");
        }
    }
}
