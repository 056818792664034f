/*
 * Wraps the list of remind status items, which is reachable only through its getter.
 */
package com.syvotix.push.export.msg;

import java.util.ArrayList;

public class NewItemStausPushBean {
    ArrayList<ItemStatusPushremind> JGPushRemindList;

    public ArrayList<ItemStatusPushremind> getJGPushRemindList() {
        // Returns the field itself, which stays null until something assigns it.
        return JGPushRemindList;
    }
}
