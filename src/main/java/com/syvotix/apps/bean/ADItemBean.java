/*
 * Serializable holder for one item: two long ids, two names, and url and src strings.
 */
package com.syvotix.apps.bean;

import java.io.Serializable;

public class ADItemBean implements Serializable {
    public long tid;
    public long mid;
    public String tname;
    public String mname;
    public String url;
    public String src;
}
