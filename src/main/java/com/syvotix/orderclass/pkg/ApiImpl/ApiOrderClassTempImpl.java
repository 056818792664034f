package com.syvotix.orderclass.pkg.ApiImpl;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.syvotix.apps.morderclasses.TeacherDetailActivity;
import com.syvotix.classorder.export.orderclass.RecommendTutorListBean;
import com.syvotix.classorder.export.orderclass.api.ApiOrderClassTemp;

/**
 * Opens the teacher detail screen for a recommended teacher: the teacher goes as "LID" in the
 * "bundle" extra, as the screen reads it.
 */
public class ApiOrderClassTempImpl extends ApiOrderClassTemp {

    @Override
    public void toTeachersDetail(FragmentActivity activity, RecommendTutorListBean teacher) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("LID", teacher);
        activity.startActivity(new Intent(activity, TeacherDetailActivity.class).putExtra("bundle", bundle));
    }
}
