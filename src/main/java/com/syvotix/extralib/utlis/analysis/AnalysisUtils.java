/*
 * Turns app actions into named custom events for SensorsDataHelper, and builds the property maps
 * where callers pass typed values. Each analysis method fixes the event name and hands off to
 * addAnalysisEvent, which copies the properties into a new HashMap before tracking. classType is
 * global state: setClassType must run before analysisEnterClassroomSucceed, which reads it into
 * class_type.
 */
package com.syvotix.extralib.utlis.analysis;

import android.content.Context;

import com.syvotix.extralib.utlis.analysis.sensors.SensorsDataHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the app's analytics events (to Sensors Analytics).
 */
public class AnalysisUtils {

    private static final AnalysisUtils INSTANCE = new AnalysisUtils();
    /**
     * Static and shared by all callers. It stays 0 until setClassType is first called, and later
     * classroom events keep the last value set.
     */
    private static int classType;

    public static AnalysisUtils getInstance() {
        return INSTANCE;
    }

    /**
     * The kind of class the next classroom events are about.
     */
    public static void setClassType(int type) {
        classType = type;
    }

    /**
     * context is not used here, which is why the wrappers pass null. A null properties map is
     * passed on as null, not as an empty map.
     */
    public void addAnalysisEvent(Context context, String event, Map<String, ?> properties) {
        SensorsDataHelper.getInstance().trackCustom(event, properties == null ? null : new HashMap<>(properties));
    }

    public void analysisClickIcon(Map<String, ?> properties) {
        addAnalysisEvent(null, "ClickIcon", properties);
    }

    public void analysisAdvertisingPopup(Map<String, ?> properties) {
        addAnalysisEvent(null, "AdvertisingPopup", properties);
    }

    public void analysisDistributionEntrance(int entranceType, String title) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("entrance_type", entranceType);
        properties.put("title", title);
        addAnalysisEvent(null, "DistributionEntrance", properties);
    }

    public void analysisEnterClassroomSucceed(DataAnalysisEnterclassroomsucceed data) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("source", data.source);
        properties.put("teacher_id", data.teacherId);
        properties.put("class_id", data.classId);
        properties.put("lesson_id", data.lessonId);
        properties.put("page", data.page);
        properties.put("page_title", data.pageTitle);
        properties.put("class_tool", data.classTool);
        properties.put("class_type", classType);
        addAnalysisEvent(null, "EnterClassroomSucceed", properties);
    }

    /**
     * Carries the seven string properties of the classroom-entry event. The fields are
     * package-private and final, so they are fixed at construction.
     */
    public static class DataAnalysisEnterclassroomsucceed {
        final String source;
        final String teacherId;
        final String classId;
        final String lessonId;
        final String page;
        final String pageTitle;
        final String classTool;

        public DataAnalysisEnterclassroomsucceed(String source, String teacherId, String classId, String lessonId,
                                                 String page, String pageTitle, String classTool) {
            this.source = source;
            this.teacherId = teacherId;
            this.classId = classId;
            this.lessonId = lessonId;
            this.page = page;
            this.pageTitle = pageTitle;
            this.classTool = classTool;
        }
    }
}
