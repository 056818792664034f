/*
 * Implements the exported module entry point by opening AiClassMainActivity, passing lessonId and
 * plate through unchanged.
 */
package com.syvotix.aiclassroom.pkg;

import com.syvotix.aiclassroom.export.ApiAiClassRoom;

public class ApiAiClassRoomImpl extends ApiAiClassRoom {
    @Override
    public void enterAiClassModule(final int lessonId, final int plate) {
       AiClassMainActivity.start(lessonId, plate);
    }
}
