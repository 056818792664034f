/*
 * Adds a data object of type D to the run-once dispatcher; the data is stored by the subclass's
 * setData. invalidateData treats the data as unusable when it is null, when it reports an invalid
 * state, or when it equals the data held by the neighbor.
 */
package com.syvotix.standard.base.fp;

import com.blankj.utilcode.util.ObjectUtils;

/**
 * 带数据载体的方法分配器
 */

public abstract class FunctionDispatcherExt<D extends DataFunc> extends FunctionDispatcher {
    public D dataFunc;
    private final Function neighbor;

    public FunctionDispatcherExt(D dataFunc, Function neighbor) {
        this(neighbor);
        setData(dataFunc);
    }

    public FunctionDispatcherExt(Function neighbor) {
        super(neighbor);
        this.neighbor = neighbor;
    }

    protected boolean invalidateData() {
        boolean dataMix = false;
        try {
            // If neighbor is null or is not a FunctionDispatcherExt, the exception is caught and
            // dataMix stays false, so only the null and state checks decide.
            dataMix = ObjectUtils.equals(dataFunc, ((FunctionDispatcherExt) neighbor).dataFunc);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dataFunc == null || dataFunc.isInvalidateState() || dataMix;
    }

    public abstract void setData(D dataFunc);

}
