// Stand-in for the QiYu customer-service SDK: told of each message customer service pushes.
package com.qiyukf.unicorn.api;

public interface OnPushMessageListener {
    void onReceive(PushMessage message, String role);
}
