/*
 * Supplies the teacher-info loading layout to AcsLoadingBaseAdapter as its placeholder view.
 */
package com.syvotix.apps.view.wedget;

import com.syvotix.extralib.interaction.viewchange.AcsLoadingBaseAdapter;
import com.syvotix.talkshowonecloud.R;

public class TeacherInfoLoadingAdapter extends AcsLoadingBaseAdapter {
    @Override
    public int getLoadingLayoutId() {
        return R.layout.teacher_info_loading_data;
    }
}
