package com.syvotix.baselib.classroom;

/**
 * Base of the classroom's beans that travel as JSON.
 */
public class JsonBean {
}
