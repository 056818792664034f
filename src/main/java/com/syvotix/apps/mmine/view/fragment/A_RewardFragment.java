package com.syvotix.apps.mmine.view.fragment;

import com.syvotix.apps.mmine.bean.PrimarySchool_GetStudentABeanData;

import java.util.ArrayList;

/**
 * The A-beans given to teachers, a page of MyA_BeanActivity.
 */
public class A_RewardFragment extends ABeanRecordFragment {

    public static A_RewardFragment newInstance(ArrayList<PrimarySchool_GetStudentABeanData.RecordBean> records) {
        return withRecords(new A_RewardFragment(), records);
    }
}
