/*
 * Full-screen overlay for the student video-control guide. The content is offset by left and
 * bottom padding from the constructor, and setLeftMarg can later change the left offset. The OK
 * button saves the skip checkbox, hides the overlay and calls onVisibleListener.
 */
package com.zalnotra.ui.view.guide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.classroomsdk.tools.ScreenScale;
import com.zalnotra.R;
import com.zalnotra.ui.holder.OneToManyRootHolder;
import com.zalnotra.utils.SharePreferencesHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 *  视频控制引导
 */
public class StudentVideoGuide extends RelativeLayout implements View.OnClickListener {

	private RelativeLayout rlContent;
	private LinearLayout llGuide2;
	private CheckBox cbJump;

	public OnVisibleListener onVisibleListener;

	/**
	 * Initial left padding of rlContent; setLeftMarg does not update this field.
	 */
	private int studentVideoLeft;
	/**
	 * Bottom padding applied at construction and reused by setLeftMarg, so the bottom offset
	 * survives later left changes.
	 */
	private int studentVideoButtom;

	private TextView tvOk;


	/**
	 * leftMarg is stored and used as the left padding; the bottom padding set by the constructor
	 * is kept.
	 */
	public void setLeftMarg(int leftMarg){
		this.leftMarg = leftMarg;
		if(rlContent!=null){
			rlContent.setPadding(leftMarg, 0, 0, studentVideoButtom);
		}
	}

	/**
	 * Last value passed to setLeftMarg.
	 */
	private int leftMarg = 0;

	private com.zalnotra.ui.holder.OneToManyRootHolder mRootHolder;

	public interface OnVisibleListener {
		void onVisibleClick();
	}

	public void setOnVisibleListener(OnVisibleListener onClickListener) {
		this.onVisibleListener = onClickListener;
	}

	/**
	 * No cast of the Context happens here, so any Context works. The root holder is stored along
	 * with the two offsets.
	 */
	public StudentVideoGuide(Context context, OneToManyRootHolder mRootHolder,int studentVideoLeft,int studentVideoButtom) {
		super(context, null, 0);
		this.mRootHolder = mRootHolder;
		this.studentVideoLeft = studentVideoLeft;
		this.studentVideoButtom = studentVideoButtom;
		setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		initView(context);
	}

	private void initView(Context context) {

		View view = LayoutInflater.from(context).inflate(R.layout.tk_layout_student_guide, this);
		ScreenScale.scaleView(view, "courseFunctionGuide");

		tvOk =  view.findViewById(R.id.tk_tv_ok);
		rlContent = view.findViewById(R.id.tk_rl_content);
		llGuide2 = view.findViewById(R.id.ll_guide2);
		TextView tk_tv_1 = view.findViewById(R.id.tk_tv_1);
		TextView tk_tv_2 = view.findViewById(R.id.tk_tv_2);
		cbJump = view.findViewById(R.id.tk_cb_jump);
		tvOk.setOnClickListener(this);

		// Only the left and bottom padding are set; top and right stay 0.
		rlContent.setPadding(studentVideoLeft,0,0,studentVideoButtom);
	}

	@Override
	public void onClick(View v) {
		int i = v.getId();
		if (i == R.id.tk_tv_ok) {
			// Saves the checkbox under "courseVideoControlGuideStudent", a key separate from the
			// one the other video guides write.
			SharePreferencesHelper.put(getContext(), "courseVideoControlGuideStudent", cbJump.isChecked());
			setVisibility(GONE);
			if (onVisibleListener != null) {
				onVisibleListener.onVisibleClick();
			}

		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}
}
