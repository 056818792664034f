/*
 * Shared click listener that forwards every click, including one with a null view, to Sensors Data
 * auto-tracking.
 */
package cn.galsalor.liveroom.windows

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

object TrackClickListener : View.OnClickListener
{
    override fun onClick(view: View?) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
