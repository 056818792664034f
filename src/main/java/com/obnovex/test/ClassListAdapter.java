/*
 * Shows lessons as rows in a RecyclerView and sets each row's status, time badge and buttons.
 * These come from a locally stored status text and from where the server time falls in the
 * lesson's time window. onCreateViewHolder inflates a row whose holder fills its view fields
 * through ButterKnife, and onBindViewHolder then sets the state-dependent views for that position.
 * Clicks go to the AdapterClickListener as (view, position, code): code 0 before the window opens,
 * 1 while it is open, and 2 after it closes or from the review and preview areas. The VIP flag and
 * the list are read at bind time, so changing them affects rows as they are next bound.
 */
package com.obnovex.test;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvotix.obnovex.R;
import com.syvotix.baselib.R2;
import com.syvotix.baselib.baseadapter.AdapterClickListener;
import com.syvotix.baselib.extra.TimeManager;
import com.syvotix.baselib.model.LessonPageBean;
import com.syvotix.baselib.utils.MyClickListener;
import com.syvotix.baselib.utils.MyLogUtils;
import com.syvotix.baselib.utils.SPUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class ClassListAdapter extends RecyclerView.Adapter<ClassListAdapter.MyViewHolder> {
    private final Context mContext;
    public static final String TAG = "MyRecycleViewAdapter";
    /**
     * May be null; getItemCount then reports zero rows, so onBindViewHolder is not reached with a
     * null list.
     */
    private List<LessonPageBean.DataBean> mListData;
    private AdapterClickListener mAdapterClickListener;
    /**
     * Scratch values in seconds, overwritten on every bind; after a bind they describe only the
     * row bound last.
     */
    private Long mStartTime, mEndTime, mCurrentTime;
    boolean tag;

    /**
     * Shortens the formal-lesson window end from 55 to 35 minutes after class time.
     */
    private boolean isVip;

    /**
     * No notify is issued here, so rows already on screen keep their old window until they are
     * rebound.
     */
    public void setVip(boolean vip) {
        isVip = vip;
    }

    /**
     * The list reference is kept as given; later edits to it show only after a notify call.
     */
    public ClassListAdapter(Context context, List<LessonPageBean.DataBean> list) {
        this.mContext = context;
        this.mListData = list;
    }

    public void setAdapterClickListener(AdapterClickListener mAdapterClickListener) {
        this.mAdapterClickListener = mAdapterClickListener;
    }

    /**
     * Returns the held list itself, so changes made through it change what the adapter shows.
     */
    public List<LessonPageBean.DataBean> getListData() {
        return mListData;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // leaving RecyclerView to attach it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_class_test, parent, false);
        return new MyViewHolder(view);
    }

    public void setTag(boolean isTag) {
        tag = isTag;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // Example: a classTime ending in "T09:05:00" becomes "… 09:05:00", and the substring below
        // yields "09:05".
        String substring = mListData.get(position).getLesson().getClassTime().replace("T", " ");
        // Takes the five characters before the last three, so the string must end in HH:mm:ss and
        // be at least 8 characters long, or substring throws.
        holder.startTime.setText(substring.substring(substring.length() - 8, substring.length() - 3));
        holder.subjectName.setText(mListData.get(position).getLesson().getSubjectName());/*科目名称*/
        holder.classId.setText("课程ID: " + mListData.get(position).getLesson().getCLID());/*课程ID*/

        // Looks up stored text keyed by the lesson's status number as a string, defaulting to the
        // waiting text; only the absent and cancelled texts are matched, and any other value falls
        // through to the time-based states.
        String statusText = (String) SPUtils.get(mContext, mListData.get(position).getLesson().getStatus() + "", "等待上课");
        // Absent rows grey out the time badge, hide review and divider, and disable the enter
        // button. They get no new click listeners here.
        if ("未上课".equals(statusText)) {/*缺席事件*/
            holder.startTime.setBackgroundResource(R.drawable.list_time_shape_over);
            holder.status.setText("已缺席");
            holder.layoutReview.setVisibility(View.GONE);
            holder.devider.setVisibility(View.GONE);
            holder.enterClass.setText("进入教室");
            holder.parentClass.setVisibility(View.GONE);
            holder.enterClass.setEnabled(false);
            holder.parentClass.setEnabled(false);
            holder.enterClass.setBackground(ContextCompat.getDrawable(mContext, R.drawable.button_unable_shape));
        } else if ("课程取消".equals(statusText)) {/*取消事件*/
            holder.startTime.setBackgroundResource(R.drawable.list_time_shape_over);
            holder.status.setText("已取消");
            holder.layoutReview.setVisibility(View.GONE);
            holder.devider.setVisibility(View.GONE);
            holder.enterClass.setText("进入教室");
            holder.parentClass.setVisibility(View.GONE);
            holder.enterClass.setEnabled(false);
            holder.parentClass.setEnabled(false);
            holder.enterClass.setBackground(ContextCompat.getDrawable(mContext, R.drawable.button_unable_shape));
        } else {
            // Course type 1 gets the long window and any other type gets the short one. Example
            // for type 1, non-VIP, with class time 10000: start 10000-1800=8200 and end
            // 10000+3300=13300; a VIP end is 10000+2100=12100.
            if (mListData.get(position).getLesson().getCourseType() == 1) {
                //正式课
                mStartTime = Long.parseLong(String.valueOf(mListData.get(position).getLesson().getClassTimeUnix())) - 30 * 60;
                // parseLong on the string form throws NumberFormatException if the value is not a
                // plain integer.
                mEndTime = Long.parseLong(String.valueOf(mListData.get(position).getLesson().getClassTimeUnix())) + (!isVip ? 55 * 60 : 35 * 60);
            } else {
                //试听课
                mStartTime = Long.parseLong(String.valueOf(mListData.get(position).getLesson().getClassTimeUnix())) - 10 * 60;
                // Example for the short window with class time 10000: start 9400, end 11200.
                mEndTime = Long.parseLong(String.valueOf(mListData.get(position).getLesson().getClassTimeUnix())) + 20 * 60;
            }
            // Server time arrives in milliseconds and is divided to seconds to match the Unix
            // class time.
            mCurrentTime = TimeManager.getInstance().getServiceTime() / 1000L;
            MyLogUtils.e("getSID", "getSID:" + mListData.get(position).getLesson().getSID());
            // The review strip and divider appear only once the window has closed.
            if (mCurrentTime > mEndTime) {
                holder.layoutReview.setVisibility(View.VISIBLE);
                holder.devider.setVisibility(View.VISIBLE);
            } else {
                holder.devider.setVisibility(View.GONE);
                holder.layoutReview.setVisibility(View.GONE);
            }
            // Example with start 8200 and end 13300: current 13301 is ended, 8200 or 13300 is in
            // progress (>= and not >), and 8199 is upcoming.
            if (mCurrentTime > mEndTime) {
                //当前时间大于结束时间
                holder.startTime.setBackgroundResource(R.drawable.list_time_shape_over);
                holder.status.setText("已结束");
                holder.enterClass.setText("查看录像");
                holder.parentClass.setVisibility(View.GONE);
                holder.enterClass.setEnabled(true);
                holder.parentClass.setEnabled(true);
                // position is captured when the row is bound; rebinding a recycled holder replaces
                // these listeners with ones for the new position.
                holder.parentClass.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicks are dropped when no listener is set or the list is empty.
                        if (mAdapterClickListener != null && mListData.size() > 0)
                            mAdapterClickListener.onAdapterClick(v, position, 2);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });/*观看家长课录像*/
                // enterClass uses MyClickListener's OnMoreClick rather than onClick and makes no
                // tracking call, unlike parentClass.
                holder.enterClass.setOnClickListener(new MyClickListener() {
                    @Override
                    public void OnMoreClick(View v) {
                        if (mAdapterClickListener != null && mListData.size() > 0)
                            mAdapterClickListener.onAdapterClick(v, position, 2);
                    }
                });/*观看课程录像*/
                holder.enterClass.setBackground(ContextCompat.getDrawable(mContext, R.drawable.button_able_shape_selector));
            } else if (mCurrentTime >= mStartTime) {
                //进行过程中
                holder.startTime.setBackgroundResource(R.drawable.list_time_shape);
                // Open window: the enter button is enabled with the active background, and clicks
                // report code 1.
                holder.status.setText("进行中");
                holder.enterClass.setText("进入教室");
                holder.parentClass.setVisibility(View.GONE);
                holder.parentClass.setEnabled(true);
                holder.enterClass.setEnabled(true);
                holder.enterClass.setBackground(ContextCompat.getDrawable(mContext, R.drawable.button_able_shape_selector));
                holder.parentClass.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mAdapterClickListener != null && mListData.size() > 0)
                            mAdapterClickListener.onAdapterClick(v, position, 1);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });/*进入家长课*/
                holder.enterClass.setOnClickListener(new MyClickListener() {
                    @Override
                    public void OnMoreClick(View v) {
                        if (mAdapterClickListener != null && mListData.size() > 0)
                            mAdapterClickListener.onAdapterClick(v, position, 1);

                    }
                });
            } else {
                //课程即将开始
                holder.startTime.setBackgroundResource(R.drawable.list_time_shape);
                // Upcoming rows keep both buttons enabled but give them the greyed background, so
                // clicks still reach the listener with code 0.
                holder.status.setText("即将开始");
                holder.enterClass.setText("进入教室");
                holder.parentClass.setVisibility(View.GONE);
                holder.enterClass.setEnabled(true);
                holder.parentClass.setEnabled(true);
                holder.enterClass.setBackground(ContextCompat.getDrawable(mContext, R.drawable.button_unable_shape));
                holder.parentClass.setBackground(ContextCompat.getDrawable(mContext, R.drawable.button_unable_shape));
                holder.enterClass.setOnClickListener(new MyClickListener() {
                    @Override
                    public void OnMoreClick(View v) {
                        if (mAdapterClickListener != null && mListData.size() > 0)
                            mAdapterClickListener.onAdapterClick(v, position, 0);
                    }
                });
                holder.parentClass.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mAdapterClickListener != null && mListData.size() > 0)
                            mAdapterClickListener.onAdapterClick(v, position, 0);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });/*进入家长课*/
            }
        }
        // Set on every row whatever its status, always with code 2; the strip is visible only for
        // ended lessons.
        holder.layoutReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAdapterClickListener != null && mListData.size() > 0)
                    mAdapterClickListener.onAdapterClick(v, position, 2);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });/*观看课程录像*/
        // The preview area is likewise wired on every row with code 2.
        holder.layoutPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAdapterClickListener != null && mListData.size() > 0)
                    mAdapterClickListener.onAdapterClick(v, position, 2);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });/*观看预习资料*/
        // Course type 1 shows the lesson ID and hides the test label; other types do the reverse.
        if (mListData.get(position).getLesson().getCourseType() == 1) {
            holder.test.setVisibility(View.GONE);
            holder.classId.setVisibility(View.VISIBLE);
        } else {
            holder.test.setVisibility(View.VISIBLE);
            holder.classId.setVisibility(View.GONE);
        }
    }

    /**
     * Shows at most 13 characters plus an ellipsis. A 15-character name becomes its first 13
     * characters followed by "...", and null or empty text shows "Teacher".
     */
    private void setName(String text, TextView textView) {
        if (!TextUtils.isEmpty(text)) {
            if (text.length() > 13) {
                textView.setText(text.substring(0, 13) + "...");
            } else {
                textView.setText(text);
            }
        } else {
            textView.setText("Teacher");
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView never asks to bind a row from it.
        return mListData != null ? mListData.size() : 0;
    }

    /**
     * Replaces the list reference and redraws all rows; no per-item change animations are run.
     */
    public void setData(List<LessonPageBean.DataBean> mListData) {
        this.mListData = mListData;
        notifyDataSetChanged();
    }

    /**
     * Inner, non-static class tied to the adapter. Its fields are package-private so the binding
     * class can assign them by name.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.getid)
        Button getid;
        @BindView(R2.id.status)
        TextView status;
        @BindView(R2.id.test)
        TextView test;
        @BindView(R2.id.start_time)
        TextView startTime;
        @BindView(R2.id.teacher_name)
        TextView teacherName;
        @BindView(R2.id.class_id)
        TextView classId;
        @BindView(R2.id.subject_name)
        TextView subjectName;
        @BindView(R2.id.enter_class)
        Button enterClass;
        @BindView(R2.id.parent_class)
        Button parentClass;
        @BindView(R2.id.img_preview)
        ImageView imgPreview;
        @BindView(R2.id.txt_preview)
        TextView txtPreview;
        @BindView(R2.id.layout_preview)
        RelativeLayout layoutPreview;
        @BindView(R2.id.devider)
        View devider;
        @BindView(R2.id.img_review)
        ImageView imgReview;
        @BindView(R2.id.txt_review)
        TextView txtReview;
        @BindView(R2.id.layout_review)
        RelativeLayout layoutReview;
        @BindView(R2.id.review)
        LinearLayout review;
        @BindView(R2.id.root)
        LinearLayout root;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills every annotated field from itemView. Binding fails if the inflated row lacks
            // any of these ids.
            ButterKnife.bind(this, itemView);
        }
    }
}
