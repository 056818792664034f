// Stand-in for the QiYu customer-service SDK: a message customer service pushed.
package com.qiyukf.unicorn.api;

public class PushMessage {
    private final String content;

    public PushMessage(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
