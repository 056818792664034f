/*
 * ABeanRecordFragment for records of A-beans got; newInstance hands them to withRecords, which
 * stores a null list as an empty one.
 */
package com.syvotix.apps.mmine.view.fragment;

import com.syvotix.apps.mmine.bean.PrimarySchool_GetStudentABeanData;

import java.util.ArrayList;

/**
 * The A-beans got, a page of MyA_BeanActivity.
 */
public class A_GetFragment extends ABeanRecordFragment {

    public static A_GetFragment newInstance(ArrayList<PrimarySchool_GetStudentABeanData.RecordBean> records) {
        return withRecords(new A_GetFragment(), records);
    }
}
