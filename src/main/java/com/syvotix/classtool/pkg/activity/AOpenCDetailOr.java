/*
 * Shows the details of one open class and decides what its main button does. initData reads the
 * launch extras, registers on EventBus and asks OpenDetailPresenter for the detail. The answer
 * goes to callback, which stores the access flags and subjectUrl, builds openClassListBean when
 * none was handed on, and then calls setUI. setUI fills the page and binds mToPlaybackOr: a former
 * class (Top extra 0) plays back or shares to unlock, while any other class follows
 * openClassListBean's status. Sign-up and enter-classroom requests go through the presenter with
 * callbacks that change the button again. openClassListBean is the shared summary that onStop
 * posts as a ClassStatusChange, and dataBean controls the write-evaluation entry in setUI,
 * onResume and handleEvaluation.
 */
package com.syvotix.classtool.pkg.activity;

import android.Manifest;
import android.animation.ArgbEvaluator;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.baselib.extra.ClassCallbackEvent;
import com.syvotix.baselib.extra.TimeManager;
import com.syvotix.baselib.utils.MyLogUtils;
import com.syvotix.classtool.export.BACK;
import com.syvotix.classtool.export.classtool.ItemOpenCsPercent;
import com.syvotix.classtool.export.classtool.OpenClassTop;
import com.syvotix.classtool.pkg.R;
import com.syvotix.classtool.pkg.R2;
import com.syvotix.classtool.pkg.base.BaseActivity;
import com.syvotix.classtool.pkg.model.ClassStatusChange;
import com.syvotix.classtool.pkg.model.EvaluationStateEvent;
import com.syvotix.classtool.pkg.model.ItemPlatformShare;
import com.syvotix.classtool.pkg.presenter.OpenDetailPresenter;
import com.syvotix.classtool.pkg.util.ClassToolConstant;
import com.syvotix.classtool.pkg.util.ClassroomHelper;
import com.syvotix.classtool.pkg.util.OpenClassIsFullWarningHelper;
import com.syvotix.classtool.pkg.util.OpencUtil;
import com.syvotix.classtool.pkg.widget.CenterAlignImageSpan;
import com.syvotix.common.config.ConfigsCommon;
import com.syvotix.common.util.ToastUtil;
import com.syvotix.extralib.Constants;
import com.syvotix.extralib.interaction.Double12ActivityManager;
import com.syvotix.extralib.interaction.RoundTransform;
import com.syvotix.extralib.interaction.rv.BaseAdapter;
import com.syvotix.extralib.interaction.rv.RecyclerViewHelper;
import com.syvotix.extralib.interaction.rv.ViewHolder;
import com.syvotix.extralib.interaction.widget.MyScrollView;
import com.syvotix.extralib.utlis.account.UserUtils;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.extralib.utlis.analysis.umeng.Utils;
import com.syvotix.extralib.utlis.permission.PermissionHelper;
import com.syvotix.login.export.ApiUserLifecycle;
import com.syvotix.social.export.share.ApiShare;
import com.syvotix.social.export.share.PlatformActionListenerProxy;
import com.syvotix.web.export.temppop.ApiTempPop;
import com.obnovex.FopenPresenter;
import com.obnovex.ViewCallBack;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalnotra.tools.Tools;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 公开课详情
 */
public class AOpenCDetailOr extends BaseActivity<OpenDetailPresenter> implements ViewCallBack, EasyPermissions.PermissionCallbacks {

    public static final String ip = "http://m.school.example/OpenClass2/OpenClassInfoR.aspx?OpenClassid=";
    BaseAdapter adapter;
    @BindView(R2.id.teacherInfoArrow)
    ImageView teacherInfoArrow;
    /**
     * Copied from the detail's SharingState for a former class only. A value of 1 makes the button
     * play the recording; any other value makes it share to unlock.
     */
    int sharingstate;
    private String date;
    RelativeLayout mTitlebar;
    /**
     * Cached result of fromFormerOpenC, true when the Top extra was 0. Calls with no argument read
     * it back instead of recomputing it.
     */
    boolean fromOpenC;
    private String level;
    /**
     * exclusiveType, isVip and isCid come from the detail answer. exclusiveType picks the activity
     * badge in setUI, and all three go to allowCheckDouble12Activity before the status 1 to 4
     * button actions.
     */
    private int exclusiveType;
    private boolean isVip;
    private boolean isCid;

    /**
     * Sets the header texts and back icon and hides the share icon mShowor. It also creates the
     * one dialog builder that both share sheets and both hint dialogs reuse.
     */
    @Override
    protected void initViews() {
        setTitle("公开课详情");
        mTitlebar = findViewById(R.id.title_bar);
        mShowor.setVisibility(View.GONE);
        mTitleActivityTv.setText(R.string.title_opencdetailformer);
        imageView.setImageResource(R.drawable.back_black);

        // Each popup sets its own view on this builder and then calls create, so every dialog is
        // built from the view set last on it.
        builder = new AlertDialog.Builder(mContext, R.style.ActionSheetDialogStyle);

        // Opens the class PDF at subjectUrl by reflection. The viewer class is looked up by name,
        // made with its no-argument constructor, and its startMe(String) is called. subjectUrl
        // stays null until the detail answer arrives.
        subject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 使用Class.forName("className"),先获取类.
                try {
                    Class<?> clazz = Class.forName("com.syvotix.apps.mmymaterail.PDFViewActivity");

                    System.out.println(clazz);
                    Method m = clazz.getDeclaredMethod("startMe", String.class);
                    m.invoke(clazz.newInstance(), subjectUrl);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (Fragment.InstantiationException e) {
                    e.printStackTrace();
                } catch (InstantiationException e) {
                    e.printStackTrace();
                }
                // This runs after the try, so the click is reported to Sensors analytics whether
                // or not the PDF opened. The other click handlers in this class follow the same
                // pattern.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private RequestOptions mRequestOptions;

    /**
     * Reads the launch extras and starts the detail request. LID becomes clid, the class id sent
     * with the detail, sign-up and enter-classroom requests. RoomType becomes classType, and the
     * value 2 later means entry through ClassroomHelper.
     */
    @Override
    protected void initData() {
        mPresenter = new OpenDetailPresenter(this);
        mRequestOptions = new RequestOptions()
                .placeholder(R.drawable.pic_syvotix)
                .centerCrop();
        // fromFormerOpenC also stores its result in fromOpenC. Bundle.getInt returns 0 for a
        // missing key, so a launch without Top is treated as a former class.
        fromOpenC = fromFormerOpenC(getBundle().getInt("Top"));
        classType = getBundle().getInt("RoomType");
        pid = getBundle().getInt("KEY_PID");
        clid = getBundle().getInt("LID");
        serial = getBundle().getString("KEY_Serial");
        mConfuserPwd = getBundle().getString("KEY_ConfuserPwd");
        openClassListBean = (OpenClassTop.OpenClassListBean) getBundle().getSerializable("KEY_Room");
        startTime = getBundle().getString("KEY_DATETIME");
        // The serial and password of a handed-on bean replace the KEY_Serial and KEY_ConfuserPwd
        // values read just above. A push (ApiOpenC.toOpencDetail) hands on no bean: the detail's
        // answer fills them then.
        if (openClassListBean != null) {
            serial = openClassListBean.getSerial();
            mConfuserPwd = openClassListBean.getConfuserPwd();
        }
        // Paired with the unregister in onDestroy. It lets this activity receive
        // ClassCallbackEvent and EvaluationStateEvent on the main thread.
        EventBus.getDefault().register(this);
        // The answer arrives in callback, whose onSucceed calls setUI. Until then dataBean,
        // subjectUrl and classroomUrl stay unset.
        getDetailOpenC();
    }

    @BindView(R2.id.subject)
    TextView subject;
    @BindView(R2.id.mShowor)
    ImageView mShowor;

    @BindView(R2.id.classroom_title_tv)
    TextView mTitleActivityTv;
    @BindView(R2.id.mScrollView)
    MyScrollView mScrollView;
    @BindView(R2.id.imageView)
    ImageView imageView;
    @BindView(R2.id.title)
    TextView title;
    @BindView(R2.id.classTime)
    TextView classTime;
    @BindView(R2.id.imgTeacher)
    ImageView imgTeacher;
    @BindView(R2.id.introClass)
    TextView introClass;
    @BindView(R2.id.introTeacher)
    TextView introTeacher;
    @BindView(R2.id.subtitle)
    TextView subtitle;
    @BindView(R2.id.mHowmanyjoined)
    TextView mHowmanyjoined;
    @BindView(R2.id.mCoverOpencs)
    ImageView mCoverOpencs;
    @BindView(R2.id.mToPlaybackOr)
    TextView mToPlaybackOr;
    @BindView(R2.id.tagsLayout)
    LinearLayout tagsLayout;
    RecyclerViewHelper mRecyclerViewHelper;
    /**
     * 要使用ArgbEvaluator传递0xAARRGGBB参数，所以传递初始颜色和结束颜色都包含了alpha。
     */
    private final ArgbEvaluator mEvaluator = new ArgbEvaluator();
    /**
     * Share targets shown in the bottom sheet. They are filled with four entries only while
     * mRecyclerViewHelperpop is still null, so later sheets reuse the same list.
     */
    private final List<ItemPlatformShare> platforms = new ArrayList<>();
    private String Synopsis;
    /**
     * Class id from the LID extra. It is sent with the detail, sign-up and enter-classroom
     * requests, given to the temp pop, and written to mBundle as Top before the sign-up result
     * page opens.
     */
    int clid;
    private int classstatus;
    private int pid;
    /**
     * serial and mConfuserPwd matter only for classType 2. enterClassroom refuses with a toast
     * when either of them is empty.
     */
    private String serial;
    private String mConfuserPwd;
    private String passWord;
    /**
     * The class summary shared across the page. It comes from the KEY_Room extra or is built from
     * the detail answer. setUI and setToEnterliveroom update its status and sign-up count,
     * notifyRecyclerView reads its tags, time and teacher fields, and onStop posts it.
     */
    OpenClassTop.OpenClassListBean openClassListBean;
    private long roomId;
    /**
     * Debug builds start with a fixed text here. setUI overwrites it with the page title, which
     * the playback page receives under Top.
     */
    private String Title = ConfigsCommon.isOpenWhenDebug() ? "test" : null;
    /**
     * Debug builds start with a fixed video path. A former class replaces it with the detail's
     * BroadcastURl, which the playback page receives under LID.
     */
    private String BroadcastURl = ConfigsCommon.isOpenWhenDebug()
            ? ClassToolConstant.SYVOTIX_VIDEO + "/iesfiles/video/20180908/84ae6f66-4c2f-4687-8916-1e7a17218bcd.mp4"
            : null;
    private final String urlSrt = !ConfigsCommon.isOpenWhenDebug() ? null : "test";
    private String subjectUrl;

    /**
     * Value 2 enters through ClassroomHelper.enterTalkClassroom and needs serial and password. Any
     * other value opens classroomUrl, asking the server for it first when it is empty.
     */
    private int classType;

    /**
     * The arrow toggles the teacher introduction and flips its icon. The close icon hides the
     * write-evaluation bar only until setUI or onResume recomputes it. The write icon opens
     * ClassEvaluationAc with type 1 and the summary bean's class id.
     */
    @OnClick({R2.id.teacherInfoArrow, R2.id.imgCloseWriteEvaluation, R2.id.imgWriteEvaluation})
    public void handleClick(View view) {
        if (view.getId() == R.id.teacherInfoArrow) {
            if (introTeacher.getVisibility() == View.VISIBLE) {
                introTeacher.setVisibility(View.GONE);
                teacherInfoArrow.setImageResource(R.drawable.openclass_detail_arraw_down);
            } else {
                introTeacher.setVisibility(View.VISIBLE);
                teacherInfoArrow.setImageResource(R.drawable.openclass_detail_arraw_up);
            }
        } else if (view.getId() == R.id.imgCloseWriteEvaluation) {
            writeEvaluationRoot.setVisibility(View.GONE);
        } else if (view.getId() == R.id.imgWriteEvaluation) {
            // The analytics click needs the loaded title, so it is skipped before the detail
            // arrives. The evaluation page opens either way.
            if (dataBean != null) {
                Map<String, Object> map = new HashMap<>();
                map.put("$title", dataBean.Title);
                map.put("$element_content", "写评价");
                AnalysisUtils.getInstance().addAnalysisEvent(null, "$AppClick", map);
            }
            // Reads the class id from openClassListBean, which is set either from the extras or by
            // the detail answer.
            ClassEvaluationAc.startEvaluation(mContext, 1, openClassListBean.getOpenClassid());
        }
    }

    List<ItemOpenCsPercent.OpenClassListBean.ItemTeacher> items = new ArrayList<>();
    private String startTime;
    /**
     * Starts at 3 and is overwritten by the sign-up answer in signupOrentranceclass.
     */
    int filled = 3;
    /**
     * Filled from the detail's ClassroomUrl, or by callbackForEnterClassroom from the server's
     * Url. When it is empty, enterClassroom requests it before opening anything.
     */
    private String classroomUrl;
    /**
     * The detail currently shown. It stays null until the first answer, which keeps the
     * write-evaluation entry hidden and skips the write-evaluation analytics.
     */
    private ItemOpenCsPercent.OpenClassListBean dataBean;

    @BindView(R2.id.writeEvaluationRoot)
    RelativeLayout writeEvaluationRoot;

    /**
     * Lays the detail onto the page and binds the main button. The order matters: dataBean and the
     * cover path are settled first. The shared bean then gets the server's status and count, so
     * the status branches below and onStop use fresh values. The teacher list is cut to its first
     * entry before notifyRecyclerView fills the lower views.
     */
    private void setUI(final ItemOpenCsPercent.OpenClassListBean bean) {
        dataBean = bean;
        if (dataBean != null) {
            // SPStaticUtils.getBoolean defaults to false. The write-evaluation entry therefore
            // stays hidden unless the flag entering the class stored (under the class id followed
            // by the user id, as onResume reads it) is true and the class is not yet evaluated.
            boolean isWriteShow = SPStaticUtils.getBoolean(String.valueOf(dataBean.OpenClassid) + UserUtils.getUIDNew());
            writeEvaluationRoot.setVisibility(dataBean.isEvaluate() || !isWriteShow ? View.GONE : View.VISIBLE);
        }
        // OpencUtil.getLiveActivityIcon gives 0 when exclusiveType has no badge. In that case the
        // label shows the free badge only when CurrentPrice equals 免费 exactly, and is hidden
        // otherwise. A non-zero icon always replaces the free badge.
        int activityIcon = OpencUtil.getLiveActivityIcon(exclusiveType);
        if (activityIcon == 0) {
            if ("免费".equals(dataBean.CurrentPrice)) {
                label.setVisibility(View.VISIBLE);
                label.setImageResource(R.mipmap.suite_is_free);
            } else {
                label.setVisibility(View.GONE);
            }
        } else {
            label.setVisibility(View.VISIBLE);
            label.setImageResource(activityIcon);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("$title", dataBean.Title);
        AnalysisUtils.getInstance().addAnalysisEvent(null, "$AppViewScreen", map);
        // The assignment also stores the title in Title, which the playback button later puts into
        // mBundle.
        mTitleActivityTv.setText(Title = getString(R.string.title_opencdetailformer));
        level = bean.ApplyCrowd;

        date = bean.DateTime;
        // The status written here is the one the upcoming-class branches below test, not the
        // status the list handed in.
        openClassListBean.setStatus(bean.Status);

        openClassListBean.setSignUpCount(bean.SignUpCount);

        // Example: a SignUpCount of 12 shows 12人预约.
        mHowmanyjoined.setText(bean.SignUpCount + "人预约");
        String pathImg = "";
        // A PathImg that starts with http is used unchanged. Any other value, including an empty
        // one, is treated as a relative path and appended to an upload root chosen from
        // Constants.SYVOTIX_aclassroomapi. An empty PathImg therefore yields the bare upload root.
        if (!TextUtils.isEmpty(bean.PathImg) && bean.PathImg.startsWith("http")) {
            pathImg = bean.PathImg;
        } else {
            String url = Constants.SYVOTIX_aclassroomapi == "http://192.168.74.57:12000" ?
                    "http://192.168.74.45:1000/uploads" : ClassToolConstant.SYVOTIX_adminUploads;
            pathImg = url + bean.PathImg;
        }

        // Former class: the button is enabled and either plays the recording or shares to unlock,
        // and the share icon also shares to unlock. The status branches below are skipped
        // entirely.
        if (fromFormerOpenC()) {
            BroadcastURl = bean.BroadcastURl;
            sharingstate = bean.SharingState;
            // Example: SharingState 1 shows 回放课程; 0 or any other value shows 解锁课程.
            mToPlaybackOr.setText(sharingstate == 1 ? "回放课程" : "解锁课程");
            mToPlaybackOr.setEnabled(true);

            // Effectively final copy so that the anonymous listener can capture the cover path.
            String finalPathImg = pathImg;
            mToPlaybackOr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlocking shares bean.SharingURL with the cover. Playback puts Title under
                    // Top and BroadcastURl under LID into mBundle, then starts the playback
                    // activity by class name.
                    if (sharingstate != 1) {
                        //解锁
                        toShare2Unlock(bean.SharingURL, finalPathImg);
                    } else {//查看
                        //跳转播放界面
                        mBundle.putString("Top", Title);
                        mBundle.putString("LID", BroadcastURl);
                        toOtherActivity("com.syvotix.apps.mschool.mspokenvideos.openclass.AFormerOpenCPlaybackLand", mBundle);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            mShowor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sharing works only when Constants.IsOpenShareSDk is set. Otherwise a toast
                    // says the feature is in development, and the click is still tracked before
                    // returning.
                    if (Constants.IsOpenShareSDk) {
                    } else {
                        ToastUtil.showToast("此功能正在开发中");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    toShare2Unlock(bean.SharingURL, finalPathImg);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            // Upcoming class. Status 0 means ended, and the button is disabled and grey. Status 1
            // means signed up and shows the ten-minute hint; 2 asks for permissions and enters; 3
            // means full and shows a warning; 4 signs up. Any other status leaves the button as
            // the layout defined it.
            if (openClassListBean.getStatus() == 0) {
                mToPlaybackOr.setEnabled(false);
                mToPlaybackOr.setText("已结束");
                mToPlaybackOr.setBackgroundResource(R.drawable.status3_corner_40dp);
                mToPlaybackOr.setTextColor(Color.parseColor("#ADB4CC"));
            } else if (openClassListBean.getStatus() == 1) {
                mToPlaybackOr.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The handlers for statuses 1 to 4 each stop here when
                        // allowCheckDouble12Activity returns false, still tracking the click.
                        if (!Double12ActivityManager.
                                allowCheckDouble12Activity(mContext, getSupportFragmentManager(), exclusiveType, isVip, isCid)) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        showHintPopToEnterClassroom();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                mToPlaybackOr.setText("已报名");
                mToPlaybackOr.setTextColor(getResources().getColor(R.color.white));
                mToPlaybackOr.setBackgroundResource(R.drawable.status4_corner_40dp);
            } else if (openClassListBean.getStatus() == 2) {
                mToPlaybackOr.setText("进入教室");
                mToPlaybackOr.setBackgroundResource(R.drawable.status1_corner_40dp);
                mToPlaybackOr.setTextColor(getResources().getColor(R.color.white));
                mToPlaybackOr.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!Double12ActivityManager.
                                allowCheckDouble12Activity(mContext, getSupportFragmentManager(), exclusiveType, isVip, isCid)) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        requestPermissions();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else if (openClassListBean.getStatus() == 3) {
                mToPlaybackOr.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!Double12ActivityManager.
                                allowCheckDouble12Activity(mContext, getSupportFragmentManager(), exclusiveType, isVip, isCid)) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        OpenClassIsFullWarningHelper.getInstance(mContext).showDialog();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                mToPlaybackOr.setText("已报满");
                mToPlaybackOr.setBackgroundResource(R.drawable.status5_corner_40dp);
                mToPlaybackOr.setTextColor(getResources().getColor(R.color.white));
            } else if (openClassListBean.getStatus() == 4) {
                mToPlaybackOr.setText("报名");
                mToPlaybackOr.setBackgroundResource(R.drawable.status1_corner_40dp);
                mToPlaybackOr.setTextColor(getResources().getColor(R.color.white));
                String finalPathImg1 = pathImg;
                mToPlaybackOr.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!Double12ActivityManager.
                                allowCheckDouble12Activity(mContext, getSupportFragmentManager(), exclusiveType, isVip, isCid)) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        signupOrentranceclass(finalPathImg1);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
            // Kept so that enterClassroom can open the classroom without another request.
            classroomUrl = bean.ClassroomUrl;
            // When isOpenWhenDebug(false) returns true, this replaces whatever the status branch
            // bound with the full-signup text, a grey style and a toast-only click.
            if (ConfigsCommon.isOpenWhenDebug(false)) {
                mToPlaybackOr.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtils.showLong(R.string.fullsignup);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                mToPlaybackOr.setText(R.string.fullsignup);
                mToPlaybackOr.setBackgroundResource(R.drawable.status3_corner_40dp);
                mToPlaybackOr.setTextColor(Color.parseColor("#ADB4CC"));
            }
            String finalPathImg1 = pathImg;
            // For an upcoming class, the share icon shares the class page itself, built from its
            // title, synopsis, id and cover.
            mShowor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toShareOpencs(bean.Title, bean.Synopsis, bean.OpenClassid + "", finalPathImg1);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        // The cover gets 10dp rounded corners and a centre crop. The placeholder shows while
        // loading and when pathImg cannot be loaded.
        RoundTransform roundTransform = new RoundTransform(mContext, ConvertUtils.dp2px(10));
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.pic_syvotix)
                .transform(roundTransform)
                .centerCrop();
        Glide.with(mContext).load(pathImg).apply(options).into(mCoverOpencs);
        // items is cleared before adding, so a second setUI replaces the teacher instead of
        // appending a copy. Only the first teacher is kept.
        if (!items.isEmpty()) {
            items.clear();
        }
        if (bean.getTeacherList() != null && !bean.getTeacherList().isEmpty()) {
            items.add(bean.getTeacherList().get(0));
        }
        notifyRecyclerView(bean);
    }

    /**
     * Stays null until the first share sheet is built. Whether it is null decides if platforms is
     * refilled.
     */
    RecyclerViewHelper mRecyclerViewHelperpop;
    RecyclerView listView;
    /**
     * The share sheet most recently built. A platform tap dismisses it before sharing.
     */
    private AlertDialog mAlertdialog;
    private View popupview;

    AlertDialog.Builder builder;

    /**
     * 分享公开课模块
     */
    private void toShareOpencs(final String title, String introClass, final String id, final String iamgeUrl) {
        if (Constants.IsOpenShareSDk) {
        } else {
            ToastUtil.showToast("此功能正在开发中");
            return;
        }

        popupview = LayoutInflater.from(mContext).inflate(R.layout.pop_toshareunlockopencs3, null);
        builder.setView(popupview);
        listView = popupview.findViewById(R.id.recyclerView);
        if (mRecyclerViewHelperpop == null) {
            platforms.clear();
            platforms.add(new ItemPlatformShare("wx", R.drawable.sharewx, "微信"));
            platforms.add(new ItemPlatformShare("pyq", R.drawable.sharepyq, "朋友圈"));
            platforms.add(new ItemPlatformShare("qq", R.drawable.shareqq, "QQ"));
            platforms.add(new ItemPlatformShare("qzone", R.drawable.share_qzone, "QQ空间"));
        }
        // The adapter binds each platform's channelName and icon in convert. Item taps run the
        // share described above.
        mRecyclerViewHelperpop = new RecyclerViewHelper(listView, new BaseAdapter<ItemPlatformShare>(R.layout.item_img, platforms, mContext, new ViewHolder.OnItemClickListener<ItemPlatformShare>() {
            @Override
            public void onItemClick(View view, ItemPlatformShare data) {
                mAlertdialog.dismiss();
                String strTitle;
                String strContent;
                String strUrl;

                strTitle = title;
                strContent = introClass;
                // 分享的链接
                strUrl = "https://ies.school.example/Ips/primarySchool/openclass.aspx?openclassid="
                        + id + "&appuid="
                        + UserUtils.getUId();
                switch (data.name) {
                    case "wx":
                        break;
                    case "pyq":
                        break;
                    case "qq":
                        break;
                    case "qzone":
                        break;
                    case "xlwb":
                        break;
                    default:
                        break;
                }
                ApiUtils.getApi(ApiShare.class).showShareOr(AOpenCDetailOr.this, strTitle, strContent, iamgeUrl,
                        strUrl, new PlatformActionListenerProxy() {
                            @Override
                            public void onComplete(String platform, int action, HashMap<String, Object> response) {
                            }

                            @Override
                            public void onError(String platform, int action, Throwable t) {
                            }

                            @Override
                            public void onCancel(String platform, int action) {
                            }
                        }, data.name);
            }
        }) {
            @Override
            protected void convert(ViewHolder holder, ItemPlatformShare data, int position) {
                ImageView img = holder.getView(R.id.img);
                TextView tv = holder.getView(R.id.tv);
                tv.setText(data.channelName);
                img.setImageResource(data.resDrawable);
            }
        });
        // Platforms are laid out as one horizontal row of icons.
        mRecyclerViewHelperpop.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mAlertdialog = builder.create();
        mAlertdialog.setCanceledOnTouchOutside(true);
        Window window = mAlertdialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);//这里可以控制窗口位置
        }
        // An exception from show is logged instead of thrown, so the page stays open without the
        // sheet.
        try {
            mAlertdialog.show();
        } catch (Exception e) {
            MyLogUtils.e(e);
        }
    }

    @BindView(R2.id.classPrice)
    ImageView label;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_opencdetailformer;
    }

    @BindView(R2.id.txtTeacher)
    AppCompatTextView txtTeacher;

    private void changeAphla(int lastScrollY, int scrollY) {
        //toolbar的高度
        final int titlebarHeight = mTitlebar.getMeasuredHeight();
        final int challengeHeight = (int) (mCoverOpencs.getMeasuredHeight() * 0.75f);
        int[] location = new int[2];
        mCoverOpencs.getLocationInWindow(location);
        int y = location[1];
        //起始颜色为透明白色，结束颜色为不透明黑色
        int mStartColor = 0x00FFFFFF;
        int mEndColor = Color.BLACK;
        boolean isLight = false;
        int evaluate = 0;
        /**
         * 顶部判断 从大图完全显示是重置数据
         */
        if (y >= 0) {
            mTitlebar.getBackground().mutate().setAlpha(0);
            evaluate = (int) mEvaluator.evaluate(0 / 1.0f, mStartColor, mEndColor);
        }
        /**
         * 当从大图逐渐隐藏时,进行透明度渐变色的变换
         */
        if (y < titlebarHeight) {
            //可渐变的距离
            int dis = challengeHeight - titlebarHeight;
            //可渐变距离的负值
            int marginD = -dis;
            //在渐变范围内
            if (y >= marginD) {
                //表示当前偏移位移
                double insvalue = Math.abs(y) * 1.0 / (dis * 1.0);
                int stemp = (int) (insvalue * 0xFF);
                //对滑动的方向加以判断,以使的动画统一进行,不肯有的时候会失效
                // 向上滑动
                if (scrollY > lastScrollY) {//向上透明移动
                    mTitlebar.getBackground().mutate().setAlpha(stemp);
                }
                // 向下滑动
                else if (scrollY < lastScrollY) {//向下恢复
                    mTitlebar.getBackground().mutate().setAlpha(stemp);
                }
                //重置文字颜色和图片类型
                evaluate = (int) mEvaluator.evaluate((float) insvalue, mStartColor, mEndColor);
                if (insvalue >= 0.5) {
                    isLight = true;
                }
            }
        }
        //并将偏移设置为顶部距离
        int xdis = -(challengeHeight - titlebarHeight);
        //向上滚动
        if (y < xdis) {
            mTitlebar.getBackground().mutate().setAlpha(255);
            //重置文字颜色和图片类型
            evaluate = (int) mEvaluator.evaluate(1, mStartColor, mEndColor);
            isLight = true;
        }
        imageView.setImageResource(isLight ? R.drawable.back_black : R.drawable.icon_back_white);
        mTitleActivityTv.setTextColor(evaluate);
    }

    /**
     * 是否为往期公开课
     *
     * @param Top 0：true，其他：false；不传时返回上次的结果
     */
    private boolean fromFormerOpenC(int... Top) {
        try {
            // Without an argument, Top[0] throws, and the catch keeps the cached value. Example:
            // fromFormerOpenC(0) stores and returns true, fromFormerOpenC(5) returns false, and a
            // later fromFormerOpenC() returns false again.
            fromOpenC = Top[0] == 0 ? true : false;
        } catch (Exception e) {

        }
        return fromOpenC;
    }

    private void getDetailOpenC() {
        // The result goes to callback. clid must already hold the LID extra, which initData reads
        // just before this call.
        mPresenter.getOpenCDetail(clid, callback);
    }

    /**
     * Handles the server's answer when classroomUrl was empty. The message is always toasted.
     * Unless data is -1, the returned Url is stored in classroomUrl and opened in the system web
     * view, so the next entry needs no request. ClassToolConstant's code, body and message field
     * names go to the base callback.
     */
    private final CallBackForRetrofitChild callbackForEnterClassroom = new CallBackForRetrofitChild<BACK>(ClassToolConstant.fieldErrorCode, ClassToolConstant.fieldBody, ClassToolConstant.fieldMsg) {

        @Override
        protected void onSucceed(BACK openCsPercent) {
            ToastUtils.showLong(openCsPercent.msg);
            if (openCsPercent.data != -1) {
                openWebViewSystem(classroomUrl = openCsPercent.Url);
            }
        }

        @Override
        public void onEnd() {
            // Runs whatever the outcome, so the loader hides and the button is enabled again even
            // after a failure.
            hideLoading();
            mToPlaybackOr.setEnabled(true);
        }

        @Override
        public void onBeforeRequest() {
            showLoading();
        }

        @Override
        public void cantRequest(int... error) {
            // Shows errclass when the request cannot be made at all.
            ToastUtils.showLong(R.string.errclass);
        }

    };

    /**
     * Receives the detail requested by getDetailOpenC from initData.
     */
    private final CallBackForRetrofitChild callback = new CallBackForRetrofitChild<ItemOpenCsPercent>() {
        @Override
        protected void onElseCode(int errorcode, String msg) {
            super.onElseCode(errorcode, msg);
            //request error
            ConfigsCommon.isOpenWhenDebug(false);
        }

        @Override
        public void onFailur(String... failurResult) {
            super.onFailur(failurResult);
            ConfigsCommon.isOpenWhenDebug(false);
        }

        @Override
        public void onBeforeRequest() {
            // The loader calls are wrapped so that an exception from them is printed and the
            // request goes on.
            try {
                showLoading();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onEnd() {
            try {
                hideLoading();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onSuccesss(ArrayList arrayList) {

        }

        @Override
        protected void onSucceed(ItemOpenCsPercent openCsPercent) {
            try {
                // The flags are stored before setUI so that its badge choice and button handlers
                // see them. isVip and isCid are true only for the value 1.
                exclusiveType = openCsPercent.getExclusiveType();
                isVip = openCsPercent.getIsVip() == 1;
                isCid = openCsPercent.getIsCid() == 1;
                ItemOpenCsPercent.OpenClassListBean bean = openCsPercent.OpenClassList.get(0);
                if (bean != null) {
                    // The PDF's address comes only with the detail, whether or not the list
                    // handed the class on.
                    subjectUrl = bean.getDownLoadUrl();
                    // With no handed-on bean, the summary is built from the detail so that setUI,
                    // notifyRecyclerView and onStop have one to use. EndLiveTime is set to an
                    // empty string, and notifyRecyclerView then leaves classTime unchanged.
                    if (openClassListBean == null) {
                        serial = bean.getSerial();
                        mConfuserPwd = bean.getConfuserPwd();
                        startTime = bean.DateTime;
                        openClassListBean = new OpenClassTop.OpenClassListBean();
                        openClassListBean.setOpenClassid(bean.OpenClassid);
                        openClassListBean.setDateTime(bean.DateTime);
                        openClassListBean.setStatus(bean.Status);
                        openClassListBean.setTitle(bean.Title);
                        openClassListBean.setSignUpCount(bean.SignUpCount);
                        openClassListBean.setEndLiveTime("");
                        openClassListBean.setConfuserPwd(bean.getConfuserPwd());
                        openClassListBean.setSerial(bean.getSerial());
                        // ApplyCrowd doubles as the comma-separated tag string that
                        // notifyRecyclerView splits.
                        openClassListBean.setTagNames(bean.ApplyCrowd);
                        if (bean.getTeacherList() != null && !bean.getTeacherList().isEmpty()) {
                            ItemOpenCsPercent.OpenClassListBean.ItemTeacher itemTeacher = bean.getTeacherList().get(0);
                            if (itemTeacher != null) {
                                openClassListBean.setTeacherImg(itemTeacher.TeacherImg);
                                openClassListBean.setTeachName(itemTeacher.TeacherName);
                                openClassListBean.setTeachSynopsis(itemTeacher.TeachSynopsis);
                            }
                        }
                    }
                    // setUI runs only when the first entry is not null, so a null entry leaves the
                    // page unfilled without a toast.
                    setUI(bean);
                }
            } catch (Exception e) {
                ToastUtils.showLong(R.string.errdata);
                e.printStackTrace();
            }
        }

        @Override
        public void cantRequest(int... error) {
        }
    };

    /**
     * fopenc分享
     */
    private void toShare2Unlock(String sharingURL, String iamgeUrl) {
        if (Constants.IsOpenShareSDk) {

        } else {
            ToastUtil.showToast("此功能正在开发中");
            return;
        }
        popupview = LayoutInflater.from(mContext).inflate(R.layout.pop_toshareunlockopencs3, null);
        builder.setView(popupview);
        listView = popupview.findViewById(R.id.recyclerView);
        if (mRecyclerViewHelperpop == null) {
            platforms.clear();
            platforms.add(new ItemPlatformShare("wx", R.drawable.sharewx, "微信"));
            platforms.add(new ItemPlatformShare("pyq", R.drawable.sharepyq, "朋友圈"));
            platforms.add(new ItemPlatformShare("qq", R.drawable.shareqq, "QQ"));
            platforms.add(new ItemPlatformShare("qzone", R.drawable.share_qzone, "QQ空间"));
        }
        mRecyclerViewHelperpop = new RecyclerViewHelper(listView, new BaseAdapter<ItemPlatformShare>(R.layout.item_img, platforms, mContext, new ViewHolder.OnItemClickListener<ItemPlatformShare>() {
            @Override
            public void onItemClick(View view, ItemPlatformShare data) {
                mAlertdialog.dismiss();
                // Platform names map to share ids: wx 1, pyq 2, qq 3, qzone 4, xlwb 5. Any other
                // name gets 1 and leaves title and content null.
                int shareId = 0;
                String title = null;
                String shareContent = null;
                switch (data.name) {
                    case "wx":
                        shareId = 1;
                        title = AOpenCDetailOr.this.getString(R.string.share_wx_title);
                        shareContent = AOpenCDetailOr.this.getString(R.string.share_wx_content);
                        break;
                    case "pyq":
                        shareId = 2;
                        title = AOpenCDetailOr.this.getString(R.string.share_pyq_title);
                        shareContent = AOpenCDetailOr.this.getString(R.string.share_pyq_content);
                        break;
                    case "qq":
                        shareId = 3;
                        title = AOpenCDetailOr.this.getString(R.string.share_qq_title);
                        shareContent = AOpenCDetailOr.this.getString(R.string.share_qq_content);
                        break;
                    case "qzone":
                        shareId = 4;
                        title = AOpenCDetailOr.this.getString(R.string.share_qzone_title);
                        shareContent = AOpenCDetailOr.this.getString(R.string.share_qzone_content);
                        break;
                    case "xlwb":
                        shareId = 5;
                        title = AOpenCDetailOr.this.getString(R.string.share_xlwb_title);
                        shareContent = AOpenCDetailOr.this.getString(R.string.share_xlwb_content);
                        break;
                    default:
                        shareId = 1;
                        break;
                }
                // The parameters start with &, so sharingURL is expected to carry a query already.
                // Example: tapping qq with a URL ending in ?id=9 gives
                // ?id=9&sourceType=0&shareId=3&userSource= followed by the channel.
                String shareUrl = sharingURL + "&sourceType=0" + "&shareId=" + shareId + "&userSource=" + Constants.getChannel();
                String imagePath = "http://ies.school.example/Ips/primarySchool/img/primarySchool_CourseShare_198.png";
                ApiUtils.getApi(ApiShare.class).showShareOr(AOpenCDetailOr.this, title, shareContent, imagePath,
                        shareUrl, new PlatformActionListenerProxy() {
                            @Override
                            public void onComplete(String platform, int action, HashMap<String, Object> response) {
                            }

                            @Override
                            public void onError(String platform, int action, Throwable t) {
                            }

                            @Override
                            public void onCancel(String platform, int action) {
                            }
                        }, data.name);
            }
        }) {
            @Override
            protected void convert(ViewHolder holder, ItemPlatformShare data, int position) {
                ImageView img = holder.getView(R.id.img);
                TextView tv = holder.getView(R.id.tv);
                tv.setText(data.channelName);
                img.setImageResource(data.resDrawable);
            }
        });
        mRecyclerViewHelperpop.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mAlertdialog = builder.create();
        mAlertdialog.setCanceledOnTouchOutside(true);
        Window window = mAlertdialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);//这里可以控制窗口位置
        }
        try {
            mAlertdialog.show();
        } catch (Exception e) {
            MyLogUtils.e(e);
        }
    }

    private void sendShare(String pathImg) {
        mPresenter.sendShared(clid, new CallBackForRetrofitChild<BACK>() {
            @Override
            public void onFailur(String... failurInfo) {
                ToastUtils.showLong(R.string.neterrplz);
            }

            @Override
            protected void onSucceed(BACK data) {
                switch (data.data) {
                    case -1:
                        try {
                            ToastUtils.showLong(data.msg);
                        } catch (Exception e) {
                            ToastUtils.showLong("分享失效，因为同一节课只要分享成功一次~");
                        }
                        break;
                    case 1:
                        if (classstatus != 0) {
                            mToPlaybackOr.setEnabled(true);
                            mToPlaybackOr.setBackgroundResource(R.drawable.status2_corner_40dp);
                            mToPlaybackOr.setText("立即报名");
                            mToPlaybackOr.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    signupOrentranceclass(pathImg);
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });
                            ToastUtils.showLong("分享成功!");
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onEnd() {
                try {
                    hideLoading();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void onNullData() {

            }

            @Override
            public void cantRequest(int... error) {
            }
        });
    }

    /**
     * 分享统计
     */
    public void shareShence(String channel, String content) {
        HashMap<String, Object> map = new HashMap<>();
        if ("Wechat".equals(channel)) {
            map.put("share_to", "微信");
        } else if ("WechatMoments".equals(channel)) {
            map.put("share_to", "朋友圈");
        } else if ("QQ".equals(channel)) {
            map.put("share_to", "qq");
        } else if ("SinaWeibo".equals(channel)) {
            map.put("share_to", "新浪微博");
        } else if ("QZone".equals(channel)) {
            map.put("share_to", "qq空间");
        }
        map.put("function_part", "公开课详情页");
        map.put("share_position", "右上角");
        map.put("share_content", content);
        map.put("share_type", "公开课");
        AnalysisUtils.getInstance().addAnalysisEvent(null, "click_shard", map);
    }

    /**
     * Fills the views below the cover: tags, title with a leading live icon, start time, teacher
     * picture and name, and both introductions. Tags, time and teacher fields come from
     * openClassListBean, while the title and class synopsis come from the detail passed in.
     */
    private void notifyRecyclerView(ItemOpenCsPercent.OpenClassListBean dataBean) {

        // At most the first two comma-separated tags are shown; for example, "A,B,C" shows A and
        // B. The old tag views are removed only when there are tags, so an empty tag string keeps
        // whatever was there.
        if (!TextUtils.isEmpty(openClassListBean.getTagNames())) {
            List<String> listTags = Arrays.asList(openClassListBean.getTagNames().split(","));
            if (listTags.size() > 2) listTags = listTags.subList(0, 2);
            tagsLayout.removeAllViews();
            for (int i = 0; i < listTags.size(); i++) {
                TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tag_openclass, tagsLayout, false);
                textView.setText(listTags.get(i));
                tagsLayout.addView(textView);
            }
        }
        SpannableString spannableString = new SpannableString(" " + dataBean.Title);
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.class_live);
        // The bounds use the drawable's minimum width and height, so the icon keeps its natural
        // size.
        drawable.setBounds(0,
                0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable);
        //用图片替换开头的空格
        spannableString.setSpan(imageSpan, 0, 1, 1);
        title.setText(spannableString);
        if (openClassListBean != null) {
            // The time is written only when both the start and end times are non-empty. It is
            // reformatted from yyyy-MM-dd HH:mm:ss into HH:mm yyyy-MM-dd.
            if (!TextUtils.isEmpty(openClassListBean.getDateTime()) && !TextUtils.isEmpty(openClassListBean.getEndLiveTime())) {
                classTime.setText(new StringBuilder().append(Utils.stringFormatOtherString(openClassListBean.getDateTime(), "yyyy-MM-dd HH:mm:ss", "HH:mm yyyy-MM-dd")));
            }
        }
        // A null teacher image loads no picture. An http address is used unchanged. Otherwise the
        // path is appended to a host picked from the API host constant, or to the admin host for
        // paths that start with /uploads.
        Glide.with(mContext)
                .load(openClassListBean.getTeacherImg() == null ? null : openClassListBean.getTeacherImg().startsWith("http") ? openClassListBean.getTeacherImg() :
                        (Constants.SYVOTIX_aclassroomapi == "http://192.168.74.57:12000" ? "http://192.168.74.45:1000/uploads" :
                                openClassListBean.getTeacherImg().startsWith("/uploads") ? "https://admin.school.example" :
                                        ClassToolConstant.SYVOTIX_adminUploads) + openClassListBean.getTeacherImg())
                .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.pic_syvotix)).into(imgTeacher);
        introClass.setText(dataBean.Synopsis);
        introTeacher.setText(openClassListBean.getTeachSynopsis());

        txtTeacher.setText(openClassListBean.getTeachName());
    }

    /**
     * Sends the sign-up with 公开课详情页 as its source and acts on the answer code. Codes 7, 8 and 10
     * disable the button, and 4 also writes LID 0. Code 5 opens the class share sheet, and -3
     * shows the no-authority dialog.
     */
    private void signupOrentranceclass(String pathImg) {
        mPresenter.AddSignUp(clid, new CallBackForRetrofitChild<BACK>() {
            @Override
            public void onBeforeRequest() {
                try {
                    showLoading();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEnd() {
                try {
                    hideLoading();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void cantRequest(int... error) {
            }

            @Override
            protected void onSucceed(BACK data) {
                switch (data.data) {
                    case -3:
                        Double12ActivityManager.
                                showNoAuthorityDialog(mContext, getSupportFragmentManager());
                        break;
                    case 5:
                        // Uses dataBean, which setUI has set before any sign-up button exists.
                        toShareOpencs(dataBean.Title, dataBean.Synopsis, clid + "", pathImg);
                        break;
                    case 7:
                        mToPlaybackOr.setEnabled(false);
                        break;
                    case 3:
                        // Code 3 updates the button through setToEnterliveroom after showing the
                        // start-time hint. No toast follows for this code.
                        showHintPop(date);
                        setToEnterliveroom();
                        break;
                    case 4:
                        mToPlaybackOr.setEnabled(false);
                        mBundle.putInt("LID", 0);
                        break;
                    case 8:
                        mToPlaybackOr.setEnabled(false);
                        break;
                    case 10:
                        mToPlaybackOr.setEnabled(false);
                        break;
                    case 2:
                        // filled records the answer: 0 for code 2 and 1 for code 1. The 0 also
                        // goes into mBundle under LID before the result page opens.
                        filled = 0;
                        mBundle.putInt("LID", filled);
                        mToPlaybackOr.setEnabled(true);
                        break;
                    case 1:
                        filled = 1;
                        showToInputPhone();
                        mToPlaybackOr.setEnabled(true);
                        break;
                    default:
                        break;
                }
                // Every code except 3 and -3, including codes with no case above, toasts the
                // server message.
                if (data.data != 3&&data.data != -3) {
                    ToastUtils.showLong(data.msg);
                }
                // Code 2 also opens the sign-up result page by class name, with the class id under
                // Top.
                if (data.data == 2) {
                    mBundle.putInt("Top", clid);
                    toOtherActivity("com.syvotix.apps.mschool.mspokenvideos.openclass.OpenCSignupResultActivity", mBundle);
                }
            }

            @Override
            protected void onSuccesss(ArrayList<BACK> arrayList) {

            }
        }, "公开课详情页");
        // Logged as soon as the request is sent, before any answer arrives.
        Utils.burialStatistics(this, UserUtils.isVip(), "OpenClassApply");
    }

    private void showToInputPhone() {
        ToastUtils.showLong("绑定成功");
    }

    /**
     * 报名成功后更新按钮：开课前10分钟内可进入教室，否则显示已报名
     */
    private void setToEnterliveroom() {
        mToPlaybackOr.setEnabled(true);
        mToPlaybackOr.setBackgroundResource(R.color.FFCCCCCC);
        // Entry opens 600000 ms, or ten minutes, before startTime by server time. Example: with a
        // 19:30 start, a sign-up at 19:25 gives the enter button and status 2, while one at 19:00
        // gives the signed-up state and status 1. An empty startTime always gives the signed-up
        // state.
        if (!TextUtils.isEmpty(startTime)
                && TimeManager.getInstance().getServiceTime() >= (Utils.string2Date(startTime, "yyyy-MM-dd HH:mm:ss").getTime() - 600000L)) {
            openClassListBean.setStatus(2);
            mToPlaybackOr.setText("进入教室");
            mToPlaybackOr.setBackgroundResource(R.drawable.status1_corner_40dp);
            mToPlaybackOr.setTextColor(getResources().getColor(R.color.white));
            mToPlaybackOr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestPermissions();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            mToPlaybackOr.setText("已报名");
            mToPlaybackOr.setTextColor(getResources().getColor(R.color.white));
            mToPlaybackOr.setBackgroundResource(R.drawable.status4_corner_40dp);
            openClassListBean.setStatus(1);
            mToPlaybackOr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showHintPopToEnterClassroom();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        // The local count rises by one without asking the server. onStop posts the new value.
        openClassListBean.setSignUpCount(openClassListBean.getSignUpCount() + 1);
        mHowmanyjoined.setText(openClassListBean.getSignUpCount() + "人预约");

    }

    /**
     * Runs on every stop, not only on exit, so subscribers get the status and count changed on
     * this page, including by setToEnterliveroom.
     */
    @Override
    protected void onStop() {
        super.onStop();
        /**
         * 更新列表状态
         */
        if (openClassListBean != null) {
            EventBus.getDefault().post(new ClassStatusChange(openClassListBean.getOpenClassid(), openClassListBean.getStatus(), openClassListBean.getSignUpCount()));
        }
    }

    /**
     * Sign-up success dialog showing the start time. Touching outside does not close it. Its
     * button closes it and then opens the temp pop through bookPublicClassSuccessPop.
     */
    private void showHintPop(String date) {
        popupview = LayoutInflater.from(this).inflate(R.layout.pop_signupsucceed2, null);
        builder.setView(popupview);
        AlertDialog alertdialog = builder.create();
        alertdialog.setCanceledOnTouchOutside(false);
        TextView tv1 = popupview.findViewById(R.id.timeAndHint);
        popupview.findViewById(R.id.cancel).setBackgroundResource(R.drawable.roundcorneryellow);
        tv1.setText(date + "\n" + "可提前10分钟进入教室哦！");
        popupview.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    alertdialog.dismiss();
                } catch (Exception e) {

                }
                bookPublicClassSuccessPop();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        try {
            alertdialog.show();
        } catch (Exception e) {
            MyLogUtils.e(e);
        }
    }

    /**
     * Undoes the EventBus registration made in initData and destroys the FopenPresenter instance.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        FopenPresenter.getInstance().destroy();
    }

    /**
     * Recomputes the write-evaluation entry each time the page comes back, for example after
     * ClassEvaluationAc, from the same stored flag that setUI reads. Before the first detail
     * answer, dataBean is null and nothing changes.
     */
    @Override
    public void onResume() {
        // When isOpenWhenDebug(false) returns true, both hint dialogs open on every resume, before
        // super.onResume.
        if (ConfigsCommon.isOpenWhenDebug(false)) {
            showHintPopToEnterClassroom();
            showHintPop(date);
        }
        super.onResume();
        if (dataBean != null) {
            boolean isWriteShow = SPStaticUtils.getBoolean(String.valueOf(dataBean.OpenClassid) + UserUtils.getUIDNew());
            writeEvaluationRoot.setVisibility(dataBean.isEvaluate() || !isWriteShow ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Hides the loading view on the main thread whenever a ClassCallbackEvent is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClassCallbackEvent(ClassCallbackEvent event) {
        hideLoading();
    }

    /**
     * Asks for microphone, storage and camera access. enterClassroom runs from PermissionHelper's
     * granted listener.
     */
    private void requestPermissions() {
        PermissionHelper.request(PermissionHelper.Permission.permissionReasonGOClsaa
                , new PermissionHelper.OnPermissionGrantedListener() {
                    @Override
                    public void onPermissionGranted() {
                        //权限申请成功后回调
                        enterClassroom();
                    }
                }, "MICROPHONE", "STORAGE", "CAMERA");
    }

    /**
     * EasyPermissions result. Each granted permission is logged, and the classroom is entered only
     * when the list holds both camera and microphone.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        for (int i = 0; i < perms.size(); i++) {
            MyLogUtils.e("onPermissionsGranted", "perms is " + perms.get(i));
        }
        // 权限被成功授予后执行方法
        if (perms.contains(Manifest.permission.CAMERA) && perms.contains(Manifest.permission.RECORD_AUDIO)) {
            MyLogUtils.e("onPermissionsGranted", "perms is start");
            enterClassroom();
        }
    }

    /**
     * Builds a settings hint from which of camera and microphone were denied. If neither is in the
     * list, no dialog appears. Both dialog handlers are empty, so the dialog only informs.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Some permissions have been denied
        String msgString = "";
        if (perms.contains(Manifest.permission.CAMERA) && perms.contains(Manifest.permission.RECORD_AUDIO)) {
            msgString = "请在手机的“设置”选项中，允许示例学堂访问你的摄像头和麦克风。";
        } else if (perms.contains(Manifest.permission.RECORD_AUDIO)) {
            msgString = "请在手机的“设置”选项中，允许示例学堂访问你的麦克风。";
        } else if (perms.contains(Manifest.permission.CAMERA)) {
            msgString = "请在手机的“设置”选项中，允许示例学堂访问你的摄像头。";
        }
        if (!TextUtils.isEmpty(msgString)) {
            Tools.showDialog(this,
                    R.string.remind,
                    msgString,
                    "",
                    "确定",
                    true, new Tools.OnDialogClick1() {
                        @Override
                        public void dialog_cancle(Dialog dialog) {

                        }

                        @Override
                        public void dialog_ok(Dialog dialog) {

                        }
                    });
        }
    }

    /**
     * 进入教室
     */
    private void enterClassroom() {
        // Type 2 checks serial and password, shows the loader and enters through ClassroomHelper
        // with the app name plus 首页 as source and this class's name. Other types open the saved
        // classroomUrl or request it first. The statistic is logged on every path except the
        // invalid-course return.
        if (classType == 2) {
            if (TextUtils.isEmpty(serial) || TextUtils.isEmpty(mConfuserPwd)) {
                ToastUtils.showLong("当前课程无效！");
                return;
            }
            showLoading();
            ClassroomHelper.getInstance().
                    enterTalkClassroom(mContext, openClassListBean, AppUtils.getAppName() + "_" + "首页", getClass().getName());
        } else {
            if (TextUtils.isEmpty(classroomUrl)) {
                mPresenter.enterClassroom(clid, callbackForEnterClassroom);
            } else {
                openWebViewSystem(classroomUrl);
                mToPlaybackOr.setEnabled(true);
            }
        }
        Utils.burialStatistics(this, UserUtils.isVip(), "OpenClassRoom");
    }

    @OnClick(R2.id.rlt_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.rlt_back) {
            onBackPressed();
        }
    }

    /**
     * ViewCallBack methods: hide the loader, start login through ApiUserLifecycle, and toast a
     * message.
     */
    @Override
    public void dismissProgress() {
        hideLoading();
    }

    @Override
    public void toLogin() {
        ApiUtils.getApi(ApiUserLifecycle.class).startLogin(this);
    }

    @Override
    public void showMsg(String Msg) {
        ToastUtils.showLong(Msg);
    }

    /**
     * Informational dialog for a signed-up class before entry opens. Touching outside does not
     * close it; only its cancel button does.
     */
    private void showHintPopToEnterClassroom() {
        popupview = LayoutInflater.from(this).inflate(R.layout.pop_canntenterclassroom2, null);
        builder.setView(popupview);
        AlertDialog alertdialog = builder.create();
        alertdialog.setCanceledOnTouchOutside(false);
        TextView tv1 = popupview.findViewById(R.id.timeAndHint);
        TextView tv2 = popupview.findViewById(R.id.cancel);
        tv2.setTextColor(getResources().getColor(R.color.status_yellow));
        tv1.setText("可提前10分钟进入教室哦");
        popupview.findViewById(R.id.cancel).setOnClickListener(v -> {
            try {
                alertdialog.dismiss();
            } catch (Exception e) {

            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        try {
            alertdialog.show();
        } catch (Exception e) {
            MyLogUtils.e(e);
        }
    }

    /**
     * Shows the temp pop of type 3 for this class id.
     */
    public void bookPublicClassSuccessPop() {
        ApiUtils.getApi(ApiTempPop.class).showPop(this, 3, clid + "");
    }

    /**
     * 监听评价状态，评价完成后隐藏写评价入口
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvaluation(EvaluationStateEvent event) {
        // dataBean is null until the details have loaded. State 1 means evaluated.
        if (event.getState() == 1) {
            if (dataBean != null) dataBean.setEvaluate(true);
            // The bar is hidden even when dataBean is still null. Once dataBean is marked as
            // evaluated, setUI and onResume keep it hidden.
            writeEvaluationRoot.setVisibility(View.GONE);
        }
    }

    private void enterTalkClassroom(OpenClassTop.OpenClassListBean bean) {
    }
}
