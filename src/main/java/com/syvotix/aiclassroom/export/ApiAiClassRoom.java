package com.syvotix.aiclassroom.export;

import com.blankj.utilcode.util.ApiUtils;

/**
 * Entry to the AI classroom module, obtained through ApiUtils.
 */
public abstract class ApiAiClassRoom extends ApiUtils.BaseApi {
    /**
     * Opens the AI classroom of a theme.
     *
     * @param lessonId the theme's tid
     * @param plate    the part to open with (0 for the main screen)
     */
    public abstract void enterAiClassModule(int lessonId, int plate);
}
