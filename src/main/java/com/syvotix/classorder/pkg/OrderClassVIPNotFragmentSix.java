/*
 * Shows the booking screen for users without a membership: a list of recommended teachers loaded
 * through the view model, a toggle between two fixed course groups with tag chips and an intro
 * video, and a once-per-day student-state popup. initData wires the clicks, asks the view model
 * for teachers and observes its LiveData. Each teacher delivery refills the adapter, rebuilds the
 * two course groups and selects the first one. onActivityCreated separately requests the student
 * classification and caches it in SharedPreferences, and showPop reads that cached type and a
 * stored timestamp to decide whether to show the popup.
 */
package com.syvotix.classorder.pkg;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.appentrance.export.mainpage.ApiChoiceStudentStates;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.base.httpretrofit.callback.response.BaseResponse;
import com.syvotix.classorder.export.orderclass.api.ApiOrderClassTemp;
import com.syvotix.classorder.export.orderclass.bean.StudentStateBean;
import com.syvotix.common.base.mvvm.BaseVF;
import com.syvotix.common.base.mvvm.BaseVM;
import com.syvotix.extralib.Constants;
import com.syvotix.extralib.interaction.gsyplayer.FullScreenVideoPlayerAty;
import com.syvotix.extralib.interaction.rv.BaseAdapter;
import com.syvotix.extralib.interaction.rv.RecyclerViewHelper;
import com.syvotix.extralib.interaction.rv.ViewHolder;
import com.syvotix.extralib.network.http.HttpUtil;
import com.syvotix.extralib.utlis.account.UserUtils;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.extralib.utlis.image.ImageLoaderUtil;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * Views are looked up lazily from mContentView on first use and kept in the fields below, so each
 * lookup and listener setup runs once per fragment instance.
 */
@SensorsDataFragmentTitle(title = "约课")
public class OrderClassVIPNotFragmentSix extends BaseVF {

    private TagFlowLayout mFlowLayout;
    private TextView describe;
    private TextView btn_major;
    private TextView btn_minor;
    private ViewGroup toVideo;
    private ImageView picCenter;

    @Override
    public int getLayoutId() {
        return R.layout.home_orderclass_notvipsix;
    }

    /**
     * Selected course group: true selects index 0 of the course list and false selects index 1.
     * The video click handler reads this field instead of a captured value, so it opens the video
     * of whichever group is currently selected.
     */
    boolean majorr;

    /**
     * Switches the course section to one group and restyles the two toggle buttons. The list must
     * hold at least two entries, because indexes 0 and 1 are read. Listeners are attached only on
     * the first call, and they keep the list passed on that first call.
     */
    private void updateCourse(boolean majorr, final List<DataCourse> list) {
        this.majorr = majorr;
        if(describe == null) {
            describe = mContentView.findViewById(R.id.describe);
        }
        if(btn_major == null) {
            (btn_major = mContentView.findViewById(R.id.major)).setOnClickListener(v -> {
                updateCourse(true, list);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        if(btn_minor == null) {
            (btn_minor = mContentView.findViewById(R.id.minor)).setOnClickListener(view ->  {
                updateCourse(false, list);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
        if(toVideo == null) {
            (toVideo = mContentView.findViewById(R.id.vpc)).setOnClickListener(view -> {
                Intent intent = new Intent();
                intent.setClass(getActivity(), FullScreenVideoPlayerAty.class);
                // Uses index 0 when the major group is selected and 1 otherwise. For example,
                // after tapping the minor button this sends the second entry's title and URL to
                // the player.
                intent.putExtra("title" ,list.get(this.majorr ? 0 : 1).videoTitle);
                intent.putExtra("url", list.get(this.majorr ? 0 : 1).video);
                intent.putExtra("game_name", "课程介绍");
                intent.putExtra("model_name", ""+ list.get(this.majorr ? 0 : 1).videoTitle);
                intent.putExtra("enter_game", "星桥英语课程介绍");
                getActivity().startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
        // Exactly one toggle gets the checked background and white text, and the other gets the
        // unchecked background and the ff192e79 color. The video cover then switches to the
        // matching image.
        if(majorr) {
            describe.setText("三大系列主修课程，为各年龄段的少儿提供综合系统的英语语言知识，着重提升听说交流技能。");
            btn_major.setBackgroundResource(R.drawable.bg_tv_majorin_checked);
            btn_major.setTextColor(getResources().getColor(R.color.white));
            btn_minor.setBackgroundResource(R.drawable.bg_tv_minor_unchecked);
            btn_minor.setTextColor(getResources().getColor(R.color.ff192e79));
            toVideo.setBackgroundResource(R.mipmap.cover_major);
        } else {
            describe.setText("内容丰富多样的辅修课程是主修课程的补充，结合兴趣特点和实际需要选择辅修课程，综合提升孩子的英语素养和知识储备。");
            btn_major.setBackgroundResource(R.drawable.bg_tv_majorin_unchecked);
            btn_major.setTextColor(getResources().getColor(R.color.ff192e79));
            btn_minor.setTextColor(getResources().getColor(R.color.white));
            btn_minor.setBackgroundResource(R.drawable.bg_tv_minor_cheched);
            toVideo.setBackgroundResource(R.mipmap.cover_mimor);
        }
        // Refreshes the tag chips with the tags of the group just selected.
        notifyRvtRVCourses(list.get(majorr ? 0 : 1).tags);
    }

    /**
     * Sets a new adapter on every call instead of updating the old one, so each toggle inflates
     * one TextView per tag again.
     */
    private void notifyRvtRVCourses(List<String> tags) {
        if(mFlowLayout == null) {
            mFlowLayout = mContentView.findViewById(R.id.id_flowlayout);
        }
        mFlowLayout.setAdapter(new TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String t) {
                // attachToRoot is false, so the view is returned unattached for the flow layout to
                // place.
                TextView tv = (TextView) mInflater.inflate(R.layout.item_couusebottom_vipnot,
                        mFlowLayout, false);
                tv.setText(t);
                return tv;
            }
        });
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
    }

    @Override
    public void doBusiness() {
    }

    /**
     * Backing list shared with the teacher adapter. notifyRv clears and refills this same list, so
     * the adapter's reference to it stays valid.
     */
    private List<RecommendTutorListBeann.RecommentTeacherListBean> datas = new ArrayList<>();
    @Override
    public void initData(Bundle savedInstanceState) {
        // Top padding equal to the status bar height keeps the content below the status bar.
        mContentView.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        setPicCenter();
        // Opens the excellent-teachers screen and logs a ClickIcon event with the function, title
        // and icon name.
        mContentView.findViewById(R.id.toExcellentTeachers).setOnClickListener(v -> {
            ActivityUtils.startActivity(AForeignTeachersExcellent.class);
            Map<String,Object> map = new HashMap<>();
            map.put("function_id","非VIP约课");
            map.put("$title","非VIP约课");
            map.put("icon_name","更多");
            AnalysisUtils.getInstance().addAnalysisEvent(null, 
                    "ClickIcon",map);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The request is sent before the observer is attached. This order loses nothing, because
        // LiveData delivers its latest value to an observer that is added later.
        getModelDefault().getTeachers();
        // Each delivery also rebuilds both course groups and resets the selection to the major
        // group, so a repeated load switches the view back to the first group.
        getModelDefault().getLDTeachers().observe(this, list -> {
            notifyRv(list);

            List<DataCourse> dataCourses = new ArrayList<>();
            // Builds exactly two entries, in a fixed order: index 0 is the major group and index 1
            // is the minor group, each with three tags. updateCourse and the click handlers depend
            // on this order.
            for (int i = 0 ; i < 2; i ++) {
                List<String> tags = new ArrayList<>();
                if(i == 0) {
                    tags.add("美国国家地理小学");
                    tags.add("星桥魔法英语");
                    tags.add("彩虹互动英语");
                } else {
                    tags.add("少儿口语专项");
                    tags.add("学科英语");
                    tags.add("熊出没/熊熊乐园系列课程");
                }
                dataCourses.add(new DataCourse(
                        i == 0
                                ? "https://img.courses.example/web/Enlightenment/video/v1.mp4"
                                : "https://img.courses.example/web/Enlightenment/video/v3.mp4",
                        i == 0 ? "主修课" : "辅修课",
                        tags));
            }
            updateCourse(true, dataCourses);
        });
        // Attaches the observer that maps the view model's UI action codes to the loading, error
        // and empty states.
        onActivityCreatedd();
    }

    /**
     * Holder for one course group: the intro video URL, a title that is used both as the player
     * title and as the analytics model name, and the tag labels.
     */
    private class DataCourse {
        public String video;
        public String videoTitle;
        public List<String> tags;

        public DataCourse(String video,String videoTitle, List<String> tags) {
            this.video = video;
            this.videoTitle =videoTitle;
            this.tags = tags;
        }
    }

    /**
     * Runs its body only once per fragment. The picture is hidden as soon as it is found, and the
     * hotline click is attached only if the picture is shown at that moment.
     */
    private void setPicCenter() {
        if (picCenter == null){
            (picCenter = mContentView.findViewById(R.id.pic_cneter)).setVisibility(View.GONE);
            if (picCenter.isShown()){
                picCenter.setOnClickListener(v -> {
                    PopOrderclassHelper.showTelphone(this);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        }
    }


    /**
     * Codes 1 and 2 show and dismiss the loading indicator, and 5 hides the empty or error view.
     * Codes 6 and 7 show the error or empty view with the event's message, and any other code goes
     * to elseUIEvent. anyUIEvent runs after the switch for every event, including a null one.
     */
    private void onActivityCreatedd() {
        getModelDefault().getActionLiveData().observe(this, formUIEvent -> {
            if (formUIEvent != null) {
                switch (formUIEvent.getAction()) {
                    case 1:
                        showLoading(formUIEvent.getMessage());
                        break;
                    case 2:
                        dismissLoading();
                        break;
                    case 5:
                        hideEmptyOrErrUI();
                        break;
                    case 6:
                        showErrUI(formUIEvent.getMessage());
                        break;
                    case 7:
                        showEmptyUI(formUIEvent.getMessage());
                        break;
                    default:
                        elseUIEvent(formUIEvent);
                        break;
                }
            }
            anyUIEvent(formUIEvent);
        });
    }

    /**
     * Returns null. This fragment reaches its view model through getModelDefault instead.
     */
    @Deprecated
    @Override
    public BaseVM getModelDefaultOfA() {
        return null;
    }

    /**
     * Created lazily and scoped to this fragment through ViewModelProviders, so repeated calls
     * return the same instance.
     */
    private VMOrderClassVipNot vm;
    private VMOrderClassVipNot getModelDefault() {
        if (vm == null) {
            vm = ViewModelProviders.of(this).get(VMOrderClassVipNot.class);
        }
        return vm;
    }

    /**
     * Tracks whether the fragment is visible: it starts true and onHiddenChanged flips it.
     * Together with isNetSuccess, it runs the popup check either when the student state arrives
     * while the fragment is visible, or when the fragment becomes visible after the state has
     * arrived.
     */
    private boolean isShow = true;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment becomes visible again, it also switches the status bar to light mode.
        if(!hidden){
            isShow = true;
            BarUtils.setStatusBarLightMode(getActivity(), true);
            if(isNetSuccess){
                showPop();
            }
        }else{
            isShow = false;
        }
    }

    @Override
    public void onDebouncingClick(View v) {

    }

    private RecyclerViewHelper mRecyclerViewHelper;
    private RecyclerView mRvTeachers;
    /**
     * Creates the adapter and layout manager on the first delivery. Later deliveries only call
     * notifyList, because the adapter already holds datas, which is refilled above.
     */
    private void notifyRv(List<RecommendTutorListBeann.RecommentTeacherListBean> list) {
        datas.clear();
        datas.addAll(list);
        //notifyRecyclerView
        if(mRecyclerViewHelper == null) {
            mRvTeachers = mContentView.findViewById(R.id.rv_teachers);
            mRecyclerViewHelper = new RecyclerViewHelper(mRvTeachers
                    , new BaseAdapter<RecommendTutorListBeann.RecommentTeacherListBean>
                    (R.layout.item_teache_home_vipnot, datas, getActivity()) {
                @Override
                protected void convert(ViewHolder holder, RecommendTutorListBeann.RecommentTeacherListBean dataObject, int position) {
                    //适配item
                    ImageLoaderUtil.getInstance().load(getActivity()
                            , (ImageView) holder.getView(R.id.headTeacher), dataObject.TutorPic);
                    holder.setText(R.id.nameTeacher, dataObject.FullName);
                    holder.setVisibility(R.id.divide, View.GONE);
                    // The toClass button opens the hotline dialog. A tap anywhere else on the row
                    // opens the teacher's detail page with the bean converted by
                    // toRecommendTutorListBean.
                    holder.getView(R.id.toClass).setOnClickListener(v -> {
                        PopOrderclassHelper.showTelphone(OrderClassVIPNotFragmentSix.this);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    holder.itemView.setOnClickListener(v -> {
                        ApiUtils.getApi(ApiOrderClassTemp.class)
                                .toTeachersDetail(getActivitySupporter(), dataObject.toRecommendTutorListBean());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
            });
            mRecyclerViewHelper.setLayoutManager(new LinearLayoutManager(getActivity()));
        } else {
            mRecyclerViewHelper.notifyList();
        }
    }

    /**
     * Becomes true after the first successful student-state request and is not cleared again in
     * this class.
     */
    private boolean isNetSuccess;
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The student state is requested on every onActivityCreated, independently of the teacher
        // request.
        getStudentStates();
    }

    /**
     * Posts the user's COID together with a signature added by URLUtils.addSign. On success, the
     * classification fields are written to SharedPreferences, where showPop reads them back.
     * isNetSuccess is set before showPop runs, so a later unhide also triggers the check. Both
     * failure paths store only a false success flag, and cantRequest and onEnd do nothing.
     */
    public void getStudentStates(){
        HashMap<String, String> map = new HashMap<>();
        map.put("COID",String.valueOf(UserUtils.getCoid()));
        URLUtils.addSign(map);
        HttpUtil.postURLcommon("GetUserClassify  ", map, new CallBackForRetrofitChild<StudentStateBean>() {
            @Override
            protected void onSucceed(StudentStateBean bean) {
                isNetSuccess = true;
                SPStaticUtils.put(Constants.StuentState.NET_SUTDENT_STATE_SUCCESS,true);
                SPStaticUtils.put(Constants.StuentState.StuentStateType,bean.UserClassify);
                SPStaticUtils.put(Constants.StuentState.UserClassifyLimit,bean.UserClassifyLimit);
                SPStaticUtils.put(Constants.StuentState.CloseLessonTable,bean.CloseLessonTable);
                SPStaticUtils.put(Constants.StuentState.IsNewHorseRace,bean.IsNewHorseRace);
                // Shows the popup now only if the fragment is visible. Otherwise, onHiddenChanged
                // runs the check the next time the fragment is shown.
                if(isShow){
                    showPop();
                }
            }

            @Override
            public void onFailur(String... errorMsg) {
                SPStaticUtils.put(Constants.StuentState.NET_SUTDENT_STATE_SUCCESS,false);
            }

            @Override
            public void cantRequest(int... code) {

            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                SPStaticUtils.put(Constants.StuentState.NET_SUTDENT_STATE_SUCCESS,false);
            }

            @Override
            public void onEnd() {

            }
        });
    }
    /**
     * 约课学员状态
     */
    public void showPop(){
        // closePolicyPop is the time the popup was last shown, or 0 if it was never shown. The
        // popup shows only for student types 0 or 4, where 0 is also the default when no type is
        // stored. It shows when it was never shown before, or when the stored time falls on a
        // different calendar date than now. Example: shown at 23:50, checked at 00:10 the next
        // day, the dates differ and it shows again; checked at 08:00 on the same day, it is
        // skipped.
        long closePolicyPop = SPStaticUtils.getLong(Constants.ClosePolicyPop.ClosePolicyPop, 0);
        long currentTimeMillis = System.currentTimeMillis();
        if (closePolicyPop == 0){
            int stuentStateType = SPStaticUtils.getInt(Constants.StuentState.StuentStateType, 0);
            if (stuentStateType == 0 || stuentStateType == 4){
                ApiUtils.getApi(ApiChoiceStudentStates.class).showStudentState(getActivity());
                SPStaticUtils.put(Constants.ClosePolicyPop.ClosePolicyPop, System.currentTimeMillis());
            }
        }else {
            if (!comapreDate(currentTimeMillis,closePolicyPop )){
                int stuentStateType = SPStaticUtils.getInt(Constants.StuentState.StuentStateType, 0);
                if (stuentStateType == 0 || stuentStateType == 4){
                    ApiUtils.getApi(ApiChoiceStudentStates.class).showStudentState(getActivity());
                    SPStaticUtils.put(Constants.ClosePolicyPop.ClosePolicyPop, System.currentTimeMillis());
                }
            }
        }
    }
    /**
     * Formats both millisecond times as yyyy-MM-dd in the device's default time zone and compares
     * the strings. For example, 09:00 and 21:30 of the same day give equal strings, so the result
     * is true.
     */
    public boolean comapreDate(long compareDate,long compare){
        String compareDateStr;
        String compareStr;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        compareDateStr = format.format(new Date(compareDate));
        compareStr = format.format(new Date(compare));

        if (!TextUtils.isEmpty(compareDateStr) && !TextUtils.isEmpty(compareStr)){
            return compareDateStr.equals(compareStr);
        }
        return false;
    }
}
