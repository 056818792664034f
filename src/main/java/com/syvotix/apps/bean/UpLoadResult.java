package com.syvotix.apps.bean;

/**
 * An upload's answer as the result screen takes it: code 0 with its data, or another code with
 * the message to show.
 */
public class UpLoadResult {
    public int code;
    public String msg;
    public Test data;
}
