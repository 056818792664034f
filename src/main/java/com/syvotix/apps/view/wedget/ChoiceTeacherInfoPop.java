/*
 * Loads a teacher for the selected time and shows them in a full-width bottom sheet. From there
 * the user can play the teacher's recording, switch to a teacher of the other sex, or book.
 * initView wraps the loading overlay, shows it and requests the first teacher with sex argument 0.
 * Each successful response takes the first teacher, fills the views, records currentSex and
 * rebuilds mTeacherDetail. The gender button repeats the request with 1 or 2, depending on
 * currentSex. Booking dismisses the popup and passes mTeacherDetail to the listener. Dismissal
 * releases the audio controller.
 */
package com.syvotix.apps.view.wedget;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvotix.apps.bean.TeacherInfoBean;
import com.syvotix.apps.model.NotVipTecherDataBean;
import com.syvotix.apps.morderclasses.AudioTeachController;
import com.syvotix.apps.morderclasses.TimeAndTeacherChoosingPresenter;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.common.config.ConfigsCommon;
import com.syvotix.common.util.ToastUtil;
import com.syvotix.extralib.Constants;
import com.syvotix.extralib.interaction.viewchange.AcsViewChange;
import com.syvotix.extralib.interaction.widget.RoundImage2;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.extralib.utlis.image.ImageLoaderUtil;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChoiceTeacherInfoPop extends BottomPopupView implements View.OnClickListener, AudioTeachController.Progress {
    private final AppCompatActivity mActivity;
    /**
     * The selected time slot, sent with the first request and with every gender-switch request.
     */
    private String selectetTime;
    private TextView mTvTeachName;
    private LayoutInflater mInflater;
    private TagFlowLayout mFlowLayout;
    private String TutorRecord;
    private ImageView playInstruction;
    private AudioTeachController mAudioController;
    private TextView introduction;
    private RoundImage2 headd;
    public onPopConfrimListeren onConfrimListeren;
    /**
     * Null until a response with at least one teacher arrives, and replaced by a new object on
     * each later one. Confirming before any load passes null to the listener.
     */
    private NotVipTecherDataBean mTeacherDetail;
    private ImageView iv_changeTeacherGender;
    /**
     * Sex of the teacher now shown. It is 0 until the first success and decides the argument of
     * the next switch request.
     */
    private int currentSex;
    private AcsViewChange.Holder acsLoadingHolder;
    private FrameLayout fly_loading;
    /**
     * One presenter is created in the constructor and reused for the first request and for every
     * switch.
     */
    private TimeAndTeacherChoosingPresenter teacherPresenter;

    public interface onPopConfrimListeren {
        void onConfirm(NotVipTecherDataBean teacherDetail);
    }

    public ChoiceTeacherInfoPop(AppCompatActivity context, String selectedTime) {
        super(context);
        this.mActivity = context;
        this.selectetTime = selectedTime;
        teacherPresenter = new TimeAndTeacherChoosingPresenter();
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        initView();
        // The screen-view event is sent only after initView has bound the views and started the
        // first request.
        Map<String, Object> viewEvent = new HashMap<>();
        viewEvent.put("$title", "选择外教-教师详情页");
        AnalysisUtils.getInstance().addAnalysisEvent(null, "$AppViewScreen", viewEvent);
    }

    private void initView() {
        mInflater = LayoutInflater.from(mActivity);
        mFlowLayout = findViewById(R.id.id_flowlayout);
        introduction = findViewById(R.id.introduction);
        playInstruction = findViewById(R.id.iv_playInstruction);
        iv_changeTeacherGender = findViewById(R.id.iv_changeTeacherGender);
        mTvTeachName = findViewById(R.id.tv_course_name);
        headd = findViewById(com.syvotix.classtool.pkg.R.id.head);
        fly_loading = findViewById(R.id.fly_loading);

        playInstruction.setOnClickListener(this);
        iv_changeTeacherGender.setOnClickListener(this);
        findViewById(R.id.tv_book).setOnClickListener(this);
        findViewById(R.id.iv_dissmiss).setOnClickListener(this);
        mAudioController = new AudioTeachController(this);
        // The loading overlay wraps fly_loading. Status 1 is shown while a request is in flight,
        // and status 2 is set when it ends, failed or not.
        acsLoadingHolder = AcsViewChange.from(new TeacherInfoLoadingAdapter()).wrap(fly_loading);
        acsLoadingHolder.showStatus(1);
        // The first load passes 0 as the second argument. The switch button passes 1 or 2 instead.
        teacherPresenter.getTeacherInfo(selectetTime, 0, callbackforteacherdetail);
    }

    public void setOnPopcofrimListeren(onPopConfrimListeren onConfrimListeren) {
        this.onConfrimListeren = onConfrimListeren;
    }

    @Override
    protected int getMaxWidth() {
        return XPopupUtils.getWindowWidth(getContext());
    }

    public void initFlowLayout(List<String> datas) {
        mFlowLayout.setAdapter(new TagAdapter<String>(datas) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // attachToRoot is false, so the TagFlowLayout adds each tag itself. A new adapter
                // replaces the previous teacher's tags.
                TextView view = (TextView) mInflater.inflate(R.layout.flaw_teach_assess_item, mFlowLayout, false);
                view.setText(s);
                return view;
            }
        });
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        try {
            if (mAudioController != null) {
                mAudioController.pause();
            }
        } catch (Exception e) {
            // The exception is logged, and release in finally still runs. The controller is then
            // nulled so that it is released at most once.
            e.printStackTrace();
        } finally {
            if (mAudioController != null) {
                mAudioController.release();
                mAudioController = null;
            }
        }
    }

    /**
     * Playback callbacks are empty, so the play icon does not change with playback state.
     */
    @Override
    public void publishDuration(int param) {

    }

    @Override
    public void publishPlayCompletion() {

    }

    @Override
    public void publishPlayWrong() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_playInstruction:
                // The empty check comes first, so a teacher with no recording gets a toast and the
                // controller is never touched.
                if (TextUtils.isEmpty(TutorRecord)) {
                    ToastUtil.showLongToast("暂无老师音频~");
                } else {
                    try {
                        // An ImageView has no checked state, so the player's own isPlaying decides
                        // whether this click pauses or plays.
                        if (mAudioController.isPlaying()) {
                            mAudioController.pause();
                        } else {
                            mAudioController.play(TutorRecord);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.tv_book:
                // The listener gets the bean built from the latest successful response, which
                // after a switch is the newly shown teacher.
                dismiss();
                if (onConfrimListeren != null) {
                    onConfrimListeren.onConfirm(mTeacherDetail);
                }
                break;
            case R.id.iv_dissmiss:
                dismiss();
                break;
            case R.id.iv_changeTeacherGender:
                try {
                    // The current recording is paused before a new teacher loads, because the
                    // callback will replace TutorRecord.
                    if (mAudioController.isPlaying()) {
                        mAudioController.pause();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                acsLoadingHolder.showStatus(1);
                // currentSex 0 sends 1, and any other value sends 2. For example, a teacher shown
                // with sex 0 leads to a request with 1.
                teacherPresenter.getTeacherInfo(selectetTime, currentSex == 0 ? 1 : 2, callbackforteacherdetail);
                Map<String, Object> viewEvent = new HashMap<>();
                viewEvent.put("$title", "选择外教-教师详情页");
                viewEvent.put("$element_content", "切换教师性别");
                // Records the switch as a click event with the same page title as the screen-view
                // event.
                AnalysisUtils.getInstance().addAnalysisEvent(null, "$AppClick", viewEvent);
                break;
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_choice_tecaher_info;
    }

    /**
     * <pre>
     * 获取教师信息
     * </pre>
     */
    private final CallBackForRetrofitChild callbackforteacherdetail = new CallBackForRetrofitChild<TeacherInfoBean>(0) {

        @Override
        protected void onSuccesss(ArrayList<TeacherInfoBean> datas) {
            // The overlay is moved to status 2 before the views are filled, and onEnd sets the
            // same status again.
            acsLoadingHolder.showStatus(2);
            // An empty or null list leaves the previous teacher's views, TutorRecord, currentSex
            // and mTeacherDetail as they were.
            if (datas != null && datas.size() > 0) {
                TeacherInfoBean teachers = datas.get(0);
                TutorRecord = teachers.getTutorRecord();
                if (TextUtils.isEmpty(TutorRecord)) {
                    // When there is no recording and ConfigsCommon.isOpenWhenDebug(false) returns
                    // true, a fixed sample URL takes its place.
                    if (ConfigsCommon.isOpenWhenDebug(false)) {
                        TutorRecord = "http://up.xzdown.com/s/2017-10-22/1508673324.mp3";
                    }
                }
                // Stored so that the next gender switch can derive its request argument.
                currentSex = teachers.getSex();
                introduction.setText(teachers.getChineseIntrodution());
                mTvTeachName.setText(teachers.getFullname());
                // The switch icon and the fallback avatar both branch on sex 0 against any other
                // value.
                iv_changeTeacherGender.setImageResource(teachers.getSex() == 0 ? R.mipmap.icon_change_man_teacher : R.mipmap.icon_change_woman_teacher);
                int img = (teachers.getSex() == 0 ? lions.pkg.R.drawable.tutor_woman : lions.pkg.R.drawable.tutor_man);
                DisplayImageOptions options = new DisplayImageOptions.Builder()
                        .showImageOnLoading(img) // 加载的图片
                        .showImageForEmptyUri(img) // url错误
                        .showImageOnFail(img) // 加载失败
                        .cacheInMemory(true).cacheOnDisk(true)
                        .displayer(new FadeInBitmapDisplayer(0))
                        .considerExifParams(true).build();
                // A URL containing "http" is loaded as given, and other paths are appended to
                // Constants.SYVOTIX_IES. The image uses getPicUrl, while the bean below stores
                // getTutorpic.
                if (!TextUtils.isEmpty(teachers.getPicUrl()) && teachers.getPicUrl().contains("http")) {
                    ImageLoaderUtil.getInstance().load(mActivity, headd, teachers.getPicUrl(), new int[]{img});
                } else {
                    ImageLoaderUtil.getInstance().load(mActivity, headd, Constants.SYVOTIX_IES + teachers.getPicUrl(), new int[]{img});
                }
                // mVals stays null when the impression is empty, so the bean built below then gets
                // null subjects.
                List<String> mVals = null;
                String impression = teachers.getStudentImpression();
                if (!TextUtils.isEmpty(impression)) {
                    // The pipe is escaped because a bare | is regex alternation. For example,
                    // "Kind|Clear" becomes the two tags "Kind" and "Clear".
                    String[] s = impression.split("\\|");
                    if (s != null && s.length > 0) {
                        mVals = Arrays.asList(s);
                        if (mVals != null && mVals.size() > 0) {
                            initFlowLayout(mVals);
                        }
                    }
                }
                // The bean is rebuilt after the views are filled, so booking always returns the
                // teacher now on screen.
                createNotVipTecherDataBean(teachers, mVals);
            }
        }

        @Override
        public void onEnd() {
            acsLoadingHolder.showStatus(2);
        }

        @Override
        public void onBeforeRequest() {
            super.onBeforeRequest();
        }

        @Override
        public void cantRequest(int... state) {
            // Shows an error toast, whatever state codes are passed in.
            ToastUtils.showLong(R.string.errteachersdetail);
        }
    };

    /**
     * Builds a new NotVipTecherDataBean from five response fields. Its subjects list holds the
     * student-impression tags, and it may be null.
     */
    private void createNotVipTecherDataBean(TeacherInfoBean teachers, List<String> mVals) {
        mTeacherDetail = new NotVipTecherDataBean();
        mTeacherDetail.setFullname(teachers.getFullname());
        mTeacherDetail.setSex(teachers.getSex());
        mTeacherDetail.setSubjects(mVals);
        mTeacherDetail.setTuid(teachers.getTuid());
        mTeacherDetail.setTutorpic(teachers.getTutorpic());
    }


}
