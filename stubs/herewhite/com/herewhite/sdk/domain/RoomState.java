// Stand-in for the Netless whiteboard SDK (com.herewhite:white-sdk-android is not served): the parts of a room's state that changed.
package com.herewhite.sdk.domain;

public class RoomState {
    private final SceneState sceneState;
    private final MemberState memberState;

    public RoomState(SceneState sceneState, MemberState memberState) {
        this.sceneState = sceneState;
        this.memberState = memberState;
    }

    public SceneState getSceneState() {
        return sceneState;
    }

    public MemberState getMemberState() {
        return memberState;
    }
}
