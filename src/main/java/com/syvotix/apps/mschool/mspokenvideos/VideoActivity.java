/*
 * Shows one dubbing video. onCreate wires the views and asks GetDubDetail for the video whose id
 * the "video_info" preferences hold. The answer reaches showVideo, which stores it, fills the
 * title, dubbing count, like button and sentence rows, and starts playback. The stored detail is
 * the state the other actions share: the like button and the start button do nothing until it has
 * arrived. A change to the like goes to the server first, and the screen changes only once the
 * server accepts it.
 */
package com.syvotix.apps.mschool.mspokenvideos;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvotix.apps.bean.CourseFirstPage;
import com.syvotix.apps.bean.VideoPlay;
import com.syvotix.apps.cache.ACache;
import com.syvotix.apps.utils.ToastUtil;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.extralib.deprecated.util.SPUtil;
import com.syvotix.extralib.interaction.gsyplayer.NewStandardGSYVideoPlayer;
import com.syvotix.extralib.network.http.HttpUtil;
import com.syvotix.talkshowonecloud.R;

import java.util.HashMap;

/**
 * The dubbing video chosen on the list before (its id in ACache and the "video_info" preferences):
 * loads it (GetDubDetail), plays it with its title, how many have dubbed it and its sentences, and
 * lets the user like it or take the like back (VideoHelper.zan), or start dubbing it
 * (VideoHelper.startLearning).
 * "task_id" is the freshman task that sent the user.
 */
public class VideoActivity extends AppCompatActivity {
    private NewStandardGSYVideoPlayer mVideoPlayer;
    private TextView mTvTitle, mTvDubbingCount, mTvLike;
    private LinearLayout mLltSentences;
    private CourseFirstPage mCourseFirstPage;
    /**
     * Set while a like request is in flight, so further taps are ignored until onEnd or
     * cantRequest clears it.
     */
    private boolean mLiking;
    private final VideoHelper mVideoHelper = new VideoHelper(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dub_video);
        mVideoPlayer = findViewById(R.id.dub_video_player);
        mTvTitle = findViewById(R.id.tv_dub_video_title);
        mTvDubbingCount = findViewById(R.id.tv_dub_video_count);
        mTvLike = findViewById(R.id.tv_dub_video_like);
        mLltSentences = findViewById(R.id.llt_dub_video_sentences);
        findViewById(R.id.r_relat_back).setOnClickListener(v -> finish());
        // The name the list cached shows at once; showVideo replaces it with the server's title.
        mTvTitle.setText(ACache.get(this).getAsString("video_name"));
        mTvLike.setOnClickListener(v -> toggleLike());
        findViewById(R.id.tv_dub_video_start).setOnClickListener(v -> {
            if (mCourseFirstPage != null) mVideoHelper.startLearning(mCourseFirstPage);
        });
        getDubDetail();
    }

    private int videoId() {
        // Falls back to 0 when the list stored no id.
        return SPUtil.getSpUtil("video_info", 0).getSPValue("video_id", 0);
    }

    private void getDubDetail() {
        HashMap<String, String> params = new HashMap<>();
        params.put("QID", "" + videoId());
        HttpUtil.postURLKYX("GetDubDetail", URLUtils.addSign(params), new CallBackForRetrofitChild<CourseFirstPage>() {
            @Override
            protected void onSucceed(CourseFirstPage data) {
                // An answer that arrives after the screen began closing, or one with no data, is
                // dropped.
                if (isFinishing() || data == null) return;
                showVideo(data);
            }

            @Override
            protected void onElseCode(int code, String msg) {
                // Shows the server's own message when it sent one, and the generic load-failure
                // text otherwise.
                ToastUtil.showToast(TextUtils.isEmpty(msg) ? getString(R.string.dub_video_load_failed) : msg);
            }

            @Override
            public void onFailur(String... msg) {
                ToastUtil.showToast(getString(R.string.dub_video_load_failed));
            }

            @Override
            public void onEnd() {
            }

            @Override
            public void cantRequest(int... codes) {
            }
        });
    }

    private void showVideo(CourseFirstPage data) {
        mCourseFirstPage = data;
        mTvTitle.setText(data.VideoTitle);
        // An empty count is shown as "0".
        mTvDubbingCount.setText(getString(R.string.dub_video_count, TextUtils.isEmpty(data.DubbingCount) ? "0" : data.DubbingCount));
        showLike();
        // Clears the earlier rows so that showing the detail again does not duplicate the
        // sentences.
        mLltSentences.removeAllViews();
        if (data.VideoDetail != null) {
            for (VideoPlay sentence : data.VideoDetail) {
                // Inflated with attachToRoot false, so the row takes the layout parameters it is
                // given when it is added below.
                View row = LayoutInflater.from(this).inflate(R.layout.item_dub_video_sentence, mLltSentences, false);
                ((TextView) row.findViewById(R.id.tv_dub_sentence_text)).setText(sentence.RecText);
                ((TextView) row.findViewById(R.id.tv_dub_sentence_translation)).setText(sentence.RecTextTra);
                mLltSentences.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        // The dubbing's result screen plays the video again under the voices.
        ACache.get(this).put("video_url", data.VideoUrl);
        // No playback is set up when the address is empty.
        if (!TextUtils.isEmpty(data.VideoUrl)) {
            mVideoPlayer.setUp(data.VideoUrl, true, data.VideoTitle);
            mVideoPlayer.startPlayLogic();
        }
    }

    private void showLike() {
        // Reads mCourseFirstPage, so it runs only after showVideo has stored the detail.
        mTvLike.setSelected(mCourseFirstPage.IsLike == 1);
        mTvLike.setText(getString(mCourseFirstPage.IsLike == 1 ? R.string.dub_video_liked : R.string.dub_video_like, mCourseFirstPage.LikeNum));
    }

    /** Likes the video, or takes the like back; the count follows what the server accepted. */
    private void toggleLike() {
        if (mCourseFirstPage == null || mLiking) return;
        // The wanted state is the opposite of the current one. It is fixed before the request, so
        // the callback applies exactly this choice.
        final boolean like = mCourseFirstPage.IsLike != 1;
        mLiking = true;
        String videoId = "" + mCourseFirstPage.VideoID;
        mVideoHelper.zan(videoId, "1", videoId, new CallBackForRetrofitChild<Object>() {
            @Override
            protected void onSucceed(Object data) {
                if (isFinishing()) return;
                mCourseFirstPage.IsLike = like ? 1 : 0;
                // The count moves only on success: LikeNum 5 with a new like becomes 6, and taking
                // the like back from 6 gives 5.
                mCourseFirstPage.LikeNum += like ? 1 : -1;
                showLike();
            }

            @Override
            protected void onNullData() {
                // An answer with no data still counts as accepted.
                onSucceed(null);
            }

            @Override
            public void onEnd() {
                mLiking = false;
            }

            @Override
            public void cantRequest(int... codes) {
                mLiking = false;
            }
        }, like);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback pauses whenever the screen leaves the foreground.
        mVideoPlayer.getCurrentPlayer().onVideoPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player's resources are released together with the screen.
        mVideoPlayer.getCurrentPlayer().release();
    }
}
