/*
 * A fixed-size hint popup that inflates its layout at 300 by 200 dp on a transparent background
 * and dismisses itself when its close icon or its button is tapped. The init block sets up the
 * window, then initViews makes the popup the click listener for both views.
 */
package a.a.a.popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView

import app.live.ui.AnchoredPopupWindow

import cn.galsalor.common.util.ScreenUtil
import cn.galsalor.liveroom.R

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal class RecordHintPopup(private val ctx: Context, width: Int, height: Int) :
    AnchoredPopupWindow(), View.OnClickListener {
    private val scaleX: Float
    private val scaleY: Float
    private lateinit var closeIv: ImageView
    private lateinit var okBt: Button
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cm_record_hint_bt -> {
                dismiss()
            }
            R.id.cm_record_hint_close_iv -> {
                dismiss()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    init {
        // Scale factors relative to a 1280x720 reference layout
        scaleX = width / 1280f
        // For example, a width of 1920 and a height of 1080 give scaleX 1.5 and scaleY 1.5.
        scaleY = height / 720f
        contentView = LayoutInflater.from(ctx).inflate(R.layout.cm_record_hint, null)
        this.width = ScreenUtil.dip2Px(300)
        this.height = ScreenUtil.dip2Px(200)
        this.isFocusable = false
        // With neither focus nor outside touches, tapping elsewhere does not close the popup; only
        // the two views dismiss it.
        this.isOutsideTouchable = false
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Runs last because the view lookups need contentView to be set already.
        initViews()
    }

    private fun initViews() {
        closeIv = contentView.findViewById(R.id.cm_record_hint_close_iv)
        okBt = contentView.findViewById(R.id.cm_record_hint_bt)
        closeIv.setOnClickListener(this)
        okBt.setOnClickListener(this)
    }
}
