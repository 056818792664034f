// Stand-in for the Netless whiteboard SDK (com.herewhite:white-sdk-android is not served): what a WhiteSdk is made with.
package com.herewhite.sdk;

public class WhiteSdkConfiguration {
    private final String appIdentifier;

    public WhiteSdkConfiguration(String appIdentifier) {
        this.appIdentifier = appIdentifier;
    }

    public String getAppIdentifier() {
        return appIdentifier;
    }
}
