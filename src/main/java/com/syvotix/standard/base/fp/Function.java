package com.syvotix.standard.base.fp;

/**
 * One step of a chain of pops: run shows it, or hands on to the next step.
 */
public interface Function {
    void run();
}
