/*
 * Full-screen overlay that walks a teacher through the one-to-one classroom screen in steps, each
 * step being a LinearLayout container in the inflated guide layout. The constructor stores the
 * sizing inputs and calls initView, which binds the views, sets each row's height from the screen
 * width and applies the first padding to rlContent. A next-step click on step five, four or three
 * hides that container, shows the one before it, and moves rlContent's right padding to line up
 * with a control in the OneToOneActivity's top-right bar. The click on step two saves the remember
 * flag, hides the overlay and notifies onDissmissListener.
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
import com.zalnotra.ui.activity.OneToOneActivity;
import com.zalnotra.utils.SharePreferencesHelper;
import com.zalnotra.viewutils.MoveFullBoardUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class GuideTeacherOneToOne extends RelativeLayout implements View.OnClickListener {

    private RelativeLayout rlContent;
    public LinearLayout llyt_one;
    public LinearLayout llyt_two;
    public LinearLayout llyt_three;
    public LinearLayout llyt_four;
    public LinearLayout llyt_five;

    private RelativeLayout rlyt_one;
    private RelativeLayout rlyt_two;
    private RelativeLayout rlyt_three;
    private RelativeLayout rlyt_four;
    private RelativeLayout rlyt_five;

    private LinearLayout llyt_time; // 计时
    private LinearLayout llyt_time_content;

    public OnDissmissListener onDissmissListener;

    private CheckBox cb_guide_remember;

    private TextView next_step_one;
    private TextView next_step_two;
    private TextView next_step_three;
    private TextView next_step_four;
    private TextView next_step_five;

    private Context context;

    /**
     * Right padding of rlContent before any step is advanced; later steps replace it with
     * rightNew.
     */
    public int right = 0;

    /**
     * Added to the right padding when isHaiping is true; the constructor sets it to 0 and nothing
     * here reassigns it.
     */
    int heightStatusBar;

    private Boolean isHaiping = false;

    /**
     * Right padding recomputed on each step change from positions in the activity's top-right bar.
     */
    private int rightNew = 0;
    private int llyt_width = 0;
    /**
     * Top padding reused in every setPadding call, so moving between steps changes only the right
     * padding.
     */
    private int topMargin = 0;

    /**
     * Called after the last step is closed and the overlay has already been hidden.
     */
    public interface OnDissmissListener {
        void onDismissClick();
    }

    /**
     * This is the only constructor and it passes no attribute set, so the view is built in code.
     * Context must be an Activity for initView and a OneToOneActivity for step clicks, or the
     * casts throw ClassCastException.
     */
    public GuideTeacherOneToOne(Context context, int right, boolean isHaiping, int llyt_width,int topMargin) {
        super(context, null, 0);
        this.right = right;
        this.context = context;
        this.isHaiping = isHaiping;
        heightStatusBar = 0;
        this.llyt_width = llyt_width;
        this.topMargin = topMargin;
        // MATCH_PARENT makes the overlay cover its whole parent.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        initView(context);
    }

    public void setOnDissmissListener(OnDissmissListener listener) {
        this.onDissmissListener = listener;
    }

    private void initView(Context context) {

        View view = LayoutInflater.from(context).inflate(R.layout.tk_layout_guide_teacher_one_to_one, this);
        // Applies ScreenScale's "courseFunctionGuide" scaling to the inflated tree before the row
        // heights are overridden below.
        ScreenScale.scaleView(view, "courseFunctionGuide");

        llyt_time = view.findViewById(R.id.llyt_time);
        llyt_time_content = view.findViewById(R.id.llyt_time_content);
        rlContent = view.findViewById(R.id.tk_rl_content);
        llyt_one = view.findViewById(R.id.llyt_one);
        llyt_two = view.findViewById(R.id.llyt_two);
        llyt_three = view.findViewById(R.id.llyt_three);
        llyt_four = view.findViewById(R.id.llyt_four);
        llyt_five = view.findViewById(R.id.llyt_five);

        rlyt_one = view.findViewById(R.id.rlyt_one);
        rlyt_two = view.findViewById(R.id.rlyt_two);
        rlyt_three = view.findViewById(R.id.rlyt_three);
        rlyt_four = view.findViewById(R.id.rlyt_four);
        rlyt_five = view.findViewById(R.id.rlyt_five);

        next_step_one = view.findViewById(R.id.next_step_one);
        next_step_two = view.findViewById(R.id.next_step_two);
        next_step_three = view.findViewById(R.id.next_step_three);
        next_step_four = view.findViewById(R.id.next_step_four);
        next_step_five = view.findViewById(R.id.next_step_five);

        cb_guide_remember = view.findViewById(R.id.cb_guide_remember);

        // next_step_one also gets this listener, but onClick has no branch for its id, so its
        // click only reaches the tracking call.
        next_step_one.setOnClickListener(this);
        next_step_two.setOnClickListener(this);
        next_step_three.setOnClickListener(this);
        next_step_four.setOnClickListener(this);
        next_step_five.setOnClickListener(this);

        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        // Hands the measured screen size to the shared MoveFullBoardUtil instance.
        MoveFullBoardUtil.getInstance().SetWH(screenWidth, screenHeight);

        // Integer division runs first. For a 1920 px wide screen, 1920/7 = 274, 274*3 = 822 and
        // 822/4 = 205, then 205*0.5 = 102.5 truncates to 102.
        int layout_height = (int) ((screenWidth / 7 * 3 / 4) * 0.5); // 一行的高度

        // All five rows get the same height. The cast assumes each row's parent in the layout is a
        // LinearLayout.
        LinearLayout.LayoutParams one_param = (LinearLayout.LayoutParams) rlyt_one.getLayoutParams();
        one_param.height = layout_height;
        rlyt_one.setLayoutParams(one_param);

        LinearLayout.LayoutParams two_param = (LinearLayout.LayoutParams) rlyt_two.getLayoutParams();
        two_param.height = layout_height;
        rlyt_two.setLayoutParams(two_param);

        LinearLayout.LayoutParams three_param = (LinearLayout.LayoutParams) rlyt_three.getLayoutParams();
        three_param.height = layout_height;
        rlyt_three.setLayoutParams(three_param);

        LinearLayout.LayoutParams four_param = (LinearLayout.LayoutParams) rlyt_four.getLayoutParams();
        four_param.height = layout_height;
        rlyt_four.setLayoutParams(four_param);

        LinearLayout.LayoutParams five_param = (LinearLayout.LayoutParams) rlyt_five.getLayoutParams();
        five_param.height = layout_height;
        rlyt_five.setLayoutParams(five_param);

        // Initial position of the content: topMargin from the top and the caller's right value
        // from the right edge.
        rlContent.setPadding(0, topMargin, right, 0);
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();

        // Step two is the last step. It stores the remember checkbox under "isNewGuide", hides the
        // overlay and only then calls the listener, if one is set.
        if (id == R.id.next_step_two) {
            SharePreferencesHelper.put(getContext(), "isNewGuide", cb_guide_remember.isChecked());
            setVisibility(GONE);
            if (onDissmissListener != null) {
                onDissmissListener.onDismissClick();
            }
        }
        else if (id == R.id.next_step_three) {
            // Step three gives way to step two.
            llyt_three.setVisibility(GONE);
            llyt_two.setVisibility(VISIBLE);
            if (isHaiping) {
                // The right padding is re_top_right's width minus txt_class_begin's right edge.
                // For example, a bar from 1000 to 1600 with txt_class_begin.getRight() of 450
                // gives 600 - 450 = 150 px. These views must already be laid out, since getLeft
                // and getRight return 0 before layout.
                rightNew = ((OneToOneActivity) context).mRootHolder.re_top_right.getRight()
                        - ((OneToOneActivity) context).mRootHolder.re_top_right.getLeft()
                        - ((OneToOneActivity) context).mRootHolder.txt_class_begin.getRight() + heightStatusBar;
            } else {
                rightNew = ((OneToOneActivity) context).mRootHolder.re_top_right.getRight()
                        - ((OneToOneActivity) context).mRootHolder.re_top_right.getLeft()
                        - ((OneToOneActivity) context).mRootHolder.txt_class_begin.getRight();
            }
            // topMargin is kept, so only the right padding moves to the new target.
            rlContent.setPadding(0, topMargin, rightNew, 0);
        } else if (id == R.id.next_step_four) {
            // Same computation as step three, measured against cb_tool_case.
            llyt_four.setVisibility(GONE);
            llyt_three.setVisibility(VISIBLE);
            if (isHaiping) {
                rightNew = ((OneToOneActivity) context).mRootHolder.re_top_right.getRight()
                        - ((OneToOneActivity) context).mRootHolder.re_top_right.getLeft()
                        - ((OneToOneActivity) context).mRootHolder.cb_tool_case.getRight() + heightStatusBar;
            } else {
                rightNew = ((OneToOneActivity) context).mRootHolder.re_top_right.getRight()
                        - ((OneToOneActivity) context).mRootHolder.re_top_right.getLeft()
                        - ((OneToOneActivity) context).mRootHolder.cb_tool_case.getRight();
            }
            rlContent.setPadding(0, topMargin, rightNew, 0);
        } else if (id == R.id.next_step_five) {
            // Same computation again, measured against cb_file_person_media_list.
            llyt_five.setVisibility(GONE);
            llyt_four.setVisibility(VISIBLE);
            if (isHaiping) {
                rightNew = ((OneToOneActivity) context).mRootHolder.re_top_right.getRight()
                        - ((OneToOneActivity) context).mRootHolder.re_top_right.getLeft()
                        - ((OneToOneActivity) context).mRootHolder.cb_file_person_media_list.getRight() + heightStatusBar;
            } else {
                rightNew = ((OneToOneActivity) context).mRootHolder.re_top_right.getRight()
                        - ((OneToOneActivity) context).mRootHolder.re_top_right.getLeft()
                        - ((OneToOneActivity) context).mRootHolder.cb_file_person_media_list.getRight();
            }
            rlContent.setPadding(0, topMargin, rightNew, 0);
        }

        // Reports every click that reaches this listener, including step one, to the Sensors Data
        // auto-tracker.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
