/*
 * Checks the fragment's star rating when the submit control is clicked, and shows a prompt asking
 * for a score if the rating is zero or below. Otherwise it runs an UpdateEvaluateCallback for the
 * fragment through schoolController.
 */
package app.classroom.share

import android.view.View

import cn.galsalor.commonview.utils.ToastUtils
import cn.galsalor.control.schoolController
import cn.galsalor.liveroom.EvaluateTeacherFragment
import cn.galsalor.liveroom.UpdateEvaluateCallback
import cn.galsalor.liveroom.R

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class RatingSubmitClickListener(val fragment: EvaluateTeacherFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        val value = if (fragment.ratingBar != null) fragment.ratingBar?.rating else null
        if (value!! <= 0) {
            ToastUtils.show(fragment.resources.getString(R.string.class_evaluate_please_score))
        } else {
            // submit the evaluation through the school controller
            schoolController { UpdateEvaluateCallback(fragment)(it) }
        }
        // This runs after either branch, so every click is tracked whether or not the evaluation
        // was sent.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
