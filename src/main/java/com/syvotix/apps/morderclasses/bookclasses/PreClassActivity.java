/*
 * Runs the booking screen for one tutor. It resolves the tutor and order ids from the launching
 * intent, hosts a time-slot fragment, and loads the tutor's class tools. It then books a chosen
 * slot through a signed request. The fragment's buttons arrive as EventBus TextView events in
 * selectionPeriodOnClick, which checks that a time and a tool are set; checkYongModel then routes
 * through student-state and youth-limit checks to the showSureOr confirmation and finally to
 * goOnPreclassnew. SelectTime, classtoolschoosed, classtools, mSelectedClasstool and
 * mCheckPosition are shared state written by earlier steps and read by later ones, so the order
 * time, then tool, then reserve matters.
 */
package com.syvotix.apps.morderclasses.bookclasses;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.syvotix.apps.base.BaseActivityy;
import com.syvotix.apps.bean.CanComment;
import com.syvotix.apps.bean.Classtool;
import com.syvotix.apps.bean.ClasstoolBean;
import com.syvotix.apps.bean.UserYongDataBean;
import com.syvotix.apps.event.JumpStudyCenterEvent;
import com.syvotix.apps.event.RetailStoreEvent;
import com.syvotix.apps.event.UpdateClassToolNameEvent;
import com.syvotix.apps.mmain.MainActivity;
import com.syvotix.apps.mmine.view.YongModeActivity;
import com.syvotix.apps.morderclasses.AllteachersFragment;
import com.syvotix.apps.morderclasses.ClassToolsActivity;
import com.syvotix.apps.morderclasses.PopOrderclassVipHelper;
import com.syvotix.apps.morderclasses.PreClassPresenter;
import com.syvotix.apps.morderclasses.VMOrderClass;
import com.syvotix.apps.morderclasses.bookclasses.timetable.SelectionPeriodFragment;
import com.syvotix.apps.mwebview.WebActivity;
import com.syvotix.apps.utils.Constants;
import com.syvotix.apps.utils.NotVipUserTagUtils;
import com.syvotix.apps.utils.retrofit.HttpUtil;
import com.syvotix.apps.utils.retrofit.callback.CallBackForRetrofitChild;
import com.syvotix.apps.view.lv.BaseAdapterForlist;
import com.syvotix.apps.view.lv.ViewHolderForlist;
import com.syvotix.apps.view.wedget.ContinuePreBookHintPop;
import com.syvotix.apps.view.wedget.PolicyPop;
import com.syvotix.apps.view.wedget.PolicySelectStatePop;
import com.syvotix.apps.view.wedget.PreBookLockCheckPsdPop;
import com.syvotix.apps.view.wedget.PreBookLockHintPop;
import com.syvotix.apps.wedget.BooksClassSuccessPop;
import com.syvotix.apps.wedget.SelectClassToolsPop;
import com.syvotix.apps.wedget.ShareBooksClassPop2;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.response.BaseResponse;
import com.syvotix.classorder.export.orderclass.RecommendTutorListBean;
import com.syvotix.classorder.export.orderclass.bean.StudentStateBean;
import com.syvotix.classtool.export.BACK;
import com.syvotix.common.config.ConfigsCommon;
import com.syvotix.common.util.ToastUtil;
import com.syvotix.extralib.utlis.account.UserUtils;
import com.syvotix.login.export.ApiUserLifecycle;
import com.syvotix.standard.base.OnBaseCallBack;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class PreClassActivity extends BaseActivityy  {
    /**
     * Extra key under which startBook stores the PreClassBean that initViews reads back with
     * getSerializableExtra.
     */
    static final String keyDataOrder = "keyDataOrder";
    /**
     * Request code passed to startActivityForResult when the youth-mode screen opens, and matched
     * again in onActivityResult to resume the password step.
     */
    public static final int GO_YONGG_MODE_ACTIVITY = 10;

    /**
     * Set to true in initViews just before it is tested, so the class-tool load and the title-bar
     * hiding run on every start.
     */
    private boolean isCourseTableOrdered;
    /**
     * Preferred class tool: taken from the launching bean, then replaced in getClasstools by the
     * loaded entry with the same ClassTools id, or by the recommended or first entry when none was
     * given.
     */
    public Classtool mClassToolsBean;
    public int p;
    /**
     * Sent as TUID or tuid in every tutor request; it comes from the bean's long tuid narrowed to
     * int, or from the LID parcelable's TUID.
     */
    public int tuid;//老师id
    /**
     * Order id sent as COID; a value of 0 or -1 is replaced in initViews by UserUtils.getCoid().
     */
    public int coid;
    public int UID;
    /**
     * A value of 0 means no tool has been chosen, and showSureOr refuses to book while it stays 0.
     */
    public int classtoolschoosed;//选择的上课工具
    /**
     * Display name of the chosen tool, shown in the confirmation dialog next to the time.
     */
    String classtools;
    public String SelectTime;//选择的上课时间
    public PreClassBean mPreClassBean;

    /**
     * Formatted as yyyy/MM/dd from the day before initViews ran.
     */
    String today;
    /**
     * Formatted as yyyy/MM/dd from fifteen days after initViews ran.
     */
    String fifteen_days_after;

    FragmentManager fm;
    /**
     * The fragment that showFragment last made visible; onClick, showSelectClassToolsPop and
     * onRefreshTeachTime cast it to SelectionPeriodFragment.
     */
    Fragment curFragment;

    public int toOrderclassor() {
        return toOrderclassor;
    }

    public boolean isCourseTableOrdered() {
        return isCourseTableOrdered;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_preclass1;
    }

    @Override
    protected void initViews() {
        // Registered here and unregistered in onDestroy, so the two @Subscribe methods get events
        // only between those points.
        EventBus.getDefault().register(this);
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, false);

        UID = Constants.Extra.getWaiJiaoUId();
        // A launch through startBook carries a PreClassBean. Otherwise the tutor id comes from a
        // RecommendTutorListBean parcelable stored under LID in mBundle, coid stays 0 and falls
        // back below, and the teacher info is requested.
        mPreClassBean = (PreClassBean) getIntent().getSerializableExtra(keyDataOrder);
        if (null != mPreClassBean) {
            coid = mPreClassBean.coid;
            mClassToolsBean = mPreClassBean.choiceClasstools;
            tuid = (int) mPreClassBean.tuid;
        } else {
            Parcelable lid = mBundle.getParcelable("LID");
            tuid = ((RecommendTutorListBean) lid).TUID;
            getTeacherInfo();
        }
        // Example: a bean with coid -1, or the LID path where coid is never assigned and stays 0,
        // both end up with the account's current order id.
        if (coid == 0 || coid == -1) {
            coid = UserUtils.getCoid();
        }

        mIvGetTeacher = (ImageView) findViewById(R.id.cbx_get_teacher);
        mIvGetTeacher.setOnClickListener(this);


        findViewById(R.id.r_relat_back2).setOnClickListener(this);

        isCourseTableOrdered = true;
        if (isCourseTableOrdered) {
            getClasstools();
            title.setText("预约课程");
            titlebar.setVisibility(View.GONE);
        }
        fm = getSupportFragmentManager();
        // Shows the time-slot fragment under tag "15"; showFragment looks the tag up first, so a
        // fragment that the manager restored is reused rather than added again.
        showFragment(String.valueOf(15), SelectionPeriodFragment.class);
        // The window is read from the device clock: for a run on day D, today holds D-1 and
        // fifteen_days_after holds D+15, both as yyyy/MM/dd.
        DateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        Calendar calendar = Calendar.getInstance();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        today = format.format(yesterday.getTime());
        calendar.add(Calendar.DATE, 15);
        fifteen_days_after = format.format(calendar.getTime());
        // The classification reply may open the state or policy popups and reload the fragment's
        // slots, so it is requested only after the fragment exists.
        getStudentStates();
        setTitle("老师详情页");

        popOrderclassVipHelper = new PopOrderclassVipHelper(this);

        // Calls setReasonsUnstarTeacher on the activity-scoped VMOrderClass; onClick fetches the
        // same instance again to star a tutor.
        ViewModelProvider viewModelProvider = ViewModelProviders.of(this);
        VMOrderClass vmOrderClass = viewModelProvider.get(VMOrderClass.class);
        vmOrderClass.setReasonsUnstarTeacher();
    }

    int toOrderclassor;

    /**
     * Wraps the bean in a Bundle under keyDataOrder and starts the screen through ActivityUtils
     * with the application context, so callers need no Activity of their own.
     */
    public static void startBook(PreClassBean bean) {
        Intent intent = new Intent(Utils.getApp(), PreClassActivity.class);
        Bundle args = new Bundle();
        args.putSerializable(keyDataOrder, bean);
        intent.putExtras(args);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Posts the signed tuid to GetTeacherInfoByTuid; success is only passed on to the callback's
     * superclass, and the failure, other-code, end and cannot-request hooks are empty.
     */
    private void getTeacherInfo() {
        HashMap<String, String> params = new HashMap<>();
        params.put("tuid", "" + tuid);

        HttpUtil.postURLPrimarySchool("GetTeacherInfoByTuid", (HashMap) URLUtils.addSign(params), new CallBackForRetrofitChild<ItemPreClassnew>(0) {
            @Override
            public void onSucceed(ItemPreClassnew response) {
                super.onSucceed(response);
            }

            @Override
            public void onFailur(String... msg) {

            }

            @Override
            public void onElseCode(int code, String msg) {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void cantRequest(int... cancelState) {

            }
        });
    }

    /**
     * Keeps one fragment per tag in R.id.containe. A missing one is created by reflection and
     * added while the current one is hidden; an existing one is shown and the current one hidden.
     * If reflection fails, nothing is committed and curFragment keeps its old value. Transactions
     * use commit(), so they take effect after this returns, while curFragment changes at once.
     */
    private void showFragment(String tag, Class<? extends Fragment> tClass) {
        Fragment findFragmentByTag = fm.findFragmentByTag(tag);
        if (findFragmentByTag == null) {
            try {
                findFragmentByTag = tClass.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            if (curFragment == null) {
                fm.beginTransaction().add(R.id.containe, findFragmentByTag, tag).commit();
            } else {
                fm.beginTransaction().hide(curFragment).add(R.id.containe, findFragmentByTag, tag).commit();
            }
        } else {
            // The tag is already the visible fragment: there is nothing to commit and curFragment
            // stays as it is.
            if (curFragment == findFragmentByTag) return;
            if (curFragment != null) {
                fm.beginTransaction().hide(curFragment).show(findFragmentByTag).commit();
            } else {
                fm.beginTransaction().show(findFragmentByTag).commit();
            }
        }
        curFragment = findFragmentByTag;
    }

    /**
     * Handles the back area and the follow toggle. The fragment teacher bean's isorder decides
     * whether a tap stars or unstars. Each success flips that flag and the button and records
     * has_recommend in AllteachersFragment.dataForBookAnalysis. The analytics call at the end runs
     * for every click, whichever branch ran.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.r_relat_back2:
                finish();
                break;
            case R.id.cbx_get_teacher:
                if (curFragment != null) {
                    // showFragment is only called with SelectionPeriodFragment, so curFragment is
                    // always that type when it is set.
                    SelectionPeriodFragment mFragment = (SelectionPeriodFragment) curFragment;
                    if (mFragment.mNewTeachBean != null) {
                        // isorder 0 means the tutor is not followed: the star request goes through
                        // the ViewModel and its failure is ignored. Otherwise
                        // PopOrderclassVipHelper runs the unstar flow and any failure message is
                        // toasted.
                        if (mFragment.mNewTeachBean.isorder == 0) {
                            ViewModelProvider viewModel = ViewModelProviders.of(this);
                            VMOrderClass vmOrderClass = viewModel.get(VMOrderClass.class);
                            vmOrderClass.starTeacher(tuid, new OnBaseCallBack() {
                                @Override
                                public void onSuccess(int reqCode, Object o) {
                                    mFragment.mNewTeachBean.isorder = 1;
                                    mFragment.updateGetTeacherBtn(1);
                                    ToastUtil.showToast("关注成功");
                                    AllteachersFragment.dataForBookAnalysis.put("has_recommend",true);
                                }

                                @Override
                                public void onFailed(int reqCode, String msg) {

                                }
                            });
                        } else {
                            popOrderclassVipHelper.unStarTeacherPopShow(tuid, new OnBaseCallBack() {
                                @Override
                                public void onSuccess(int reqCode, Object o) {
                                    mFragment.mNewTeachBean.isorder = 0;
                                    mFragment.updateGetTeacherBtn(0);
                                    ToastUtil.showToast("取消成功");
                                    AllteachersFragment.dataForBookAnalysis.put("has_recommend",false);
                                }

                                @Override
                                public void onFailed(int reqCode, String msg) {
                                    ToastUtil.showToast(msg);
                                }
                            });
                        }
                    }
                }

                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private ListView popView;
    private BaseAdapterForlist mBaseAdapterForlist;
    public ImageView mIvGetTeacher;

    /**
     * Opens a single-choice dialog over mClasstools. Picking a row stores its id and name and goes
     * straight into checkYongModel, so a choice here starts the booking checks without the
     * separate reserve button. Row colours come from states, keyed by list index as a string.
     */
    public void showPopupWindow(String SelectTime) {
        // TextUtils.equals treats two nulls as equal, so the field is written only when the passed
        // time really differs.
        if (!TextUtils.equals(SelectTime, this.SelectTime)) this.SelectTime = SelectTime;
        popView = new ListView(this);
        popView.setDivider(null);
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle("请选择上课工具")
                .setView(popView)
                .show();
        mBaseAdapterForlist = new BaseAdapterForlist<ClasstoolBean>(this, mClasstools, R.layout.item_readpackage) {
            @Override
            public void convert(ViewHolderForlist holder, ClasstoolBean playEntitySZT) {
                holder.setText(R.id.courseName, playEntitySZT.ClassToolsName);


                // The key is the index that indexOf returns for this bean, e.g. "2" for the third
                // tool in mClasstools.
                String strIndex = String.valueOf(mClasstools.indexOf(playEntitySZT));
                Boolean selectedStateNo = false;

                // A missing or false entry paints the row white and stores false, so every row
                // that has been drawn owns a key that the click handler can reset.
                Boolean currentState = states.get(strIndex);
                if (currentState != null && currentState) {
                    holder.mConvertView.setBackgroundColor((getResources().getColor(R.color.green_color)));
                } else {
                    states.put(strIndex, selectedStateNo);
                    holder.mConvertView.setBackgroundColor((Color.WHITE));
                }

            }
        };
        popView.setAdapter(mBaseAdapterForlist);
        popView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        popView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Every stored selection is cleared first, so only the tapped key is true
                // afterwards, e.g. tapping row 1 after row 0 leaves {"0":false,"1":true}.
                Iterator iterator = states.keySet().iterator();
                while (iterator.hasNext()) {
                    String key = (String) iterator.next();
                    states.put(key, false);
                }
                states.put(String.valueOf(position), true);
                // This colours the whole ListView parent; the adapter refresh that follows
                // repaints each row from states.
                parent.setBackgroundColor((getResources().getColor(R.color.green_color)));
                mBaseAdapterForlist.notifyDataSetChanged();
                // position indexes mClasstools directly because the adapter was built over that
                // same list.
                ClasstoolBean playEntitySZT = mClasstools.get(position);
                classtoolschoosed = playEntitySZT.ClassTools;
                classtools = playEntitySZT.getClassToolsName2();
                checkYongModel();
                alertDialog.dismiss();
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
    }

    /**
     * Routes a booking attempt by cached preferences. Student state 0 reopens the state chooser,
     * which re-enters here after confirmation. A student whose classify limit is not 0 needs the
     * youth-limit check for SelectTime, e.g. a missing classify reads -1, which is not 0, so the
     * check runs. Every other combination goes straight to showSureOr.
     */
    public void checkYongModel() {
        int studentState = SPStaticUtils.getInt(com.syvotix.extralib.Constants.StuentState.StuentStateType, -1);
        int userClassify = SPStaticUtils.getInt(com.syvotix.extralib.Constants.StuentState.UserClassifyLimit, -1);
        if (studentState == 0) {
            showChoiceStudentStatePop(true);
        } else {
            if (studentState == com.syvotix.extralib.Constants.StuentState.StuentState_Student && userClassify != 0) {
                getYongModeData(SelectTime);
            } else {
                showSureOr();
            }
        }
    }

    /**
     * Kept so onActivityResult can tell whether the lock hint is still showing when the youth-mode
     * screen returns.
     */
    private PreBookLockHintPop popPwdHint;

    /**
     * Asks UserYouthLimitState about the target time, leaving it out when empty, and caches the
     * success flag, IsSetPwd and IsOpen in preferences. A non-empty IsContinuity shows the
     * continuity hint and keeps that text in beoreTime; otherwise it goes on to confirmation. On
     * failure only the success flag is cleared and no dialog follows.
     */
    public void getYongModeData(String SelectTime) {
        HashMap<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(SelectTime)) params.put("TargetTime", SelectTime);
        URLUtils.addSign(params);

        com.syvotix.extralib.network.http.HttpUtil.postURLPrimarySchool("UserYouthLimitState", params, new com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild<UserYongDataBean>()  {
            @Override
            public void cantRequest(int... cancelState) {

            }

            @Override
            public void onFailur(String... msg) {
                SPStaticUtils.put(Constants.YongState.GETYONG_DATE_SUCCESS, false);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                SPStaticUtils.put(Constants.YongState.GETYONG_DATE_SUCCESS, false);
            }

            @Override
            public void onEnd() {

            }

            @Override
            protected void onSucceed(UserYongDataBean userYongData) {
                SPStaticUtils.put(Constants.YongState.GETYONG_DATE_SUCCESS, true);
                SPStaticUtils.put(Constants.YongState.IsSetPwd, userYongData.IsSetPwd);
                SPStaticUtils.put(Constants.YongState.IsOpen, userYongData.IsOpen);

                if (!TextUtils.isEmpty(userYongData.IsContinuity)) {
                    showContuinePreBookeHintPop(userYongData.IsContinuity);
                    beoreTime = userYongData.IsContinuity;
                } else {
                    showSureOr();
                }

            }
        });
    }

    /**
     * Created in initViews; the unstar branch of onClick relies on that having run.
     */
    PopOrderclassVipHelper popOrderclassVipHelper;

    /**
     * Shows the lock hint for the given time. Confirming opens YongModeActivity with type 100 and
     * isPreClass set, for a result under GO_YONGG_MODE_ACTIVITY, which onActivityResult turns into
     * the password check.
     */
    public void showLockHintPop(String preBookCanPreBookTime) {
        popPwdHint = new PreBookLockHintPop(this, preBookCanPreBookTime);
        popPwdHint.setOnConfirmListeren(new PreBookLockHintPop.OnConfirmListeren() {
            @Override
            public void onConfirm() {
                Intent intent = new Intent();
                intent.setClass(PreClassActivity.this, YongModeActivity.class);
                intent.putExtra("type", 100);
                intent.putExtra("isPreClass", true);
                startActivityForResult(intent, GO_YONGG_MODE_ACTIVITY);
            }
        });
        new XPopup.Builder(this).asCustom(popPwdHint).show();
    }

    ContinuePreBookHintPop mContinuePreBookHintPop;

    /**
     * Shows the continuity hint. Choosing the current time continues to confirmation; the
     * other-time choice has an empty handler, so the flow stops there.
     */
    public void showContuinePreBookeHintPop(String preBookCanPreBookTime) {
        mContinuePreBookHintPop = new ContinuePreBookHintPop(this, preBookCanPreBookTime);
        mContinuePreBookHintPop.setOnConfirmListeren(new ContinuePreBookHintPop.OnConfirmListeren() {
            @Override
            public void onConfirmCurrenTime() {
                showSureOr();
            }

            @Override
            public void onConfirmOtherTime() {
            }
        });
        new XPopup.Builder(this).asCustom(mContinuePreBookHintPop).show();
    }

    /**
     * The password popup cannot be dismissed by tapping outside it; a correct password continues
     * to showSureOr for the current SelectTime.
     */
    public void showCheckPwdPop(String preBookCanPreBookTime) {
        PreBookLockCheckPsdPop checkPwdPop = new PreBookLockCheckPsdPop(this, preBookCanPreBookTime);
        checkPwdPop.setOnPwdSuccessedListeren(new PreBookLockCheckPsdPop.OnPwdSuccessedListeren() {
            @Override
            public void OnPwdSuccessed() {
                showSureOr();
            }
        });
        new XPopup.Builder(this).dismissOnTouchOutside(false).asCustom(checkPwdPop).show();

        // Waits 200 ms after asking XPopup to show the popup, giving it time to appear before
        // showInput and initPopEditText run on it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                checkPwdPop.showInput();
                checkPwdPop.initPopEditText();
            }
        }, 200);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result while the lock hint is still showing leads on: the hint is closed and
        // replaced by the password popup for the time saved in beoreTime.
        if (requestCode == GO_YONGG_MODE_ACTIVITY && resultCode == RESULT_OK) {
            if (popPwdHint != null && popPwdHint.isShow()) {
                popPwdHint.dismiss();
                showCheckPwdPop(beoreTime);
            }
        }
    }

    /**
     * Non-cancelable confirmation showing SelectTime and the tool name. Confirming books only when
     * classtoolschoosed is non-zero and otherwise asks for a tool. Cancel just closes the dialog
     * and keeps all selections.
     */
    private void showSureOr() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setCancelable(false);
        builder1.setTitle("确定预约此课程吗").setMessage("上课时间：" + SelectTime + "\n" + "上课工具：" + classtools)
                .setPositiveButton(com.zalnotra.R.string.sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (classtoolschoosed != 0) {
                            goOnPreclassnew(SelectTime);
                        } else {
                            showToast("请先选择上课工具");
                        }
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                })
                .setNegativeButton(lions.pkg.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                })
                .show();
    }

    /**
     * Filled by getClasstools; the positions in this list are what mCheckPosition, states and both
     * pickers refer to.
     */
    public List<ClasstoolBean> mClasstools = new ArrayList<>();

    /**
     * 获取上课工具
     */
    private void getClasstools() {
        // The progress indicator shown here is closed in onEnd, which runs whether the load
        // succeeds or not.
        progressShow();
        HashMap params = new HashMap();
        params.put("TUID", String.valueOf(tuid));

        HttpUtil.postURLPrimarySchool("PrimarySchool_Step3_GetClassTools", (HashMap) URLUtils.addSign(params), new com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild<ClasstoolBean>(0) {

            protected void onFailur() {
                showToast(lions.pkg.R.string.neterrplz);
            }

            @Override
            public void onFailur(String... msg) {
                super.onFailur(msg);

            }

            @Override
            public void onSuccesss(ArrayList<ClasstoolBean> data) {
                try {
                    // Names containing the QQ, qq or kype markers get a not-recommended suffix,
                    // and names containing lassroom get an officially-recommended suffix, each
                    // with leading spaces; showContinueChooseOr strips the suffixes again before
                    // comparing names.
                    for (int i = 0; i < data.size(); i++) {

                        if ((data.get(i).ClassToolsName.contains("QQ") || data.get(i).ClassToolsName.contains("qq") || data.get(i).ClassToolsName.contains("kype"))) {
                            data.get(i).ClassToolsName = "           " + data.get(i).ClassToolsName + "  不推荐使用";
                        } else if (data.get(i).ClassToolsName.contains("lassroom")) {
                            data.get(i).ClassToolsName = "         " + data.get(i).ClassToolsName + "  官方推荐";
                        }
                        // Every entry is appended, whether or not its name was changed.
                        mClasstools.add(data.get(i));
                    }

                    if (mClasstools == null || mClasstools.size() == 0) {
                        return;
                    }
                    // With no picker choice yet, the launch tool is swapped for the loaded entry
                    // with the same ClassTools id, so later code sees the marked name; if no id
                    // matches, the launch object stays.
                    if (mCheckPosition == -1 && mClassToolsBean != null) {
                        for (int i = 0; i < mClasstools.size(); i++) {
                            if (mClasstools.get(i).ClassTools == mClassToolsBean.ClassTools) {
                                mClassToolsBean = mClasstools.get(i);
                                break;
                            }
                        }
                    }
                    // With no preferred tool, the first entry whose IsRecommond is 1 wins and the
                    // method returns; otherwise the first entry is used, e.g. flags [0,1,1] pick
                    // index 1 and flags [0,0] pick index 0.
                    if (mClassToolsBean == null) {
                        for (int i = 0; i < data.size(); i++) {
                            if (data.get(i).IsRecommond == 1) {
                                mClassToolsBean = data.get(i);
                                return;
                            }
                        }
                        mClassToolsBean = data.get(0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void cantRequest(int... cancelState) {
            }

            @Override
            public void onBeforeRequest() {
            }

            public void dismissProgress() {
                progressDismiss();
            }

            // Closes the progress indicator that getClasstools opened.
            @Override
            public void onEnd() {
                dismissProgress();
            }
        });
    }

    /**
     * Books the slot through PrimarySchool_Step4_BookClass with COID, TUID, SelectTime, the tool
     * id and a fixed UVersion, signed by addSign. The callback is built once and cached in the
     * book field, so repeated bookings from this screen reuse the same instance.
     */
    private void goOnPreclassnew(String SelectTime) {
        // The guard reads UserUtils.getCoid() directly, while the COID sent below is the coid
        // field, which may come from the launching bean.
        if (UserUtils.getCoid() == 0) {
            showLongToast(getString(R.string.choosepckfirst));
            return;
        }
        progressShow();

        HashMap params = new HashMap();
        params.put("COID", "" + coid);
        params.put("TUID", String.valueOf(tuid));
        params.put("SelectTime", SelectTime);
        params.put("ClassTools", String.valueOf(classtoolschoosed));
        params.put("UVersion", "Version");

        HashMap<String, String> dataParams = (HashMap<String, String>) URLUtils.addSign(params);

        com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild book = this.book;
        if (book == null) {
            book = new com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild<BACK>(0) {
                protected void onFailur() {
                    showToast(lions.pkg.R.string.neterrplz);
                }

                // Code -7 with a message containing the password-error text opens the re-login
                // dialog; any non-empty message is also toasted, in that case too.
                protected void onElse(int code, String msg) {
                    try {
                        if (code == -7 && msg.contains("密码错误"))
                            LoginLoseDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (!TextUtils.isEmpty(msg)) showLongToast(msg);
                }

                @Override
                public void onElseCode(int code, String msg) {
                    onElse(code, msg);
                }

                @Override
                public void cantRequest(int... cancelState) {
                }

                public void dismissProgress() {
                    progressDismiss();
                }

                @Override
                public void onEnd() {
                    dismissProgress();
                }

                @Override
                public void onSucceed(BACK messageEntityBESPBook) {
                    String msg = messageEntityBESPBook.msg;
                    // Server code "success" completes the booking. Other messages are matched by
                    // substring to add advice, e.g. the insufficient-hours text gets a hint to
                    // finish already booked lessons first, and the fill-in text gets a hint to
                    // pick another tool.
                    if (TextUtils.equals(messageEntityBESPBook.code, "success")) {
                        onSucceedString(null);
                    } else if (msg.contains("订单剩余课时不足")) {
                        showLongToast(msg + "建议先体验完已预约的课程呢~");
                    } else if (msg.contains("时间点已被预订")) {
                        showLongToast(msg);
                    } else if (msg.contains("请先填写")) {
                        showLongToast(msg + "建议暂时选择其他工具呢~");
                    } else {
                        showLongToast(msg);
                    }
                }


                @Override
                protected void onNullData() {
                    onSucceedString(null);
                }

                @Override
                public void onSucceedString(String data) {
                    // A body's text comes before onSucceed, which reads its code and hands a
                    // success on here without it (as onNullData does): only that is the booking.
                    if (data != null) return;
                    // Sets both static success flags on ClassToolsActivity before the continue
                    // dialog opens.
                    ClassToolsActivity.preSucceed = true;
                    ClassToolsActivity.preSucceedForRefreshingHomeVipFragment = true;
                    showContinueChooseOr();
                }
            };
            this.book = book;
        }

        HttpUtil.postURLPrimarySchool("PrimarySchool_Step4_BookClass", dataParams, book);

    }

    /**
     * Asks the presenter whether a comment is allowed; the answer goes to callbackforCanComment.
     */
    private void toComment() {
        PreClassPresenter preClassPresenter = (PreClassPresenter) getPresenter();
        preClassPresenter.canCommentOr(callbackforCanComment);
    }

    private com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild book;

    /**
     * Shared callback for the can-comment check. A checkComment of 0, or the debug switch, opens
     * the comment page in WebActivity. An IsPopWindow of 1 then shows the success popup, whose
     * confirm opens a share popup with data.getUrl().
     */
    private final CallBackForRetrofitChild callbackforCanComment = new CallBackForRetrofitChild<CanComment>(0) {
        private boolean ok;

        @Override
        public void onSucceed(CanComment data) {
            int checkComment = data.getCheckComment();
            ok = (checkComment == 0) || ConfigsCommon.isOpenWhenDebug(false);
            // A relative comment URL gets the site prefix, then PhoneType=0 and the app version
            // are appended after an &, e.g. "/c?id=1" becomes prefix +
            // "/c?id=1&PhoneType=0&AppVersion=" + version. The full URL is also stored in
            // Constants.CommentBookclasses.
            if (ok)
                WebActivity.startSelf(Constants.CommentBookclasses = (data.getCommentUrl().startsWith("http") ? "" : com.syvotix.extralib.Constants.SYVOTIX_www) + data.getCommentUrl() + "&PhoneType=0&AppVersion=" + AppUtils.getAppVersionName(), null);
            if (data != null && data.getIsPopWindow() == 1) {
                BooksClassSuccessPop pop = new BooksClassSuccessPop(PreClassActivity.this);
                pop.setOnConfirmLiseren(new BooksClassSuccessPop.OnConfirmLiseren() {
                    @Override
                    public void onConfirm() {

                        ShareBooksClassPop2 pop = new ShareBooksClassPop2(PreClassActivity.this, data.getUrl());
                        new XPopup.Builder(PreClassActivity.this)
                                .asCustom(pop)
                                .show();

                    }
                });
                new XPopup.Builder(PreClassActivity.this)
                        .asCustom(pop)
                        .show();
            }
        }

        @Override
        public void cantRequest(int... cancelState) {

        }

        @Override
        public void onBeforeRequest() {
            // The loading indicator shown before the request is hidden in onEnd.
            showLoading();
        }

        @Override
        public void onEnd() {
            hideLoading();
        }

        @Override
        public void onElseCode(int code, String msg) {
            // Empty messages and messages containing the disabled-activity text are swallowed; any
            // other message goes to the default handling.
            if (!TextUtils.isEmpty(msg) && !msg.contains("评价活动已禁用"))
                super.onElseCode(code, msg);
        }

        @Override
        public void onNullData() {

        }

        @Override
        public void onFailur(String... msg) {

        }
    };


    /**
     * Success dialog. Continue only closes it, so the screen stays open for another booking. Later
     * finishes this screen, closes every activity except MainActivity and posts a RetailStoreEvent
     * of type 1. Any exception while building the dialog is caught and no dialog appears.
     */
    public void showContinueChooseOr() {
        try {
            AlertDialog.Builder builder1 = new AlertDialog.Builder(this);

            builder1.setTitle("恭喜选课成功").setCancelable(false)
                    .setNegativeButton("继续选", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    }).setPositiveButton("稍后再选", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                    ActivityUtils.finishOtherActivities(MainActivity.class);
                    RetailStoreEvent retailStoreEvent = new RetailStoreEvent();
                    retailStoreEvent.type = 1;
                    EventBus.getDefault().post(retailStoreEvent);
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }
            });
            // A counter in its own preferences file limits the tutorial message. While the counter
            // is 5 or below and the stripped tool name is one of the two names given, the message
            // points to the sample lesson and the counter grows; starting from 0 it is shown six
            // times, at counts 0 to 5.
            int imgFlag = SPUtils.getInstance("阿卡索学习中心").getInt("阿卡索学习中心", 0);
            // Removes the suffixes that getClasstools added so the names compare plainly. When
            // mSelectedClasstool is null, the exception lands in the catch and no dialog is shown.
            String toolName = mSelectedClasstool.ClassToolsName.replace("  官方推荐", "").replace("  不推荐使用", "").trim();
            if (imgFlag <= 5 && ("阿卡索学习中心".equals(toolName) || "A-Classroom".equals(toolName))) {
                builder1.setMessage("预定成功！您可以在“预约外教”->“上课”查看示例课堂教学视频！");
                imgFlag++;
                SPUtils.getInstance("阿卡索学习中心").put("阿卡索学习中心", imgFlag);
            } else {
                builder1.setMessage("还可以继续选其他的课程~");
            }
            builder1.show();


        } catch (Exception e) {

        }
    }

    @Override
    public void createP() {
        mPresenter = new PreClassPresenter();
        mPresenter.onCreate(this);
    }

    /**
     * Non-cancelable prompt after a password error during booking; OK starts the login flow
     * through the ApiUserLifecycle service, and cancel only closes the dialog.
     */
    public void LoginLoseDialog() {

        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setMessage(R.string.errpwwhencourse);
        dialog.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ApiUtils.getApi(ApiUserLifecycle.class).startLogin(PreClassActivity.this);
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });
        dialog.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * 处理时间段页面中“选择上课工具”和“预约”按钮的点击
     *
     * @param view
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectionPeriodOnClick(TextView view) {
        // Any TextView posted on EventBus arrives here, so the view id decides what happens; other
        // ids are ignored.
        switch (view.getId()) {
            case R.id.tvSelectClassTool:
                // Under the debug switch, the tool button also runs the comment check before
                // opening the picker.
                if (ConfigsCommon.isOpenWhenDebug(false)) {
                    toComment();
                }
                showSelectClassToolsPop();
                break;
            case R.id.tvReserve:
                if (TextUtils.isEmpty(SelectTime)) {
                    ToastUtil.showToast("请先选择上课时间");
                    return;
                }
                if (mSelectedClasstool == null) {
                    ToastUtil.showToast("请再选择上课工具");
                    return;
                }
                // Copies the picker's choice into the fields that showSureOr and goOnPreclassnew
                // read; the time must already be in SelectTime.
                classtoolschoosed = mSelectedClasstool.ClassTools;
                classtools = mSelectedClasstool.getClassToolsName2();
                checkYongModel();
                break;

        }
    }


    /**
     * Serializable payload for startBook. tuid is a long that initViews narrows to int, and a coid
     * of 0 or -1 means the account's own order id is used.
     */
    public static class PreClassBean implements Serializable {
        public int coid;
        public Classtool choiceClasstools;
        public String header;
        public String name;
        public long tuid;

        public PreClassBean(int coid, Classtool choiceClasstools, String header, String name, long tuid) {
            this.coid = coid;
            this.choiceClasstools = choiceClasstools;
            this.header = header;
            this.name = name;
            this.tuid = tuid;
        }
    }

    /**
     * Response shape for GetTeacherInfoByTuid.
     */
    private class ItemPreClassnew {
        public int Sex;
        public String Score;
        public String TutorPic;
        public String TeacherName;
        public String TeacherInc;
    }

    /**
     * Keys are row indexes as strings; the map is never cleared, so every showPopupWindow dialog
     * starts from the previous selection.
     */
    private final HashMap<String, Boolean> states = new HashMap<String, Boolean>();//记录列表各项的选中状态
    /**
     * Set only by the SelectClassToolsPop callback; tvReserve requires it, and
     * showContinueChooseOr reads its name.
     */
    private ClasstoolBean mSelectedClasstool;
    /**
     * Continuity text from the last youth-limit reply, reused for the password popup; it stays
     * empty until such a reply arrives.
     */
    private String beoreTime = "";
    /**
     * A value of -1 means nothing has been picked in SelectClassToolsPop yet; while it stays -1,
     * getClasstools aligns mClassToolsBean with the loaded list.
     */
    private int mCheckPosition = -1;
    SelectClassToolsPop selectToolPop = null;

    /**
     * Does nothing until tools are loaded, or while the picker is still open. Otherwise it builds
     * a new picker that starts at mCheckPosition and is anchored to the fragment's bottom view. A
     * selection stores the tool and its index and posts UpdateClassToolNameEvent with its name.
     */
    public void showSelectClassToolsPop() {
        if (mClasstools == null || mClasstools.size() == 0) {
            return;
        }
        if (selectToolPop == null || !selectToolPop.isShow()) {
            selectToolPop = new SelectClassToolsPop(this, mCheckPosition, mClasstools)
                    .setOnSelectListener(new SelectClassToolsPop.OnSelectListener<ClasstoolBean>() {
                        @Override
                        public void onSelect(int position, ClasstoolBean classtoolBean) {

                            try {
                                mSelectedClasstool = mClasstools.get(position);
                                mCheckPosition = position;
                                EventBus.getDefault().post(new UpdateClassToolNameEvent("" + mSelectedClasstool.getClassToolsName2()));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
            SelectionPeriodFragment mFragment = ((SelectionPeriodFragment) curFragment);
            // Without a current fragment the picker is built but never shown.
            if (mFragment != null)
                new XPopup.Builder(this)
                        .atView(mFragment.mlltButtomView)
                        .asCustom(selectToolPop )
                        .show();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Fetches the classification for coid from GetUserClassify and stores it through
     * NotVipUserTagUtils. Classify 0 or 4 opens the state chooser and leaves the slots alone; 1 or
     * 3 shows the policy popup; any value other than 0 and 4 reloads the fragment's slots.
     * Failures only clear the success flag in preferences.
     */
    public void getStudentStates() {
        HashMap<String, String> params = new HashMap<>();
        params.put("COID", "" + coid);
        URLUtils.addSign(params);
        com.syvotix.extralib.network.http.HttpUtil.postURLcommon("GetUserClassify  ", params, new com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild<StudentStateBean>() {
            @Override
            public void cantRequest(int... cancelState) {

            }

            @Override
            public void onFailur(String... msg) {
                SPStaticUtils.put(com.syvotix.extralib.Constants.StuentState.NET_SUTDENT_STATE_SUCCESS, false);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                SPStaticUtils.put(com.syvotix.extralib.Constants.StuentState.NET_SUTDENT_STATE_SUCCESS, false);
            }


            @Override
            public void onEnd() {

            }

            @Override
            protected void onSucceed(StudentStateBean response) {
                NotVipUserTagUtils.setUserState(response);
                if (response.UserClassify == 0 || response.UserClassify == 4) {

                    showChoiceStudentStatePop(false);

                } else if (response.UserClassify == 1 || response.UserClassify == 3) {
                    showPolicey();
                }

                if (response.UserClassify != 0 && response.UserClassify != 4)
                    onRefreshTeachTime();
            }
        });
    }

    /**
     * With isYueke true, confirming the chooser reruns checkYongModel so the booking attempt
     * carries on; a refreshed state reloads the slots. The shown flag is stored when the popup
     * opens, before any choice is made.
     */
    public void showChoiceStudentStatePop(boolean isYueke) {
        PolicySelectStatePop policySelectStatePop = new PolicySelectStatePop(this);
        new XPopup.Builder(this)
                .asCustom(policySelectStatePop)
                .show();
        policySelectStatePop.setOnConfirmListerrn(new PolicySelectStatePop.OnConfirmListerrn() {
            @Override
            public void onConfirm() {
                if (isYueke) checkYongModel();
            }

            @Override
            public void refreshedStudentStated() {
                onRefreshTeachTime();
            }
        });
        SPStaticUtils.put(com.syvotix.extralib.Constants.StuentState.HAS_SHOW_Choice_State, true);
    }

    /**
     * Shows the policy popup, which back and outside taps cannot close, only while HAS_SHOW_POLICY
     * is unset, then sets it so later calls skip it.
     */
    public void showPolicey() {
        boolean result = SPStaticUtils.getBoolean(com.syvotix.extralib.Constants.StuentState.HAS_SHOW_POLICY, false);
        if (!result) {

            PolicyPop policyPop = new PolicyPop(this);
            new XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(policyPop)
                    .show();
            SPStaticUtils.put(com.syvotix.extralib.Constants.StuentState.HAS_SHOW_POLICY, true);
        }
    }

    /**
     * Reloads the fragment's slots; a null curFragment fails on the call and is caught and
     * printed.
     */
    public void onRefreshTeachTime() {
        try {
            SelectionPeriodFragment selectionPeriodFragment = (SelectionPeriodFragment) curFragment;
            selectionPeriodFragment.refreshData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any non-null JumpStudyCenterEvent closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThrad(JumpStudyCenterEvent eventEntity) {
        if (eventEntity != null) {
            finish();
        }
    }

    /**
     * Unregisters what initViews registered, so EventBus keeps no reference after destruction.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
