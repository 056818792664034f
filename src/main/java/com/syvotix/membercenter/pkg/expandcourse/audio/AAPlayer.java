/*
 * Draws the audio player screen but does not play audio itself. Buttons and the seek bar send
 * string commands on UiMessageUtils channel 999: "resumeOrPause", "last_n", "next_n" and
 * "seek_ms". PlayState updates on EventUtil key "99" drive the play icon, the time labels and the
 * seek bar. When the playing index changes, it also asks the view model for details keyed by the
 * item's srt url. Lyric rows arrive as Data on UiMessageUtils id 6. The @Media annotation makes
 * FloatInApp's per-activity check return false, so the floating control is not shown over this
 * screen.
 */
package com.syvotix.membercenter.pkg.expandcourse.audio;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.common.base.mvvm.extension.BaseVAChild;
import com.syvotix.extralib.interaction.lrc.LrcRow;
import com.syvotix.extralib.interaction.lrc.LrcView;
import com.syvotix.extralib.utlis.Media;
import com.syvotix.extralib.utlis.event.EventUtil;
import com.syvotix.membercenter.pkg.R;
import com.syvotix.membercenter.pkg.expandcourse.VMExpandcourse;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.UiMessageUtils;
import com.blankj.utilcode.util.Utils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/** 【培优】课程音频资料-音频播放器 */
@Media
public class AAPlayer extends BaseVAChild<VMExpandcourse> {
    SeekBar seekBar;
    ImageView playOr;
    TextView progress, sleep_play_time_total_tv;
    private LrcView mLrcView;
    private String titleBig;
    private TextView subtitle;
    private String curTitleAudio;
    private BasePopupView popupView;
    /**
     * Counts previous-button taps since the index last changed, so rapid taps step further back
     * before a new PlayState arrives; reset to 0 on each index change.
     */
    private int lastOffset;
    /**
     * Forward counterpart of lastOffset: with cur 3, two quick next taps send "next_4" then
     * "next_5".
     */
    private int nextOffset;
    /**
     * Starting at -1 guarantees that the first PlayState with a valid index counts as a change and
     * loads that item.
     */
    private int cur = -1;//当前播放中的音频在集合里的位置

    /**
     * Payload of UiMessage id 6; its rows are pushed straight into the lyric view.
     */
    public static class Data {
        public List<LrcRow> mLrcRows;
    }

    public static void start(String keyId, CharSequence subTitle, String title) {
        Intent starter = new Intent(Utils.getApp(), AAPlayer.class);
        starter.putExtra("keyId", keyId);
        // initView never reads this extra; the subtitle view is filled from the play state's title
        // in changeAudio.
        starter.putExtra("subtitle", subTitle);
        starter.putExtra("title", title);
        ActivityUtils.startActivity(starter);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the intent makes later getIntent calls see the new extras, and closing the
        // playlist popup drops a list opened for the previous launch.
        setIntent(intent);
        if (popupView != null) {
            popupView.smartDismiss();
        }
    }

    private void changeAudio(String title, String keyId) {
        // The guard compares titles only, so two items sharing a title do not trigger a new
        // details request.
        if (TextUtils.equals(curTitleAudio, title)) return;
        curTitleAudio = title;
        // keyId here is the srt url taken from PlayState, not the intent's keyId.
        getModelDefault().getAAPlayerDetails(keyId);
        subtitle.setText(title);
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        BarUtils.setStatusBarColor(this, Color.WHITE);
    }

    @Override
    protected void settitleBar() {
        super.settitleBar();
        titlebar.setLineVisible(false);
        titlebar.setTitleColor(0xff2d2d2d);
        titlebar.getLeftIcon().setTint(0xff2d2d2d);
    }

    @Override
    public int getLayoutId() {
        return R.layout.membercenter_audio_player;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        titleBig = getIntent().getStringExtra("title");
        titlebar.setTitle(titleBig);
        initLrc();
        initCtrl();
        // This listener stays registered until onPause sees the activity finishing.
        UiMessageUtils.getInstance().addListener(6, new UiMessageUtils.UiMessageCallback() {
            @Override
            public void handleMessage(UiMessageUtils.UiMessage message) {
                Data result = ((Data) message.getObject());
                mLrcView.setLrcRows(result.mLrcRows);
            }
        });
        // The lifecycle owner is whatever ActivityUtils reports as the top activity when initView
        // runs.
        EventUtil.getInstance().observe("99", (LifecycleOwner) ActivityUtils.getTopActivity(), new Observer<PlayState>() {
            @Override
            public void onChanged(PlayState state) {
                if (cur != state.getCurIndex()) {
                    lastOffset = 0;
                    nextOffset = 0;
                    // An out-of-range index returns before cur is updated, and the icon and
                    // progress are not refreshed either. The offsets are already cleared, and the
                    // next valid state is still treated as a change.
                    if (!(state.getCurIndex() >= 0 && state.getCurIndex() < state.getItems().size())) {
                        return;
                    }
                    cur = state.getCurIndex();
                    changeAudio(state.getTitle(), state.getSrtUrl());
                    // The bar's max is the duration in milliseconds, so its progress, and the
                    // value sent in "seek_", are milliseconds too.
                    seekBar.setMax(state.getDuration());
                    sleep_play_time_total_tv.setText(TimeUtils.millis2String(state.getDuration(), "mm:ss"));
                }
                if (state.isPlaying())
                    playOr.setImageResource(R.mipmap.membercenter_playing_audio);
                else playOr.setImageResource(R.mipmap.membercenter_pausing_audio);
                progress.setText(TimeUtils.millis2String(state.getCurrentPosition(), "mm:ss"));
                // Setting progress in code fires onProgressChanged with fromUser false, which
                // keeps the lyrics following playback.
                seekBar.setProgress(state.getCurrentPosition());
            }
        });
        ClickUtils.applySingleDebouncing(findViewById(R.id.playlist), v -> {
            showPlayList();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Listeners for id 6 are removed only when the screen is finishing; a merely paused player
        // keeps receiving lyrics.
        if (isFinishing()) UiMessageUtils.getInstance().removeListeners(6);
    }

    private void showPlayList() {
        popupView = new XPopup.Builder(this)
                .hasBlurBg(true)
                .asCustom(new BottomPopupView(this) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.membercenter_pop_playlist;
                    }

                    @Override
                    protected void initPopupContent() {
                        super.initPopupContent();
                        // The helper binds the popup's list under the course title; the instance
                        // is not kept.
                        new VPlayListHelper((RecyclerView) findViewById(R.id.rv_audios), titleBig);
                    }
                })
                .show();
    }

    private void initCtrl() {
        seekBar = (SeekBar) findViewById(R.id.sleep_play_seekbar);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Every progress change, whether from the user or from playback, scrolls the
                // lyrics, and fromUser tells the view which one it was.
                mLrcView.seekTo(progress, true, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The seek command is sent once, when the drag ends, not on every intermediate
                // progress value.
                seek(seekBar.getProgress());
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });
        progress = (TextView) findViewById(R.id.sleep_play_time_progress_tv);
        sleep_play_time_total_tv = (TextView) findViewById(R.id.sleep_play_time_total_tv);

        playOr = (ImageView) findViewById(R.id.playOr);
        ClickUtils.applySingleDebouncing(playOr, v -> {
            // The icon is not swapped here; it changes only when the next PlayState reports
            // isPlaying.
            UiMessageUtils.getInstance().send(999, "resumeOrPause");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        ClickUtils.applySingleDebouncing(findViewById(R.id.playLast), v -> {
            lastOffset++;
            // Example: with cur 5 and no prior taps, the first tap sends "last_4" and a second
            // quick tap sends "last_3".
            UiMessageUtils.getInstance().send(999, "last_" + (cur - lastOffset));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        ClickUtils.applySingleDebouncing(findViewById(R.id.playNext), v -> {
            nextOffset++;
            UiMessageUtils.getInstance().send(999, "next_" + (cur + nextOffset));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void initLrc() {
        subtitle = findViewById(R.id.subtitle);
        mLrcView = (LrcView) findViewById(R.id.sleep_play_lrc_view);
    }

    private void seek(int progress) {
        // Format is "seek_" followed by the position in milliseconds, for example "seek_65000".
        UiMessageUtils.getInstance().send(999, "seek_" + progress);
    }

    @Override
    public void initData(Bundle bundle) {
    }

    @Override
    public void onDebouncingClick(View v) {
    }

    @Override
    public void doBusiness() {
    }
}
