/*
 * Plays an invitation video in a full-screen player and lets the user answer, accept or refuse it.
 * The video loops at first; tapping answer restarts it without looping. When that playback
 * completes, the accept background appears with a pulsing accept button, and the answer and refuse
 * buttons are hidden. Accepting or refusing posts UpdateStarInvitation with IsAnswer 1 or 0 taken
 * from mIsAccept. Accepting then shows a confirmation popup whose dismissal goes home, while
 * refusing goes home at once, clearing the stack down to MainActivity.
 */
package com.syvotix.apps.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.transition.Transition;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvotix.apps.base.mvp.BaseVActivity;
import com.syvotix.apps.mmain.MainActivity;
import com.syvotix.apps.view.wedget.OnTransitionListener;
import com.syvotix.apps.wedget.abnormal1.CofirmPop;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.extralib.interaction.gsyplayer.EmptyControlVideo;
import com.syvotix.extralib.network.http.HttpUtil;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import java.util.HashMap;

public class InvateVideoIntoActivity extends BaseVActivity {

    /**
     * Intent extra key; a true value asks playback to wait for the shared-element enter
     * transition.
     */
    public static final String TRANSITION = "TRANSITION";
    /**
     * Transition name given to the player so it can pair with a shared element from the launching
     * screen.
     */
    public static final String IMG_TRANSITION = "IMG_TRANSITION";
    @BindView(com.syvotix.obnovex.R.id.video_player)
    EmptyControlVideo mVideoPlayerView;
    @BindView(R.id.iv_accept)
    ImageView mIvAccept;
    @BindView(R.id.iv_anser)
    ImageView mIvAnser;
    @BindView(R.id.iv_refuse)
    ImageView mIvRefuse;
    @BindView(R.id.llt_accept_bg)
    RelativeLayout mLLtAcceptBg;
    @BindView(R.id.tv_go_home)
    TextView mTvGoHome;
    private ScaleAnimation mScaleBigAnimation;
    private boolean isVideoFinish = false;
    private Transition transition;
    private boolean isTransition;
    /**
     * Set only by the answer tap, so a completion during the first looping playback does not
     * reveal the accept controls.
     */
    private boolean isVideo;
    /**
     * Sent as IsAnswer: 1 for accept, 0 for refuse or go home; it must be set before
     * UpdateStarInvitation is called.
     */
    private int mIsAccept;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // isTransition is read after initView, so initView does not depend on it; only
        // initTransition consults it.
        isTransition=getIntent().getBooleanExtra(TRANSITION,false);
    }

    private void initView() {
        // Raw-resource playback is enabled and the full-screen show type is set globally before
        // the first startPlayLogic.
        GSYVideoManager.instance().enableRawPlay(Utils.getApp());
        mVideoPlayerView.setAutoFullWithSize(true);
        // Loops during the first playback; the answer button turns looping off.
        mVideoPlayerView.setLooping(true);
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL);
        mVideoPlayerView.setVideoAllCallBack(new VideoAllCallBack() {
            @Override
            public void onStartPrepared(String url, Object... objects) {

            }

            @Override
            public void onPrepared(String url, Object... objects) {

            }

            @Override
            public void onClickStartIcon(String url, Object... objects) {

            }

            @Override
            public void onClickStartError(String url, Object... objects) {

            }

            @Override
            public void onClickStop(String url, Object... objects) {

            }

            @Override
            public void onClickStopFullscreen(String url, Object... objects) {

            }

            @Override
            public void onClickResume(String url, Object... objects) {

            }

            @Override
            public void onClickResumeFullscreen(String url, Object... objects) {

            }

            @Override
            public void onClickSeekbar(String url, Object... objects) {

            }

            @Override
            public void onClickSeekbarFullscreen(String url, Object... objects) {

            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                // Only a completion after the answer tap changes the UI: the accept background is
                // shown, refuse and answer are hidden and the accept button starts pulsing.
                if (isVideo) {
                    mLLtAcceptBg.setVisibility(View.VISIBLE);
                    mIvRefuse.setVisibility(View.GONE);
                    isVideoFinish = true;
                    mIvAnser.setVisibility(View.GONE);
                    if (mIvAccept != null)
                        startAnmil(mIvAccept);
                }

            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {

            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {

            }

            @Override
            public void onQuitSmallWidget(String url, Object... objects) {

            }

            @Override
            public void onEnterSmallWidget(String url, Object... objects) {

            }

            @Override
            public void onTouchScreenSeekVolume(String url, Object... objects) {

            }

            @Override
            public void onTouchScreenSeekPosition(String url, Object... objects) {

            }

            @Override
            public void onTouchScreenSeekLight(String url, Object... objects) {

            }

            @Override
            public void onPlayError(String url, Object... objects) {

            }

            @Override
            public void onClickStartThumb(String url, Object... objects) {

            }

            @Override
            public void onClickBlank(String url, Object... objects) {

            }

            @Override
            public void onClickBlankFullscreen(String url, Object... objects) {

            }
        });
        mVideoPlayerView.startPlayLogic();
    }

    private void initTransition() {
        // Plays at once when no transition was requested or the device is below Lollipop.
        // Otherwise the enter transition is postponed, the player gets the shared name, a listener
        // is attached, and the transition resumes so playback starts when it ends.
        if (!isTransition||Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            mVideoPlayerView.startPlayLogic();
            return;
        }
        postponeEnterTransition();
        ViewCompat.setTransitionName(mVideoPlayerView, IMG_TRANSITION);
        addTransitionListener();
        startPostponedEnterTransition();
    }

    /**
     * Returns false and attaches nothing when the window has no shared-element enter transition;
     * the listener removes itself after starting playback once.
     */
    private boolean addTransitionListener() {
        transition = getWindow().getSharedElementEnterTransition();
        if (transition != null) {
            transition.addListener(new OnTransitionListener() {
                @Override
                public void onTransitionEnd(Transition transition) {
                    super.onTransitionEnd(transition);
                    mVideoPlayerView.startPlayLogic();
                    transition.removeListener(this);
                }
            });
            return true;
        }
        return false;
    }


    @Override
    protected boolean getNewTitlebar() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invate_into_video;
    }


    /**
     * Empty and without super, so the back key does nothing and the user leaves only through go
     * home, refuse or accept.
     */
    @Override
    public void onBackPressed() {

    }

    @OnClick({R.id.tv_go_home, R.id.iv_accept, R.id.iv_anser, R.id.iv_refuse})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_go_home:
            // Go home and refuse share one path: report 0, then navigate without waiting for the
            // request.
            case R.id.iv_refuse:
                mIsAccept = 0;
                UpdateStarInvitation();
                toHomepage();

                break;
            case R.id.iv_anser:
                // Releases the looping playback and restarts the video without looping, so it can
                // play through and reach onAutoComplete with isVideo set.
                mVideoPlayerView.release();
                mVideoPlayerView.setLooping(false);
                mVideoPlayerView.startPlayLogic();
                mIvAnser.setVisibility(View.GONE);
                isVideo = true;
                break;
            case R.id.iv_accept:
                // Reports acceptance and shows the popup; navigation home happens only when the
                // popup is dismissed.
                mIsAccept = 1;
                UpdateStarInvitation();
                showPop();
                break;
        }
    }

    public void toHomepage() {
        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK with CLEAR_TOP, followed by finishOtherActivities, leaves MainActivity open
        // once this activity finishes.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ActivityUtils.startActivity(intent);
        ActivityUtils.finishOtherActivities(MainActivity.class);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the endless pulse and detaches the player callback before releasing every GSY
        // video.
        if (mScaleBigAnimation != null) {
            mScaleBigAnimation.cancel();
            mScaleBigAnimation = null;
        }
        if (mVideoPlayerView != null) {
            mVideoPlayerView.setVideoAllCallBack(null);
            GSYVideoManager.releaseAllVideos();
        }
    }

    /**
     * 上报是否接受明星邀请
     */
    public void UpdateStarInvitation() {
        HashMap<String, String> map = new HashMap<>();
        // IsAnswer is sent as the string form of mIsAccept, for example "1" after accept; every
        // response callback is empty, so the result of the report never affects navigation.
        map.put("IsAnswer", "" + mIsAccept);
        HttpUtil.postURLVest("UpdateStarInvitation", (HashMap) URLUtils.addSign(map), new CallBackForRetrofitChild() {
            @Override
            protected void onNullData() {
            }

            @Override
            protected void onSucceedString(String data) {
                super.onSucceedString(data);
            }

            @Override
            protected void onElseCode(int code, String msg) {
            }

            @Override
            public void cantRequest(int... call) {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onFailur(String... s) {

            }
        });
    }

    /**
     * 执行缩放动画
     *
     * @param mView
     */
    public void startAnmil(View mView) {
        // Scales from 1x to 1.4x around the view's centre in 600 ms and then reverses without end,
        // so one grow-and-shrink cycle takes 1200 ms.
        mScaleBigAnimation = new ScaleAnimation(1, 1.4f, 1, 1.4f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mScaleBigAnimation.setRepeatMode(Animation.REVERSE);//反方向执行动画
        mScaleBigAnimation.setDuration(600);
        mScaleBigAnimation.setRepeatCount(Animation.INFINITE);//重复执行
        mScaleBigAnimation.setInterpolator(new AccelerateDecelerateInterpolator());//先加速后减速
        // The field keeps a reference to the animation so onDestroy can cancel it.
        mView.setAnimation(mScaleBigAnimation);
    }


    /**
     * 显示确认接受弹窗，弹窗完成后，跳转到首页
     */
    public void showPop() {
        CofirmPop helpPop = new CofirmPop(this);
        // Touching outside does not dismiss the popup; whenever it is dismissed, onDismiss goes
        // home.
        new XPopup.Builder(this)
                .setPopupCallback(new SimpleCallback() {
                    /**
                     * 弹窗关闭时跳转到首页
                     *
                     * @param popupView
                     */
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        toHomepage();
                    }
                })
                .dismissOnTouchOutside(false)
                .asCustom(helpPop)
                .show();
    }
}
