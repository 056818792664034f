// Stand-in for the Netless whiteboard SDK's com.herewhite.sdk.domain.SceneState: the pages of the current
// directory and the index of the page shown.
package com.herewhite.sdk.domain;

public class SceneState {
    private Scene[] scenes;
    private String scenePath;
    private int index;

    public SceneState(Scene[] scenes, String scenePath, int index) {
        this.scenes = scenes;
        this.scenePath = scenePath;
        this.index = index;
    }

    public Scene[] getScenes() {
        return scenes;
    }

    public String getScenePath() {
        return scenePath;
    }

    public int getIndex() {
        return index;
    }
}
