package com.syvotix.picturebook.pkg.activity;

import com.syvotix.picturebook.pkg.adpter.PicBookRecord;
import com.syvotix.picturebook.pkg.bean.event.RecoedEvent;

/**
 * Sends a picture-book statistic to the server (Vest/RecordEvent) through PicBookRecord.
 */
public class RecordUtils {

    public static void recordData(RecoedEvent event) {
        new PicBookRecord().recordPicBookEvent(event.type, event.target, (int) event.value);
    }
}
