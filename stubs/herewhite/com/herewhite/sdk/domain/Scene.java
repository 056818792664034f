// Stand-in for the Netless whiteboard SDK's com.herewhite.sdk.domain.Scene: one page of a whiteboard room.
package com.herewhite.sdk.domain;

public class Scene {
    private String name;

    public Scene() {
    }

    public Scene(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
