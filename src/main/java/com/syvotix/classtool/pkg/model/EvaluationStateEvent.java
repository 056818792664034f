/*
 * Carries one submission result between components. The value is fixed when the event is built and
 * read back with getState.
 */
package com.syvotix.classtool.pkg.model;

/**
 * 公开课评估提交状态传递
 */
public class EvaluationStateEvent {
    /**
     * 提交成功
     */
    public final static int STATE_SUCCESS = 1;
    /**
     * 提交失败
     */
    public final static int STATE_FAILED = -1;

    /**
     * The only constructor always overwrites this initializer, so STATE_SUCCESS is never seen as a
     * default.
     */
    private int state = STATE_SUCCESS;

    public EvaluationStateEvent(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
