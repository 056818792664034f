/*
 * Shows a bottom sheet where the user picks an identity: child (position 0), primary or secondary
 * student (1) or adult (2), then a grade, or for adults a role, a highest degree and interest
 * tags. initPopupContent first builds fixed tag lists through initLocalData, preselecting items
 * that match the passed ClassUserDataBean, then binds three 3-column grids whose adapters call
 * back clickItem. The position field and the isSelected flags on the shared lists are the state
 * every later step reads: clickItem enables confirm, getSelectedNum turns the flags into a
 * UserTagSelectedBean for the callback, and onDismiss sends analytics events. When the bean
 * already carries an identity class, the radio group is locked and a tap opens a hint that leads
 * to StudentStateActivity.
 */
package com.syvotix.apps.view.wedget;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.apps.adapter.ChoiceTagClassAdapter;
import com.syvotix.apps.adapter.ChoiceTagInterAdapter;
import com.syvotix.apps.bean.UserTagClassBean;
import com.syvotix.apps.bean.UserTagSelectedBean;
import com.syvotix.apps.mmine.view.StudentStateActivity;
import com.syvotix.apps.model.ClassUserDataBean;
import com.syvotix.apps.view.MyLinerlayout;
import com.syvotix.apps.wedget.BaseConFirmAndCnaclePop;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.standard.base.OnBaseCallBack;
import com.syvotix.talkshowonecloud.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户分级
 */
public class ChoiceTagIdentityPop extends BottomPopupView implements ChoiceTagClassAdapter.OnClickItem, ChoiceTagInterAdapter.OnClickItem, View.OnClickListener {
    /**
     * Held as an Activity rather than a plain Context because showChangeIndenHintPop starts an
     * activity from it and builds an XPopup with it.
     */
    private final Activity mContext;
    private RecyclerView mClassRecycleview;
    private RecyclerView mSchoolRecycleview;
    private RadioGroup mRadioGroup;
    private RadioButton mRbBady;
    private RadioButton mRbStudent;
    private RadioButton mRbYong;
    private LinearLayout mLltSchool;
    private LinearLayout mLltInterest;
    private TextView mTvConfirm;
    private RecyclerView mInterestrecycleview;
    /**
     * Tag lists built by initLocalData; these same list objects are handed to the adapters, and
     * their isSelected flags are what clickItem, getSelectedNum and onDismiss read.
     */
    public List<UserTagClassBean> mChildTagBeanList;
    public List<UserTagClassBean> mStudentTagBeanList;
    public List<UserTagClassBean> mYongTagBeanList;
    public List<UserTagClassBean> mScrooTagList;
    public List<UserTagClassBean> mInterTagList;
    /**
     * Receives the confirmed choice; it must be set through setOnBaseCallBack before the user can
     * press confirm, because updateUserMessage calls it without a null check.
     */
    public OnBaseCallBack<UserTagSelectedBean> onBaseCallBack;
    private ImageView mIvClose;
    /**
     * Wrapper around the radio group; setCanChildClick decides whether taps reach the radio
     * buttons or go to the wrapper's own click listener.
     */
    public MyLinerlayout myLinerlayout;
    private TextView mTvTopListTitle;
    public ClassUserDataBean mClassUserDataBean;//有些可能不存在或者没有已选的就不赋值

    /**
     * A null bean leaves mClassUserDataBean null, so initLocalData preselects nothing and
     * initPopupContent takes the switchable branch.
     */
    public ChoiceTagIdentityPop(Activity context, ClassUserDataBean pMClassUserDataBean) {
        super(context);
        this.mContext = context;
        if (pMClassUserDataBean != null) {
            this.mClassUserDataBean = pMClassUserDataBean;
        }
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // Must run before any adapter is created, since it creates the lists the adapters receive;
        // it reads mClassUserDataBean, which the constructor has already set.
        initLocalData();
        mClassRecycleview = (RecyclerView) findViewById(R.id.recycleview_class);
        mSchoolRecycleview = (RecyclerView) findViewById(R.id.recycleview_scrool);
        mInterestrecycleview = (RecyclerView) findViewById(R.id.recycleview_interest);
        mRadioGroup = (RadioGroup) findViewById(R.id.radio_group);
        mLltSchool = (LinearLayout) findViewById(R.id.llt_scrooch);
        mLltInterest = (LinearLayout) findViewById(R.id.llt_interest);
        // The confirm button id comes from a different R class than the other views; onClick
        // compares against that same id.
        mTvConfirm = (TextView) findViewById(lions.pkg.R.id.tv_confirm);
        mTvTopListTitle = (TextView) findViewById(R.id.tv_top_list_title);
        mTvTopListTitle.setText("所属年级");
        findViewById(R.id.iv_close_ident).setOnClickListener(this);
        mRbBady = (RadioButton) findViewById(R.id.rb_bady);
        mRbStudent = (RadioButton) findViewById(R.id.rb_student);
        mRbYong = (RadioButton) findViewById(R.id.rb_yong);
        // Start with only the grade grid visible and confirm off; the adult branches below show
        // the degree and interest sections.
        mLltSchool.setVisibility(GONE);
        mLltInterest.setVisibility(GONE);
        mTvConfirm.setClickable(false);
        mTvConfirm.setSelected(false);
        myLinerlayout = (MyLinerlayout) findViewById(R.id.llt_rg);
        // Evaluates confirm for the default position 0 against any preselected child grade, e.g. a
        // stored grade of 3 marks 中班 and confirm becomes selected at once.
        clickItem();
        findViewById(lions.pkg.R.id.tv_confirm).setOnClickListener(this);
        // Three columns per row; vertical scrolling is turned off so the grid lays out all its
        // rows and does not scroll by itself inside the sheet.
        GridLayoutManager classLayoutManager = new GridLayoutManager(mContext, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mClassRecycleview.setLayoutManager(classLayoutManager);
        mClassRecycleview.setHasFixedSize(false);
        // Default grid content is the child grade list; the branches below replace this adapter
        // whenever another identity applies.
        ChoiceTagClassAdapter choiceTagClassAdapter = new ChoiceTagClassAdapter(mContext, 0, mChildTagBeanList);
        mClassRecycleview.setAdapter(choiceTagClassAdapter.setOnItemClicklisteren(ChoiceTagIdentityPop.this));//选择所属年级
//        sensors神策埋点
        JSONObject properties = new JSONObject();
        try {
            properties.put("$title", "自主约课_学员身份");
            properties.put("$element_content", "确定");
            SensorsDataAPI.sharedInstance().setViewProperties(mTvConfirm, properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Locked mode: every radio button is disabled and made unclickable, then only the one
        // matching the stored class (1 child, 2 student, 3 adult) is re-enabled. Any other nonzero
        // value leaves all of them disabled and position at 0.
        if (mClassUserDataBean != null && mClassUserDataBean.identityclassify != 0) {//有身份分类的时候不可更改
            for (int i = 0; i < mRadioGroup.getChildCount(); i++) {

                mRadioGroup.getChildAt(i).setEnabled(false);
                mRadioGroup.getChildAt(i).setClickable(false);
            }

            // Each branch mirrors the matching radio-group case further down: title, adapter list,
            // section visibility, position, then clickItem to recompute confirm from the
            // preselected flags.
            if (mClassUserDataBean.identityclassify == 1) {
                mRadioGroup.getChildAt(0).setEnabled(true);
                mTvTopListTitle.setText("所属年级");
                mRbBady.setChecked(true);
                ChoiceTagClassAdapter choiceTagClassAdapter2 = new ChoiceTagClassAdapter(mContext, 0, mChildTagBeanList);
                mClassRecycleview.setAdapter(choiceTagClassAdapter2.setOnItemClicklisteren(ChoiceTagIdentityPop.this));//选择所属年级
                mLltSchool.setVisibility(GONE);
                mLltInterest.setVisibility(GONE);
                position = 0;
                clickItem();
            } else if (mClassUserDataBean.identityclassify == 2) {
                mRadioGroup.getChildAt(1).setEnabled(true);
                mTvTopListTitle.setText("所属年级");
                ChoiceTagClassAdapter choiceTagClassAdapter2 = new ChoiceTagClassAdapter(mContext, 1, mStudentTagBeanList);
                mClassRecycleview.setAdapter(choiceTagClassAdapter2.setOnItemClicklisteren(ChoiceTagIdentityPop.this));//选择所属年级
                mLltSchool.setVisibility(GONE);
                mRbStudent.setChecked(true);
                mLltInterest.setVisibility(GONE);
                position = 1;
                clickItem();
            } else if (mClassUserDataBean.identityclassify == 3) {
                mRadioGroup.getChildAt(2).setEnabled(true);
                mRbYong.setChecked(true);
                // Adult roles are titled 我是 instead of the grade title used by the other two
                // identities.
                mTvTopListTitle.setText("我是");
                ChoiceTagClassAdapter choiceTagClassAdapter2 = new ChoiceTagClassAdapter(mContext, 2, mYongTagBeanList);
                mClassRecycleview.setAdapter(choiceTagClassAdapter2.setOnItemClicklisteren(ChoiceTagIdentityPop.this));
                mLltSchool.setVisibility(View.VISIBLE);
                mLltInterest.setVisibility(View.VISIBLE);
                position = 2;
                clickItem();
            }
            // Children no longer receive taps; any tap on the wrapper opens the hint pointing to
            // the profile screen instead.
            myLinerlayout.setCanChildClick(false);
            myLinerlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
//                    弹窗提示去个人中心更改
                    showChangeIndenHintPop();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });


        } else {//可以选择切换
            // Switchable mode: taps reach the radio buttons, and each check change swaps the grid
            // adapter, sets section visibility and resets position.
            myLinerlayout.setCanChildClick(true);


            // Only attached in this branch, so the setChecked calls in locked mode never run this
            // listener.
            mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {

                    if (i == R.id.rb_bady) {
                        mTvTopListTitle.setText("所属年级");
                        ChoiceTagClassAdapter choiceTagClassAdapter2 = new ChoiceTagClassAdapter(mContext, 0, mChildTagBeanList);
                        mClassRecycleview.setAdapter(choiceTagClassAdapter2.setOnItemClicklisteren(ChoiceTagIdentityPop.this));//选择所属年级
                        mLltSchool.setVisibility(GONE);
                        mLltInterest.setVisibility(GONE);
                        position = 0;
                        clickItem();
                    } else if (i == R.id.rb_student) {
                        mTvTopListTitle.setText("所属年级");
                        ChoiceTagClassAdapter choiceTagClassAdapter2 = new ChoiceTagClassAdapter(mContext, 1, mStudentTagBeanList);
                        mClassRecycleview.setAdapter(choiceTagClassAdapter2.setOnItemClicklisteren(ChoiceTagIdentityPop.this));//选择所属年级
                        mLltSchool.setVisibility(GONE);
                        mLltInterest.setVisibility(GONE);
                        position = 1;
                        clickItem();
                    } else if (i == R.id.rb_yong) {
                        mTvTopListTitle.setText("我是");
                        ChoiceTagClassAdapter choiceTagClassAdapter2 = new ChoiceTagClassAdapter(mContext, 2, mYongTagBeanList);
                        mClassRecycleview.setAdapter(choiceTagClassAdapter2.setOnItemClicklisteren(ChoiceTagIdentityPop.this));
                        mLltSchool.setVisibility(View.VISIBLE);
                        mLltInterest.setVisibility(View.VISIBLE);
                        position = 2;
                        clickItem();
                    }
                    SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, i);//sensors数据采集：单选框
                }
            });
        }
        // The degree grid is built in both modes but is only visible while position is 2.
        GridLayoutManager schoolLayoutManager = new GridLayoutManager(mContext, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mSchoolRecycleview.setLayoutManager(schoolLayoutManager);
        mSchoolRecycleview.setHasFixedSize(true);
        ChoiceTagClassAdapter mSchooladapter = new ChoiceTagClassAdapter(mContext, 0, mScrooTagList);
        mSchoolRecycleview.setAdapter(mSchooladapter.setOnItemClicklisteren(ChoiceTagIdentityPop.this));
        GridLayoutManager interestLayoutManager = new GridLayoutManager(mContext, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mInterestrecycleview.setLayoutManager(interestLayoutManager);
        mInterestrecycleview.setHasFixedSize(true);
        // Interest tags use their own adapter; unlike role and degree, no interest is needed for
        // confirm.
        mInterestrecycleview.setAdapter(new ChoiceTagInterAdapter(mContext, mInterTagList).setOnItemClicklisteren(ChoiceTagIdentityPop.this));

    }

    // 弹窗提示去个人中心更改
    public void showChangeIndenHintPop() {
        // Confirm opens StudentStateActivity with an explicit intent; cancel does nothing beyond
        // closing the dialog.
        BaseConFirmAndCnaclePop pop = new BaseConFirmAndCnaclePop(mContext, "提示", "请前往个人中心修改个人身份");
        pop.setOnConfirmListern(new BaseConFirmAndCnaclePop.OnConfirmListern() {
            @Override
            public void onConfirm() {
//                去个人中心
                Intent intent = new Intent();
                intent.setClass(mContext, StudentStateActivity.class);
                mContext.startActivity(intent);
            }

            @Override
            public void cancle() {

            }
        });
        new XPopup.Builder(mContext)
                .asCustom(pop).show();
    }


    @Override
    protected int getMaxWidth() {
        // Caps the sheet width at the full window width of the current context.
        return XPopupUtils.getWindowWidth(getContext());
    }

    /**
     * Rebuilds all five lists from constants on each call, so any earlier flags are replaced;
     * preselection comes only from mClassUserDataBean.
     */
    public void initLocalData() {

        // Child grades use gradId 1 to 4 and student grades 5 to 16, so one stored grade marks at
        // most one item across both lists; e.g. grade 7 marks 三年级 only.
        mChildTagBeanList = new ArrayList<>();//幼儿
        UserTagClassBean item = new UserTagClassBean();
        item.setName("学龄前");
        item.setGradId(1);
        item.setStage("幼儿园");
        mChildTagBeanList.add(item);

        item = new UserTagClassBean();
        item.setName("小班");
        item.setGradId(2);
        item.setStage("幼儿园");
        mChildTagBeanList.add(item);

        item = new UserTagClassBean();
        item.setName("中班");
        item.setGradId(3);
        item.setStage("幼儿园");
        mChildTagBeanList.add(item);

        item = new UserTagClassBean();
        item.setName("大班");
        item.setStage("幼儿园");
        item.setGradId(4);
        mChildTagBeanList.add(item);
        // 设置选中,对应选择的，（幼儿）
        if (mClassUserDataBean != null) {
            for (int i = 0; i < mChildTagBeanList.size(); i++) {
                if (mChildTagBeanList.get(i).getGradId() == mClassUserDataBean.grade) {
                    mChildTagBeanList.get(i).isSelected = true;
                }
            }
        }


        mStudentTagBeanList = new ArrayList<>();//中小学生

        item = new UserTagClassBean();
        item.setName("一年级");
        item.setGradId(5);
        item.setStage("小学1年级");
        mStudentTagBeanList.add(item);

        item = new UserTagClassBean();
        item.setName("二年级");
        item.setGradId(6);
        item.setStage("小学2年级");
        mStudentTagBeanList.add(item);

        item = new UserTagClassBean();
        item.setName("三年级");
        item.setStage("小学3年级");
        item.setGradId(7);
        mStudentTagBeanList.add(item);

        item = new UserTagClassBean();
        item.setName("四年级");
        item.setStage("小学4年级");
        item.setGradId(8);
        mStudentTagBeanList.add(item);

        item = new UserTagClassBean();
        item.setName("五年级");
        item.setStage("小学5年级");
        item.setGradId(9);
        mStudentTagBeanList.add(item);

        item = new UserTagClassBean();
        item.setName("六年级");
        item.setStage("小学6年级");
        item.setGradId(10);
        mStudentTagBeanList.add(item);

        item = new UserTagClassBean();
        item.setName("初一");
        item.setStage("初一");
        item.setGradId(11);
        mStudentTagBeanList.add(item);
        item = new UserTagClassBean();
        item.setName("初二");
        item.setStage("初二");
        item.setGradId(12);
        mStudentTagBeanList.add(item);
        item = new UserTagClassBean();
        item.setName("初三");
        item.setStage("初三");
        item.setGradId(13);
        mStudentTagBeanList.add(item);

        item = new UserTagClassBean();
        item.setName("高一");
        item.setStage("高中");
        item.setGradId(14);
        mStudentTagBeanList.add(item);
        item = new UserTagClassBean();
        item.setName("高二");
        item.setStage("高中");
        item.setGradId(15);
        mStudentTagBeanList.add(item);
        item = new UserTagClassBean();
        item.setName("高三");
        item.setStage("高中");
        item.setGradId(16);
        mStudentTagBeanList.add(item);
        // 设置选中,对应选择的，（中小学生）
        if (mClassUserDataBean != null) {
            for (int i = 0; i < mStudentTagBeanList.size(); i++) {
                if (mStudentTagBeanList.get(i).getGradId() == mClassUserDataBean.grade) {
                    mStudentTagBeanList.get(i).isSelected = true;
                }
            }
        }


        // Adult roles are keyed by userrole 1 to 5; a stored userrole outside that range, such as
        // 0, preselects none.
        mYongTagBeanList = new ArrayList<>();//成人
        item = new UserTagClassBean();
        item.setName("大学生");
        item.setUserrole(1);
        mYongTagBeanList.add(item);

        item = new UserTagClassBean();
        item.setName("上班族");
        item.setUserrole(2);
        mYongTagBeanList.add(item);

        item = new UserTagClassBean();
        item.setName("自由派");
        item.setUserrole(3);
        mYongTagBeanList.add(item);

        item = new UserTagClassBean();
        item.setName("创业者");
        item.setUserrole(4);
        mYongTagBeanList.add(item);

        item = new UserTagClassBean();
        item.setName("求职者");
        item.setUserrole(5);
        mYongTagBeanList.add(item);
        // 设置选中,对应选择的,（成人）
        if (mClassUserDataBean != null) {
            for (int i = 0; i < mYongTagBeanList.size(); i++) {
                if (mYongTagBeanList.get(i).getUserrole() == mClassUserDataBean.userrole) {
                    mYongTagBeanList.get(i).isSelected = true;
                }
            }
        }

        // Degree ids do not follow list order: 初中 4, 高中 1, 本科 2, 硕士以上 3, 其他 0. A stored
        // highestdegree of 0 therefore preselects 其他.
        mScrooTagList = new ArrayList<>();//学历
        item = new UserTagClassBean();
        item.setName("初中");
        item.setHighestdegree(4);
        mScrooTagList.add(item);


        item = new UserTagClassBean();
        item.setName("高中");
        item.setHighestdegree(1);
        mScrooTagList.add(item);

        item = new UserTagClassBean();
        item.setName("本科");
        item.setHighestdegree(2);
        mScrooTagList.add(item);

        item = new UserTagClassBean();
        item.setName("硕士以上");
        item.setHighestdegree(3);
        mScrooTagList.add(item);

        item = new UserTagClassBean();
        item.setName("其他");
        item.setHighestdegree(0);
        mScrooTagList.add(item);
        // 设置选中,对应选择的,（学历）
        if (mClassUserDataBean != null) {
            for (int i = 0; i < mScrooTagList.size(); i++) {
                if (mScrooTagList.get(i).getHighestdegree() == mClassUserDataBean.highestdegree) {
                    mScrooTagList.get(i).isSelected = true;
                }
            }
        }

        // Interest tags carry only a name; both preselection and the submitted text work on the
        // name.
        mInterTagList = new ArrayList<>();
        item = new UserTagClassBean();
        item.setName("零基础入门");
        mInterTagList.add(item);

        item = new UserTagClassBean();
        item.setName("商务英语");
        mInterTagList.add(item);

        item = new UserTagClassBean();
        item.setName("雅思托福");
        mInterTagList.add(item);

        item = new UserTagClassBean();
        item.setName("地道口语");
        mInterTagList.add(item);

        item = new UserTagClassBean();
        item.setName("改善发音");
        mInterTagList.add(item);

        item = new UserTagClassBean();
        item.setName("出国旅游");
        mInterTagList.add(item);

        item = new UserTagClassBean();
        item.setName("出国留学");
        mInterTagList.add(item);

        item = new UserTagClassBean();
        item.setName("外教对话");
        mInterTagList.add(item);

        item = new UserTagClassBean();
        item.setName("填充碎片时间");
        mInterTagList.add(item);

        item = new UserTagClassBean();
        item.setName("培养英语语感");
        mInterTagList.add(item);

        item = new UserTagClassBean();
        item.setName("其他");
        mInterTagList.add(item);
        // 设置选中,对应选择的，（标签）
        if (mClassUserDataBean != null) {
            for (int i = 0; i < mInterTagList.size(); i++) {
                // Preselection is a substring test on the stored text, e.g. "商务英语,地道口语" marks
                // those two tags; an empty or null userinterest marks none.
                if (!TextUtils.isEmpty(mClassUserDataBean.userinterest) && mClassUserDataBean.userinterest.contains(mInterTagList.get(i).getName())) {
                    mInterTagList.get(i).isSelected = true;
                }

            }

        }
    }

    /**
     * Identity index: 0 child, 1 student, 2 adult. It starts at 0 and is changed only by the
     * identity branches in initPopupContent.
     */
    private int position;

    @Override
    public void clickItem() {

        if (position == 0) {//幼儿列表
            boolean childSelected = false;
            for (int i = 0; i < mChildTagBeanList.size(); i++) {
                if (mChildTagBeanList.get(i).isSelected) {
                    childSelected = true;
                    break;
                }
            }
            mTvConfirm.setClickable(childSelected);
            mTvConfirm.setSelected(childSelected);
        } else if (position == 1) {//中小学

            boolean studentSelected = false;
            for (int i = 0; i < mStudentTagBeanList.size(); i++) {
                if (mStudentTagBeanList.get(i).isSelected) {
                    studentSelected = true;
                    break;
                }
            }
            mTvConfirm.setClickable(studentSelected);
            mTvConfirm.setSelected(studentSelected);

        } else if (position == 2) { //成人
            boolean roleSelected = false;
            boolean degreeSelected = false;
            for (int i = 0; i < mYongTagBeanList.size(); i++) {
                if (mYongTagBeanList.get(i).isSelected) {
                    roleSelected = true;
                    break;
                }
            }
            for (int i = 0; i < mScrooTagList.size(); i++) {
                if (mScrooTagList.get(i).isSelected) {
                    degreeSelected = true;
                    break;
                }
            }
            // E.g. choosing 上班族 with no degree keeps confirm off; adding 本科 turns it on.
            if (degreeSelected && roleSelected) {//要全部选择才能提交
                mTvConfirm.setClickable(true);
                mTvConfirm.setSelected(true);
            } else {
                mTvConfirm.setClickable(false);
                mTvConfirm.setSelected(false);
            }
        }


    }


    @Override
    public void onClick(View view) {
        // Only a selected confirm submits; the selected state is the gate that clickItem
        // maintains.
        if (view.getId() == lions.pkg.R.id.tv_confirm) {
            if (mTvConfirm.isSelected()) {
                updateUserMessage();
            }
        } else if (view.getId() == R.id.iv_close_ident) {
            dismiss();
        }
        // Tracked for every click handled here, whether or not confirm submitted.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * 设置回调
     *
     * @param pOnBaseCallBack
     */
    public void setOnBaseCallBack(OnBaseCallBack<UserTagSelectedBean> pOnBaseCallBack) {
        onBaseCallBack = pOnBaseCallBack;
    }



    /**
     * Collects the choice through getSelectedNum, hands position and the bean to onBaseCallBack,
     * then dismisses, which triggers the analytics in onDismiss.
     */
    public void updateUserMessage() {
        UserTagSelectedBean userTagSelectedBean = getSelectedNum();
        // Values become strings by appending an empty string, so grade 7 becomes "7" and a null
        // stage becomes "null".
        HashMap map = new HashMap();
        map.put("identityclassify", userTagSelectedBean.identityclassify + "");
        if (position == 0) {//幼儿列表
            map.put("grade", userTagSelectedBean.grade + "");//年级id
            map.put("stage", userTagSelectedBean.stage + "");//学段

        } else if (position == 1) {//中小学
            map.put("grade", userTagSelectedBean.grade + "");//年级id
            map.put("stage", userTagSelectedBean.stage + "");//学段

        } else if (position == 3) { //成人
            map.put("userrole", userTagSelectedBean.userrole + "");
            map.put("highestdegree", userTagSelectedBean.highestdegree + "");
            map.put("userinterest", userTagSelectedBean.userinterest + "");
        }
        // The first argument is position (0 to 2), not identityclassify (1 to 3).
        onBaseCallBack.onSuccess(position, userTagSelectedBean);
        dismiss();
    }

    /**
     * Sets identityclassify to position plus one with a display name, then copies fields from
     * flagged items. The loops do not stop at a match, so if several items in one list are flagged
     * the last one wins; fields for sections that are not read keep the bean's defaults.
     */
    public UserTagSelectedBean getSelectedNum() {

        UserTagSelectedBean userTagSelectedBean = new UserTagSelectedBean();
        if (position == 0) {//幼儿列表
            userTagSelectedBean.identityclassify = 1;//学生身份标签
            userTagSelectedBean.identityclassifyName = "幼儿";
            for (int i = 0; i < mChildTagBeanList.size(); i++) {
                if (mChildTagBeanList.get(i).isSelected) {
                    userTagSelectedBean.stage = mChildTagBeanList.get(i).stage;
                    userTagSelectedBean.grade = mChildTagBeanList.get(i).getGradId();
                    userTagSelectedBean.gradeName = mChildTagBeanList.get(i).name;

                }
            }
            return userTagSelectedBean;
        } else if (position == 1) {//中小学
            userTagSelectedBean.identityclassify = 2;
            userTagSelectedBean.identityclassifyName = "中小学";
            for (int i = 0; i < mStudentTagBeanList.size(); i++) {
                if (mStudentTagBeanList.get(i).isSelected) {

                    userTagSelectedBean.grade = mStudentTagBeanList.get(i).getGradId();
                    userTagSelectedBean.gradeName = mStudentTagBeanList.get(i).name;
                    userTagSelectedBean.stage = mStudentTagBeanList.get(i).stage;

                }
            }
            return userTagSelectedBean;

        } else if (position == 2) { //成人
            userTagSelectedBean.identityclassify = 3;
            userTagSelectedBean.identityclassifyName = "成人";

            for (int i = 0; i < mYongTagBeanList.size(); i++) {
                if (mYongTagBeanList.get(i).isSelected) {
                    userTagSelectedBean.userrole = mYongTagBeanList.get(i).getUserrole();
                    userTagSelectedBean.userroleName = mYongTagBeanList.get(i).name;
                }
            }
            for (int i = 0; i < mScrooTagList.size(); i++) {
                if (mScrooTagList.get(i).isSelected) {
                    userTagSelectedBean.highestdegree = mScrooTagList.get(i).getHighestdegree();
                    userTagSelectedBean.highestdegreeName = mScrooTagList.get(i).name;
                }
            }

            // Joins flagged interest names in list order with commas and no spaces, e.g. flagging
            // 商务英语 and 地道口语 gives "商务英语,地道口语"; with none flagged, userinterest keeps its default.
            String str = "";
            int intrsCount = 0;
            StringBuilder builder = new StringBuilder();

            for (int i = 0; i < mInterTagList.size(); i++) {
                if (mInterTagList.get(i).isSelected) {
                    if (intrsCount != 0) {
                        builder.append(",");
                        builder.append(mInterTagList.get(i).name);
                    } else {
                        builder.append(mInterTagList.get(i).name);
                    }
                    intrsCount++;
                }
            }
            str = builder.toString();
            if (!TextUtils.isEmpty(str)) {
                userTagSelectedBean.userinterest = str;
            }
        }
        return userTagSelectedBean;
    }


    @Override
    protected void onDismiss() {

        if (position == 0) {
            HashMap<String, Object> childIdentData = new HashMap<>();
            childIdentData.put("$title", "自主约课_学员身份");
            childIdentData.put("first_name", "自主约课");
            childIdentData.put("second_name", "学员类型");
            childIdentData.put("return_content", "幼儿");

            AnalysisUtils.getInstance().addAnalysisEvent(null, "textsave", childIdentData);
            for (int i = 0; i < mChildTagBeanList.size(); i++) {
                if (mChildTagBeanList.get(i).isSelected) {
                    HashMap<String, Object> childTagClass = new HashMap<>();
                    childTagClass.put("$title", "自主约课_学员身份");
                    childTagClass.put("first_name", "自主约课");
                    childTagClass.put("second_name", "所属年级");
                    childTagClass.put("return_content", mChildTagBeanList.get(i).name);

                    AnalysisUtils.getInstance().addAnalysisEvent(null, "textsave", childTagClass);
                    // Child grade logging stops at the first flagged item; the student and adult
                    // loops below log every flagged item.
                    break;
                }
            }

        } else if (position == 1) {//中小学
            HashMap<String, Object> middleIdentData = new HashMap<>();
            middleIdentData.put("$title", "自主约课_学员身份");
            middleIdentData.put("first_name", "自主约课");
            middleIdentData.put("second_name", "学员类型");
            middleIdentData.put("return_content", "中小学");
            AnalysisUtils.getInstance().addAnalysisEvent(null, "textsave", middleIdentData);

            for (int i = 0; i < mStudentTagBeanList.size(); i++) {
                if (mStudentTagBeanList.get(i).isSelected) {
                    HashMap<String, Object> childTagClass = new HashMap<>();
                    childTagClass.put("$title", "自主约课_学员身份");
                    childTagClass.put("first_name", "自主约课");
                    childTagClass.put("second_name", "所属年级");
                    childTagClass.put("return_content", mStudentTagBeanList.get(i).name);
                    AnalysisUtils.getInstance().addAnalysisEvent(null, "textsave", childTagClass);

                }
            }

        } else if (position == 2) { //成人

            HashMap<String, Object> middleIdentData = new HashMap<>();
            middleIdentData.put("$title", "自主约课_学员身份");
            middleIdentData.put("first_name", "自主约课");
            middleIdentData.put("second_name", "学员类型");
            middleIdentData.put("return_content", "成人");
            AnalysisUtils.getInstance().addAnalysisEvent(null, "textsave", middleIdentData);


            for (int i = 0; i < mYongTagBeanList.size(); i++) {
                if (mYongTagBeanList.get(i).isSelected) {
                    HashMap<String, Object> childTagClass = new HashMap<>();
                    childTagClass.put("$title", "自主约课_学员身份");
                    childTagClass.put("first_name", "自主约课");
                    childTagClass.put("second_name", "我是");
                    childTagClass.put("return_content", mYongTagBeanList.get(i).name);
                    AnalysisUtils.getInstance().addAnalysisEvent(null, "textsave", childTagClass);


                }
            }
            for (int i = 0; i < mScrooTagList.size(); i++) {
                if (mScrooTagList.get(i).isSelected) {
                    HashMap<String, Object> childTagClass = new HashMap<>();
                    childTagClass.put("$title", "自主约课_学员身份");
                    childTagClass.put("first_name", "自主约课");
                    childTagClass.put("second_name", "学历");
                    childTagClass.put("return_content", mScrooTagList.get(i).name);

                    AnalysisUtils.getInstance().addAnalysisEvent(null, "textsave", childTagClass);

                }
            }

            // Same comma join as getSelectedNum; the interest event is sent only when at least one
            // tag is flagged.
            String str = "";
            int intrsCount = 0;
            StringBuilder builder = new StringBuilder();

            for (int i = 0; i < mInterTagList.size(); i++) {
                if (mInterTagList.get(i).isSelected) {
                    if (intrsCount != 0) {
                        builder.append(",");
                        builder.append(mInterTagList.get(i).name);
                    } else {
                        builder.append(mInterTagList.get(i).name);
                    }
                    intrsCount++;
                }
            }
            str = builder.toString();
            if (!TextUtils.isEmpty(str)) {

                HashMap<String, Object> childTagClass = new HashMap<>();
                childTagClass.put("$title", "自主约课_学员身份");
                childTagClass.put("first_name", "自主约课");
                childTagClass.put("second_name", "感兴趣的内容");
                childTagClass.put("return_content", str);

                AnalysisUtils.getInstance().addAnalysisEvent(null, "textsave", childTagClass);


            }
        }

        // The parent's dismissal handling runs after all events have been handed to AnalysisUtils.
        super.onDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        // Layout inflated into the bottom sheet; initPopupContent looks up its views by id.
        return R.layout.pop_choice_identity_pop;
    }
}
