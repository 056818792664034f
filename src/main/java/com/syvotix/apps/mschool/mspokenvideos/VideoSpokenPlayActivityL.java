/*
 * Plays a spoken-practice video with subtitles, then moves on to dubbing when it ends. The views
 * come from the ButterKnife binding. onCreate turns off double-click, the small start button,
 * seeking, the play button and thumbnail play, so playback can begin only from the big start view.
 * prepare then sets the source and subtitles and attaches the callbacks. The URL and title come
 * from ACache, and on completion the player is released and VideoPalyVoiceActivity is opened
 * through toAWithBundle.
 */
package com.syvotix.apps.mschool.mspokenvideos;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvotix.apps.base.mvp.BaseVActivity;
import com.syvotix.apps.cache.ACache;
import com.syvotix.apps.srt.SRT;
import com.syvotix.apps.view.BCustomView.SpeedSrtVideoView;
import com.syvotix.extralib.Constants;
import com.syvotix.extralib.deprecated.util.MyLogUtil;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;

/**
 * @Description:口语视频-视频
 */
@Deprecated
public class VideoSpokenPlayActivityL  extends BaseVActivity<PlayVideoPresenter> {
    /**
     * This id comes from the cn.galsalor.liveroom R class, matching the binding class.
     */
    @BindView(cn.galsalor.liveroom.R.id.video_view)
    SpeedSrtVideoView mVideoView;
    @BindView(R.id.backvideo)
    TextView mBackvideo;
    @BindView(R.id.titlevideo)
    TextView mTitlevideo;
    @BindView(R.id.EnorCh)
    AppCompatCheckBox mEnorCh;
    /**
     * A fixed speed of 1.0, applied once in setPrepare.
     */
    private final float mSpeed = 1.0F;
    /**
     * Nothing is added to it in this class, so setPrepare loads subtitles from STR_PATH.
     */
    private final ArrayList<SRT> mSrtList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_videospokenplay;
    }

    @Override
    protected boolean getNewTitlebar() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With double-click, the small start button, seeking and the play button all turned off,
        // the big start view is the only way to begin, and the video cannot be skipped through.
        mVideoView.getPlayer()
                .setEnableDoubleClickEvent(false);
        mVideoView.getPlayer()
                .getStartButton()
                .setVisibility(View.GONE);
        mVideoView.setShowBigStartView(true);
        mVideoView.enableSeek(false);
        mVideoView.getPlayer()
                .isShowPlayButton(false);
        mVideoView.getPlayer()
                .setThumbPlay(false);
        prepare();
    }

    @OnClick({R.id.EnorCh, R.id.backvideo})
    public void onViewClicked(View view) {
        // A click on the back text acts like the back key. A click on the EnorCh checkbox passes
        // its new checked state to EnorCh.
        switch (view.getId()) {
            case R.id.backvideo:
                onBackPressed();
                break;
            case R.id.EnorCh:
                if (view instanceof CheckBox) {
                    boolean checked = ((CheckBox) view).isChecked();
                    EnorCh(checked);
                }
                break;
        }
    }

    /**
     * Order: set the source and subtitles, then attach the listener; the big start view starts it.
     */
    private void prepare() {
        setPrepare();
        mVideoView.setOnCallBackListener(new SpeedSrtVideoView.CallBack() {
            @Override
            public void onClickStartIcon(String url, Object... objects) {
                super.onClickStartIcon(url, objects);
            }

            @Override
            public void onClickStop(String url, Object... objects) {
                super.onClickStop(url, objects);
            }

            @Override
            public void onClickResume(String url, Object... objects) {
                super.onClickResume(url, objects);
            }

            @Override
            public void onPlayError(String url, Object... objects) {
                super.onPlayError(url, objects);
                MyLogUtil.i("onPlayError: ");
                // A play error only logs and toasts; no player state is changed here.
                ToastUtils.showLong("请重试~");
            }

            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                // The player is released before the next screen opens, so it stops holding the
                // video behind that screen.
                mVideoView.release();
                toAWithBundle(VideoPalyVoiceActivity.class);
            }
        });
    }

    private void setPrepare() {
        String video_url = ACache.get(getApplicationContext()).getAsString("video_url");
        // The cached relative path is appended to SYVOTIX_www with no separator added, so the
        // cached value must fit that prefix as it stands.
        String url = Constants.SYVOTIX_www + video_url;
        String str = com.syvotix.apps.utils.Constants.STR_PATH;
        String getAsString = ACache.get(this).getAsString("video_name");
        // The cached video_name is used as the player's title.
        mVideoView.setUp(url, true, getAsString);
        if (!mSrtList.isEmpty()) {
            mVideoView.showSrtFromList(mSrtList);
        } else {
            mVideoView.showSrtFromUr(str);
        }
        // If setting the speed throws, the error is logged and the video stays prepared, just
        // without that speed applied.
        try {
            mVideoView.getPlayer()
                    .setSpeedPlaying(this.mSpeed, true);
        } catch (Exception e) {
            e.printStackTrace();
            MyLogUtil.i("prepareAndStart: message=" + e.getMessage());
        }
    }

    private void EnorCh(boolean checked) {
    }
}
