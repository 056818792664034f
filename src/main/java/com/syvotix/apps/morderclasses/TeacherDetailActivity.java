/*
 * Shows one teacher's profile for booking: settitleBar reads the teacher passed in the bundle
 * under "LID", onCreate wires the views and asks the presenter for full details, and the callback
 * fills in the name, photo, subjects, introduction, rating and impression tags from the reply. The
 * introduction can be switched between English and Chinese text. A CheckBox plays the teacher's
 * recorded audio through an AudioTeachController, whose state callbacks swap the button artwork
 * and show or hide a spinning progress icon. The booking button takes VIP users to
 * PreClassActivity and everyone else to a contact dialog, and clicks are reported to analytics.
 */
package com.syvotix.apps.morderclasses;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.OnClick;

import com.syvotix.apps.base.BaseActivityy;
import com.syvotix.apps.bean.Teachers;
import com.syvotix.apps.mmine.view.fragment.PersonalCenterFragment;
import com.syvotix.apps.morderclasses.bookclasses.PreClassActivity;
import com.syvotix.apps.utils.RouteUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.classorder.export.orderclass.RecommendTutorListBean;
import com.syvotix.common.config.ConfigsCommon;
import com.syvotix.extralib.Constants;
import com.syvotix.extralib.S;
import com.syvotix.extralib.interaction.widget.RoundImage2;
import com.syvotix.extralib.utlis.MyActivityUtils;
import com.syvotix.extralib.utlis.account.UserUtils;
import com.syvotix.extralib.utlis.analysis.umeng.MobclickAgentEventImpl;
import com.syvotix.extralib.utlis.image.ImageLoaderUtil;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * 描述：老师详情页
 */
@Deprecated
public class TeacherDetailActivity extends BaseActivityy implements AudioTeachController.Progress {
    RoundImage2 headd;
    TextView introduction, subjects, btn_course_cancel, Teach;
    CheckBox playInstruction;
    RatingBar course_ratingbar;
    AudioTeachController mAudioController;
    /**
     * Audio URL taken from the detail reply; when it is empty, the play button shows a "no audio"
     * toast instead of playing.
     */
    String TutorRecord;
    /**
     * Teacher summary read from the bundle; it supplies the TUID for the request, the photo URL
     * and the fallback English introduction.
     */
    RecommendTutorListBean mTeacherDetail;
    private LayoutInflater mInflater;
    private TagFlowLayout mFlowLayout;
    private ImageView mIvProgressBar;
    private RotateAnimation rotate;
    /**
     * Copy of the teacher's TUID, read by the certificate click handler at the moment of the
     * click; it stays 0 when no teacher was passed.
     */
    private int tuid;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_teacherdetail2;
    }

    @Override
    public void createP() {
        // onCreate later casts getPresenter() to this type to start the detail request, so the two
        // must match.
        mPresenter = new TimeAndTeacherChoosingPresenter();
        mPresenter.onCreate(this);
    }

    @Override
    protected void settitleBar() {
        // The VIP or non-VIP page name goes to setTitle before the base title bar is set up, while
        // the visible heading is set separately below.
        String str = "VIP约课老师详情页";
        if (!UserUtils.isVip()) {
            str = "非VIP约课老师详情页";
        }
        setTitle(str);
        super.settitleBar();
        // onCreate checks this field for null, so the teacher must already be read here before
        // onCreate reaches that check.
        mTeacherDetail = mBundle.getParcelable("LID");
        title.setText(R.string.teacherdetail);
        title.setTextColor(0xffffffff);
        findView(com.syvotix.classtool.pkg.R.id.title_left_activity_back).setBackgroundResource(R.mipmap.btn_back);
        // The base title bar is hidden, and the layout's own iv_back and tv_title take its place;
        // iv_back is handled in onClick.
        titlebar.setVisibility(View.GONE);
        findViewById(lions.pkg.R.id.iv_back).setOnClickListener(this);
        ((TextView) findView(lions.pkg.R.id.tv_title)).setText(R.string.teacherdetail);
        mIvProgressBar = findViewById(R.id.iv_progres_bar);
        mIvProgressBar.setVisibility(View.GONE);
        initAnimation();
        mTvChangeLanague = findViewById(R.id.tv_change_lanauge);
        mTvTeaertificateTeacher = findViewById(R.id.tvcertificate_teacher);
        mTvChangeLanague.setOnClickListener(this);
        // Passing false keeps the status bar out of light mode over this page's header.
        BarUtils.setStatusBarLightMode(this, false);
        initTopWinddow();
    }

    public void initAnimation() {

        // The pivot sits at the view's centre (0.5 of its own width and height), with one full
        // turn every 1200 ms, repeated without end because -1 is Animation.INFINITE.
        rotate = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator lin = new LinearInterpolator();
        rotate.setInterpolator(lin);
        rotate.setDuration(1200);//设置动画持续时间
        rotate.setRepeatCount(Animation.INFINITE);//设置重复次数
        rotate.setFillAfter(false);//动画执行完后是否停留在执行完的状态
        // This attaches the animation without starting it; setLoadingUI calls startNow on it when
        // audio begins loading.
        mIvProgressBar.setAnimation(rotate);
    }

    public void initTopWinddow() {
        View view = findView(R.id.view_top);
        if (view != null) {
            // From API 19 the spacer is made exactly as tall as the status bar and as wide as its
            // parent (-1 is MATCH_PARENT), so the content under it clears the bar; on older
            // versions the spacer is hidden.
            if (Build.VERSION.SDK_INT >= 19) {
                int statusBarHeight = getStatusBarHeight(this);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, statusBarHeight);

                view.setLayoutParams(layoutParams);
            } else {
                view.setVisibility(View.GONE);
            }

        }
    }

    public int getStatusBarHeight(Context context) {
        // Looks up the system "status_bar_height" dimension by name; when it isn't found, the id
        // is 0 and the height returned is 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int result = 0;
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Tracks which introduction is shown: false for English (the starting state) and true for
     * Chinese; the toggle label always names the other language.
     */
    private boolean isChinese = false;

    private TextView mTvChangeLanague;
    private TextView mTvTeaertificateTeacher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Kept for initFlowLayout, which inflates one view per impression tag.
        mInflater = LayoutInflater.from(this);
        mInflater = LayoutInflater.from(this);
        headd = findView(com.syvotix.classtool.pkg.R.id.head);
        Teach = findView(R.id.tv_course_name);
        mFlowLayout = findViewById(R.id.id_flowlayout);
        mTvStudentCore = findViewById(R.id.tv_student_core);
        View fl_check_certificate_of_teacher = findViewById(R.id.check_certificate_teacher);
        // tuid is read when the view is tapped, so a tap before a teacher is known passes 0.
        fl_check_certificate_of_teacher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteUtils.toCheckCertificateOfTeacher_Web(tuid);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        course_ratingbar = findView(R.id.course_ratingbar);
        subjects = findView(R.id.subjects);
        introduction = findView(R.id.introduction);
        // Without a teacher nothing is requested and only the toast is shown; btn_course_cancel
        // and playInstruction stay null in that case.
        if (mTeacherDetail == null) {
            ToastUtils.showLong(lions.pkg.R.string.nodatanow);
        } else {
            btn_course_cancel = findView(R.id.btn_course_cancel);
            playInstruction = findView(R.id.playInstruction);
            initListeners(btn_course_cancel, playInstruction);
            // "HIDE_BUTTON" defaults to false, so the booking button shows unless the caller asks
            // for it to be hidden.
            if (mBundle.getBoolean("HIDE_BUTTON", false)) {
                btn_course_cancel.setVisibility(View.GONE);
                mTvTeaertificateTeacher.setVisibility(View.VISIBLE);
                fl_check_certificate_of_teacher.setVisibility(View.GONE);
                mTvTeaertificateTeacher.setText("英语老师Tesol证书编号: " + mTeacherDetail.TesolNumber);

            } else {
                btn_course_cancel.setVisibility(View.VISIBLE);
                mTvTeaertificateTeacher.setVisibility(View.GONE);
                fl_check_certificate_of_teacher.setVisibility(View.VISIBLE);
            }
            // Whatever the branch above chose, both certificate views end up hidden from here on.
            mTvTeaertificateTeacher.setVisibility(View.GONE);
            fl_check_certificate_of_teacher.setVisibility(View.GONE);
            // Non-VIP users still get a clickable button, only greyed out; onClick sends them to
            // the contact dialog instead of booking.
            if (!com.syvotix.apps.utils.Constants.Extra.isVip()) {
                btn_course_cancel.setBackgroundResource(R.drawable.bg_toorder_gray);
                btn_course_cancel.setTextColor(getResources().getColor(R.color.toolbar_white));
            }
            if (mBundle.getBoolean("HIDE_BUTTON", false)) {
                btn_course_cancel.setVisibility(View.GONE);
            } else {
                btn_course_cancel.setVisibility(View.VISIBLE);
            }
            // The reply arrives in callbackforteacherdetail, which fills in the rest of the page.
            tuid = mTeacherDetail.TUID;
            ((TimeAndTeacherChoosingPresenter) getPresenter()).getTeachersDetail(mTeacherDetail.TUID, callbackforteacherdetail);
        }

        // The controller is created even without a teacher; its listener below only changes the
        // UI, and playback itself starts from onClick.
        mAudioController = new AudioTeachController(this);
        mAudioController.setOnVoiceStateListener(new AudioTeachController.OnVoiceStateListener() {
            @Override
            public void setPlayingUI() {
                // While audio plays, the CheckBox background becomes the video_play_list frame
                // animation and the loading spinner is removed.
                AnimationDrawable anim = (AnimationDrawable) getResources().getDrawable(R.drawable.video_play_list);
                playInstruction.setBackgroundDrawable(anim);
                anim.start();
                try {
                    // rotate is only created by initAnimation; a failure here is caught so the
                    // rest of the UI update still runs.
                    rotate.cancel();
                } catch (Exception e) {
                    LogUtils.e("取消动画异常");
                }
                mIvProgressBar.setVisibility(View.GONE);
            }

            @Override
            public void setStopedUI() {
                // Only an AnimationDrawable left by setPlayingUI needs stopping before the static
                // play icon is restored.
                Drawable background = playInstruction.getBackground();
                if (background != null && background instanceof AnimationDrawable) {
                    AnimationDrawable animation = (AnimationDrawable) background;

                    animation.stop();
                    Log.e("停止", "=====");
                }
                playInstruction.setBackgroundDrawable(getResources().getDrawable(R.drawable.teach_talk_play));
                try {
                    rotate.cancel();
                } catch (Exception e) {
                    LogUtils.e("取消动画异常");
                }
                mIvProgressBar.setVisibility(View.GONE);
            }

            @Override
            public void setLoadingUI() {
                try {
                    // Shows the spinner and rotates it from now until a playing, stopped or error
                    // state hides it.
                    mIvProgressBar.setVisibility(View.VISIBLE);
                    rotate.startNow();
                } catch (Exception e) {
                    LogUtils.e("启动动画失败");
                }
            }

            @Override
            public void setErrorUi() {
                Drawable background = playInstruction.getBackground();
                if (background != null && background instanceof AnimationDrawable) {
                    AnimationDrawable animation = (AnimationDrawable) background;
                    animation.stop();
                    LogUtils.e("停止", "=====");

                }

                playInstruction.setBackgroundDrawable(getResources().getDrawable(R.drawable.teach_talk_play));
                // Unlike setStopedUI, an error also unchecks the toggle, so the next tap tries
                // playback again.
                playInstruction.setChecked(false);
                try {
                    rotate.cancel();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mIvProgressBar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onPause() {
        // Pausing and unchecking stops audio in the background and keeps the toggle in step;
        // playInstruction is null when no teacher was passed, and the empty catch absorbs that.
        try {
            mAudioController.pause();
            playInstruction.setChecked(false);
        } catch (Exception e) {
        }
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_course_cancel:
                // A teacher with a TUID of 0 or less can't be booked and gets the same message as
                // a missing teacher.
                if (mTeacherDetail == null || mTeacherDetail.TUID <= 0) {
                    ToastUtils.showLong(lions.pkg.R.string.nodatanow);
                    break;
                }
                if (!com.syvotix.apps.utils.UserUtils.isVip()) {
                    showTelphone();
                    break;
                }
                // coid and classtools are written back only when they are not -1 or 0, and state
                // always; getInt gives 0 for a missing key, so a bundle without "state" gains
                // state 0, and other values are rewritten unchanged.
                Bundle bd = getIntent().getBundleExtra("bundle");
                if (bd != null) {
                    int coid = bd.getInt("coid");
                    int classtools = bd.getInt("classtools");
                    int state = bd.getInt("state");

                    if (coid != -1 && coid != 0) {
                        bd.putInt("coid", coid);
                    }
                    if (classtools != -1 && classtools != 0) {
                        bd.putInt("classtools", classtools);
                    }
                    bd.putInt("state", state);
                }
                // Stored under "LID", the key settitleBar reads, so the booking screen receives
                // the same teacher.
                mBundle.putParcelable("LID", mTeacherDetail);
                toAWithBundle(PreClassActivity.class);
                break;
            case lions.pkg.R.id.iv_back:
                finish();
                break;
            //视频、录音播放按钮
            case R.id.playInstruction:
                try {
                    // The CheckBox has already flipped when this runs: unchecked means the user
                    // stopped playback, and checked means playback should start.
                    if (!playInstruction.isChecked()) {
                        mAudioController.pause();
                        break;
                    }
                    if (!TextUtils.isEmpty(TutorRecord)) {
                        mAudioController.play(TutorRecord);
                    } else {
                        // With no recording, the toggle is reset so the button doesn't look
                        // active.
                        playInstruction.setChecked(false);
                        showLongToast("暂无老师音频~");
                    }
                } catch (Exception e) {
                    // Any exception from the controller is routed to publishPlayWrong.
                    publishPlayWrong();
                    e.printStackTrace();
                }
                break;

            case R.id.tv_change_lanauge:
                // Switching to Chinese needs mTeachData; without it the text stays as it was, but
                // the flag and label still flip. Switching back falls back to
                // mTeacherDetail.Introdution when details never loaded, and an empty text shows as
                // "".
                if (!isChinese) {
                    if (mTeachData != null) {
                        String ChineseIntrodution = mTeachData.ChineseIntrodution;
                        introduction.setText(!TextUtils.isEmpty(ChineseIntrodution)
                                ? ChineseIntrodution : "");
                    }

                    isChinese = true;
                    mTvChangeLanague.setText("切换英文");
                } else {
                    if (mTeachData != null) {
                        String introdution = mTeachData.Introdution;
                        introduction.setText(!TextUtils.isEmpty(introdution)
                                ? introdution : "");
                    } else if (mTeacherDetail != null) {
                        RecommendTutorListBean teacherpresenter = mTeacherDetail;
                        introduction.setText(!TextUtils.isEmpty(teacherpresenter.Introdution)
                                ? teacherpresenter.Introdution : "");
                    }
                    isChinese = false;
                    mTvChangeLanague.setText("切换中文");

                }
                break;

            default:
                break;
        }
        // Every click, handled or not, is passed to the click-tracking helper after the switch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    //打电话
    public void showTelphone() {
        // On confirm, the dialog reports "确定" and hands off to MyActivityUtils.toCallcompany; on
        // cancel it reports "取消"; both events use personal_click_service.
        PersonalCenterFragment.showLiaison(
                getSupportFragmentManager(),
                getClass().getSimpleName(),
                v -> {
                    burialStatistics(TeacherDetailActivity.this, "personal_click_service", "确定");
                    MyActivityUtils.toCallcompany(null);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                },
                v -> {
                    burialStatistics(TeacherDetailActivity.this, "personal_click_service", "取消");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
    }

    /**
     * param[0] is the event-name suffix and param[1] an optional attribute Map; while the debug
     * switch is on, only "Test_Multi_Android" is reported.
     */
    public void burialStatistics(Context context, Object... param) {
        if (ConfigsCommon.isOpenWhenDebug() && !TextUtils.equals(String.valueOf(param[0]), "Test_Multi_Android"))
            return;
        // The name is prefixed "vp" for VIP users and "fp" otherwise, so a VIP
        // "personal_click_service" becomes "vppersonal_click_service". When param[1] is missing or
        // isn't a Map, such as the "确定" string from showTelphone, the exception sends the event
        // without attributes.
        if (com.syvotix.apps.utils.Constants.Extra.isVip()) {
            try {
                MobclickAgentEventImpl.onEvent(Utils.getApp(), "vp" + param[0], (Map) param[1]);
            } catch (Exception e) {
                MobclickAgentEventImpl.onEvent(Utils.getApp(), "vp" + param[0]);
            }
        } else {
            try {
                MobclickAgentEventImpl.onEvent(Utils.getApp(), "fp" + param[0], (Map) param[1]);
            } catch (Exception e) {
                MobclickAgentEventImpl.onEvent(Utils.getApp(), "fp" + param[0]);
            }
        }
    }

    private Teachers mTeachData;
    /**
     * Brackets the detail request: showLoading before it is sent, hideLoading through
     * dismissProgress when it ends, and a toast when it can't be sent.
     */
    private final CallBackForRetrofitChild callbackforteacherdetail = new CallBackForRetrofitChild<Teachers>(0) {

        @Override
        public void cantRequest(int... statecode) {
            ToastUtils.showLong(R.string.errteachersdetail);
        }

        @Override
        public void onBeforeRequest() {
            TeacherDetailActivity.this.showLoading();
            super.onBeforeRequest();
        }

        @Override
        public void onEnd() {
            dismissProgress();
        }

        @Override
        public void onSucceed(Teachers teachers) {
            // A null reply leaves the page as it was.
            if (teachers != null) {
                mTeachData = teachers;
                TutorRecord = teachers.TutorRecord;
                // An empty recording URL is replaced by a fixed sample only while
                // ConfigsCommon.isOpenWhenDebug(false) is true.
                if (TextUtils.isEmpty(TutorRecord)) {
                    if (ConfigsCommon.isOpenWhenDebug(false)) {
                        TutorRecord = "http://up.xzdown.com/s/2017-10-22/1508673324.mp3";
                    }
                }
                Teach.setText(teachers.FullName);
                // Sex % 2 picks the placeholder: Sex 0 or 2 gives S.head[0] and Sex 1 gives
                // S.head[1]; it shows until the photo below loads.
                headd.setImageResource(S.head[teachers.Sex % 2]);

                // The photo URL comes from the bundled summary, not from the reply.
                String picUrl = mTeacherDetail.TutorPic;

                int defId = lions.pkg.R.drawable.tutor_woman;
                // Sex 0 uses the woman placeholder and any other value the man placeholder, for
                // loading, empty and failed images alike.
                if (mTeachData.Sex == 0) {
                    defId = lions.pkg.R.drawable.tutor_woman;
                } else {
                    defId = lions.pkg.R.drawable.tutor_man;
                }
                DisplayImageOptions options = new DisplayImageOptions
                        .Builder()
                        .showImageOnLoading(defId) // resource or drawable
                        .showImageForEmptyUri(defId) // resource or drawable
                        .showImageOnFail(defId) // resource or drawable
                        .cacheInMemory(true)
                        .cacheOnDisk(true)
                        .displayer(new FadeInBitmapDisplayer(0))
                        .considerExifParams(true)
                        .build();
                // An empty path, or one without "http", is treated as relative and prefixed with
                // Constants.SYVOTIX_IES, so "/img/t.jpg" becomes that prefix plus "/img/t.jpg";
                // full URLs load as given.
                if (TextUtils.isEmpty(picUrl) || !picUrl.contains("http")) {
                    picUrl = Constants.SYVOTIX_IES + picUrl;
                    ImageLoaderUtil.getInstance().load(TeacherDetailActivity.this, headd, picUrl, defId);
                } else
                    ImageLoaderUtil.getInstance().load(TeacherDetailActivity.this, headd, picUrl, defId);
                //显示学员评分
                if (mTvStudentCore.isShown()) {
                    // The score is written only when the view and all its parents are visible at
                    // this moment.
                    mTvStudentCore.setText("学员评分 : " + teachers.tscore);
                }
                // Pipe-separated subjects are shown with 、 between them, so "Math|Speaking" reads
                // "Math、Speaking".
                String subjectstr = teachers.Subject.replace("|", "、");
                subjects.setText(subjectstr);
                introduction.setText(teachers.Introdution);

                String studentImpression = mTeachData.StudentImpression;
                if (!TextUtils.isEmpty(studentImpression)) {
                    // The pipe is escaped because split takes a regex; "Patient|Funny" gives two
                    // tags, and trailing empty pieces are dropped.
                    String[] split = studentImpression.split("\\|");
                    if (split != null && split.length > 0) {
                        List<String> split1 = Arrays.asList(split);
                        if (split1 != null && split1.size() > 0) {
                            initFlowLayout(split1);
                        }
                    }
                }
            }
        }

        // Only hides the loading shown in onBeforeRequest; onEnd calls it.
        public void dismissProgress() {
            TeacherDetailActivity.this.hideLoading();
        }
    };
    private TextView mTvStudentCore;

    @Override
    public void publishPlayCompletion() {
        // Resetting the toggle when playback finishes lets the next tap play the recording again.
        playInstruction.setChecked(false);
        Log.e("播放完成", "播放完成");
    }

    @Override
    public void publishDuration(int duration) {

    }

    @Override
    public void publishPlayWrong() {


    }

    @OnClick(R.id.tv_course_name)
    public void onViewClicked() {
    }

    @Override
    public void onDestroy() {

        // A failing pause or cancel doesn't stop teardown; release in finally always runs, and the
        // controller is nulled so it isn't used again.
        try {
            if (mAudioController != null)
                mAudioController.pause();
            if (rotate != null)
                rotate.cancel();
        } catch (Exception e) {

        } finally {
            if (mAudioController != null) {
                mAudioController.release();
                mAudioController = null;
            }
        }
        super.onDestroy();
    }

    public void initFlowLayout(List<String> mVals) {
        // Each tag is inflated from flaw_teach_assess_item, whose root must be a TextView; passing
        // mFlowLayout with attachToRoot false gives the view layout params but leaves adding it to
        // TagFlowLayout.
        mFlowLayout.setAdapter(new TagAdapter<String>(mVals) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.flaw_teach_assess_item,
                        mFlowLayout, false);
                tv.setText(s);
                return tv;
            }
        });
    }

}
