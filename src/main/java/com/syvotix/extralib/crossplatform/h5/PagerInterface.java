package com.syvotix.extralib.crossplatform.h5;

/**
 * The pager a web page sits in, when it sits in one.
 */
public interface PagerInterface {
}
