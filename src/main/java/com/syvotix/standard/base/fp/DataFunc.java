package com.syvotix.standard.base.fp;

/**
 * The data a step of a chain of pops needs; a step whose data is in an invalid state is skipped.
 */
public abstract class DataFunc {
    protected abstract boolean isInvalidateState();
}
