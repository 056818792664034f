// Stand-in for the unpublished Agora edu-core module (its launch API): a courseware the classroom's board shows.
package io.agora.edu.launch;

import io.agora.edu.common.bean.board.sceneppt.SceneInfo;

import java.util.List;

public class AgoraEduCourseware {
    private final String resourceName;
    private final String scenePath;
    private final List<SceneInfo> scenes;
    private final String resourceUrl;

    public AgoraEduCourseware(String resourceName, String scenePath, List<SceneInfo> scenes, String resourceUrl) {
        this.resourceName = resourceName;
        this.scenePath = scenePath;
        this.scenes = scenes;
        this.resourceUrl = resourceUrl;
    }

    public String getResourceName() {
        return resourceName;
    }

    public String getScenePath() {
        return scenePath;
    }

    public List<SceneInfo> getScenes() {
        return scenes;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }
}
