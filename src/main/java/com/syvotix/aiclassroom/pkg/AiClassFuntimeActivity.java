/*
 * Runs a card-matching game in rounds. Each inner list of word cards from the view model is laid
 * out over two rows, shown for three seconds and then flipped, and the player taps cards to reveal
 * pairs with the same tag. initData requests the data, and the observer in initView stores
 * wordList and calls refreshView to build the cards. A tap goes through setViewListener to result,
 * which hides a matched pair or flips mismatches back and counts errors, and then judge2Pass
 * advances itemIndex. After the last round, reportRecord and showFuntimeResult turn errorTime into
 * a score of three to five stars, and isAnimRun blocks taps while a flip is animating.
 */
package com.syvotix.aiclassroom.pkg;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvotix.extralib.interaction.audio.AudioController;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AiClassFuntimeActivity extends BaseVAChildPlayerActivity<AiClassVM> implements AudioController.Progress {
    @BindView(R2.id.iv_back2)
    ImageView iv_back2;
    @BindView(R2.id.ll_even)
    CusFuntimeLinearLayout ll_even;
    @BindView(R2.id.ll_odd)
    CusFuntimeLinearLayout ll_odd;

    private AiTypeDetailsBean mAiTypeDetailsBean;
    private List<List<FuntimeInfoBean.WordListBean>> wordList;
    /**
     * Zeroed only by replay; reportRecord and showFuntimeResult both score it with the thresholds
     * 4 and 7.
     */
    private int errorTime;//错误次数
    /**
     * True from the start to the end of a tap flip or a mismatch flip-back; setViewListener
     * ignores taps while it is set.
     */
    private boolean isAnimRun;
    /**
     * Index into wordList of the round being played; judge2Pass advances it and replay resets it
     * to 0.
     */
    private int itemIndex;
    /**
     * Set once in initData; finishBuryPoint reports the whole minutes since then.
     */
    private long startTime;
    /**
     * Cards of the current round in data order, so index j matches datas.get(j) even though the
     * cards alternate between the two rows.
     */
    private final List<ReverseView> mViewList = new ArrayList<>();

    /**
     * Packs the bean as a Serializable under the same key that initData reads back.
     */
    public static void start(AiTypeDetailsBean mAiTypeDetailsBean) {
        Intent intent = new Intent(Utils.getApp(), AiClassFuntimeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("AI_TYPE_DETAILS_INFO", mAiTypeDetailsBean);
        intent.putExtras(bundle);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        startTime = System.currentTimeMillis();
        BarUtils.setStatusBarVisibility(this, false);
        mAiTypeDetailsBean = (AiTypeDetailsBean) getIntent().getExtras().getSerializable("AI_TYPE_DETAILS_INFO");
        getModelDefault().getFuntimeInfo(mAiTypeDetailsBean.MaterialModel.tid);
    }

    @Override
    protected boolean getNewTitlebar() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_aiclassfuntime;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ButterKnife.bind(this);
        // Each emission replaces wordList and rebuilds from the current itemIndex, not from the
        // first round.
        getModelDefault().getLdFuntimeInfo().observe(this, funtimeInfoBean -> {
            wordList = funtimeInfoBean.getWordList();
            playVoice(R.raw.funtime, null);
            refreshView();
        });
    }

    /**
     * Clears both rows and rebuilds them for the round at itemIndex; intercept is turned on here
     * and turned off only by the flip listeners in showAndreverse.
     */
    private void refreshView() {
        ll_even.setIntercept(true);
        ll_odd.setIntercept(true);
        if (isDestroyed()) return;
        mViewList.clear();
        ll_even.removeAllViews();
        ll_odd.removeAllViews();
        // Posted so it runs after layout, when ll_even.getHeight() gives the row height used to
        // size cards; with no round at itemIndex, the rows stay empty.
        ll_even.post(() -> {
            if (isDestroyed()) return;
            if (wordList == null || wordList.size() == 0 || wordList.size() <= itemIndex) return;
            drawReverseView();
            showAndreverse();
        });
    }

    /**
     * Three seconds after drawing, every card is flipped with flip(true); each card's animation
     * end clears intercept on both rows, so taps are allowed once the first of these flips ends.
     */
    private void showAndreverse() {
        ll_even.getHandler().postDelayed(() -> {
            for (int i = 0; i < mViewList.size(); i++) {
                ReverseView reverseView = mViewList.get(i);
                reverseView.flip(true, new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        ll_even.setIntercept(false);
                        ll_odd.setIntercept(false);
                    }
                });
            }
        }, 3000);
    }

    /**
     * A weight-1 spacer at both ends of each row centres the fixed-size cards; every card shares
     * one LayoutParams of singleViewWidth by the row height.
     */
    private void drawReverseView() {
        List<FuntimeInfoBean.WordListBean> datas = wordList.get(itemIndex);
        int even_height = ll_even.getHeight();
        int singleViewWidth = getSingleViewWidth(datas, even_height);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(singleViewWidth, even_height);

        ll_even.addView(getView());
        ll_odd.addView(getView());
        addView2List(datas, layoutParams);
        ll_even.addView(getView());
        ll_odd.addView(getView());

        flushView();
    }

    /**
     * Fills each card in turn with its word text and image, a tag set to the right option for
     * result to match on, and a click handler.
     */
    private void flushView() {
        if (isDestroyed()) return;
        List<FuntimeInfoBean.WordListBean> datas = wordList.get(itemIndex);
        for (int j = 0; j < datas.size(); j++) {
            FuntimeInfoBean.WordListBean wordListBean = datas.get(j);
            ReverseView reverseView = mViewList.get(j);
            reverseView.setClickable(true);
            reverseView.setText(wordListBean.getWord_text());
            reverseView.setImageUrl(wordListBean.getImg_url());
            reverseView.setTag(wordListBean.getRightOption());
            reverseView.setOnClickListener(v -> {
                setViewListener(wordListBean, reverseView);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    /**
     * Taps are ignored while isAnimRun is set. A card that is not front is revealed with a flip
     * sound and its voice, and result runs when its flip ends; a card already front is just
     * flipped, with no check.
     */
    private void setViewListener(FuntimeInfoBean.WordListBean wordListBean, ReverseView reverseView) {
        if (isAnimRun) return;
        final boolean isFront = reverseView.isFront();
        if (!isFront) {
            //反转
            playVoice1(R.raw.fanpai, null);
            playVoice(wordListBean.getVoice_url(), null);
        }
        reverseView.flip(isFront, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                isAnimRun = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isAnimRun = false;
                if (!isFront) {
                    result(reverseView);
                }
            }
        });
    }

    /**
     * The first loop hides the tapped card together with any other front card whose tag is the
     * same object under ==. The second loop flips back each other card that is still visible and
     * front, adding one error per card; matched cards are already invisible, so they are skipped.
     * Example: two revealed cards with different tags give one error.
     */
    private void result(ReverseView reverseView) {
        //判断每个view的tag是否相同
        for (int k = 0; k < mViewList.size(); k++) {
            ReverseView laterView = mViewList.get(k);
            if (reverseView != laterView && laterView.isFront() && laterView.getTag() == reverseView.getTag()) {
                sameCard2Disappear(reverseView, laterView);
            }
        }
        for (ReverseView laterView : mViewList) {
            boolean isFront = laterView.isFront();
            if (laterView != reverseView && laterView.getVisibility() == View.VISIBLE && isFront) {
                diff2reverse(reverseView, laterView, isFront);
                errorTime++;
            }
        }

        judge2Pass();
    }

    /**
     * A round counts as complete only when every card is INVISIBLE, that is, all pairs are
     * matched. Example: with three rounds, finishing index 2 makes itemIndex 3, equal to size, so
     * the record and the result dialog follow; earlier rounds are rebuilt instead.
     */
    private void judge2Pass() {
        boolean allComplete = true;
        for (int k = 0; k < mViewList.size(); k++) {
            ReverseView laterView = mViewList.get(k);
            if (laterView.getVisibility() != View.INVISIBLE) {
                allComplete = false;
                break;
            }
        }

        if (allComplete) {
            itemIndex++;
            if (itemIndex < wordList.size()) {
                refreshView();
            } else if (itemIndex == wordList.size()) {
                reportRecord();
                showFuntimeResult();
            }
        }
    }

    /**
     * Scores 0–3 errors as 5 stars, 4–6 as 4 and 7 or more as 3; for example, 5 errors give 4
     * stars.
     */
    private void reportRecord() {
        int starts = 4;
        if (errorTime < 4) starts = 5;
        else if (errorTime >= 7) starts = 3;
        getModelDefault().addRecord(mAiTypeDetailsBean.MaterialModel.tid, 2, starts);
    }

    private void showFuntimeResult() {
        FullScreenDialog dialog = new FullScreenDialog(this, R.layout.dialog_aiclass_result);
        ImageView iv_result = dialog.getView().findViewById(R.id.iv_result);
        if (errorTime < 4) {
            setPic(R.mipmap.aiclass_funtime_five_star, iv_result);
        } else if (errorTime < 7) {
            setPic(R.mipmap.aiclass_funtime_four_star, iv_result);
        } else {
            setPic(R.mipmap.aiclass_funtime_three_star, iv_result);
        }
        dialog.show();
        playVoice(R.raw.congratulations, null);
        // After three seconds the star picture gives way to next and replay. Next logs analytics,
        // closes and opens the guide for the talk show. Replay zeroes errorTime and itemIndex and
        // redraws the first round without fetching again.
        ll_even.getHandler().postDelayed(() -> {
            iv_result.setVisibility(View.GONE);
            dialog.getView().findViewById(R.id.ll_nextAction).setVisibility(View.VISIBLE);
            dialog.getView().findViewById(R.id.iv_next).setOnClickListener(v -> {
                clickBuryPoint("next");
                finishBuryPoint();
                dialog.dismiss();
                finish();
                AiClassGuideActivity.start(mAiTypeDetailsBean, AiClassGuideActivity.TO_TALKSHOW);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            dialog.getView().findViewById(R.id.iv_repaly).setOnClickListener(v -> {
                clickBuryPoint("replay");
                dialog.dismiss();
                errorTime = 0;
                itemIndex = 0;
                refreshView();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }, 3000);
    }

    private void setPic(int resId, ImageView iv_result) {
        Glide.with(this).load(resId).diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(iv_result);
    }

    /**
     * The other card flips back with a listener that keeps isAnimRun set during its animation, and
     * the tapped card flips back with no listener; both flips use the other card's isFront value,
     * which is true here.
     */
    private void diff2reverse(ReverseView reverseView, ReverseView laterView, boolean isFront) {
        playVoice1(R.raw.fanpai_error, null);
        laterView.flip(isFront, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                isAnimRun = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isAnimRun = false;
            }
        });
        reverseView.flip(isFront, null);
    }

    /**
     * INVISIBLE rather than GONE keeps each card's space, so the remaining cards hold their places
     * and judge2Pass can test for INVISIBLE.
     */
    private void sameCard2Disappear(ReverseView reverseView, ReverseView laterView) {
        laterView.setVisibility(View.INVISIBLE);
        laterView.setClickable(false);
        reverseView.setVisibility(View.INVISIBLE);
        reverseView.setClickable(false);
        playVoice1(R.raw.fanpai_true, null);
    }

    /**
     * Even indices go to ll_even and odd ones to ll_odd; six words give cards 0, 2, 4 in ll_even
     * and 1, 3, 5 in ll_odd.
     */
    private void addView2List(List<FuntimeInfoBean.WordListBean> datas, LinearLayout.LayoutParams layoutParams) {
        for (int i = 0; i < datas.size(); i++) {
            ReverseView reverseView = new ReverseView(this);
            reverseView.setLayoutParams(layoutParams);
            if (i % 2 == 0) {
                ll_even.addView(reverseView);
            } else {
                ll_odd.addView(reverseView);
            }
            mViewList.add(reverseView);
        }
    }

    /**
     * A zero-size spacer that takes up space only through its weight of 1.
     */
    private View getView() {
        View view = new View(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, 0);
        layoutParams.weight = 1;
        view.setLayoutParams(layoutParams);
        return view;
    }

    /**
     * A card is three quarters of the row height wide, unless half the card count (integer
     * division) times that width reaches the maximum row width, in which case that width is shared
     * out. Example: a height of 400 gives 300, and six cards need 3×300 = 900, so with 800
     * available each card gets 800/3 = 266.
     */
    private int getSingleViewWidth(List<FuntimeInfoBean.WordListBean> datas, int even_height) {
        int cardWidth = (int) (even_height * 0.75f);
        if (datas.size() / 2 * cardWidth >= allCradMaxWidth()) {
            return allCradMaxWidth() / (datas.size() / 2);
        }
        return cardWidth;
    }

    private int allCradMaxWidth() {
        // Screen width less the back button's width plus 16dp, taken off once for each side.
        return ScreenUtils.getScreenWidth() - (iv_back2.getWidth() + ConvertUtils.dp2px(16)) * 2;
    }

    /**
     * The back icon logs a click and the test result before finishing.
     */
    @OnClick({R2.id.iv_back2})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back2) {
            clickBuryPoint("<(返回)");
            finishBuryPoint();
            finish();
        }
    }

    private void clickBuryPoint(String sensorsNoua) {
        Map<String, Object> map = new HashMap<>();
        map.put("$title", mAiTypeDetailsBean.TypeModel.name);
        map.put("function_id", "funtime");
        map.put("icon_name", sensorsNoua);
        AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", map);
    }

    /**
     * used_time is truncated to whole minutes, so 150 s gives 2; skip_number counts rounds not
     * finished, so 3 rounds with itemIndex 1 give 2.
     */
    private void finishBuryPoint() {
        int spentTimeMin = (int) ((System.currentTimeMillis() - startTime) / (60 * 1000));
        Map<String, Object> map = new HashMap<>();
        map.put("Modular_name", "AI课堂");
        map.put("textbook_name", mAiTypeDetailsBean.TypeModel.name);
        map.put("unit_test_name", "funtime");
        map.put("default_number", wordList == null ? 0 : wordList.size());
        map.put("used_time", spentTimeMin);
        if (wordList != null)
            map.put("skip_number", wordList.size() - itemIndex);
        AnalysisUtils.getInstance().addAnalysisEvent(null, "TestResult", map);
    }

    /**
     * System back logs the test result after the default handling but, unlike the back icon, logs
     * no click.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finishBuryPoint();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void onDebouncingClick(View view) {

    }

    @Override
    public void publishDuration(int duration) {

    }

    @Override
    public void publishPlayWrong() {

    }

    @Override
    public void publishPlayCompletion() {

    }
}
