/*
 * Shows the details of one open class, plays its recorded video and drives sign-up, sharing and
 * classroom entry. initData reads the intent extras, registers with EventBus and asks the
 * presenter for the detail; the detail callback builds openClassListBean if the caller gave none,
 * then calls setUI, which fills the page and picks the main button's label and click action from
 * the class status or from the sharing state. Sign-up results come back through
 * signupOrentranceclass, and entering a classroom goes requestPermissions → enterClassroom.
 * openClassListBean's status and sign-up count change locally and are posted as a
 * ClassStatusChange in onStop; EventBus registration lasts from initData to onDestroy.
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
import android.widget.ImageButton;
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

import com.syvotix.base.httpretrofit.URLUtils;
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
import com.syvotix.classtool.pkg.model.UrlData;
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
import com.syvotix.extralib.network.http.HttpUtil;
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
import com.shuyu.gsyvideoplayer.model.GSYVideoModel;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements ViewCallBack through dismissProgress, toLogin and showMsg, and
 * EasyPermissions.PermissionCallbacks through onPermissionsGranted and onPermissionsDenied.
 */
public class AOpenCDetailOrVideo extends BaseActivity<OpenDetailPresenter> implements ViewCallBack, EasyPermissions.PermissionCallbacks {

    public static final String ip = "http://m.openclass.example/OpenClass2/OpenClassInfoR.aspx?OpenClassid=";
    /**
     * The detail bean last passed to setUI; null until the first detail response, which is why
     * onResume, handleClick and handleEvaluation check it before use.
     */
    private ItemOpenCsPercent.OpenClassListBean dataBean;


    private RequestOptions mRequestOptions;
    @BindView(R2.id.video_player)
    StandardGSYVideoPlayer video_player;
    private int pid;
    private String serial;
    private String mConfuserPwd;
    private String passWord;
    private long roomId;
    private int classType;
    private String classroomUrl;
    private String date;
    private String startTime;
    private String Synopsis;
    /**
     * Title starts from the debug flag but setUI replaces it with a string resource; the playback
     * click then passes it under the "Top" key.
     */
    private String Title = ConfigsCommon.isOpenWhenDebug() ? "test" : null;
    /**
     * In the past-class branch setUI overwrites this with the bean's BroadcastURl before the
     * playback click can read it.
     */
    private String BroadcastURl = ConfigsCommon.isOpenWhenDebug()
            ? ClassToolConstant.SYVOTIX_VIDEO + "/iesfiles/video/20180908/84ae6f66-4c2f-4687-8916-1e7a17218bcd.mp4"
            : null;
    private final String urlSrt = !ConfigsCommon.isOpenWhenDebug() ? null : "test";
    @BindView(8962)
    ImageView imageView;
    @BindView(7977)
    ImageView label;
    @BindView(R2.id.img_to_wx)
    ImageView mShowor;
    @BindView(R2.id.txt_opencdetailformer)
    TextView mTitleActivityTv;
    @BindView(R2.id.txt_times)
    TextView classTime;//时间
    @BindView(R2.id.send_opcd)
    ImageButton mplay;
    @BindView(R2.id.enterclassroom)
    TextView mToPlaybackOr;
    @BindView(R2.id.cover_opencs)
    ImageView mCoverOpencs;
    @BindView(R2.id.title) //课程大标题
    TextView title;
    @BindView(R2.id.introduce_class)
    TextView introClass;
    @BindView(R2.id.introduce_teacher)
    TextView introTeacher;
    @BindView(R2.id.subject)
    TextView subject;//课程资料
    @BindView(R2.id.amduserphone)
    TextView mHowmanyjoined;
    /**
     * Class id from the "LID" extra; every server request here (detail, sign-up, share report,
     * classroom entry) and the booking pop are keyed by it.
     */
    int clid;
    boolean fromOpenC;
    /**
     * Starts at 3 and is set to 1 or 0 by sign-up result codes 1 and 2.
     */
    int filled = 3; //满人标志
    @BindView(R2.id.subtitle)
    TextView subtitle;
    /**
     * Room data from the "KEY_Room" extra, or built by the detail callback when that extra is
     * absent. setUI and setToEnterliveroom change its status and sign-up count, and onStop posts
     * those values.
     */
    OpenClassTop.OpenClassListBean openClassListBean;
    @BindView(R2.id.imgTeacher)
    ImageView imgTeacher;
    @BindView(R2.id.txtTeacher)
    AppCompatTextView txtTeacher;

    RelativeLayout mTitlebar;
    RecyclerViewHelper mRecyclerViewHelper;
    @BindView(R2.id.teacherInfoArrow)
    ImageView teacherInfoArrow;
    @BindView(R2.id.scrollView)
    MyScrollView mScrollView;
    @BindView(R2.id.linearLayout6)
    LinearLayout tagsLayout;

    /**
     * Interpolates the title text colour in changeAphla; reused across calls because ArgbEvaluator
     * keeps no state between evaluations.
     */
    private final ArgbEvaluator mEvaluator = new ArgbEvaluator();
    @BindView(R2.id.writeEvaluationRoot)
    RelativeLayout writeEvaluationRoot;
    private int classstatus;
    /**
     * Read from the detail bean in the past-class branch; 1 makes the button open playback, any
     * other value makes it start the share-to-unlock popup.
     */
    int sharingstate;
    /**
     * One builder is shared by every popup; each popup calls setView on it just before create, so
     * the dialog created shows the view set last.
     */
    AlertDialog.Builder builder;
    /**
     * Holds the share dialog so the item click can dismiss it; showHintPop and
     * showHintPopToEnterClassroom declare their own local dialog of the same name instead.
     */
    private AlertDialog mAlertdialog;
    private View popupview;
    RecyclerView listView;
    BaseAdapter adapter;
    private String level;
    //平台数据
    private final List<ItemPlatformShare> platforms = new ArrayList<>();
    RecyclerViewHelper mRecyclerViewHelperpop;
    /**
     * Built with ClassToolConstant's field names for the error code, body and message. On success
     * it toasts the message and, unless data is -1, opens the returned Url; onEnd hides loading
     * and re-enables the button whatever the outcome.
     */
    private final CallBackForRetrofitChild callbackForEnterClassroom = new CallBackForRetrofitChild<BACK>(ClassToolConstant.fieldErrorCode, ClassToolConstant.fieldBody, ClassToolConstant.fieldMsg) {
        @Override
        public void onBeforeRequest() {
            showLoading();
        }

        @Override
        public void cantRequest(int... intdatas) {
            ToastUtils.showLong(R.string.errclass);
        }

        @Override
        public void onEnd() {
            hideLoading();
            mToPlaybackOr.setEnabled(true);
        }

        @Override
        protected void onSucceed(BACK back) {
            ToastUtils.showLong(back.msg);
            if (back.data != -1) {
                // Storing the URL in classroomUrl lets the next enterClassroom open it directly
                // instead of requesting it again.
                openWebViewSystem(classroomUrl = back.Url);
            }
        }
    };

    @Override
    protected void initViews() {
        // Sets up the title bar and share icon, builds the shared dialog builder with the
        // action-sheet style, and wires the play button and the material link.
        setTitle("公开课详情");
        mTitlebar = findViewById(R.id.title_bar);
        // The share icon starts hidden; setUI still attaches a click listener to it.
        mShowor.setVisibility(View.GONE);
        mTitleActivityTv.setText(R.string.title_opencdetailformer);
        imageView.setImageResource(R.drawable.back_black);
        builder = new AlertDialog.Builder(mContext, R.style.ActionSheetDialogStyle);
        video_player.setShowPauseCover(true);

        // The first tap with an empty list fetches the video addresses and caches them in list;
        // later taps play list's first entry at once. Example: a response with two addresses adds
        // two models, the first plays, and a second tap takes the cached branch without a request.
        mplay.setOnClickListener(v -> {
            if (list.size() > 0){
                // GSYVideoPlayer's setUp takes the URL, a cache-while-playing flag and a title;
                // the cover, the play button and the play caption are hidden once playback starts.
                video_player.setUp(list.get(0).getUrl(),
                        true,
                        "");
                video_player.startPlayLogic();
                mCoverOpencs.setVisibility(View.GONE);
                mplay.setVisibility(View.GONE);
                findViewById(R.id.play_word).setVisibility(View.GONE);
            }else {
                Map<String, String> beanForPv = new HashMap<>();
                // Relies on openClassListBean being set, either from the extras in initData or by
                // the detail callback.
                beanForPv.put("openClassID",String.valueOf(openClassListBean.getOpenClassid()));
                // The parameters go through URLUtils.addSign before they are posted to
                // GetTolkCloundVideo.
                HttpUtil.postURLPrimarySchool("GetTolkCloundVideo", (HashMap<String, String>) URLUtils.addSign(beanForPv),
                        new CallBackForRetrofitChild<UrlData>() {
                            @Override
                            public void cantRequest(int... intdatas) {

                            }

                            @Override
                            protected void onSuccesss(ArrayList<UrlData> beans) {
                                super.onSuccesss(beans);
                                if (beans != null && beans.size() > 0){
                                    for (UrlData data : beans) {
                                        list.add(new GSYVideoModel(data.getUrl().replace("\\","").trim(),""));
                                    }
                                    video_player.setUp(list.get(0).getUrl(),
                                            true,
                                            "");
                                    video_player.startPlayLogic();
                                    mCoverOpencs.setVisibility(View.GONE);
                                    mplay.setVisibility(View.GONE);
                                    findViewById(R.id.play_word).setVisibility(View.GONE);
                                }else {
                                    // An empty or null response plays nothing and only toasts that
                                    // the live video is not generated yet.
                                    ToastUtil.showLongToast("直播未生成，请稍后重试");
                                }
                            }

                            @Override
                            public void onFailur(String... errMsgs) {
                                super.onFailur(errMsgs);
                                // Shows the first error message, so the failure path expects at
                                // least one message.
                                ToastUtil.showLongToast(errMsgs[0]);
                            }

                            @Override
                            protected void onElseCode(int code, String message) {
                                super.onElseCode(code, message);
                                ToastUtil.showLongToast(message);
                            }

                            @Override
                            public void onEnd() {

                            }
                        });
            }

        });


        subject.setVisibility(View.GONE);
        // The PDF's address is subjectUrl, which stays null until the detail response supplies it.
        subject.setOnClickListener(v -> {
            try {
                Class<?> cls = Class.forName("com.syvotix.apps.mmymaterail.PDFViewActivity");
                System.out.println(cls);
                Method m;
                m = cls.getDeclaredMethod("startMe", String.class);
                // The PDF viewer is looked up by name at runtime. If the class or its
                // startMe(String) method is absent, the click only prints a stack trace.
                m.invoke(cls.newInstance(), subjectUrl);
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
        });
    }

    @Override
    protected void initData() {

        // The presenter must exist before getDetailOpenC at the end of this method, which calls
        // through it.
        mPresenter = new OpenDetailPresenter(this);
        mRequestOptions = new RequestOptions().placeholder(R.drawable.pic_syvotix).centerCrop();
        // Sets fromOpenC once from the "Top" extra: 0 selects the past-class branch in setUI, any
        // other value the live-class branch.
        fromFormerOpenC(getBundle().getInt("Top"));
        classType = getBundle().getInt("RoomType");
        pid = getBundle().getInt("KEY_PID");
        clid = getBundle().getInt("LID");
        serial = getBundle().getString("KEY_Serial");
        mConfuserPwd = getBundle().getString("KEY_ConfuserPwd");
        openClassListBean = (OpenClassTop.OpenClassListBean) getBundle().getSerializable("KEY_Room");
        startTime = getBundle().getString("KEY_DATETIME");


        // These read from the room extra, so it must be non-null here; they replace the KEY_Serial
        // and KEY_ConfuserPwd values read above.
        serial = openClassListBean.getSerial();
        mConfuserPwd = openClassListBean.getConfuserPwd();
        // While registered, a ClassCallbackEvent hides the loading view and an
        // EvaluationStateEvent can hide the evaluation banner; onDestroy unregisters.
        EventBus.getDefault().register(this);
        getDetailOpenC();
    }

    @OnClick({R2.id.teacherInfoArrow, R2.id.imgCloseWriteEvaluation, R2.id.imgWriteEvaluation})
    public void handleClick(View view) {
        int id = view.getId();
        // The arrow toggles the teacher introduction and flips its own icon between up and down.
        if (id == R.id.teacherInfoArrow) {
            if (introTeacher.getVisibility() == View.VISIBLE) {
                introTeacher.setVisibility(View.GONE);
                teacherInfoArrow.setImageResource(R.drawable.openclass_detail_arraw_down);
            } else {
                introTeacher.setVisibility(View.VISIBLE);
                teacherInfoArrow.setImageResource(R.drawable.openclass_detail_arraw_up);
            }
        }  else if (id == R.id.imgCloseWriteEvaluation) {
            // Hides the banner only until onResume, which recomputes it from the stored flag and
            // can show it again.
            writeEvaluationRoot.setVisibility(View.GONE);
        } else if (id == R.id.imgWriteEvaluation) {
            // The analytics event needs the detail's title, so it is sent only once a detail has
            // arrived; the evaluation screen opens either way.
            if (dataBean != null) {
                Map<String, Object> map = new HashMap<>();
                map.put("$title", dataBean.Title);
                map.put("$element_content", "写评价");
                AnalysisUtils.getInstance().addAnalysisEvent(null, "$AppClick", map);
            }
            ClassEvaluationAc.startEvaluation(mContext, 1, openClassListBean.getOpenClassid());
        }
    }

    private final List<GSYVideoModel> list = new ArrayList<>();

    /**
     * Copies one detail response into the page: evaluation banner, price or activity label,
     * analytics, button state, cover image, teacher item and, through notifyRecyclerView, tags,
     * title, time and teacher views.
     */
    private void setUI(final ItemOpenCsPercent.OpenClassListBean bean) {
        dataBean = bean;
        if (bean != null) {
            // The evaluation banner shows only when the class is not yet evaluated and the flag
            // entering the class stored (under the class id followed by the user id) is true. A
            // missing key reads as false and hides it.
            boolean isNeedWriteEvaluation = SPStaticUtils.getBoolean(String.valueOf(dataBean.OpenClassid) + UserUtils.getUIDNew());
            writeEvaluationRoot.setVisibility(dataBean.isEvaluate() || !isNeedWriteEvaluation ? View.GONE : View.VISIBLE);
        }

        // exclusiveType was set by the detail callback just before this call. A result of 0 means
        // no activity icon, and the label then shows the free badge only when CurrentPrice equals
        // the free text.
        int liveActivityIcon = OpencUtil.getLiveActivityIcon(exclusiveType);
        if (liveActivityIcon == 0) {
            if ("免费".equals(dataBean.CurrentPrice)) {
                label.setVisibility(View.VISIBLE);
                label.setImageResource(R.mipmap.suite_is_free);
            } else {
                label.setVisibility(View.GONE);
            }
        } else {
            label.setVisibility(View.VISIBLE);
            label.setImageResource(liveActivityIcon);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("$title", dataBean.Title);
        AnalysisUtils.getInstance().addAnalysisEvent(null, "$AppViewScreen", map);

        // From here on Title holds the resource string, which the playback click sends under
        // "Top".
        Title = getString(R.string.title_opencdetailformer);
        mTitleActivityTv.setText(Title);


        level = bean.ApplyCrowd;

        date = bean.DateTime;
        // Copies the server's status and count into the room so the button logic below and onStop
        // use the latest values.
        openClassListBean.setStatus(bean.Status);
        openClassListBean.setSignUpCount(bean.SignUpCount);
        mHowmanyjoined.setText(bean.SignUpCount + "人预约");
        // A PathImg starting with "http" is used as is; any other value is appended to an upload
        // base, e.g. "/img/c.jpg" becomes the base followed by "/img/c.jpg". The same address
        // feeds the cover, sharing and sign-up.
        final String pathImg = !TextUtils.isEmpty(bean.PathImg) && bean.PathImg.startsWith("http") ? bean.PathImg : (Constants.SYVOTIX_aclassroomapi == "http://192.168.74.57:12000" ? "http://192.168.74.45:1000/uploads" : ClassToolConstant.SYVOTIX_adminUploads) + bean.PathImg;
        // Called with no argument, fromFormerOpenC's array access throws and is swallowed, so it
        // just returns the flag set in initData.
        if (!fromFormerOpenC()) {
            // Status 0 disables the button, 1 shows the early-entry hint, 2 asks for permissions
            // and enters, 3 shows the full warning and 4 signs up. Any other value leaves the
            // button's text and listener unchanged.
            if (openClassListBean.getStatus() == 0) {//已结束
                mToPlaybackOr.setEnabled(false);
                mToPlaybackOr.setText("已结束");
                mToPlaybackOr.setBackgroundResource(R.drawable.status3_corner_40dp);
                mToPlaybackOr.setTextColor(Color.parseColor("#ADB4CC"));

            } else if (openClassListBean.getStatus() == 1) { //已预约
                // Each status click first asks Double12ActivityManager.allowCheckDouble12Activity
                // with the response's exclusiveType, isVip and isCid; a false result ends the
                // click there.
                mToPlaybackOr.setOnClickListener(v -> {
                    // 十二节点参与的公开课点击
                    if (!Double12ActivityManager.allowCheckDouble12Activity(mContext, getSupportFragmentManager(), exclusiveType, isVip, isCid)) {
                        return;
                    }
                    showHintPopToEnterClassroom();
                });

                mToPlaybackOr.setText("已报名");
                mToPlaybackOr.setTextColor(getResources().getColor(R.color.white));
                mToPlaybackOr.setBackgroundResource(R.drawable.status4_corner_40dp);
            } else if (openClassListBean.getStatus() == 2) {//可进入
                mToPlaybackOr.setText("进入教室");
                mToPlaybackOr.setBackgroundResource(R.drawable.status1_corner_40dp);
                mToPlaybackOr.setTextColor(getResources().getColor(R.color.white));
                mToPlaybackOr.setOnClickListener(v -> {
                    // 十二节点参与的公开课点击
                    if (!Double12ActivityManager.allowCheckDouble12Activity(mContext, getSupportFragmentManager(), exclusiveType, isVip, isCid)) {
                        return;
                    }
                    requestPermissions();
                });
            } else if (openClassListBean.getStatus() == 3) {//已满
                mToPlaybackOr.setOnClickListener(v -> {
                    // 十二节点参与的公开课点击
                    if (!Double12ActivityManager.allowCheckDouble12Activity(mContext, getSupportFragmentManager(), exclusiveType, isVip, isCid)) {
                        return;
                    }
                    OpenClassIsFullWarningHelper.getInstance(mContext).showDialog();
                });
                mToPlaybackOr.setText("已报满");
                mToPlaybackOr.setBackgroundResource(R.drawable.status5_corner_40dp);
                mToPlaybackOr.setTextColor(getResources().getColor(R.color.white));
            } else if (openClassListBean.getStatus() == 4) {//报名
                mToPlaybackOr.setText("报名");
                mToPlaybackOr.setBackgroundResource(R.drawable.status1_corner_40dp);
                mToPlaybackOr.setTextColor(getResources().getColor(R.color.white));
                mToPlaybackOr.setOnClickListener(v -> {
                    // 十二节点参与的公开课点击
                    if (!Double12ActivityManager.allowCheckDouble12Activity(mContext, getSupportFragmentManager(), exclusiveType, isVip, isCid)) {
                        return;
                    }
                    signupOrentranceclass(pathImg);
                });
            }
            // May be empty, in which case enterClassroom asks the server for the address.
            classroomUrl = bean.ClassroomUrl;
            // When ConfigsCommon.isOpenWhenDebug(false) returns true, the status-based setup above
            // is overridden with the full-signup label, grey style and a toast-only click.
            if (ConfigsCommon.isOpenWhenDebug(false)) {
                mToPlaybackOr.setOnClickListener(v -> ToastUtils.showLong(R.string.fullsignup));
                mToPlaybackOr.setText(R.string.fullsignup);
                mToPlaybackOr.setBackgroundResource(R.drawable.status3_corner_40dp);
                mToPlaybackOr.setTextColor(Color.parseColor("#ADB4CC"));
            }

            // Shares with the class's own title, synopsis, id and resolved cover address.
            mShowor.setOnClickListener(v ->
                    toShareOpencs(bean.Title, bean.Synopsis, bean.OpenClassid + "", pathImg));
        } else { //fromaopenc
            // Past-class branch: the button becomes either playback (sharing state 1) or
            // unlock-by-sharing, and the share icon always goes to the unlock popup.
            BroadcastURl = bean.BroadcastURl;
            sharingstate = bean.SharingState;
            mToPlaybackOr.setText(sharingstate == 1 ? "回放课程" : "解锁课程");
            mToPlaybackOr.setEnabled(true);
            mToPlaybackOr.setOnClickListener(v -> {
                if (sharingstate != 1) {
                    toShare2Unlock(bean.SharingURL, pathImg);
                } else {
                    // Here "Top" and "LID" carry strings, the title and the broadcast URL, whereas
                    // signupOrentranceclass puts ints under the same keys of mBundle.
                    mBundle.putString("Top", Title);
                    mBundle.putString("LID", BroadcastURl);
                    // The playback activity is opened by class name, so a renamed class would only
                    // fail at runtime.
                    toOtherActivity("com.syvotix.apps.mschool.mspokenvideos.openclass.AFormerOpenCPlaybackLand", mBundle);
                }
            });

            mShowor.setOnClickListener(v -> {
                if (!Constants.IsOpenShareSDk) {
                    ToastUtil.showToast("此功能正在开发中");
                    return;
                }
                toShare2Unlock(bean.SharingURL, pathImg);
            });

        }

        // The cover uses its own options with 10dp rounded corners, not mRequestOptions.
        RoundTransform roundTransform = new RoundTransform(mContext, ConvertUtils.dp2px(10));
        RequestOptions requestOptions = new RequestOptions().
                placeholder(R.drawable.pic_syvotix).
                transform(roundTransform).
                centerCrop();
        Glide.with(mContext).load(pathImg).
                apply(requestOptions).
                into(mCoverOpencs);
        // items holds at most the first teacher and is cleared first, so a repeated response does
        // not add a second copy.
        if (!items.isEmpty()) items.clear();
        if (bean.getTeacherList()!= null && !bean.getTeacherList().isEmpty())
            items.add(bean.getTeacherList().get(0));
        notifyRecyclerView(bean);
    }

    /**
     * Opens a bottom share sheet for a live class. The share link carries the class id and the
     * user id, and the tapped entry's name is passed as the last argument to ApiShare.showShareOr.
     * Returns at once with a toast while Constants.IsOpenShareSDk is false.
     */
    private void toShareOpencs(final String title, final String content, final String openClassId, final String pathImg) {
        if (!Constants.IsOpenShareSDk) {
            ToastUtil.showToast("此功能正在开发中");
            return;
        }
        // A fresh popup view is inflated on each call, so the list and adapter below are rebuilt
        // against it.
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
        // A new helper and adapter are made on every call, but they all bind the same platforms
        // list.
        mRecyclerViewHelperpop = new RecyclerViewHelper(listView, (new BaseAdapter<ItemPlatformShare>(R.layout.item_img, platforms, mContext, new ViewHolder.OnItemClickListener<ItemPlatformShare>() {
            @Override
            public void onItemClick(View view, final ItemPlatformShare obj) {
                // The dialog is assigned further down before it is shown, so it is set by the time
                // any item can be tapped.
                mAlertdialog.dismiss();
                String url = "https://ies.openclass.example/Ips/primarySchool/openclass.aspx?openclassid="+openClassId+"&appuid="+UserUtils.getUId();
                switch (obj.name) {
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
                }
                ApiUtils.getApi(ApiShare.class).showShareOr(AOpenCDetailOrVideo.this, title, content
                        , pathImg, url, new PlatformActionListenerProxy() {
                            @Override
                            public void onComplete(String s, int i, HashMap<String, Object> hashMap) {

                            }

                            @Override
                            public void onError(String s, int i, Throwable throwable) {

                            }

                            @Override
                            public void onCancel(String s, int i) {

                            }
                        }, obj.name);
            }

        }) {
            @Override
            protected void convert(ViewHolder holder, ItemPlatformShare datas, int position) {
                ImageView img = (ImageView) holder.getView(R.id.img);
                TextView tv = (TextView) holder.getView(R.id.tv);
                tv.setText(datas.channelName);
                img.setImageResource(datas.resDrawable);
            }
        }));
        mRecyclerViewHelperpop.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // Created after setView above so this dialog carries the popup just inflated.
        mAlertdialog = builder.create();
        mAlertdialog.setCanceledOnTouchOutside(true);
        Window win = mAlertdialog.getWindow();
        // getWindow can return null, so the bottom gravity is applied only when a window exists.
        if (win != null)
            win.setGravity(Gravity.BOTTOM);
        // An exception from show is logged instead of being thrown.
        try {
            mAlertdialog.show();
        } catch (Exception e) {
            MyLogUtils.e(e);
        }
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_opencdetailformervideo;
    }

    /**
     * Fades the title bar in and darkens the title and back icon as the cover scrolls up, from the
     * cover's Y in the window. With bar height 100 and cover height 400, vHh is 300 and the middle
     * case covers Y from -200 up to 100.
     */
    private void changeAphla(int lastScrollY, int scrollY) {
        int tH = mTitlebar.getMeasuredHeight();
        int vH = mCoverOpencs.getMeasuredHeight();
        int vHh = (int) (vH * 0.75f);
        // The starting values are overwritten by getLocationInWindow.
        int[] location1 = {0, 10};
        mCoverOpencs.getLocationInWindow(location1);
        boolean w_t_b = false;
        //colorevaluator
        int colorE = 0;
        // whiteColor has an alpha byte of 0, so at fraction 0 the title colour is fully
        // transparent and its alpha rises with the fraction together with the RGB channels.
        Integer whiteColor = 0xffffff;
        Integer blackColor = 0xff000000;
        //case top
        if (location1[1] >= 0) {
            mTitlebar.getBackground().mutate().setAlpha(0);
            colorE = (int) mEvaluator.evaluate(0f, whiteColor, blackColor);
        }

        //case middle
        if ((location1[1] < tH)
                && (location1[1] >= -(vHh - tH))) {
            // Example with vHh 300 and bar height 100: Y of -100 gives 100 / 200 = 0.5, so alpha
            // 127, a mid colour and the black back icon.
            double percent = (Math.abs(location1[1]) * 1d / ((vHh - tH) * 1d));
            int dis = (int) (1 * 255 * percent);
            // scrollY and lastScrollY only decide whether the alpha is applied. When they are equal,
            // the bar keeps its previous alpha.
            if (scrollY > lastScrollY) {
                mTitlebar.getBackground().mutate().setAlpha(dis);
            } else if (scrollY < lastScrollY) {
                mTitlebar.getBackground().mutate().setAlpha(dis);
            }
            colorE = (int) mEvaluator.evaluate((float) percent, whiteColor, blackColor);
            if (percent >= 0.5) {
                w_t_b = true;
            }
        }

        //case bottom
        if (location1[1] < -(vHh - tH)) {
            mTitlebar.getBackground().mutate().setAlpha(255);
            colorE = (int) mEvaluator.evaluate(1f, whiteColor, blackColor);
            w_t_b = true;
        }
        imageView.setImageResource(w_t_b ? R.drawable.back_black : R.drawable.icon_back_white);

        mTitleActivityTv.setTextColor(colorE);
    }

    /**
     * isVip, isCid and exclusiveType come from the detail response and feed the
     * Double12ActivityManager checks and the activity icon.
     */
    private boolean isVip;
    private boolean isCid;
    private int exclusiveType;

    /**
     * With an argument, sets fromOpenC to true only when the first value is 0; with none, the
     * index throws, the exception is swallowed and the stored flag is returned unchanged. Example:
     * "Top" of 0 in initData makes later calls return true.
     */
    private boolean fromFormerOpenC(int... intdatas) {
        try {
            fromOpenC = intdatas[0] == 0 ? true : false;
        } catch (Exception e) {

        }
        return fromOpenC;
    }

    private void getDetailOpenC() {
        mPresenter.getOpenCDetail(clid, callback);
    }

    /**
     * Only ever holds the first teacher of the latest detail.
     */
    List<ItemOpenCsPercent.OpenClassListBean.ItemTeacher> items = new ArrayList<>();
    /**
     * Callback for the detail request; exceptions while showing or hiding the loading view are
     * printed rather than propagated.
     */
    private final CallBackForRetrofitChild callback = new CallBackForRetrofitChild<ItemOpenCsPercent>() {
        @Override
        public void onBeforeRequest() {

            try {
                showLoading();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void cantRequest(int... i) {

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
        public void onFailur(String... netERR) {
            super.onFailur(netERR);
            // The return value of ConfigsCommon.isOpenWhenDebug(false) is ignored here.
            ConfigsCommon.isOpenWhenDebug(false);
        }

        @Override
        protected void onElseCode(int code, String msg) {
            super.onElseCode(code, msg);
            ConfigsCommon.isOpenWhenDebug(false);
        }

        @Override
        protected void onSuccesss(ArrayList arrayList) {

        }

        @Override
        protected void onSucceed(ItemOpenCsPercent detail) {
            try {
                // These are set before setUI because its button and label logic reads them.
                exclusiveType = detail.getExclusiveType();
                isVip = detail.getIsVip() == 1;
                isCid = detail.getIsCid() == 1;
                // Only the first entry of OpenClassList is used; an empty list throws, and the
                // catch below shows the data-error toast. Any exception from setUI ends up there
                // as well.
                ItemOpenCsPercent.OpenClassListBean bean = detail.OpenClassList.get(0);
                if (bean != null) {
                    // Without a room from the caller, one is built from the detail response so
                    // that setUI, notifyRecyclerView and onStop have the fields they read.
                    // The PDF's address comes only with the detail, whether or not the list
                    // handed the class on.
                    subjectUrl = bean.getDownLoadUrl();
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
                        openClassListBean.setTagNames(bean.ApplyCrowd);
                        if (bean.getTeacherList() != null && !bean.getTeacherList().isEmpty()) {
                            ItemOpenCsPercent.OpenClassListBean.ItemTeacher teacher = bean.getTeacherList().get(0);
                            if (teacher != null) {
                                openClassListBean.setTeacherImg(teacher.TeacherImg);
                                openClassListBean.setTeachName(teacher.TeacherName);
                                openClassListBean.setTeachSynopsis(teacher.TeachSynopsis);
                            }
                        }
                    }
                    setUI(bean);
                }
            } catch (Exception e) {
                ToastUtils.showLong(R.string.errdata);
                e.printStackTrace();
            }
        }

    };
    private String subjectUrl;

    /**
     * Unlock-by-sharing sheet for the past-class branch. Each key picks its title and content
     * resources and a share id, e.g. "pyq" gives id 2 and a link ending in
     * "&shareId=2&userSource=" plus the channel. A name matching no case keeps null title and
     * content and id 1.
     */
    private void toShare2Unlock(final String mShareIds, final String picUrl) {
        if (!Constants.IsOpenShareSDk) {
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
        mRecyclerViewHelperpop = new RecyclerViewHelper(listView, (new BaseAdapter<ItemPlatformShare>(R.layout.item_img, platforms, mContext, new ViewHolder.OnItemClickListener<ItemPlatformShare>() {
            @Override
            public void onItemClick(View view, final ItemPlatformShare obj) {
                mAlertdialog.dismiss();
                String title = null;
                String content = null;
                int id = 1;
                switch (obj.name) {
                    case "wx":
                        title = getString(R.string.share_wx_title);
                        content = getString(R.string.share_wx_content);
                        id = 1;
                        break;
                    case "pyq":
                        title = getString(R.string.share_pyq_title);
                        content = getString(R.string.share_pyq_content);
                        id = 2;
                        break;
                    case "qq":
                        title = getString(R.string.share_qq_title);
                        content = getString(R.string.share_qq_content);
                        id = 3;
                        break;
                    case "qzone":
                        title = getString(R.string.share_qzone_title);
                        content = getString(R.string.share_qzone_content);
                        id = 4;
                        break;
                    case "xlwb":
                        title = getString(R.string.share_xlwb_title);
                        content = getString(R.string.share_xlwb_content);
                        id = 5;
                        break;
                }
                // mShareIds is the detail's SharingURL; the source type, share id and channel are
                // appended to it.
                String shareUrl = mShareIds + "&sourceType=0&shareId=" + id + "&userSource=" + Constants.getChannel();
                ApiUtils.getApi(ApiShare.class).showShareOr(AOpenCDetailOrVideo.this, title, content
                        , "http://ies.openclass.example/Ips/primarySchool/img/primarySchool_CourseShare_198.png", shareUrl
                        , new PlatformActionListenerProxy() {
                            @Override
                            public void onComplete(String s, int i, HashMap<String, Object> hashMap) {

                            }

                            @Override
                            public void onError(String s, int i, Throwable throwable) {

                            }

                            @Override
                            public void onCancel(String s, int i) {

                            }
                        }, obj.name);

            }

        }) {
            @Override
            protected void convert(ViewHolder holder, ItemPlatformShare datas, int position) {
                ImageView img = (ImageView) holder.getView(R.id.img);
                TextView tv = (TextView) holder.getView(R.id.tv);
                tv.setText(datas.channelName);
                img.setImageResource(datas.resDrawable);
            }
        }));
        mRecyclerViewHelperpop.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mAlertdialog = builder.create();
        mAlertdialog.setCanceledOnTouchOutside(true);
        Window win = mAlertdialog.getWindow();
        if (win != null)
            win.setGravity(Gravity.BOTTOM);
        try {
            mAlertdialog.show();
        } catch (Exception e) {
            MyLogUtils.e(e);
        }
    }

    /**
     * Reports a share for clid. Data -1 toasts the server message, with a fixed text if that toast
     * throws. Data 1, with classstatus other than 0, turns the button into an enabled sign-up
     * button that calls signupOrentranceclass; any other code changes nothing.
     */
    private void sendShare(final String pathImg) {
        mPresenter.sendShared(clid, new CallBackForRetrofitChild<BACK>() {
            @Override
            public void onFailur(String... netERR) {
                ToastUtils.showLong(R.string.neterrplz);
            }

            @Override
            public void cantRequest(int... intdatas) {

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
            protected void onSucceed(BACK back) {
                switch (back.data) {
                    case -1:
                        try {
                            ToastUtils.showLong(back.msg);
                        } catch (Exception e) {
                            ToastUtils.showLong("分享失效，因为同一节课只要分享成功一次~");
                        }
                        break;
                    case 1:
                        if (classstatus == 0) {

                        } else {
                            mToPlaybackOr.setEnabled(true);
                            mToPlaybackOr.setBackgroundResource(R.drawable.status2_corner_40dp);
                            mToPlaybackOr.setText("立即报名");
                            mToPlaybackOr.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    signupOrentranceclass(pathImg);
                                }
                            });
                            ToastUtils.showLong("分享成功!");
                        }
                        break;
                }
            }
        });
    }

    /**
     * Turns a share channel into its display label under "share_to"; a channel matching none of
     * the five names leaves that key out. The other keys are fixed and the event is sent as
     * "click_shard".
     */
    public void shareShence(String channel, String title) {
        Map<String, Object> map = new HashMap<>();
        if ("WechatMoments".equals(channel)) {
            map.put("share_to", "朋友圈");
        } else if ("Wechat".equals(channel)) {
            map.put("share_to", "微信");
        } else if ("QQ".equals(channel)) {
            map.put("share_to", "qq");
        } else if ("SinaWeibo".equals(channel)) {
            map.put("share_to", "新浪微博");
        } else if ("QZone".equals(channel)) {
            map.put("share_to", "qq空间");
        }

        map.put("function_part", "公开课详情页");
        map.put("share_position", "右上角");
        map.put("share_content", title);
        map.put("share_type", "公开课");
        AnalysisUtils.getInstance().addAnalysisEvent(null, "click_shard", map);
    }

    /**
     * Fills tags, title, start time and teacher. Tags and teacher come from openClassListBean, so
     * they reflect either the caller's room or the one built from the detail, while the class
     * introduction comes from bean.
     */
    private void notifyRecyclerView(ItemOpenCsPercent.OpenClassListBean bean) {
        if (!TextUtils.isEmpty(openClassListBean.getTagNames())) {
            String str = openClassListBean.getTagNames();
            // Example: tag names "a,b,c" split into three and only "a" and "b" are shown. Empty
            // tag names skip this block and leave any earlier tags in place.
            List<String> tagsList = Arrays.asList(str.split(","));
            List<String> tagsListFinal = tagsList;
            if (tagsList.size() > 2) {
                tagsListFinal = tagsList.subList(0, 2);
            }
            tagsLayout.removeAllViews(); //強製先清空
            for (int i = 0; i < tagsListFinal.size(); i++) {
                TextView txtTag = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tag_openclass, tagsLayout, false);
                txtTag.setText(tagsListFinal.get(i));
                tagsLayout.addView(txtTag);
            }
        }
        // The leading space is the placeholder character that the live icon span replaces.
        SpannableString spString = new SpannableString(" " + bean.Title);
        Drawable drawable = ContextCompat.getDrawable(mContext,R.drawable.class_live);
        // The drawable needs bounds before the image span can measure and draw it.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        //垂直居中
        spString.setSpan(new CenterAlignImageSpan(drawable), 0, 1, 1);
        title.setText(spString);

        // The time shows only when both DateTime and EndLiveTime are non-empty, so a room built by
        // the detail callback, whose EndLiveTime is "", shows no time. The format moves the hour
        // and minute in front of the date.
        if (openClassListBean != null && !TextUtils.isEmpty(openClassListBean.getDateTime()) && !TextUtils.isEmpty(openClassListBean.getEndLiveTime())) {
            classTime.setText(Utils.stringFormatOtherString(openClassListBean.getDateTime(), "yyyy-MM-dd HH:mm:ss", "HH:mm yyyy-MM-dd"));
        }
        // A teacher image starting with "http" is used as is; one starting with "/uploads" or
        // anything else is appended to a host picked in this expression. A null image passes null
        // to Glide.
        Glide.with(mContext)
                .load(openClassListBean.getTeacherImg() == null ? null : openClassListBean.getTeacherImg().startsWith("http") ?
                        openClassListBean.getTeacherImg() : (Constants.SYVOTIX_aclassroomapi == "http://192.168.74.57:12000"
                        ? "http://192.168.74.45:1000/uploads" : (openClassListBean.getTeacherImg().startsWith("/uploads") ? "https://admin.openclass.example" : ClassToolConstant.SYVOTIX_adminUploads))
                                + openClassListBean.getTeacherImg())
                .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.pic_syvotix)).into(imgTeacher);

        introClass.setText(bean.Synopsis);
        introTeacher.setText(openClassListBean.getTeachSynopsis());
        txtTeacher.setText(openClassListBean.getTeachName());
    }

    /**
     * Sends the sign-up request and switches on the returned code: 1 and 2 set filled, 3 shows the
     * success popup and moves the button to the signed-up or enter state, -3 shows the
     * no-authority dialog, 4, 7, 8 and 10 disable the button, and 5 opens the share sheet with
     * dataBean's title.
     */
    private void signupOrentranceclass(final String shareImgUrl) {
        mPresenter.AddSignUp(clid, new CallBackForRetrofitChild<BACK>() {
            @Override
            public void cantRequest(int... i) {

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
            protected void onSucceed(BACK back) {
                switch (back.data) {
                    case 1:
                        filled = 1;
                        showToInputPhone();
                        mToPlaybackOr.setEnabled(true);
                        break;
                    case 2:
                        filled = 0;
                        // Code 2 leaves filled at 0 in the bundle and, further down, opens the
                        // sign-up result page with "Top" set to the class id.
                        mBundle.putInt("LID", filled);
                        mToPlaybackOr.setEnabled(true);
                        break;
                    case 3:
                        showHintPop(date);
                        setToEnterliveroom();
                        break;
                    case -3:
                        Double12ActivityManager.showNoAuthorityDialog(mContext, getSupportFragmentManager());
                        break;
                    case 4:
                        mToPlaybackOr.setEnabled(false);
                        mBundle.putInt("LID", 0);
                        break;
                    case 5:
                        // Uses dataBean's title and synopsis, which setUI set before the button
                        // could be tapped.
                        toShareOpencs(dataBean.Title, dataBean.Synopsis, clid +"", shareImgUrl);
                        break;
                    case 7:
                        mToPlaybackOr.setEnabled(false);
                        break;
                    case 8:
                        mToPlaybackOr.setEnabled(false);
                        break;
                    case 10:
                        mToPlaybackOr.setEnabled(false);
                        break;
                }
                // Codes 3 and -3 show their own dialogs, so only the other codes toast the server
                // message.
                if (back.data != 3 && back.data != -3)
                    ToastUtils.showLong(back.msg);
                if (back.data == 2) {
                    mBundle.putInt("Top", clid);
                    toOtherActivity("com.syvotix.apps.mschool.mspokenvideos.openclass.OpenCSignupResultActivity", mBundle);
                }
            }

            @Override
            public void onBeforeRequest() {
                try {
                    showLoading();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            protected void onSuccesss(ArrayList<BACK> beans) {

            }
        }, "公开课详情页");

        // This statistics call is made each time the method runs, whatever the response.
        Utils.burialStatistics(this, UserUtils.isVip(), "OpenClassApply");
    }

    private void showToInputPhone() {
        ToastUtils.showLong("绑定成功");
    }

    /**
     * Moves the button after a successful sign-up. If the server time has reached ten minutes
     * before startTime it becomes the enter button with status 2, otherwise the signed-up button
     * with status 1. Example: server time eight minutes before the start passes the check and
     * gives status 2.
     */
    private void setToEnterliveroom() {
        mToPlaybackOr.setEnabled(true);
        mToPlaybackOr.setBackgroundResource(R.color.FFCCCCCC);
        boolean isHaveTime = false;
        // An empty startTime skips the check and leaves the button in the signed-up state.
        if (!TextUtils.isEmpty(startTime)) {
            Date start = Utils.string2Date(startTime, "yyyy-MM-dd HH:mm:ss");
            // 开课前10分钟起可进入教室
            if (TimeManager.getInstance().getServiceTime() >= start.getTime() - 10 * 60 * 1000L) {
                isHaveTime = true;
            }
        }
        if (isHaveTime) {
            openClassListBean.setStatus(2);
            mToPlaybackOr.setText("进入教室");
            mToPlaybackOr.setBackgroundResource(R.drawable.status1_corner_40dp);
            mToPlaybackOr.setTextColor(getResources().getColor(R.color.white));
            mToPlaybackOr.setOnClickListener(v -> requestPermissions());
        } else {
            mToPlaybackOr.setText("已报名");
            mToPlaybackOr.setTextColor(getResources().getColor(R.color.white));
            mToPlaybackOr.setBackgroundResource(R.drawable.status4_corner_40dp);
            openClassListBean.setStatus(1);
            mToPlaybackOr.setOnClickListener(v -> showHintPopToEnterClassroom());
        }
        // The count goes up by one locally, without a reload; onStop posts it together with the
        // new status.
        openClassListBean.setSignUpCount(openClassListBean.getSignUpCount() + 1);
        mHowmanyjoined.setText(openClassListBean.getSignUpCount() + "人预约");
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Posted on every stop, so EventBus subscribers receive this screen's latest status and
        // count even without a new detail request.
        if (openClassListBean != null)
            EventBus.getDefault().post(new ClassStatusChange(openClassListBean.getOpenClassid(),
                    openClassListBean.getStatus(), openClassListBean.getSignUpCount()));
    }

    /**
     * Sign-up success dialog showing the class time and the early-entry hint; closing it opens the
     * booking pop. Touching outside does not close it.
     */
    private void showHintPop(String date) {

        popupview = LayoutInflater.from(this).inflate(R.layout.pop_signupsucceed2, null);
        builder.setView(popupview);
        // A local dialog, so the share dialog in the field is left untouched.
        AlertDialog mAlertdialog = builder.create();
        mAlertdialog.setCanceledOnTouchOutside(false);
        TextView timeAndHint = popupview.findViewById(R.id.timeAndHint);
        popupview.findViewById(R.id.cancel).setBackgroundResource(R.drawable.roundcorneryellow);
        timeAndHint.setText(date + "\n可提前10分钟进入教室哦！");
        popupview.findViewById(R.id.cancel).setOnClickListener(view -> {
            try {
                mAlertdialog.dismiss();
            } catch (Exception e) {

            }
            bookPublicClassSuccessPop();
        });
        try {
            mAlertdialog.show();
        } catch (Exception e) {
            MyLogUtils.e(e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player holds video resources and is released here; EventBus is unregistered to match
        // the register call in initData.
        if (video_player != null) {
            video_player.release();
        }
        EventBus.getDefault().unregister(this);

        // The FopenPresenter singleton is destroyed together with this screen.
        FopenPresenter.getInstance().destroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClassCallbackEvent(ClassCallbackEvent event) {
        // Clears the loading view that enterClassroom shows before entering a talk classroom.
        hideLoading();
    }

    @Override
    public void onResume() {
        // When ConfigsCommon.isOpenWhenDebug(false) returns true, both hint popups are shown on
        // every resume.
        if (ConfigsCommon.isOpenWhenDebug(false)) {
            showHintPopToEnterClassroom();
            showHintPop(date);
        }
        super.onResume();
        // Recomputes the banner on each return, so a flag stored while away shows it and a
        // finished evaluation hides it.
        if(dataBean != null)
        {
            boolean isNeedWriteEvaluation = SPStaticUtils.getBoolean(String.valueOf(dataBean.OpenClassid)+ UserUtils.getUIDNew());
            writeEvaluationRoot.setVisibility(dataBean.isEvaluate() || !isNeedWriteEvaluation ? View.GONE : View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvaluation(EvaluationStateEvent event) {
        // Marking the bean as evaluated keeps the banner hidden on later onResume checks too.
        if (event.getState() == 1) {
            if (dataBean != null) dataBean.setEvaluate(true);
            writeEvaluationRoot.setVisibility(View.GONE);
        }
    }

    // 申请麦克风、存储和相机权限，通过后进入教室
    private void requestPermissions() {
        // enterClassroom runs only from the grant listener; the three group names go to
        // PermissionHelper as its varargs.
        PermissionHelper.request(PermissionHelper.Permission.permissionReasonGOClsaa,
                new PermissionHelper.OnPermissionGrantedListener() {
                    @Override
                    public void onPermissionGranted() {
                        enterClassroom();
                    }
                },
                "MICROPHONE",
                "STORAGE",
                "CAMERA");
    }

    /**
     * EasyPermissions callback; each granted permission is logged, and the classroom is entered
     * only when both camera and audio recording are in the granted list.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        for (int i = 0; i < perms.size(); i++) {
            MyLogUtils.e("onPermissionsGranted", "perms is " + perms.get(i));
        }
        if (perms.contains(Manifest.permission.CAMERA)
                && perms.contains(Manifest.permission.RECORD_AUDIO)) {
            MyLogUtils.e("onPermissionsGranted", "perms is start");
            enterClassroom();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // The message depends on which of camera and microphone were denied; a denial of neither
        // leaves it empty and shows no dialog.
        String message = "";
        if (perms.contains(Manifest.permission.CAMERA)
                && perms.contains(Manifest.permission.RECORD_AUDIO)) {
            message = "请在手机的“设置”选项中，允许示例应用访问你的摄像头和麦克风。";
        } else if (perms.contains(Manifest.permission.RECORD_AUDIO)) {
            message = "请在手机的“设置”选项中，允许示例应用访问你的麦克风。";
        } else if (perms.contains(Manifest.permission.CAMERA)) {
            message = "请在手机的“设置”选项中，允许示例应用访问你的摄像头。";
        }
        if (!TextUtils.isEmpty(message)) {
            Tools.showDialog(this,
                    R.string.remind,
                    message,
                    "",
                    "确定", true, new Tools.OnDialogClick1() {
                        @Override
                        public void dialog_ok(Dialog dialog) {
                        }

                        @Override
                        public void dialog_cancle(Dialog dialog) {
                        }
                    });
        }
    }

    /**
     * Class type 2 enters a talk classroom through ClassroomHelper and needs both serial and
     * password; any other type opens a web classroom URL. The entry statistic is recorded on every
     * path except the early return.
     */
    private void enterClassroom() {
        if (classType == 2) {
            if (TextUtils.isEmpty(serial) || TextUtils.isEmpty(mConfuserPwd)) {
                ToastUtils.showLong("当前课程无效！");
                return;
            }
            // onClassCallbackEvent hides this loading view when that event arrives.
            showLoading();
            ClassroomHelper.getInstance().enterTalkClassroom(mContext,openClassListBean, AppUtils.getAppName()+"_首页", getClass().getName());
        } else {
            // Example: with no URL yet the presenter requests one, and callbackForEnterClassroom
            // stores it, so the next entry opens it here directly.
            if (TextUtils.isEmpty(classroomUrl)) {
                mPresenter.enterClassroom(clid, callbackForEnterClassroom);
            } else {
                openWebViewSystem(classroomUrl);
                mToPlaybackOr.setEnabled(true);
            }
        }
        Utils.burialStatistics(this, UserUtils.isVip(), "OpenClassRoom");
    }

    @OnClick({R2.id.rlt_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.rlt_back) {
            onBackPressed();
        }
    }

    @Override
    public void dismissProgress() {
        hideLoading();
    }

    @Override
    public void toLogin() {
        ApiUtils.getApi(ApiUserLifecycle.class).startLogin(this);
    }

    @Override
    public void showMsg(String netERR) {
        ToastUtils.showLong(netERR);
    }

    private void showHintPopToEnterClassroom() {
        // Hint that the classroom opens ten minutes before the start; only its cancel button
        // closes it.
        popupview = LayoutInflater.from(this).inflate(R.layout.pop_canntenterclassroom2, null);
        builder.setView(popupview);
        AlertDialog mAlertdialog = builder.create();
        mAlertdialog.setCanceledOnTouchOutside(false);
        TextView timeAndHint = popupview.findViewById(R.id.timeAndHint);
        TextView timecancle = popupview.findViewById(R.id.cancel);
        timecancle.setTextColor(getResources().getColor(R.color.status_yellow));
        timeAndHint.setText("可提前10分钟进入教室哦");
        popupview.findViewById(R.id.cancel).setOnClickListener(view -> {
            try {
                mAlertdialog.dismiss();
            } catch (Exception e) {

            }

        });
        try {
            mAlertdialog.show();
        } catch (Exception e) {
            MyLogUtils.e(e);
        }
    }

    //预约公开课弹窗
    public void bookPublicClassSuccessPop() {
        // Shows the booking pop for this class, with the class id passed as a string.
        ApiUtils.getApi(ApiTempPop.class).showPop(this, 3,clid+"");
    }

    private void enterTalkClassroom(OpenClassTop.OpenClassListBean openClassListBean) {
    }
}
