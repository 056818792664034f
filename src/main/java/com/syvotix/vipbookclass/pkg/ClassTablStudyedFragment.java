package com.syvotix.vipbookclass.pkg;

import android.os.Bundle;

/**
 * The studied tab of the class table: the absent tab's list, paging and empty state, asking for
 * the classes of status 1 (studied), shown without the absent marks.
 */
public class ClassTablStudyedFragment extends ClassTablAbsentFragment {

    @Override
    public void initData(Bundle savedInstanceState) {
        position = 1;
    }
}
