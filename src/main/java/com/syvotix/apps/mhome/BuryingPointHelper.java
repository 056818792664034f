package com.syvotix.apps.mhome;

import android.content.Context;

import com.syvotix.extralib.utlis.analysis.AnalysisUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * A burying point of the home pops (the teacher-evaluation pop): the page, the event, the object
 * it is about and the user, sent as one analytics event.
 */
public class BuryingPointHelper {

    public void buryPointHelper(Context context, int pageId, long eventId, int objectId, String objectName, String uid, int value) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("page_id", pageId);
        properties.put("event_id", eventId);
        properties.put("object_id", objectId);
        if (objectName != null) properties.put("object_name", objectName);
        properties.put("uid", uid);
        properties.put("value", value);
        AnalysisUtils.getInstance().addAnalysisEvent(context, "BuryingPoint", properties);
    }
}
