/*
 * Runs a four-step booking form for a one-on-one trial class: student identity, then teaching
 * material, then class time, then teacher. Each confirmed step unlocks the next row and clears any
 * later ones. The choices live in activity fields. They are written as JSON under a per-user
 * SPStaticUtils key whenever confirm runs or system back is pressed, and read back in
 * initLocationDate once the server profile request settles. Booking posts SelfAppointment; success
 * optionally adds a calendar reminder, posts the profile tags and opens the already-booked screen,
 * while leaving by the back icon after choosing an identity can show a one-time survey.
 */
package com.syvotix.apps.mhome;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.apps.base.mvp.BaseVActivity;
import com.syvotix.apps.bean.NotVipbooClassHomeBean;
import com.syvotix.apps.bean.UserSaveBean;
import com.syvotix.apps.bean.UserTagSelectedBean;
import com.syvotix.apps.model.ClassMetrialBean;
import com.syvotix.apps.model.ClassUserDataBean;
import com.syvotix.apps.model.CompletAuditionUser;
import com.syvotix.apps.model.NotVipTecherDataBean;
import com.syvotix.apps.model.imple.NotvipBookIml;
import com.syvotix.apps.utils.Constants;
import com.syvotix.apps.utils.HomeNotVipRecordUtils;
import com.syvotix.apps.utils.NotVipUserTagUtils;
import com.syvotix.apps.utils.ToastUtil;
import com.syvotix.apps.view.wedget.ChoiceClassMetralPop;
import com.syvotix.apps.view.wedget.ChoiceClassTimePop;
import com.syvotix.apps.view.wedget.ChoiceTagIdentityPop;
import com.syvotix.apps.view.wedget.ChoiceTeacherPop;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.classtool.export.BACK;
import com.syvotix.classtool.pkg.R;
import com.syvotix.extralib.deprecated.uirelated.U_Dialog;
import com.syvotix.extralib.interaction.rv.BaseAdapter;
import com.syvotix.extralib.interaction.rv.RecyclerViewHelper;
import com.syvotix.extralib.interaction.rv.ViewHolder;
import com.syvotix.extralib.network.http.HttpUtil;
import com.syvotix.extralib.utlis.account.UserUtils;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.extralib.utlis.permission.PermissionHelper;
import com.syvotix.freshmanTask.export.ApiFreshmanCompleteTask;
import com.syvotix.standard.base.OnBaseCallBack;
import com.syvotix.studycenter.export.api.ApiStudyCenter;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own click listener for every row, button and checkbox; onClick dispatches on the
 * view id.
 */
public class NotVipUnBookClassActivity extends BaseVActivity implements View.OnClickListener {


    /**
     * Identity class of the chosen student: 1 (幼儿) and 2 (中小学) label a grade, 3 (成人) is the adult
     * case that switches material queries from stage to interest; 0 until an identity is chosen or
     * restored.
     */
    private int mdIdentidy;
    /**
     * Built on first open and reused afterwards, so it keeps whatever mClassUserDataBean held at
     * that moment.
     */
    private ChoiceTagIdentityPop confrimStudentStatePop;
    /**
     * Material list from the last getMetrialData response, handed to the material pop; stays null
     * until a response with data arrives.
     */
    private List<ClassMetrialBean> mClassMetrialBeans;
    private ChoiceClassMetralPop mChoiceClassMetralPop;
    /**
     * Time string from the time pop; null or empty means no time, which saveData treats as absent.
     */
    private String mSelectClassTime;
    /**
     * Chosen teacher; a tuid of 0 is treated as no teacher when saving and restoring.
     */
    private NotVipTecherDataBean mTeacherBean;
    private ImageView mTvBook;
    /**
     * Server profile from getClassUserDate, kept only when its identity class is non-zero; it is
     * passed to the identity pop.
     */
    private ClassUserDataBean mClassUserDataBean;
    /**
     * Identity picked in the pop or restored locally; its stage or userinterest feeds the material
     * pop, and its fields are posted by savePrebookmessage.
     */
    private UserTagSelectedBean mUserTagSelectedBean;
    private TextView mTvSelectedIdentidy, mTvSelectedMaterial, mTvSelectedTimes, mTvSelectedTeachers, tv_toBookClass, tv_userFinish;
    private RelativeLayout mRltStudentIdentidy, mRltTeacherMaterial, mRltClassTime, mRltStudentTeacher, rll_inputInfo, rll_scroll;
    private NestedScrollView scrollView;
    /**
     * Becomes true only when a teacher is chosen or restored; each earlier-step change sets it
     * back to false, and onClick refuses to book while it is false.
     */
    private boolean isCanBookClass = false;
    /**
     * Chosen material; its catid feeds the time pop, the teacher pop and the booking request.
     */
    private ClassMetrialBean mClassMetrialBean;
    private ImageView iv_howGet, iv_back, iv_selectContent;
    private CheckBox cb_childGiftBag, cb_adultGiftBag;
    /**
     * Task id from the launching intent; 0 means none, and orderClassCucceed reports a finished
     * task only when it is non-zero.
     */
    private int taskId;
    /**
     * Names shown by the ticker, taken from the GetCompletedUser response; null until that request
     * succeeds.
     */
    List<String> dataList;
    /**
     * One set reused for every ticker cycle, sliding the name up while fading it out.
     */
    AnimatorSet animatorSet = new AnimatorSet();
    /**
     * Counts finished ticker cycles; taken modulo dataList.size() to pick the next name, so the
     * ticker wraps round the list.
     */
    private int index;
    /**
     * Created on the activity's thread, so messages are handled on the main looper; each message
     * restarts the ticker, which is why onDestroy must clear its queue.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Restarts the same set; the end listener has already reset position and opacity
            // before posting this message.
            animatorSet.start();
        }
    };
    private boolean isExperimentFive;
    /**
     * Set by orderClassCucceed and reported as IsAppointmentSuccess in onDestroy.
     */
    private boolean isBookSuccess;
    private int IsChooseTime = 0;  //是否点击了我的时间

    @Override
    protected int getLayoutId() {
        return com.syvotix.talkshowonecloud.R.layout.activity_not_vip_choice_tag;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarVisibility(this, false);
        mNotvipBookIml = new NotvipBookIml();
        titlebar.setVisibility(View.GONE);
        ((TextView) titlebar.findViewById(R.id.title_tv)).setText("首页");
        // Defaults to 0 when the extra is absent, which turns off the task report after booking.
        taskId = getIntent().getIntExtra(Constants.ExtranNameBean.TASK_ID, 0);
        vmNewUserPath = ViewModelProviders.of(this).get(VMNewUserPath.class);

        // The local draft is restored only after this request settles, so a saved identity label
        // overwrites the server one; a successful reply with null data restores nothing.
        mNotvipBookIml.getClassUserDate(new OnBaseCallBack<ClassUserDataBean>() {
            @Override
            public void onSuccess(int code, ClassUserDataBean data) {
                if (data != null) {
                    if (data.identityclassify != 0) { //如果身份不为空的情况下
                        mClassUserDataBean = data;
                        initAlreadyDate(data);
                    }
                    initLocationDate();
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                initLocationDate();
            }
        });
        title = findViewById(com.syvotix.talkshowonecloud.R.id.title_activity_tv);
        title.setText("预约一对一外教课");
        mTvSelectedIdentidy = findViewById(com.syvotix.talkshowonecloud.R.id.tv_selected_identidy);
        mTvSelectedMaterial = findViewById(com.syvotix.talkshowonecloud.R.id.tv_selected_material);
        mTvSelectedTimes = findViewById(com.syvotix.talkshowonecloud.R.id.tv_selected_times);
        mTvSelectedTeachers = findViewById(com.syvotix.talkshowonecloud.R.id.tv_selected_deachers);
        mRltStudentIdentidy = findViewById(com.syvotix.talkshowonecloud.R.id.rlt_student_identidy);
        mRltTeacherMaterial = findViewById(com.syvotix.talkshowonecloud.R.id.rlt_teacher_material);
        mRltClassTime = findViewById(com.syvotix.talkshowonecloud.R.id.rlt_class_time);
        mRltStudentTeacher = findViewById(com.syvotix.talkshowonecloud.R.id.rlt_student_deachers);
        mTvBook = findViewById(com.syvotix.talkshowonecloud.R.id.tv_book);
        iv_howGet = findViewById(com.syvotix.talkshowonecloud.R.id.iv_howGet);
        cb_childGiftBag = findViewById(com.syvotix.talkshowonecloud.R.id.cb_childGiftBag);
        cb_adultGiftBag = findViewById(com.syvotix.talkshowonecloud.R.id.cb_adultGiftBag);
        tv_toBookClass = findViewById(com.syvotix.talkshowonecloud.R.id.tv_toBookClass);
        rll_inputInfo = findViewById(com.syvotix.talkshowonecloud.R.id.rll_inputInfo);
        scrollView = findViewById(lions.pkg.R.id.scrollView);
        tv_userFinish = findViewById(com.syvotix.talkshowonecloud.R.id.tv_userFinish);
        iv_back = findViewById(lions.pkg.R.id.iv_back);
        iv_selectContent = findViewById(com.syvotix.talkshowonecloud.R.id.iv_selectContent);
        rll_scroll = findViewById(com.syvotix.talkshowonecloud.R.id.rll_scroll);

        mRltStudentTeacher.setOnClickListener(this);
        mRltTeacherMaterial.setOnClickListener(this);
        mRltClassTime.setOnClickListener(this);
        mRltStudentIdentidy.setOnClickListener(this);
        mTvBook.setOnClickListener(this);
        iv_howGet.setOnClickListener(this);
        cb_childGiftBag.setOnClickListener(this);
        cb_adultGiftBag.setOnClickListener(this);
        tv_toBookClass.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        // Start state: only the identity row is selected and clickable; the other three rows stay
        // locked until an earlier step is chosen or restored.
        setSelected(mRltStudentIdentidy, true, true);
        mRltStudentIdentidy.setClickable(true);
        setSelected(mRltTeacherMaterial, false, false);
        mRltTeacherMaterial.setClickable(false);
        setSelected(mRltClassTime, false, false);
        mRltClassTime.setClickable(false);
        setSelected(mRltStudentTeacher, false, false);
        mRltStudentTeacher.setClickable(false);
        isCanBookClass = false;
        // The ticker background stays transparent until there are names to show.
        rll_scroll.getBackground().setAlpha(0);
        Map<String, Object> operateproperties = new HashMap<>();
        operateproperties.put("$title", "自主约课信息填写");
        AnalysisUtils.getInstance().addAnalysisEvent(this, "$AppViewScreen", operateproperties);
        setTitle("自主约课信息填写");

        // With at least one name, the first is shown at once and the first slide starts after 2000
        // ms; later cycles are driven by the end listener and the handler.
        mNotvipBookIml.GetCompletedUser(new OnBaseCallBack<CompletAuditionUser>() {
            @Override
            public void onSuccess(int code, CompletAuditionUser data) {
                // The first name is shown quoted with the completed-trial suffix, and only then
                // does the background become opaque.
                dataList = data.getResult();
                if (dataList.size() > 0) {
                    initAnimate();
                    rll_scroll.getBackground().setAlpha(255);
                    tv_userFinish.setText("“" + dataList.get(0) + "”" + "完成试听体验课");
                    handler.postDelayed(() -> animatorSet.start(), 2000);
                }
            }

            @Override
            public void onFailed(int code, String msg) {

            }
        });

        mNotvipBookIml.getIsExperimentFiveStatus(new OnBaseCallBack<NotVipbooClassHomeBean>() {
            @Override
            public void onSuccess(int code, NotVipbooClassHomeBean data) {
                if (data != null) {
                    isExperimentFive = data.IsExperimentFive;
                }
            }

            @Override
            public void onFailed(int code, String msg) {

            }
        });
    }

    /**
     * Builds the ticker animation from the view's current position, so it relies on tv_userFinish
     * having been laid out when called. translationY goes to -(y + height) while alpha goes from 1
     * to 0 over 1000 ms. Example: y 20 and height 40 give translationY -60, which puts the text's
     * bottom at the parent's top edge.
     */
    private void initAnimate() {
        float top = tv_userFinish.getY() + tv_userFinish.getHeight();
        // Resting y, kept so each cycle can put the text back where it started.
        float dis = tv_userFinish.getY();
        ObjectAnimator translationY = ObjectAnimator.ofFloat(tv_userFinish, "translationY", -top);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(tv_userFinish, "alpha", 1f, 0f);
        animatorSet.play(translationY).with(alpha);
        animatorSet.setDuration(1000);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Advances to the next name: with three names, index 1, 2 and 3 pick entries 1, 2
                // and 0, so the list repeats.
                index++;
                int size = index % dataList.size();
                // Both animated properties are undone before the next run: full opacity, and setY
                // back to the resting y, which clears the translation.
                tv_userFinish.setAlpha(1);
                tv_userFinish.setText("“" + dataList.get(size) + "”" + "完成试听体验课");
                tv_userFinish.setY(dis);
                // The next slide starts 2000 ms later through handleMessage; this is what keeps
                // the ticker looping.
                handler.sendMessageDelayed(Message.obtain(), 2000L);
            }
        });
    }

    /**
     * Fills the identity label from the server profile. For classes 1 and 2 the label is set only
     * when grade is non-zero. Class 3 always sets it, leaving just the adult prefix when userrole
     * is 0.
     */
    public void initAlreadyDate(ClassUserDataBean mClassUserDataBean) {
        if (mClassUserDataBean.identityclassify != 0) { //如果身份不为空的情况下
            if (mClassUserDataBean.identityclassify == 1) {
                int grade = mClassUserDataBean.grade;
                if (grade != 0) {
                    String gradeName = NotVipUserTagUtils.getGradeName(grade);
                    mTvSelectedIdentidy.setText("幼儿 " + gradeName);
                }
            }
            if (mClassUserDataBean.identityclassify == 2) {
                int grade = mClassUserDataBean.grade;
                if (grade != 0) {
                    String gradeName = NotVipUserTagUtils.getGradeName(grade);
                    mTvSelectedIdentidy.setText("中小学 " + gradeName);
                }
            }
            if (mClassUserDataBean.identityclassify == 3) {
                int userrole = mClassUserDataBean.userrole;
                String userroleName = "";
                if (userrole != 0) {
                    userroleName = NotVipUserTagUtils.getUserroleString(userrole);
                }
                mTvSelectedIdentidy.setText("成人 " + userroleName);
            }
        }
    }


    /**
     * Marks every direct child of the row as selected or not, which is how a row shows as active;
     * deeper descendants are not touched.
     */
    public void setSelected(ViewGroup viewGroup, boolean isSelected, boolean isShowAnim) {
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = viewGroup.getChildAt(i);
            childAt.setSelected(isSelected);
        }
    }

    private NotvipBookIml mNotvipBookIml;

    /**
     * Restores the draft saved by saveData. Each step is applied on its own when present: identity
     * unlocks the material row, material unlocks time, time unlocks teacher, and a saved teacher
     * enables booking. A saved step is applied even when an earlier one is absent. Any exception,
     * such as malformed JSON, is swallowed and keeps whatever was already applied.
     */
    public void initLocationDate() {
        String value = SPStaticUtils.getString("NOTVIPBOOK_LOCAL_DATA" + UserUtils.getUIDNew());
        if (!TextUtils.isEmpty(value)) {
            Gson gson = new Gson();
            try {
                UserSaveBean userSaveBean = gson.fromJson(value, UserSaveBean.class);
                UserTagSelectedBean userTagSelectedBean = userSaveBean.getUserTagSelectedBean();
                // An identity of 0 counts as none, matching the rule saveData uses when writing.
                if (userTagSelectedBean != null && userTagSelectedBean.identityclassify != 0) {
                    mUserTagSelectedBean = userTagSelectedBean;
                    if (userTagSelectedBean != null) {
                        mdIdentidy = userTagSelectedBean.identityclassify;
                        mUserTagSelectedBean = userTagSelectedBean;
                        if (userTagSelectedBean.identityclassify == 1) {
                            mTvSelectedIdentidy.setText("幼儿 " + userTagSelectedBean.gradeName);
                        }
                        if (userTagSelectedBean.identityclassify == 2) {
                            mTvSelectedIdentidy.setText("中小学 " + userTagSelectedBean.gradeName);
                        }
                        if (userTagSelectedBean.identityclassify == 3) {
                            mTvSelectedIdentidy.setText("成人 " + userTagSelectedBean.userroleName);
                        }
                    }

                    setSelected(mRltStudentIdentidy, true, false);
                    setSelected(mRltTeacherMaterial, true, true);
                    mRltTeacherMaterial.setClickable(true);
                    // The material row gets its prompt here; a saved material below replaces it.
                    mTvSelectedMaterial.setText("请选择");
                }
                ClassMetrialBean mClassMetreralBean = userSaveBean.getmClassMetreralBean();
                if (mClassMetreralBean != null && mClassMetreralBean.catid != 0) {
                    setSelected(mRltTeacherMaterial, true, false);
                    mClassMetrialBean = mClassMetreralBean;
                    mTvSelectedMaterial.setText("" + mClassMetrialBean.categoryname);
                    setSelected(mRltClassTime, true, true);
                    mRltClassTime.setClickable(true);
                    mTvSelectedTimes.setText("请选择");
                }
                String time = userSaveBean.getTime();
                if (!TextUtils.isEmpty(time)) {
                    mSelectClassTime = time;
                    mSelectClassTime = time;
                    mTvSelectedTimes.setText("" + time);
                    setSelected(mRltClassTime, true, false);
                    setSelected(mRltStudentTeacher, true, true);
                    mRltStudentTeacher.setClickable(true);
                    mTvSelectedTeachers.setText("请选择");

                }
                NotVipTecherDataBean mTeacherBean = userSaveBean.getmTeacherBean();
                // A tuid of 0 counts as no teacher, mirroring saveData.
                if (mTeacherBean != null && mTeacherBean.getTuid() != 0) {
                    this.mTeacherBean = mTeacherBean;
                    mTvSelectedTeachers.setText("" + mTeacherBean.getFullname());
                    setSelected(mRltStudentTeacher, true, false);
                    isCanBookClass = true;
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * The shared trackViewOnClick call at the end reports each click to the analytics SDK.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == com.syvotix.talkshowonecloud.R.id.rlt_student_identidy) {
            showIdentidy();
        } else if (v.getId() == com.syvotix.talkshowonecloud.R.id.rlt_teacher_material) {
            showClassMetialPop();
        } else if (v.getId() == com.syvotix.talkshowonecloud.R.id.rlt_student_deachers) {
            showSeleteedTeacher();
        } else if (v.getId() == com.syvotix.talkshowonecloud.R.id.rlt_class_time) {
            HashMap<String, String> bean = new HashMap<>();
            bean.put("IsChooseTeacher", "1");
            HomeNotVipRecordUtils.recordData(bean);

            showClassTimePop();
        } else if (v.getId() == com.syvotix.talkshowonecloud.R.id.tv_book) {

            // Booking is gated on isCanBookClass; the early return skips the trailing
            // trackViewOnClick, so the click is tracked here first.
            if (!isCanBookClass) {
                ToastUtil.showToast("请完善信息");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // The analytics event below is logged when the request is sent, not when it succeeds.
            bookClass();

            HashMap<String, Object> map = new HashMap<>();
            map.put("$title", "自主约课信息填写");
            map.put("function_id", "自主约课");
            map.put("icon_name", "提交约课信息");
            AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", map);

        } else if (v.getId() == com.syvotix.talkshowonecloud.R.id.iv_howGet) {
            // Back press and outside touches are disabled, so this tips pop closes only from its
            // own controls.
            BookClassProcessTipsPop bookClassProcessTipsPop = new BookClassProcessTipsPop(this);
            new XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(bookClassProcessTipsPop).show();
        } else if (v.getId() == com.syvotix.talkshowonecloud.R.id.cb_childGiftBag) {
            // A CheckBox toggles itself before its click listener runs, so clicking the checked
            // box would clear it. Forcing it on and clearing the other keeps exactly one gift bag
            // checked, like a radio pair, and swaps the preview image.
            cb_childGiftBag.setChecked(true);
            cb_adultGiftBag.setChecked(false);
            iv_selectContent.setImageResource(com.syvotix.talkshowonecloud.R.mipmap.book_class_child_select);
        } else if (v.getId() == com.syvotix.talkshowonecloud.R.id.cb_adultGiftBag) {
            cb_adultGiftBag.setChecked(true);
            cb_childGiftBag.setChecked(false);
            iv_selectContent.setImageResource(com.syvotix.talkshowonecloud.R.mipmap.book_class_adult_select);
        } else if (v.getId() == com.syvotix.talkshowonecloud.R.id.tv_toBookClass) {
            // Scrolls to a y equal to the input form's measured height.
            scrollView.smoothScrollTo(0, rll_inputInfo.getMeasuredHeight());
        } else if (v.getId() == lions.pkg.R.id.iv_back) {
            // Goes through confirm rather than finish, so the draft is saved and the survey can
            // appear.
            confirm(false);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 显示身份标签选择
     */
    public void showIdentidy() {
        // The identity pop is created once and reused on later clicks.
        if (confrimStudentStatePop == null) {
            confrimStudentStatePop = new ChoiceTagIdentityPop(this, mClassUserDataBean);
            confrimStudentStatePop.setOnBaseCallBack(new OnBaseCallBack<UserTagSelectedBean>() {
                @Override
                public void onSuccess(int code, UserTagSelectedBean data) {

                    // Records that the user chose an identity, which is what lets confirm(false)
                    // show the survey.
                    interacted = true;
                    if (data != null) {
                        mdIdentidy = data.identityclassify;
                        mUserTagSelectedBean = data;
                        if (mUserTagSelectedBean.identityclassify == 1) {
                            mTvSelectedIdentidy.setText("幼儿 " + data.gradeName);
                        }
                        if (mUserTagSelectedBean.identityclassify == 2) {
                            mTvSelectedIdentidy.setText("中小学 " + data.gradeName);
                        }
                        if (mUserTagSelectedBean.identityclassify == 3) {
                            mTvSelectedIdentidy.setText("成人 " + data.userroleName);
                        }
                        setSelected(mRltStudentIdentidy, true, false);
                        // A new identity invalidates everything after it: material, time and
                        // teacher are cleared, only the material row is unlocked, and booking is
                        // turned off.
                        mClassMetrialBean = null;
                        setSelected(mRltTeacherMaterial, true, true);
                        mRltTeacherMaterial.setClickable(true);
                        mTvSelectedMaterial.setText("请选择");

                        mSelectClassTime = "";
                        setSelected(mRltClassTime, false, false);
                        mRltClassTime.setClickable(false);
                        mTvSelectedTimes.setText("请选择");

                        mTeacherBean = null;
                        setSelected(mRltStudentTeacher, false, false);
                        mRltStudentTeacher.setClickable(false);
                        mTvSelectedTeachers.setText("请选择");
                        isCanBookClass = false;

                        // Non-adults query by stage with mode 1. Adults query by interest, with
                        // mode 2 when the interest string holds comma-separated values and mode 1
                        // for a single or empty value.
                        if (mdIdentidy != 3) {
                            getMetrialData(data.stage, 1);
                        } else {
                            if (!TextUtils.isEmpty(data.userinterest) && data.userinterest.contains(",")) {
                                getMetrialData(data.userinterest, 2);
                            } else {
                                getMetrialData(data.userinterest, 1);
                            }
                        }

                        // Chains straight into the material step.
                        showClassMetialPop();
                    }
                }

                @Override
                public void onFailed(int code, String msg) {

                }
            });
        }
        Map<String, Object> operateproperties = new HashMap<>();
        operateproperties.put("$title", "自主约课_学员身份");
        AnalysisUtils.getInstance().addAnalysisEvent(this, "$AppViewScreen", operateproperties);
        new XPopup.Builder(getActivity()).asCustom(confrimStudentStatePop).show();
    }


    /**
     * Stores the returned list for the next material pop; a failure or null result keeps the
     * previous list.
     */
    public void getMetrialData(String stage, int m) {
        mNotvipBookIml.getClassMeterial(stage, m, new OnBaseCallBack<List<ClassMetrialBean>>() {
            @Override
            public void onSuccess(int code, List<ClassMetrialBean> data) {
                if (data != null) {
                    mClassMetrialBeans = data;
                }
            }

            @Override
            public void onFailed(int code, String msg) {

            }
        });
    }

    /**
     * 显示教材弹框
     */
    public void showClassMetialPop() {
        // Dereferences mUserTagSelectedBean, which is set whenever the material row is clickable,
        // since that row unlocks only after an identity is chosen or restored. Adults pass
        // interest with mode 2; others pass stage with mode 1.
        if (mdIdentidy != 3) {
            mChoiceClassMetralPop = new ChoiceClassMetralPop(this,
                    mClassMetrialBeans, mUserTagSelectedBean.stage, 1, mUserTagSelectedBean);
        } else {
            mChoiceClassMetralPop = new ChoiceClassMetralPop(this,
                    mClassMetrialBeans, mUserTagSelectedBean.userinterest, 2, mUserTagSelectedBean);
        }
        mChoiceClassMetralPop.setOnSelectedClassMetrial(new ChoiceClassMetralPop.OnSelectedClassMetrial() {
            @Override
            public void setlectedClassMetril(ClassMetrialBean classMetralBean) {
                mClassMetrialBean = classMetralBean;
                mTvSelectedMaterial.setText("" + classMetralBean.categoryname);
                setSelected(mRltTeacherMaterial, true, false);

                mSelectClassTime = "";
                setSelected(mRltClassTime, true, true);
                mRltClassTime.setClickable(true);
                mTvSelectedTimes.setText("请选择");

                mTeacherBean = null;
                setSelected(mRltStudentTeacher, false, false);
                mRltStudentTeacher.setClickable(false);
                mTvSelectedTeachers.setText("请选择");
                isCanBookClass = false;
                showClassTimePop();
                // Records that a material was chosen.
                HashMap<String, String> bean = new HashMap<>();
                bean.put("IsChooseCat", "1");
                HomeNotVipRecordUtils.recordData(bean);
            }
        });

        new XPopup.Builder(getActivity()).asCustom(mChoiceClassMetralPop).show();
        Map<String, Object> operateproperties = new HashMap<>();
        operateproperties.put("$title", "自主约课_教材选择");
        AnalysisUtils.getInstance().addAnalysisEvent(this, "$AppViewScreen", operateproperties);
    }

    /**
     * 选择课程时间
     */
    public void showClassTimePop() {
        // Needs a chosen material: its catid is narrowed to int and passed along with the identity
        // class.
        ChoiceClassTimePop choiceClassTimePop = new ChoiceClassTimePop(this, (int) mClassMetrialBean.catid, mdIdentidy);
        choiceClassTimePop.setOnPopcofrimListeren(new ChoiceClassTimePop.onPopConfrimListeren() {
            @Override
            public void onConfirm(String selectClassTime) {
                // Confirming a time clears any teacher, unlocks the teacher row and opens the
                // teacher pop; booking stays off until a teacher is picked.
                mSelectClassTime = selectClassTime;
                HashMap<String, String> bean = new HashMap<>();
                bean.put("AppointmentTime", "" + mSelectClassTime);
                HomeNotVipRecordUtils.recordData(bean);
                mTvSelectedTimes.setText(selectClassTime);
                setSelected(mRltClassTime, true, false);

                mTeacherBean = null;
                setSelected(mRltStudentTeacher, true, true);
                mRltStudentTeacher.setClickable(true);
                mTvSelectedTeachers.setText("请选择");

                showSeleteedTeacher();
                isCanBookClass = false;
            }

            @Override
            public void onClickITmeTime() {
                // Reported in onDestroy as IsChooseTime.
                IsChooseTime = 1;
                HashMap<String, String> bean = new HashMap<>();
                bean.put("IsChooseTime", "1");
                HomeNotVipRecordUtils.recordData(bean);
            }
        });
        Map<String, Object> operateproperties = new HashMap<>();
        operateproperties.put("$title", "自主约课_上课时间");
        AnalysisUtils.getInstance().addAnalysisEvent(this, "$AppViewScreen", operateproperties);
        new XPopup.Builder(getActivity()).asCustom(choiceClassTimePop).show();
    }

    /**
     * 选择外教
     */
    public void showSeleteedTeacher() {

        // Teachers are listed for the chosen time and material catid, so both must already be set.
        ChoiceTeacherPop choiceTeacherPop = new ChoiceTeacherPop(this, mSelectClassTime, String.valueOf(mClassMetrialBean.catid));
        choiceTeacherPop.setOnSelectedTeacherLiseren(new ChoiceTeacherPop.OnSelectedTeacherLiseren() {
            @Override
            public void onSelectedTeacher(NotVipTecherDataBean mTeacherBeans) {

                selectedTeacher(mTeacherBeans);
            }
        });
        Map<String, Object> operateproperties = new HashMap<>();
        operateproperties.put("$title", "自主约课_选择外教");
        AnalysisUtils.getInstance().addAnalysisEvent(this, "$AppViewScreen", operateproperties);
        new XPopup.Builder(getActivity()).asCustom(choiceTeacherPop).show();

    }

    /**
     * Apart from a restored teacher, this is the only path that turns booking on.
     */
    private void selectedTeacher(NotVipTecherDataBean mTeacherBeans) {
        mTeacherBean = mTeacherBeans;
        HashMap<String, String> bean = new HashMap<>();
        bean.put("IsChooseTeacher", "1");
        HomeNotVipRecordUtils.recordData(bean);
        mTvSelectedTeachers.setText("" + mTeacherBeans.getFullname());
        setSelected(mRltStudentTeacher, true, false);
        isCanBookClass = true;
    }

    /**
     * Set only when the identity pop returns a choice; gates the survey in confirm.
     */
    private boolean interacted;

    /**
     * Each call saves the draft first. After a booking it posts the profile tags and finishes.
     * Otherwise it shows the survey once per user if an identity was chosen, and else just closes.
     */
    public void confirm(boolean isBook) {
        saveData();
        if (isBook) {//约课成功
            savePrebookmessage();
            finish();
        } else {

            if (interacted && !everPopped()) {//是否交互过、是否弹过原因
                popNoOrderReasons();
            } else {
                finish();
            }
        }
    }

    /**
     * Serialises only the steps that are set, using the absence rules initLocationDate reads back
     * (identity 0, catid 0, empty time, tuid 0), and overwrites the per-user key. Example: with
     * identity and material chosen but no time, the JSON holds just those two beans, so a restore
     * unlocks the time row with its prompt.
     */
    private void saveData() {
        UserSaveBean mCurrSaveBeans = new UserSaveBean();
        if (mUserTagSelectedBean != null && mUserTagSelectedBean.identityclassify != 0) { //如果身份不为空的情况下
            mCurrSaveBeans.setUserTagSelectedBean(mUserTagSelectedBean);
        }
        if (mClassMetrialBean != null && mClassMetrialBean.catid != 0) {
            mCurrSaveBeans.setmClassMetreralBean(mClassMetrialBean);
        }
        if (!TextUtils.isEmpty(mSelectClassTime)) {
            mCurrSaveBeans.setTime(mSelectClassTime);
        }
        if (mTeacherBean != null && mTeacherBean.getTuid() != 0) {
            mCurrSaveBeans.setmTeacherBean(mTeacherBean);
        }
        Gson gson = new Gson();
        String classMessage = gson.toJson(mCurrSaveBeans);
        // Keyed by the getUIDNew account id, so different users on one device keep separate
        // drafts.
        SPStaticUtils.put("NOTVIPBOOK_LOCAL_DATA" + UserUtils.getUIDNew(), classMessage);
    }

    /**
     * System back finishes without confirm, so it saves the draft but never shows the survey.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        saveData();
    }

    VMNewUserPath vmNewUserPath;
    /**
     * Survey choices, built on the first survey and kept for the activity's life.
     */
    private List<VMNewUserPath.ReasonNoOrder> reasons;

    /**
     * The flag is stored before the pop is shown, so the survey appears at most once per user even
     * when closed with cancel.
     */
    private void popNoOrderReasons() {
        popped();
        if (reasons == null) {
            reasons = new ArrayList<>();
            reasons.add(new VMNewUserPath.ReasonNoOrder("对外教课不了解"));
            reasons.add(new VMNewUserPath.ReasonNoOrder("约课步骤太繁琐"));
            reasons.add(new VMNewUserPath.ReasonNoOrder("教材推荐不精准"));
            reasons.add(new VMNewUserPath.ReasonNoOrder("其它原因"));
        }
        new XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asCustom(new CenterPopupView(this) {
                    @Override
                    protected void initPopupContent() {
                        super.initPopupContent();
                        ((TextView) findViewById(com.lihang.R.id.title)).setText("没有预约试听课的原因是？");
                        RecyclerView rv = findViewById(com.zalnotra.R.id.msg);
                        new RecyclerViewHelper(rv, new BaseAdapter<VMNewUserPath.ReasonNoOrder>(com.syvotix.talkshowonecloud.R.layout.orderclass_item_pop_reasonnoorder, reasons, NotVipUnBookClassActivity.this) {
                            @Override
                            protected void convert(ViewHolder holder, VMNewUserPath.ReasonNoOrder item, int position) {
                                TextView tv = (TextView) holder.getView(com.zalnotra.R.id.msg);
                                tv.setText(item.getReasonNo());
                                tv.setTextColor(item.getTextColor());

                                // Hides the divider under the last row only.
                                holder.setVisibility(R.id.divider_view, position != reasons.size() - 1 ? View.VISIBLE : View.INVISIBLE);

                                // Tapping a row calls Selected() on its item and rebinds that row
                                // so it reflects the item's current state.
                                holder.setOnClickListener(holder.itemView, v -> {
                                    item.Selected();
                                    notifyItemChanged(position);
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                });
                            }
                        });

                        // Cancel logs the choice and closes the screen without feedback;
                        // debouncing ignores rapid repeat taps.
                        ClickUtils.applySingleDebouncing(findViewById(com.syvotix.classorder.pkg.R.id.btnFirst), v -> {

                            HashMap<String, Object> map = new HashMap<>();
                            map.put("popup_title", "没有预约试听课的原因");
                            map.put("popup_position", "自主约课信息填写");
                            map.put("element_name", "取消");
                            AnalysisUtils.getInstance().addAnalysisEvent(null, "AdvertisingPopup", map);


                            NotVipUnBookClassActivity.this.finish();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                        // Confirm joins selected reasons, each followed by a comma, then strips
                        // the last comma before sending. Example: selecting A and B builds "A,B,"
                        // and sends "A,B".
                        ClickUtils.applySingleDebouncing(findViewById(com.syvotix.classorder.pkg.R.id.btnSecond), v -> {
                            StringBuilder sb = new StringBuilder();
                            for (VMNewUserPath.ReasonNoOrder item : reasons) {
                                if (item.isSelected())
                                    sb.append(item.getReasonNo() + ",");
                            }
                            String reason = sb.toString();
                            // With nothing selected the string stays empty, so the pop stays open
                            // and shows a prompt.
                            if (TextUtils.isEmpty(reason)) {
                                ToastUtils.showShort("请选择原因");
                            } else {

                                HashMap<String, Object> map = new HashMap<>();
                                map.put("popup_title", "没有预约试听课的原因");
                                map.put("popup_position", "自主约课信息填写");
                                map.put("element_name", "确定");
                                AnalysisUtils.getInstance().addAnalysisEvent(null, "AdvertisingPopup", map);


                                vmNewUserPath.feedbackNoOrder(reason.substring(0, reason.length() - 1));
                                // Also posts the profile tags; that request's onEnd finishes the
                                // activity as well.
                                savePrebookmessage();
                                ToastUtils.showShort("感谢您的反馈，我们会努力优化试课流程");

                                HashMap<String, Object> saveTextUtils = new HashMap<>();
                                saveTextUtils.put("$title", "自主约课信息填写");
                                saveTextUtils.put("first_name", "自主约课");
                                saveTextUtils.put("second_name", "没有预约试听课的原因");
                                saveTextUtils.put("return_content", reason.substring(0, reason.length() - 1));
                                AnalysisUtils.getInstance().addAnalysisEvent(null, "textsave", saveTextUtils);
                                NotVipUnBookClassActivity.this.finish();
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                    }

                    @Override
                    protected int getImplLayoutId() {
                        return com.syvotix.talkshowonecloud.R.layout.orderclass_vipnot_poplist;
                    }
                })
                .show();
    }

    /**
     * Survey flag keyed by the getWaiJiaoUIdNew id, a different accessor from the one that keys
     * the saved draft.
     */
    private boolean everPopped() {
        return SPStaticUtils.getBoolean("keyNewUserPath" + UserUtils.getWaiJiaoUIdNew());
    }

    private void popped() {
        SPStaticUtils.put("keyNewUserPath" + UserUtils.getWaiJiaoUIdNew(), true);
    }

    /**
     * Reports a summary of the visit. "" + null yields "null", so AppointmentTime is the text null
     * when no time was ever set; IsChooseTeacher follows whether mTeacherBean is set at exit.
     */
    @Override
    protected void onDestroy() {

        HashMap<String, String> bean = new HashMap<>();
        bean.put("IsIntoAppointment", "1");
        bean.put("IsAppointmentSuccess", isBookSuccess ? "1" : "0");
        bean.put("AppointmentTime", "" + mSelectClassTime);
        bean.put("IsChooseTime", "" + IsChooseTime);
        bean.put("IsChooseTeacher", mTeacherBean == null ? "0" : "1");
        bean.put("IsAddSalesWeChat", "0");
        HomeNotVipRecordUtils.recordData(bean);

        // Listeners are removed first because cancel() ends a running set and would fire
        // onAnimationEnd, which posts the next cycle and touches the view. Clearing the handler
        // then drops the pending first start and any queued restart.
        animatorSet.removeAllListeners();
        animatorSet.cancel();
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    /**
     * Posts the chosen identity tags to UpdateNewUserInfo, signed by URLUtils.addSign. Classes 1
     * and 2 send grade and stage with -1 for the adult fields; class 3 sends role, degree and
     * interest only. With no identity, an empty map is still posted. The reply is not read, and
     * onEnd closes the activity.
     */
    public void savePrebookmessage() {
        HashMap<String, String> map = new HashMap<>();
        if (mUserTagSelectedBean != null) {
            if (mUserTagSelectedBean.identityclassify == 1) {
                map.put("identityclassify", "" + mUserTagSelectedBean.identityclassify);
                map.put("grade", "" + mUserTagSelectedBean.grade); //年级段
                map.put("stage", "" + mUserTagSelectedBean.stage); //年级
                map.put("userrole", "-1");
                map.put("userinterest", "-1"); //感兴趣
                map.put("highestdegree", "-1"); //文化程度
            } else if (mUserTagSelectedBean.identityclassify == 2) {
                map.put("identityclassify", "" + mUserTagSelectedBean.identityclassify);
                map.put("grade", "" + mUserTagSelectedBean.grade); //年级段
                map.put("stage", "" + mUserTagSelectedBean.stage); //年级
                map.put("userrole", "-1");
                map.put("userinterest", "-1"); //感兴趣
                map.put("highestdegree", "-1"); //文化程度
            } else if (mUserTagSelectedBean.identityclassify == 3) {
                map.put("identityclassify", "" + mUserTagSelectedBean.identityclassify);
                map.put("userrole", "" + mUserTagSelectedBean.userrole); //身份标签
                map.put("highestdegree", "" + mUserTagSelectedBean.highestdegree); //文化程度
                map.put("userinterest", "" + mUserTagSelectedBean.userinterest); //感兴趣
            }
        }
        HttpUtil.postURLcommon("UpdateNewUserInfo", (HashMap) URLUtils.addSign(map), new CallBackForRetrofitChild() {

            @Override
            protected void onSucceed(Object data) {
                super.onSucceed(data);
            }

            @Override
            protected void onSucceedString(String body) {
                super.onSucceedString(body);
            }

            @Override
            protected void onElseCode(int code, String msg) {
            }

            @Override
            protected void onNullData() {

            }

            @Override
            public void onFailur(String... v) {
            }

            @Override
            public void cantRequest(int... cantCode) {
            }

            @Override
            public void onEnd() {
                finish();
            }
        });
    }

    /**
     * 预约课
     */
    public void bookClass() {
        // Posts the booking. COID comes from the "coidd" extra when that is non-empty, and
        // otherwise from the account. mTeacherBean and mClassMetrialBean are dereferenced, so this
        // is reached only after onClick's isCanBookClass check. ClassTools is always sent as 8.
        HashMap<String, String> map = new HashMap<>();
        String COID;
        if (TextUtils.isEmpty(getIntent().getStringExtra("coidd"))) {
            COID = UserUtils.getCoid() + "";
        } else {
            COID = getIntent().getStringExtra("coidd");
        }

        map.put("COID", COID);
        map.put("TUID", mTeacherBean.getTuid() + "");
        map.put("SelectTime", mSelectClassTime);
        map.put("ClassTools", 8 + "");
        map.put("Catid", String.valueOf(mClassMetrialBean.catid));
        HttpUtil.postURLAppointment("SelfAppointment", (HashMap) URLUtils.addSign(map), new CallBackForRetrofitChild<BACK>(0) {

            protected void onFailur() {
                com.syvotix.common.util.ToastUtil.showToast(lions.pkg.R.string.neterrplz);
            }

            protected void onElse(int elseCode, String elseCodeMsg) {
                // A blank message shows no toast.
                if (!TextUtils.isEmpty(elseCodeMsg)) {
                    com.syvotix.common.util.ToastUtil.showLongToast(elseCodeMsg);
                }
            }

            @Override
            public void onElseCode(int code, String msg) {
                onElse(code, msg);
            }

            @Override
            public void onSucceed(BACK data) {
                String msg = data.msg;
                // A "success" code, like a null body, goes to onSucceedString(null), the one place
                // that completes a booking. Other codes show the server message, with a suggestion
                // appended for insufficient remaining hours and for the fill-in-first case.
                if (TextUtils.equals(data.code, "success")) {
                    onSucceedString(null);
                } else if (msg.contains("订单剩余课时不足")) {
                    com.syvotix.common.util.ToastUtil.showLongToast(msg + "建议先体验完已预约的课程呢~");
                } else if (msg.contains("时间点已被预订")) {
                    com.syvotix.common.util.ToastUtil.showLongToast(msg);
                } else if (msg.contains("请先填写")) {
                    com.syvotix.common.util.ToastUtil.showLongToast(msg + "建议暂时选择其他工具呢~");
                } else {
                    com.syvotix.common.util.ToastUtil.showLongToast(msg);
                }
            }

            @Override
            protected void onNullData() {
                onSucceedString(null);
            }

            @Override
            public void onSucceedString(String body) {
                // A body's text comes before onSucceed, which reads its code and hands a success
                // on here without it (as onNullData does): only that is the booking made.
                if (body != null) return;
                // The calendar request affects only the reminder: when granted, an event built
                // from the chosen time is added, when denied it is skipped, and both paths
                // complete the booking.
                PermissionHelper.request("允许“晨光学堂”使用系统日历\n提醒您准时上课？",
                        (PermissionHelper.OnPermissionGrantedListener) () -> {
                            EventReminderUtils.addCalendarEvent(Utils.getApp(), "晨光学堂一对一外教试听课",
                                    "距离上课还有30分钟，请提前10分钟进入教室哦~", mSelectClassTime);
                            orderClassCucceed();
                        },
                        (PermissionHelper.OnPermissionDeniedListener) () -> orderClassCucceed(),
                        new String[]{"CALENDAR"});
            }

            @Override
            public void cantRequest(int... cantCode) {
            }

            @Override
            public void onEnd() {
            }
        });
    }

    /**
     * Completes a booking: sets the flag onDestroy reports and notifies the study center.
     * confirm(true) then saves the draft and posts the profile, the already-booked screen opens,
     * the freshman task is reported when taskId is non-zero, and the activity finishes.
     */
    private void orderClassCucceed() {
        isBookSuccess = true;
        ToastUtil.showToast("约课成功");
        ApiUtils.getApi(ApiStudyCenter.class).updateNotVipClassEvent();
        confirm(true);
        Intent intentone = new Intent();
        intentone.setClass(NotVipUnBookClassActivity.this, NotVipAlreadyBookClassActivity.class);
        startActivity(intentone);
        if (taskId != 0) {
            ApiUtils.getApi(ApiFreshmanCompleteTask.class).onOrderSucceed(taskId);
        }
        finish();
    }

    ProgressDialog mProgressDialog;

    @Override
    public void showLoading() {
        // The progress dialog is created once and reused; any exception from showing or dismissing
        // it is swallowed.
        try {

            if (mProgressDialog == null)
                mProgressDialog = U_Dialog.instant().initProgress(this, false);

            mProgressDialog.show();
        } catch (Exception e) {
        }
    }

    @Override
    public void hideLoading() {
        try {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
        } catch (Exception e) {
        }
    }
}
