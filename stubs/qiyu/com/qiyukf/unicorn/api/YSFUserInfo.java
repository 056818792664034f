// Stand-in for the QiYu customer-service SDK: the user a conversation is held with.
package com.qiyukf.unicorn.api;

public class YSFUserInfo {
    public String userId;
    /** The user's fields as a JSON array of {key, value}. */
    public String data;
}
