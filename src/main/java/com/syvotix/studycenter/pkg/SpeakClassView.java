/*
 * A study-center card for speaking practice. It inflates its layout into itself and starts with
 * the empty placeholder showing. fillview later writes the practice time and average score, and
 * swaps the placeholder for a horizontal list when the data has items. Three click paths leave the
 * card: the more link, the go-practise button and each list item. Each one logs a ClickIcon
 * analytics event with fixed page and section labels, then asks the jump API to open a screen.
 * taskId is read at click time, so setTaskId may come before or after fillview; until then it is
 * 0.
 */
package com.syvotix.studycenter.pkg;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.appentrance.export.mainpage.ApiMainJumpBookClass;
import com.syvotix.extralib.interaction.widget.RoundRectImageView;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.extralib.utlis.image.ImageLoaderUtil;
import com.syvotix.studycenter.pkg.bean.StudyCenterBean;
import com.blankj.utilcode.util.ApiUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpeakClassView extends LinearLayout {
    private Context context;
    private RvAdapter rvAdapter;

    private LinearLayout mLltEmptyView;
    private RecyclerView mRecyclew;
    private TextView mTvSpeakLong;
    private TextView mTvSpeakWordsNum;
    /**
     * Sent with the practise and item jumps; it is public and also settable through setTaskId, and
     * defaults to 0.
     */
    public int taskId;


    public SpeakClassView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public SpeakClassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public SpeakClassView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public SpeakClassView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initView();
    }

    /**
     * Every constructor calls this, so however the view is built it inflates
     * R.layout.view_speak_class2 with this view as parent and wires both buttons.
     */
    public void initView() {
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_speak_class2, this);
        inflate.findViewById(R.id.tv_look_more).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> map = new HashMap<>();
                map.put("$title", "学习中心");
                map.put("function_id", "学习专区");
                map.put("icon_id", "口语练习");
                map.put("icon_name", "查看更多");
                AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", map);
                //查看更多
                ApiUtils.getApi(ApiMainJumpBookClass.class).jumpSpeakListActivity(context);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
        mTvSpeakLong = inflate.findViewById(R.id.tv_study_speak_long);
        mTvSpeakWordsNum = inflate.findViewById(R.id.tv_studyed_speak_words_num);
        mRecyclew = (RecyclerView) inflate.findViewById(R.id.recycle_speak);
        mLltEmptyView = inflate.findViewById(R.id.llt_empty_speak);
        // Start in the empty state. fillview is the only place that reveals the list, and it does
        // so only for a non-empty appSubjects.
        mRecyclew.setVisibility(GONE);
        mLltEmptyView.setVisibility(VISIBLE);
        (inflate.findViewById(R.id.tv_go_speak2)).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Map<String, Object> map = new HashMap<>();
                map.put("$title", "学习中心");
                map.put("function_id", "学习专区");
                map.put("icon_id", "口语练习");
                map.put("icon_name", "去练习");
                AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", map);
                // taskId is read when the click happens, so the value from the latest setTaskId
                // call is the one sent.
                ApiUtils.getApi(ApiMainJumpBookClass.class).jumpAllSpeakListActivity(context, taskId);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Does nothing when the bean or its SubjectRecod is null, leaving whatever the card showed
     * before. The list is therefore never shown without SubjectRecod, even if appSubjects has
     * items.
     */
    public void fillview(StudyCenterBean.OutAppSubjectBean outAppSubjectBean) {
        if (outAppSubjectBean != null && outAppSubjectBean.SubjectRecod != null) {
            // Scales the duration by size. Up to 1000 it is printed as minutes; above that it is
            // divided by 60 into hours, and above 1000 hours it is divided again by 24 into days,
            // each cut to a whole number. For example, 1500 gives 25 hours, and 90000 gives 1500
            // hours, which prints as 62 days (62.5 truncated).
            if (outAppSubjectBean.SubjectRecod.opduration <= 1000) {
                int mins = (int) outAppSubjectBean.SubjectRecod.opduration;
                mTvSpeakLong.setText("练习时长 " + mins + "分钟");
            } else {
                float hours = outAppSubjectBean.SubjectRecod.opduration / 60;
                if (hours <= 1000) {
                    mTvSpeakLong.setText("练习时长 " + (int) hours + "小时");
                } else {
                    mTvSpeakLong.setText("练习时长 " + (int) (hours / 24) + "天");
                }
            }
            // The pattern has no integer digit, so values below 1 print without a leading zero
            // (0.5 gives ".50") and 0 would print as ".00"; the zero branch below writes "0.00"
            // instead. Larger values keep their digits, so 85.5 gives "85.50".
            DecimalFormat decimalFormat = new DecimalFormat(".00");
            String p = decimalFormat.format(outAppSubjectBean.SubjectRecod.averagescore);
            if (outAppSubjectBean.SubjectRecod.averagescore == 0) {
                mTvSpeakWordsNum.setText("平均得分 0.00分");
            } else {
                mTvSpeakWordsNum.setText("平均得分 " + p + "分");
            }
            if (outAppSubjectBean != null && outAppSubjectBean.appSubjects != null && outAppSubjectBean.appSubjects.size() > 0) {
                mRecyclew.setVisibility(VISIBLE);
                // Each call builds a fresh layout manager and adapter over the bean's list, so a
                // repeated fillview replaces the whole list instead of updating it.
                mRecyclew.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                rvAdapter = new RvAdapter(context, outAppSubjectBean.appSubjects);
                mRecyclew.setAdapter(rvAdapter);
                mLltEmptyView.setVisibility(GONE);
            } else {
                //空view
                mLltEmptyView.setVisibility(VISIBLE);
                mRecyclew.setVisibility(GONE);
            }
        }

    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    class RvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int TYPE_NOMAL = 0;//普通布局
        public Context mContext;
        private List<StudyCenterBean.OutAppSubjectBean.AppSubjectsBean> mDatas;

        RvAdapter(Context context, List<StudyCenterBean.OutAppSubjectBean.AppSubjectsBean> datas) {
            this.mContext = context;
            this.mDatas = datas;
        }


        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_speak_class, parent, false);
            VHolder vh = new VHolder(view);
            return vh;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            VHolder vHolder = (VHolder) holder;
            // Only the last item shows its right spacer, which gives the end of the horizontal row
            // a margin the other items lack.
            if (position == mDatas.size() - 1) {
                vHolder.viewRightSpace.setVisibility(VISIBLE);
            } else {
                vHolder.viewRightSpace.setVisibility(GONE);
            }
            StudyCenterBean.OutAppSubjectBean.AppSubjectsBean bean = mDatas.get(position);
            // String concatenation turns a null title or image URL into the text "null" instead of
            // passing null on.
            vHolder.tvTitle.setText("" + bean.title);
            ImageLoaderUtil.getInstance().load(mContext, vHolder.ivBg, "" + bean.imgurl);
            vHolder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("$title", "学习中心");
                    map.put("function_id", "学习专区");
                    map.put("icon_id", "口语练习");
                    map.put("icon_name", bean.title);
                    AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", map);
                    // Uses the item's own title as the analytics icon name, and passes the title,
                    // qid, image URL and the card's current taskId to the video screen.
                    ApiUtils.getApi(ApiMainJumpBookClass.class).jumpSpeakVideoActivity(mContext, bean.title, bean.qid, bean.imgurl, taskId);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }


        @Override
        public int getItemCount() {
            // Null and empty lists both report zero items, so a missing list never reaches
            // mDatas.size() in the else branch.
            if (mDatas == null || mDatas.size() == 0) {
                return 0;
            } else {
                return mDatas.size();
            }
        }
    }

    /**
     * Inner holder whose three fields are looked up once by id in item_speak_class;
     * onBindViewHolder uses all three, so that layout must contain them.
     */
    class VHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        View viewRightSpace;
        RoundRectImageView ivBg;

        VHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_name);
            viewRightSpace = itemView.findViewById(R.id.view_space);
            ivBg = itemView.findViewById(R.id.iv_bg);

        }
    }
}
