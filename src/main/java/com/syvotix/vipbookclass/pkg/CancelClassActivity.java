/*
 * Lets a user pick one reason for cancelling a booked class and either submit the cancellation or,
 * for two of the reasons, move the class instead. The class details and a category id come from
 * the launching intent. The five reason check boxes act as a single choice, and the chosen code is
 * kept in selectReason. Choosing a time clash or a teacher change shows a list fetched once
 * through the view model; picking a row calls modifyCourse, and its LiveData answer opens a
 * confirmation dialog that finishes the screen with a result. Confirming calls cancelCourse, and
 * the view model's action event then closes this screen.
 */
package com.syvotix.vipbookclass.pkg;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvotix.common.base.mvvm.BaseActionEvent;
import com.syvotix.common.base.mvvm.extension.BaseVAChild;
import com.syvotix.common.util.ToastUtil;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.bar.OnTitleBarListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Requests go out through getModelDefault() and answers come back through the LiveData observers
 * set up in initView or through elseUIEvent.
 */
public class CancelClassActivity extends BaseVAChild<ClassTabletVM> {

    @BindView(R2.id.cb_timeCrash)
    CheckBox cb_timeCrash;
    @BindView(R2.id.cb_wrongCourseware)
    CheckBox cb_wrongCourseware;
    @BindView(R2.id.cb_changeTeachers)
    CheckBox cb_changeTeachers;
    @BindView(R2.id.cb_exceptionalCase)
    CheckBox cb_exceptionalCase;
    @BindView(R2.id.cb_others)
    CheckBox cb_others;
    @BindView(R2.id.tv_confirmCancel)
    TextView tv_confirmCancel;
    @BindView(R2.id.thinkAgain)
    TextView thinkAgain;
    @BindView(R2.id.lly_timeCrash)
    LinearLayout lly_timeCrash;
    @BindView(R2.id.iv_teacherHead)
    ImageView iv_teacherHead;
    @BindView(R2.id.tv_teacherName)
    TextView tv_teacherName;
    @BindView(R2.id.recycler_timeCrash)
    RecyclerView recycler_timeCrash;
    @BindView(R2.id.rll_others)
    RelativeLayout rll_others;
    @BindView(R2.id.edt_others)
    EditText edt_others;
    @BindView(R2.id.tv_fontCount)
    TextView tv_fontCount;
    @BindView(R2.id.tv_changeTeacher)
    TextView tv_changeTeacher;
    @BindView(R2.id.recycleiew_changeTeacher)
    RecyclerView recycleiew_changeTeacher;
    @BindView(R2.id.cb_defaultSelect)
    CheckBox cb_defaultSelect;
    @BindView(R2.id.iv_question)
    ImageView iv_question;

    /**
     * Holds the five reason boxes so unCheck can clear them together; it is filled by addCheckBox
     * only after binding.
     */
    private final List<CheckBox> checkBoxList = new ArrayList<>();
    /**
     * Reason code sent to cancelCourse: 1 to 5 from the constants below, or 0 if the user confirms
     * without choosing a reason.
     */
    private int selectReason = 0;
    /**
     * setResult uses this code after any successful modify, whichever list the user picked from;
     * it is also the modify type sent for a teacher change.
     */
    public static final int CHANGE_TEACHER_MODIFY = 3;
    public static final int TIME_CRASH_MODIFY = 1;
    public static final String CLASS_DETAILS_INFO = "CLASS_DETAILS_INFO";
    private ClassDetailsBean classDetails;
    /**
     * Snapshot of what the pending modifyCourse request will change, taken just before the call so
     * the success dialog can show it; modifyType records which list started the request.
     */
    private String modifyTeacherName, modifyTeacherPic, modifyTime;
    private int modifyType;
    private TimeCrashAdapter timeCrashAdapter;
    /**
     * This list and tutorReferralList stay null until the view model first answers, and the null
     * checks in onViewClicked use that to fetch each list only once.
     */
    private List<String> timeList;
    private ChangeTeacherAdapter changeTeacherAdapter;
    private ArrayList<TutorReferralBean> tutorReferralList;
    private int catid;

    /**
     * Reason codes; the confirm branch maps 1 to 5 to labels by these same numbers, so the two
     * must stay in step.
     */
    private static final int TIME_CRASH = 1, WRONG_COURSEWARE = 2, CHANGE_TEACHERS = 3, EXCEPTIONAL_CASE = 4, OTHERS = 5;

    @Override
    public void initData(Bundle bundle) {
        // Both extras are read without null checks on getExtras() or on the bean, and a missing
        // catid reads as 0.
        classDetails = (ClassDetailsBean) getIntent().getExtras().getSerializable(CLASS_DETAILS_INFO);
        catid = getIntent().getExtras().getInt("catid");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cancelclass;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // Binding must come before addCheckBox and the adapter setup, which read the bound fields.
        ButterKnife.bind(this);
        setTitle("取消原因");
        setTitleBar();
        addCheckBox();
        // Attaches analytics properties to the two buttons so their clicks are reported with the
        // page title and the button text; a JSON failure is only logged.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("$title", "取消原因");
            jsonObject.put("$element_content", "确认取消");
            SensorsDataAPI.sharedInstance().setViewProperties(tv_confirmCancel, jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject jsonObject1 = new JSONObject();
        try {
            jsonObject1.put("$title", "取消原因");
            jsonObject1.put("$element_content", "再想想");
            SensorsDataAPI.sharedInstance().setViewProperties(thinkAgain, jsonObject1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // A non-empty success list whose first entry has error code 0 shows the dialog, and its
        // button returns the new class id as the clid extra. A first entry with any other code
        // does nothing. A null or empty success list toasts the first error message, if there is
        // one.
        getModelDefault().getLdModifyCourse().observe(this, modifyCourseBean -> {
            if (modifyCourseBean.getSuccessdate() != null && modifyCourseBean.getSuccessdate().size() != 0) {
                if (modifyCourseBean.getSuccessdate().get(0).getErrorcode() == 0) {
                    CustomDialog dialog = new CustomDialog(CancelClassActivity.this, modifyTeacherPic, modifyTeacherName, modifyTime, modifyType);
                    dialog.setCustomDialogListener(v -> {
                        Intent intent = new Intent();
                        intent.putExtra("clid", modifyCourseBean.getSuccessdate().get(0).getClid());
                        setResult(CHANGE_TEACHER_MODIFY, intent);
                        finish();
                    });
                    dialog.show();
                }
            } else {
                if (modifyCourseBean.getErrordate() != null && modifyCourseBean.getErrordate().size() > 0) {
                    ToastUtil.showToast(modifyCourseBean.getErrordate().get(0).getMsg());
                }
            }
        });

        // Caches the list so later taps on the change-teacher box skip the request, then hands the
        // list to the adapter.
        getModelDefault().getLdTutorReferral().observe(this, tutorReferralBeans -> {
            tutorReferralList = tutorReferralBeans;
            changeTeacherAdapter.setChangeTeacherDataList(tutorReferralBeans);
        });

        getModelDefault().getLdTimeList().observe(this, timeBeans -> {
            this.timeList = timeBeans;
            timeCrashAdapter.setTimeDataList(timeBeans);
        });

        // Tapping a suggested teacher keeps the class time and asks to move the class to that
        // teacher's id.
        changeTeacherAdapter = new ChangeTeacherAdapter(this, classDetails.getClassTime(), tutorReferralBean -> {
            modifyTeacherName = tutorReferralBean.getFullname();
            modifyTeacherPic = tutorReferralBean.getAvatar();
            modifyTime = classDetails.getClassTime();
            modifyType = CHANGE_TEACHER_MODIFY;
            getModelDefault().modifyCourse(tutorReferralBean.getTuid(), classDetails.getCOID(), classDetails.getClassTime(), classDetails.getCLID(), CHANGE_TEACHER_MODIFY);
        });
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(RecyclerView.VERTICAL);
        recycleiew_changeTeacher.setLayoutManager(linearLayoutManager1);
        recycleiew_changeTeacher.setHasFixedSize(true);
        recycleiew_changeTeacher.setAdapter(changeTeacherAdapter);

        // Tapping a free slot keeps the current teacher and asks to move the class to that time;
        // the lambda parameter shadows the field, hence this.modifyTime.
        timeCrashAdapter = new TimeCrashAdapter(this, modifyTime -> {
            modifyTeacherName = classDetails.getFullName();
            modifyTeacherPic = classDetails.getTutorPic();
            this.modifyTime = modifyTime;
            modifyType = TIME_CRASH_MODIFY;
            getModelDefault().modifyCourse(classDetails.getTUID(), classDetails.getCOID(), modifyTime, classDetails.getCLID(), TIME_CRASH_MODIFY);
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler_timeCrash.setLayoutManager(linearLayoutManager);
        recycler_timeCrash.setHasFixedSize(true);
        recycler_timeCrash.setAdapter(timeCrashAdapter);

        ediCountWords();
    }

    /**
     * Updates the counter after every edit, so 37 characters show as 37/100; nothing in this
     * method limits the length to 100.
     */
    private void ediCountWords() {
        edt_others.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                tv_fontCount.setText(editable.length() + "/100");
            }
        });
    }

    private void addCheckBox() {
        checkBoxList.add(cb_timeCrash);
        checkBoxList.add(cb_wrongCourseware);
        checkBoxList.add(cb_changeTeachers);
        checkBoxList.add(cb_exceptionalCase);
        checkBoxList.add(cb_others);
    }

    /**
     * The left icon closes the screen, and title or right clicks are ignored.
     */
    private void setTitleBar() {
        titlebar.setTitle("取消课程");
        titlebar.setLeftIcon(R.mipmap.back);
        titlebar.setLineVisible(false);
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
        titlebar.getTitleView().setTextColor(Color.parseColor("#333333"));
        titlebar.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
    }

    @Override
    protected void showEmptyUI(String loadMsg) {
        ToastUtil.showToast(loadMsg);
    }

    @Override
    public void doBusiness() {

    }

    /**
     * One handler for every clickable bound view, dispatched on the view id.
     */
    @OnClick({R2.id.cb_timeCrash, R2.id.cb_wrongCourseware, R2.id.cb_changeTeachers,
            R2.id.cb_exceptionalCase, R2.id.cb_others, R2.id.tv_confirmCancel, R2.id.thinkAgain, R2.id.iv_question})
    public void onViewClicked(View view) {
        // Each reason branch checks only its own box, records the code and swaps the detail panel;
        // because checkBoxSelect re-checks the box, a second tap on it keeps it checked.
        if (view.getId() == R.id.cb_timeCrash) {
            checkBoxSelect(cb_timeCrash);
            selectReason = TIME_CRASH;
            setTimeCrashViewVisible();
            // The tutor's free times are requested only while timeList is null, so taps made
            // before the first answer arrives send the request again. The day passed is the text
            // before the first space of the class time, or the whole string if it has no space.
            if (timeList == null) {
                String date = classDetails.getClassTime();
                String[] split = date.split(" ");
                getModelDefault().getTutorTime(classDetails.getCOID(), classDetails.getTUID(), split[0]);
            }
        } else if (view.getId() == R.id.cb_wrongCourseware) {
            checkBoxSelect(cb_wrongCourseware);
            selectReason = WRONG_COURSEWARE;
            setViewInvisible();
        } else if (view.getId() == R.id.cb_changeTeachers) {
            checkBoxSelect(cb_changeTeachers);
            selectReason = CHANGE_TEACHERS;
            setChangeTeacherViewVisible();
            // Same one-time fetch for teacher suggestions, filtered by category, course, class
            // tool and class time.
            if (tutorReferralList == null) {
                getModelDefault().GetTutorReferralOfVIP(catid, classDetails.getCOID(), classDetails.getClassToolID(), classDetails.getClassTime());
            }
        } else if (view.getId() == R.id.cb_exceptionalCase) {
            checkBoxSelect(cb_exceptionalCase);
            selectReason = EXCEPTIONAL_CASE;
            setViewInvisible();
        } else if (view.getId() == R.id.cb_others) {
            checkBoxSelect(cb_others);
            selectReason = OTHERS;
            setOthersViewVisible();
        } else if (view.getId() == R.id.tv_confirmCancel) {
            // A checked default box sends 1, otherwise 0. The typed text is sent with every
            // reason, even when the others panel is hidden.
            int i = cb_defaultSelect.isChecked() ? 1 : 0;
            getModelDefault().cancelCourse(i, classDetails.getCLID(), selectReason, classDetails.getClassTime(), classDetails.getFullName(), classDetails.getTUID(), edt_others.getText().toString().trim());
            // Maps the reason code to its label for the analytics event below; for example 3 gives
            // the change-teacher label, and 0 gives an empty string.
            String[] strings = new String[]{selectReason == 1 ? "当天时间冲突" : (selectReason == 2 ? "约错课件" : (selectReason == 3 ? "想换老师" : (selectReason == 4 ? "孩子特殊情况" : (selectReason == 5 ? "其他" : ""))))};
            try {
                JSONArray jsonArray = new JSONArray(strings);
                Map<String, Object> jsonMap = new HashMap<>();
                jsonMap.put("$title", "取消原因");
                // first_name carries the trimmed typed text, or the page title when nothing was
                // typed.
                if (TextUtils.isEmpty(edt_others.getText().toString().trim())) {
                    jsonMap.put("first_name", "取消原因");
                } else {
                    jsonMap.put("first_name", edt_others.getText().toString().trim());
                }
                jsonMap.put("multi_select_name", jsonArray);
                AnalysisUtils.getInstance().addAnalysisEvent(null,"labelsearch", jsonMap);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (view.getId() == R.id.thinkAgain) {
            finish();
        } else if (view.getId() == R.id.iv_question) {
            // Shows a bottom sheet built from the question layout; only its close icon is wired,
            // and it dismisses the sheet.
            new XPopup.Builder(this)
                    .asCustom(new BottomPopupView(this) {
                        @Override
                        protected int getImplLayoutId() {
                            return R.layout.xpopup_courseware_question;
                        }

                        @Override
                        protected void initPopupContent() {
                            super.initPopupContent();
                            findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dismiss();
                                }
                            });
                        }
                    })
                    .show();
        }
    }

    @Override
    protected void elseUIEvent(BaseActionEvent baseActionEvent) {
        // Only action 2001 of a VipbookActionEvent is handled. It clears the cached category name,
        // posts UpdateClassEvent so subscribers can refresh, closes the class detail screen if it
        // is in the stack, and then finishes this screen. Other events are ignored.
        if (baseActionEvent instanceof VipbookActionEvent) {
            VipbookActionEvent event = (VipbookActionEvent) baseActionEvent;
            switch (event.getAction()) {
                case 2001:
                    VipbookCache.getInstance().setCategoryname("");
                    ToastUtil.showToast("课程已取消!");
                    EventBus.getDefault().post(new UpdateClassEvent());
                    if (ActivityUtils.isActivityExistsInStack(ClassDetailActivity.class)) {
                        ActivityUtils.finishActivity(ClassDetailActivity.class);
                    }
                    finish();
                    break;
            }
        }
    }

    /**
     * Shows the time-clash panel and hides the rest; the teacher photo is cropped to a circle,
     * with the same image used as placeholder and error fallback.
     */
    private void setTimeCrashViewVisible() {
        lly_timeCrash.setVisibility(View.VISIBLE);
        recycler_timeCrash.setVisibility(View.VISIBLE);
        rll_others.setVisibility(View.GONE);
        tv_changeTeacher.setVisibility(View.GONE);
        recycleiew_changeTeacher.setVisibility(View.GONE);

        Glide.with(this).load(classDetails.getTutorPic()).apply(RequestOptions.bitmapTransform(new CircleCrop())).
                placeholder(R.drawable.pic_syvotix).
                error(R.drawable.pic_syvotix).
                diskCacheStrategy(DiskCacheStrategy.ALL).
                into(iv_teacherHead);
        tv_teacherName.setText(classDetails.getFullName());
    }

    /**
     * Each visibility helper sets all five detail views, so switching reasons never leaves an
     * earlier panel showing.
     */
    private void setChangeTeacherViewVisible() {
        lly_timeCrash.setVisibility(View.GONE);
        recycler_timeCrash.setVisibility(View.GONE);
        rll_others.setVisibility(View.GONE);
        tv_changeTeacher.setVisibility(View.VISIBLE);
        recycleiew_changeTeacher.setVisibility(View.VISIBLE);
    }

    private void setOthersViewVisible() {
        lly_timeCrash.setVisibility(View.GONE);
        recycler_timeCrash.setVisibility(View.GONE);
        rll_others.setVisibility(View.VISIBLE);
        tv_changeTeacher.setVisibility(View.GONE);
        recycleiew_changeTeacher.setVisibility(View.GONE);
    }

    private void setViewInvisible() {
        lly_timeCrash.setVisibility(View.GONE);
        recycler_timeCrash.setVisibility(View.GONE);
        rll_others.setVisibility(View.GONE);
        tv_changeTeacher.setVisibility(View.GONE);
        recycleiew_changeTeacher.setVisibility(View.GONE);
    }

    /**
     * Gives the boxes radio-button behaviour: clear all of them, then check the chosen one.
     */
    private void checkBoxSelect(CheckBox cb) {
        unCheck();
        cb.setChecked(true);
    }

    private void unCheck() {
        for (CheckBox checkBox : checkBoxList) {
            checkBox.setChecked(false);
        }
    }

    @Override
    public void onDebouncingClick(View v) {

    }
}
