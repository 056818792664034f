/*
 * Full-screen overlay for the video-control guide, with its content box pinned to either the left
 * or the right edge of the screen. The constructor takes the side and the edge margin. initView
 * then moves the box and shows the matching arrow icon. The OK click saves the skip checkbox,
 * hides the overlay and calls onVisibleListener.
 */
package com.zalnotra.ui.view.guide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.classroomsdk.tools.ScreenScale;
import com.zalnotra.R;
import com.zalnotra.utils.SharePreferencesHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 *  视频控制引导
 */
public class VideoControlGuide extends RelativeLayout implements View.OnClickListener {

	/**
	 * true pins the content to the right edge and shows tk_iv_icon_right; false pins it to the
	 * left and shows tk_iv_icon1.
	 */
	private boolean isRight = false;

	/**
	 * Distance from the chosen edge, applied as the right or left margin.
	 */
	private int marginWidth = 0;

	private RelativeLayout rlyt_content;
	private LinearLayout llGuide2;
	private CheckBox cbJump;

	public OnVisibleListener onVisibleListener;

	private TextView tvOk;

	private ImageView tk_iv_icon1;
	private ImageView tk_iv_icon_right;

	public interface OnVisibleListener {
		void onVisibleClick();
	}

	public void setOnVisibleListener(OnVisibleListener onClickListener) {
		this.onVisibleListener = onClickListener;
	}

	public VideoControlGuide(Context context,boolean isRight, int marginWidth) {
		super(context, null, 0);
		this.isRight = isRight;
		this.marginWidth = marginWidth;
		setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		initView(context);
	}

	private void initView(Context context) {

		View view = LayoutInflater.from(context).inflate(R.layout.tk_layout_video_control, this);
		ScreenScale.scaleView(view, "courseFunctionGuide");

		tvOk =  view.findViewById(R.id.tk_tv_ok);
		RelativeLayout rlContent = view.findViewById(R.id.tk_rl_content);
		llGuide2 = view.findViewById(R.id.ll_guide2);
		TextView tk_tv_1 = view.findViewById(R.id.tk_tv_1);
		TextView tk_tv_2 = view.findViewById(R.id.tk_tv_2);
		cbJump = view.findViewById(R.id.tk_cb_jump);

		tk_iv_icon1 = view.findViewById(R.id.tk_iv_icon1);
		tk_iv_icon_right = view.findViewById(R.id.tk_iv_icon_right);
		rlyt_content = view.findViewById(R.id.rlyt_content);
		tvOk.setOnClickListener(this);

		// The opposite alignment rule is removed first, because a RelativeLayout child aligned to
		// both parent edges is stretched between them instead of pinned to one. removeRule needs
		// API level 17 or higher.
		if(isRight){
			RelativeLayout.LayoutParams rlyt_content_param = (RelativeLayout.LayoutParams) rlyt_content.getLayoutParams();
			rlyt_content_param.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
			rlyt_content_param.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			rlyt_content_param.rightMargin = marginWidth; // 距离右边边界的距离
			// One tenth of ScreenScale's screen height with integer division, e.g. 1080 / 10 = 108
			// px.
			rlyt_content_param.topMargin = ScreenScale.getScreenHeight() / 10; // 距离顶部的距离
			rlyt_content.setLayoutParams(rlyt_content_param);

			tk_iv_icon1.setVisibility(View.GONE);
			tk_iv_icon_right.setVisibility(View.VISIBLE);
		}else {
			// Only one of the two icons stays visible, matching the chosen side.
			tk_iv_icon1.setVisibility(View.VISIBLE);
			tk_iv_icon_right.setVisibility(View.GONE);
			RelativeLayout.LayoutParams rlyt_content_param = (RelativeLayout.LayoutParams) rlyt_content.getLayoutParams();
			rlyt_content_param.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			rlyt_content_param.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			rlyt_content_param.leftMargin = marginWidth; // 距离左边边界的距离
			rlyt_content_param.topMargin = ScreenScale.getScreenHeight() / 10; // 距离顶部的距离
			rlyt_content.setLayoutParams(rlyt_content_param);
		}
	}

	@Override
	public void onClick(View v) {
		int i = v.getId();
		if (i == R.id.tk_tv_ok) {
			// Shares the "courseVideoControlGuide" key with VideoControlDoubleGuide, then hides
			// the overlay before notifying the listener, if one is set.
			SharePreferencesHelper.put(getContext(), "courseVideoControlGuide", cbJump.isChecked());
			setVisibility(GONE);
			if (onVisibleListener != null) {
				onVisibleListener.onVisibleClick();
			}

		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}
}
