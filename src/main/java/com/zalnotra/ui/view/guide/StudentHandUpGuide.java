/*
 * Full-screen overlay with a single hand-up guide step. initView inflates and scales the layout
 * and pads the content by topMargin and right, and setMarginRight can later move the right edge.
 * The button click saves the remember flag, hides the overlay and calls onDissmissListener.
 */
package com.zalnotra.ui.view.guide;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.classroomsdk.tools.ScreenScale;
import com.zalnotra.R;
import com.zalnotra.utils.SharePreferencesHelper;
import com.zalnotra.viewutils.MoveFullBoardUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class StudentHandUpGuide extends RelativeLayout implements View.OnClickListener {

	private RelativeLayout rlContent;

	private LinearLayout rl_hand_up;

	public OnDissmissListener onDissmissListener;

	private CheckBox cb_guide_remember;

	private TextView next_step_five;

	private Context context;

	public int right = 0;

	private int topMargin = 0;

	public interface OnDissmissListener {
		void onDismissClick();
	}

	/**
	 * Context must be an Activity, because initView casts it to read the display size.
	 */
	public StudentHandUpGuide(Context context, int right,int topMargin) {
		super(context, null, 0);
		this.right = right;
		this.context = context;
		this.topMargin = topMargin;
		setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		initView(context);
	}

	public void setOnDissmissListener(OnDissmissListener listener) {
		this.onDissmissListener = listener;
	}

	/**
	 * Keeps the top padding from construction and replaces only the right padding. rlContent is
	 * set in the constructor, so the null check only skips when the layout has no tk_rl_content.
	 */
	public void setMarginRight(int Rightmargin){
		if(rlContent!=null){
			rlContent.setPadding(0, topMargin, Rightmargin, 0);
		}

	}

	private void initView(Context context) {

		View view = LayoutInflater.from(context).inflate(R.layout.tk_layout_guide_student_hand_up, this);
		ScreenScale.scaleView(view, "courseFunctionGuide");

		rlContent = view.findViewById(R.id.tk_rl_content);
		rl_hand_up = view.findViewById(R.id.rl_hand_up);

		next_step_five = view.findViewById(R.id.next_step_five);

		cb_guide_remember = view.findViewById(R.id.cb_guide_remember);

		next_step_five.setOnClickListener(this);

		DisplayMetrics dm = new DisplayMetrics();
		((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenWidth = dm.widthPixels;
		int screenHeight = dm.heightPixels;
		// Updates the shared MoveFullBoardUtil instance with the screen size, as the teacher guide
		// does.
		MoveFullBoardUtil.getInstance().SetWH(screenWidth, screenHeight);

		int layout_height = (int) (screenWidth / 7 * 3 / 4); // 一行的高度

		LinearLayout.LayoutParams one_param = (LinearLayout.LayoutParams) rl_hand_up.getLayoutParams();
		rl_hand_up.setLayoutParams(one_param);

		// Starts the content at the constructor's right value; setMarginRight overrides it later.
		rlContent.setPadding(0, topMargin, right, 0);
	}

	@Override
	public void onClick(View v) {

		int id = v.getId();

		if (id == R.id.next_step_five) {
			// Stores the checkbox under "handUpGuide", then hides the overlay, then notifies the
			// listener if one is set.
			SharePreferencesHelper.put(getContext(), "handUpGuide", cb_guide_remember.isChecked());
			setVisibility(GONE);
			if (onDissmissListener != null) {
				onDissmissListener.onDismissClick();
			}
		}

		// Every click is reported to the Sensors Data auto-tracker.
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}
}
