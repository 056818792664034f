// Stand-in for the Netless whiteboard SDK (com.herewhite:white-sdk-android is not served): a joined whiteboard room, kept in this process. It holds the
// pages (scenes) of the room and the page shown, the local tool, whether input is taken, and reports each change
// to the room's listener.
package com.herewhite.sdk;

import com.herewhite.sdk.domain.MemberState;
import com.herewhite.sdk.domain.Promise;
import com.herewhite.sdk.domain.RoomState;
import com.herewhite.sdk.domain.Scene;
import com.herewhite.sdk.domain.SceneState;

import java.util.ArrayList;
import java.util.List;

public class Room {
    private final String uuid;
    private final RoomListener listener;
    private final List<Scene> scenes = new ArrayList<>();
    private int index;
    private MemberState memberState = new MemberState();
    private boolean deviceInputsDisabled;
    private boolean writable = true;
    private boolean disconnected;

    Room(String uuid, RoomListener listener) {
        this.uuid = uuid;
        this.listener = listener;
        scenes.add(new Scene("init"));
        memberState.setCurrentApplianceName("pencil");
        memberState.setStrokeColor(new int[]{255, 0, 0});
        memberState.setStrokeWidth(4);
    }

    public String getUuid() {
        return uuid;
    }

    public SceneState getSceneState() {
        return new SceneState(scenes.toArray(new Scene[0]), "/" + scenes.get(index).getName(), index);
    }

    public MemberState getMemberState() {
        return memberState;
    }

    /** Puts the pages of dir (a courseware) in place of the room's pages and shows page index. */
    public void putScenes(String dir, Scene[] newScenes, int index) {
        if (newScenes == null || newScenes.length == 0) return;
        scenes.clear();
        for (Scene scene : newScenes) scenes.add(scene);
        this.index = Math.max(0, Math.min(index, scenes.size() - 1));
        changed(null);
    }

    public void setSceneIndex(Integer sceneIndex, Promise<Boolean> promise) {
        boolean ok = sceneIndex != null && sceneIndex >= 0 && sceneIndex < scenes.size();
        if (ok) {
            index = sceneIndex;
            changed(null);
        }
        if (promise != null) promise.then(ok);
    }

    public void setMemberState(MemberState state) {
        if (!writable || deviceInputsDisabled) return;
        memberState = state;
        changed(state);
    }

    public void disableDeviceInputs(boolean disable) {
        deviceInputsDisabled = disable;
    }

    public boolean isDeviceInputsDisabled() {
        return deviceInputsDisabled;
    }

    public void setWritable(boolean writable, Promise<Boolean> promise) {
        this.writable = writable;
        if (promise != null) promise.then(writable);
    }

    public boolean getWritable() {
        return writable;
    }

    public void scalePptToFit() {
    }

    public void disconnect() {
        disconnected = true;
    }

    public boolean isDisconnected() {
        return disconnected;
    }

    private void changed(MemberState member) {
        if (listener != null && !disconnected) listener.onRoomStateChanged(new RoomState(getSceneState(), member));
    }
}
