/*
 * Overlay for the double video-control guide. It inflates and scales its layout and, when OK is
 * clicked, saves the skip checkbox and hides itself.
 */
package com.zalnotra.ui.view.guide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.classroomsdk.tools.ScreenScale;
import com.zalnotra.R;
import com.zalnotra.utils.SharePreferencesHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 *  视频控制引导
 */
public class VideoControlDoubleGuide extends RelativeLayout implements View.OnClickListener {

	private CheckBox cbJump;

	public OnVisibleListener onVisibleListener;

	private TextView tvOk;

	public interface OnVisibleListener {
		void onVisibleClick();
	}

	public void setOnVisibleListener(OnVisibleListener onClickListener) {
		this.onVisibleListener = onClickListener;
	}

	/**
	 * Unlike the other guides, no layout params are set here, so the view's size comes from
	 * wherever it is added.
	 */
	public VideoControlDoubleGuide(Context context) {
		super(context, null, 0);
		initView(context);
	}

	private void initView(Context context) {

		View view = LayoutInflater.from(context).inflate(R.layout.tk_layout_video_double_control, this);
		ScreenScale.scaleView(view, "courseFunctionGuide");

		tvOk =  view.findViewById(R.id.tk_tv_ok);
		cbJump = view.findViewById(R.id.tk_cb_jump);
		tvOk.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		int i = v.getId();
		if (i == R.id.tk_tv_ok) {
			// Writes the same "courseVideoControlGuide" key as VideoControlGuide, so the checkbox
			// in either guide sets one shared flag. This click hides the view without calling
			// onVisibleListener.
			SharePreferencesHelper.put(getContext(), "courseVideoControlGuide", cbJump.isChecked());
			setVisibility(GONE);
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}
}
