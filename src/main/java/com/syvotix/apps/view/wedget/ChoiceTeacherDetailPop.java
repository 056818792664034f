/*
 * Shows one teacher's details in a full-width bottom sheet and lets the user book that teacher.
 * The teacher bean passed to the constructor must be non-null, because initView reads its tuid to
 * request the full details and the callback reads its picture path. When the request succeeds, the
 * callback fills the name, avatar, introduction, score and impression tags. The play checkbox
 * starts or pauses the teacher's recording through AudioTeachController. Booking dismisses the
 * popup and hands the constructor's bean back to the listener, and dismissal pauses and releases
 * the audio controller.
 */
package com.syvotix.apps.view.wedget;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvotix.apps.bean.Teachers;
import com.syvotix.apps.model.NotVipTecherDataBean;
import com.syvotix.apps.morderclasses.AudioTeachController;
import com.syvotix.apps.morderclasses.TimeAndTeacherChoosingPresenter;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.common.config.ConfigsCommon;
import com.syvotix.common.util.ToastUtil;
import com.syvotix.extralib.Constants;
import com.syvotix.extralib.S;
import com.syvotix.extralib.interaction.widget.RoundImage2;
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

import java.util.Arrays;
import java.util.List;

/**
 * <pre>
 * 底部选择老师的弹窗
 * </pre>
 */
public class ChoiceTeacherDetailPop extends BottomPopupView implements View.OnClickListener, AudioTeachController.Progress {
    /**
     * Used as the context for the inflater and for image loading, so the popup must be built with
     * an activity.
     */
    private final AppCompatActivity mActivity;
    private String mSelectedtime;
    TextView mTvTeachName;
    private TextView mTvStudentCore;
    private LayoutInflater mInflater;
    private TagFlowLayout mFlowLayout;
    /**
     * Audio source for the play button. It stays null until the detail request succeeds, so a
     * click before then only shows the no-audio toast.
     */
    String TutorRecord;
    private CheckBox playInstruction;
    AudioTeachController mAudioController;
    TextView btn_course_cancel, subjects, introduction;
    RatingBar course_ratingbar;
    /**
     * Set through setOnPopcofrimListeren. When it is null, booking only dismisses the popup.
     */
    public onPopConfrimListeren onConfrimListeren;
    /**
     * Supplied by the caller. Its tuid keys the detail request, its tutorpic supplies the avatar
     * path, and the same object is returned unchanged on confirm.
     */
    NotVipTecherDataBean mTeacherDetail;
    RoundImage2 headd;

    public interface onPopConfrimListeren {
        void onConfirm(NotVipTecherDataBean teacherDetail);
    }

    public ChoiceTeacherDetailPop(AppCompatActivity context, NotVipTecherDataBean teacherDetail, String selectedTime) {
        super(context);
        mActivity = context;
        mSelectedtime = selectedTime;
        mTeacherDetail = teacherDetail;
    }

    @Override
    protected void initPopupContent() {
        // The superclass inflates the layout from getImplLayoutId first, so every findViewById in
        // initView needs this call to run before it.
        super.initPopupContent();
        initView();
    }

    private void initView() {
        mInflater = LayoutInflater.from(mActivity);
        mFlowLayout = findViewById(R.id.id_flowlayout);
        mTvStudentCore = findViewById(R.id.tv_student_core);
        course_ratingbar = findViewById(R.id.course_ratingbar);
        subjects = findViewById(R.id.subjects);
        introduction = findViewById(R.id.introduction);
        playInstruction = findViewById(R.id.iv_playInstruction);
        mTvTeachName = findViewById(R.id.tv_course_name);
        // The avatar id comes from another module's R class, not from this module's R.
        headd = findViewById(com.syvotix.classtool.pkg.R.id.head);

        playInstruction.setOnClickListener(this);
        findViewById(R.id.tv_book).setOnClickListener(this);
        findViewById(R.id.iv_dissmiss).setOnClickListener(this);
        // The controller reports playback back to this popup through the Progress callbacks below.
        mAudioController = new AudioTeachController(this);
        // The request starts only after every view is bound, because the callback writes straight
        // into these fields.
        getData();// 获取老师详情
    }

    public void setOnPopcofrimListeren(onPopConfrimListeren onConfrimListeren) {
        this.onConfrimListeren = onConfrimListeren;
    }

    @Override
    protected int getMaxWidth() {
        // Full window width lets the bottom sheet span the whole screen.
        return XPopupUtils.getWindowWidth(getContext());
    }

    public void initFlowLayout(List<String> datas) {
        mFlowLayout.setAdapter(new TagAdapter<String>(datas) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // attachToRoot is false, so TagFlowLayout adds each tag view itself. Each call to
                // initFlowLayout sets a new adapter, which replaces the earlier tags.
                TextView view = (TextView) mInflater.inflate(R.layout.flaw_teach_assess_item, mFlowLayout, false);
                view.setText(s);
                return view;
            }
        });
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Any exception from pause is swallowed, so the release in finally still runs.
        try {
            if (mAudioController != null) {
                mAudioController.pause();
            }
        } catch (Exception e) {

        } finally {
            if (mAudioController != null) {
                mAudioController.release();
                // Nulling the controller keeps a second onDismiss from releasing it twice.
                mAudioController = null;
            }
        }
    }

    /**
     * Playback progress, completion and errors leave the UI unchanged, so the checkbox keeps its
     * checked state after a clip ends.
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
                try {
                    // The checkbox has already toggled when onClick runs, so checked means the
                    // user has just asked to play.
                    if (!playInstruction.isChecked()) {
                        mAudioController.pause();
                    } else {
                        if (!TextUtils.isEmpty(TutorRecord)) {
                            mAudioController.play(TutorRecord);
                        } else {
                            // Resets the box so it does not look checked when nothing is playing.
                            playInstruction.setChecked(false);
                            ToastUtil.showLongToast("暂无老师音频~");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_book:
                // dismiss runs before the listener, so the audio is paused and released before the
                // caller acts on the choice.
                dismiss();
                if (onConfrimListeren != null) {
                    onConfrimListeren.onConfirm(mTeacherDetail);
                }
                break;
            case R.id.iv_dissmiss:
                dismiss();
                break;
        }


        // Every click is reported to the analytics helper, including ids that match no case.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_choice_tecaher_detail;
    }

    /**
     * <pre>
     * 获取教师信息
     * </pre>
     */
    private Teachers mTeachData;
    private final CallBackForRetrofitChild callbackforteacherdetail = new CallBackForRetrofitChild<Teachers>(0) {

        @Override
        public void onSucceed(Teachers teachers) {
            // A null response leaves every view as the layout defines it.
            if (teachers != null) {
                mTeachData = teachers;
                TutorRecord = teachers.TutorRecord;
                if (TextUtils.isEmpty(TutorRecord)) {
                    // When the server sends no recording and ConfigsCommon.isOpenWhenDebug(false)
                    // returns true, a fixed sample URL takes its place.
                    if (ConfigsCommon.isOpenWhenDebug(false)) {
                        TutorRecord = "http://up.xzdown.com/s/2017-10-22/1508673324.mp3";
                    }
                }
                mTvTeachName.setText(teachers.FullName);
                // Shows a local avatar picked by Sex % 2 straight away. The remote load below then
                // replaces it.
                headd.setImageResource(S.head[teachers.Sex % 2]);
                if (!TextUtils.isEmpty(teachers.tscore)) {
                }
                // The picture path comes from the caller's bean, not from the detail response.
                final String tutorpic = mTeacherDetail.getTutorpic();
                // Sex 0 picks tutor_woman and any other value picks tutor_man. The same id is the
                // loader's fallback image.
                int img = (mTeachData.Sex == 0 ? lions.pkg.R.drawable.tutor_woman : lions.pkg.R.drawable.tutor_man);
                DisplayImageOptions options = new DisplayImageOptions.Builder()
                        .showImageOnLoading(img) // 加载的图片
                        .showImageForEmptyUri(img) // url错误
                        .showImageOnFail(img) // 加载失败
                        .cacheInMemory(true).cacheOnDisk(true)
                        .displayer(new FadeInBitmapDisplayer(0))
                        .considerExifParams(true).build();
                // A path containing "http" is loaded as given. Anything else is appended to
                // Constants.SYVOTIX_IES, e.g. "t/1.jpg" becomes SYVOTIX_IES + "t/1.jpg".
                if (!TextUtils.isEmpty(tutorpic) && tutorpic.contains("http")) {
                    ImageLoaderUtil.getInstance().load(mActivity, headd, tutorpic, new int[]{img});
                } else {
                    ImageLoaderUtil.getInstance().load(mActivity, headd, Constants.SYVOTIX_IES + tutorpic, new int[]{img});
                }
                // isShown is true only when the view and all of its ancestors are visible. A
                // hidden score view keeps its old text.
                if (mTvStudentCore.isShown()) {
                    mTvStudentCore.setText("学员评分 : " + teachers.tscore);
                }
                introduction.setText(teachers.Introdution);

                String impression = mTeachData.StudentImpression;
                if (!TextUtils.isEmpty(impression)) {
                    // The pattern is escaped because a bare | is regex alternation. For example,
                    // "Patient|Funny" becomes the two tags "Patient" and "Funny".
                    String[] s = impression.split("\\|");
                    if (s != null && s.length > 0) {
                        List<String> mVals = Arrays.asList(s);
                        if (mVals != null && mVals.size() > 0) {
                            initFlowLayout(mVals);
                        }
                    }
                }
            }
        }

        @Override
        public void onEnd() {

        }

        @Override
        public void onBeforeRequest() {
            super.onBeforeRequest();
        }

        @Override
        public void cantRequest(int... state) {
            // Shows an error toast whatever state codes are passed in.
            ToastUtils.showLong(R.string.errteachersdetail);
        }
    };

    private void getData() {
        // A new presenter is created for each call, keyed by the teacher id from the caller's
        // bean.
        new TimeAndTeacherChoosingPresenter().getTeachersDetail(mTeacherDetail.getTuid(), callbackforteacherdetail);
    }
}
