/*
 * Renders a home-screen card for a non-member's trial lesson booking, switching between a "not
 * booked" prompt and an "already booked" panel based on the bean passed to initView. The
 * constructors inflate the layout and call init, which wires click listeners and attaches
 * analytics view properties. initView must run next with data and a FragmentActivity, since the
 * booked panel's RecyclerView and countdown helper read both. onClick routes taps to the unbooked
 * or already-booked screens and logs an event. removeHander and a repeated setup call are the only
 * places that stop the countdown helper.
 */
package com.syvotix.apps.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.apps.adapter.NotVipbooclassAdapter;
import com.syvotix.apps.bean.NotVipbooClassHomeBean;
import com.syvotix.apps.bean.NotVipbookItemBean;
import com.syvotix.apps.mhome.NotVipAlreadyBookClassActivity;
import com.syvotix.apps.mhome.NotVipUnBookClassActivity;
import com.syvotix.apps.utils.HomeNotVipRecordUtils;
import com.syvotix.apps.utils.NotVipBookHomeTimeUtils;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import lions.pkg.R;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeNotvipBookClassView extends LinearLayout implements View.OnClickListener{
    private final View inflate;
    private final Context context;
    /**
     * Last bean given to initView; initRecycleViewView reads its info and servertime, so it must
     * be stored before that method runs.
     */
    private NotVipbooClassHomeBean mData;
    //头像的图片 int类型
    public static final int[] head = {R.drawable.tutor_woman,R.drawable.tutor_man};
    private FragmentActivity mActivity;
    private RecyclerView mRecycleView;
    /**
     * Replaced on each initRecycleViewView call, after the previous instance's callbacks are
     * removed, so at most one helper is reachable from this view.
     */
    private NotVipBookHomeTimeUtils mNotVipBookHomeTimeUtils;
    private boolean isExperimentFive ;
    private ImageView iv_orderClassProgress;
    private LinearLayout lly_notBook;
    private LinearLayout lly_aleadyBook;


    public HomeNotvipBookClassView(Context context) {
        super(context);
        this.context = context;
        // Passing this as root attaches the layout to this LinearLayout and returns this view
        // itself, so findViewById and inflate.findViewById search the same tree.
        inflate = LayoutInflater.from(context).inflate(com.syvotix.talkshowonecloud.R.layout.view_home_not_vip_book_class, this);
        init();
    }

    public HomeNotvipBookClassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflate = LayoutInflater.from(context).inflate(com.syvotix.talkshowonecloud.R.layout.view_home_not_vip_book_class, this);
        init();
    }

    public HomeNotvipBookClassView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflate = LayoutInflater.from(context).inflate(com.syvotix.talkshowonecloud.R.layout.view_home_not_vip_book_class, this);
        init();
    }

    public HomeNotvipBookClassView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        inflate = LayoutInflater.from(context).inflate(com.syvotix.talkshowonecloud.R.layout.view_home_not_vip_book_class, this);
        init();
    }

    /**
     * Called from every constructor once the layout is inflated; it binds views and listeners
     * only, and no data-dependent state is set until initView runs.
     */
    public void init() {
        findViewById(com.syvotix.talkshowonecloud.R.id.iv_book_class).setOnClickListener(this);
        findViewById(com.syvotix.talkshowonecloud.R.id.llt_item).setOnClickListener(this);
        iv_orderClassProgress=findViewById(com.syvotix.talkshowonecloud.R.id.iv_orderClassProgress);
        mRecycleView=findViewById(com.syvotix.talkshowonecloud.R.id.recyclview_aleady_book);
        inflate.findViewById(R.id.tv_more).setOnClickListener(this);
        lly_notBook=findViewById(com.syvotix.talkshowonecloud.R.id.lly_notBook);
        lly_aleadyBook=inflate.findViewById(com.syvotix.talkshowonecloud.R.id.lly_aleadyBook);
        lly_aleadyBook.setOnClickListener(this);
        iv_orderClassProgress.setOnClickListener(this);
        JSONObject jsonObject1=new JSONObject();
        try {
            jsonObject1.put("$title","首页");
            jsonObject1.put("$element_content","如何试课");
        }catch (JSONException e){
            e.printStackTrace();
        }
        JSONObject jsonObject2=new JSONObject();
        try {
            jsonObject2.put("$title","首页");
            jsonObject2.put("$element_content","关于示例公司");
        }catch (JSONException e){
            e.printStackTrace();
        }
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("$title","首页");
            jsonObject.put("$element_content","立即预约");
        }catch (JSONException e){
            e.printStackTrace();
        }
        // Only the third property object is attached to a view; it labels the book button for the
        // analytics SDK's view tracking.
        SensorsDataAPI.sharedInstance().setViewProperties(findViewById(com.syvotix.talkshowonecloud.R.id.iv_book_class),jsonObject);

    }

    /**
     * Nothing happens when data is null, so the previous content and visibility stay in place. The
     * card is shown when the bean carries a booked lesson (info.clid non-zero) or trial
     * eligibility (istryclass == 1), and hidden otherwise. Example: clid 0 with istryclass 0 hides
     * the view; clid 5 shows the booked panel whatever istryclass is.
     */
    public void initView(NotVipbooClassHomeBean data, FragmentActivity activity){
        if (data != null) {
            isExperimentFive = data.IsExperimentFive;
            mActivity = activity;
            mData = data;
            if (data.info.clid != 0||data.istryclass==1) {
                setVisibility(VISIBLE);

                // A booked lesson takes precedence over the trial flag when both are set.
                if (data.info.clid!=0){
                    lly_notBook.setVisibility(GONE);
                    lly_aleadyBook.setVisibility(VISIBLE);
                    // Return status 2 and 3 each pick one progress image; any other value leaves
                    // the image's visibility and picture as the layout or an earlier call left
                    // them.
                    if (data.getReturnStatus()==2){
                        iv_orderClassProgress.setVisibility(VISIBLE);
                        iv_orderClassProgress.setImageResource(com.syvotix.talkshowonecloud.R.mipmap.icon_book_class_progress2);
                    }else if (data.getReturnStatus()==3){
                        iv_orderClassProgress.setVisibility(VISIBLE);
                        iv_orderClassProgress.setImageResource(com.syvotix.talkshowonecloud.R.mipmap.icon_book_class_progress3);
                    }
                    initRecycleViewView();
                }else {

                    // Reaching this branch already means clid is 0 and istryclass is 1, so this
                    // check repeats the outer condition.
                    if (data.info.clid==0 && data.istryclass == 1) {
                        //未预约试听课程
                        lly_notBook.setVisibility(VISIBLE);
                        lly_aleadyBook.setVisibility(GONE);
                        // The stored flag makes this automatic jump to the booking screen happen
                        // only once until the preference is cleared. The flag is written after
                        // startActivity, and later calls with the same data only show the prompt.
                        if (!SPStaticUtils.getBoolean("HOME_NOT_VIP_BOOK_IS_ENTREED",false)){
                            HashMap<String,String> params=new HashMap<>();
                            params.put("IsIntoAppointment","1");
                            HomeNotVipRecordUtils.recordData(params);
                            Map<String, Object> propertiesMap = new HashMap<>();
                            propertiesMap.put("$title", "首页");
                            propertiesMap.put("function_id", "约课入口");
                            propertiesMap.put("icon_name", "立即预约");
                            propertiesMap.put("to_title", "预约一对一外教课");
                            AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", propertiesMap);
                            Intent intent = new Intent();
                            intent.setClass(context,NotVipUnBookClassActivity.class);
                            context.startActivity(intent);
                            SPStaticUtils.put("HOME_NOT_VIP_BOOK_IS_ENTREED",true);

                        }
                    }
                }

            }else {
                setVisibility(GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Three ids are matched here; llt_item and lly_aleadyBook also use this listener but match
        // no branch, so their taps only reach the tracking call at the end.
        int id = v.getId();
        if (id == com.syvotix.talkshowonecloud.R.id.iv_book_class) {
            Intent intent = new Intent();
            intent.setClass(context,NotVipUnBookClassActivity.class);
            context.startActivity(intent);
            Map<String,Object> map1=new HashMap<>();
            map1.put("$title","首页");
            map1.put("function_id", "自主约课");
            map1.put("icon_name","立即预约");
            AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon",map1);
            HashMap<String,String> params=new HashMap<>();
            params.put("IsIntoAppointment","1");
            HomeNotVipRecordUtils.recordData(params);
        } else if (id == com.syvotix.talkshowonecloud.R.id.iv_orderClassProgress) {//首页已预约
            Map<String,Object> map2=new HashMap<>();
            map2.put("function_id", "自主约课");
            map2.put("icon_name", "试课进度条");
            map2.put("$title","首页");
            AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon",map2);
            context.startActivity(new Intent(context, NotVipAlreadyBookClassActivity.class));
        } else if (id == R.id.tv_more) {//首页已预约更多
            Map<String,Object> map3=new HashMap<>();
            map3.put("$title","首页");
            map3.put("function_id", "自主约课");
            map3.put("icon_name", "更多");
            AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon",map3);
            Intent intent1 = new Intent();
            intent1.setClass(context,NotVipAlreadyBookClassActivity.class);
            context.startActivity(intent1);
        }
        // Runs for every click, including ids with no branch, so the analytics SDK records every
        // tap routed to this listener.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    /**
     * Builds a one-item horizontal list from mData.info and starts a countdown helper over that
     * same list, giving the adapter the bean's server time. It reads mActivity and mData, so it is
     * only valid after initView has stored them.
     */
    public void initRecycleViewView() {

        mRecycleView.setHasFixedSize(true);
        mRecycleView.setLayoutManager(new LinearLayoutManager(mActivity,LinearLayoutManager.HORIZONTAL, false));
        NotVipbookItemBean info = mData.info;
        if (mData.info != null) {
            ArrayList<NotVipbookItemBean> notVipbookItemBeans=new ArrayList<>();
            notVipbookItemBeans.add(mData.info);
            // The final argument 1 is passed to the adapter as is; the item click listener is
            // empty, so item taps do nothing here.
            NotVipbooclassAdapter adapter = new NotVipbooclassAdapter(mActivity,notVipbookItemBeans,mData.servertime,1)
                    .setOnItemClickListeren(new NotVipbooclassAdapter.OnItemClickListeren() {
                        @Override
                        public void onItmClick() {

                        }
                    });
            mRecycleView.setAdapter(adapter);
            // The previous helper's callbacks are removed before the field is overwritten, because
            // after replacement removeHander can no longer reach it.
            if(mNotVipBookHomeTimeUtils!=null){
                mNotVipBookHomeTimeUtils.removeAllcallback();
            }
            // The helper receives the same list the adapter shows, and its update callback
            // refreshes the whole adapter rather than a single row.
            mNotVipBookHomeTimeUtils = new NotVipBookHomeTimeUtils(notVipbookItemBeans,new NotVipBookHomeTimeUtils.UpdateListeren(){
                @Override
                public void updateItem() {
                    if (adapter!=null){
                        adapter.notifyDataSetChanged();
                    }

                }
            });
            mNotVipBookHomeTimeUtils.beginHnadler();
        }
    }
    /**
     * Lets the host stop the current helper's callbacks; it does nothing if no booked lesson has
     * been shown yet.
     */
    public void removeHander(){
        if(mNotVipBookHomeTimeUtils!=null){
            mNotVipBookHomeTimeUtils.removeAllcallback();
        }
    }

}
