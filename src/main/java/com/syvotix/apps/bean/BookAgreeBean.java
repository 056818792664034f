package com.syvotix.apps.bean;

/**
 * The booking agreement of a course package: whether the user has agreed to it, the course's
 * name and the agreement page's address.
 */
public class BookAgreeBean {
    public boolean ischeck;
    public String coursename;
    public String redirecturl;
}
