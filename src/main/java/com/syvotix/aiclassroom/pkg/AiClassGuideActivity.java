/*
 * Shows a short intro for one module. The module name passed to start picks a start picture and
 * voice clip, and after two seconds the screen launches the matching activity and finishes itself.
 * A runnable posted on a main-looper handler does the launch, and back and destroy remove it so
 * nothing is launched after the screen has gone. The funtime result dialog's next button arrives
 * here with TO_TALKSHOW.
 */
package com.syvotix.aiclassroom.pkg;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class AiClassGuideActivity extends BaseVAChildPlayerActivity<AiClassVM> {
    @BindView(R2.id.iv_guideContent)
    ImageView iv_guideContent;

    private AiTypeDetailsBean mAiTypeDetailsBean;
    private String moduleName;
    private int jumpType;
    private static final String MODULE_NAME = "MODULE_NAME";

    public static final String TO_VIDEO = "TO_VIDEO";
    public static final String TO_FUNTIME = "TO_FUNTIME";
    public static final String TO_TALKSHOW = "TO_TALKSHOW";
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Launches by moduleName, and only TO_VIDEO passes jumpType on; a name that matches none
     * launches nothing, but the guide still finishes.
     */
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (TextUtils.equals(moduleName, TO_VIDEO)) {
                AiClassVideoActivity.start(mAiTypeDetailsBean, jumpType);
            } else if (TextUtils.equals(moduleName, TO_FUNTIME)) {
                AiClassFuntimeActivity.start(mAiTypeDetailsBean);
            } else if (TextUtils.equals(moduleName, TO_TALKSHOW)) {
                AiClassTalkshowActivity.start(mAiTypeDetailsBean);
            }
            finish();
        }
    };

    /**
     * This overload sets no jumpType extra, so initData reads the default 0.
     */
    public static void start(AiTypeDetailsBean mAiTypeDetailsBean, String moduleName) {
        Intent intent = new Intent(Utils.getApp(), AiClassGuideActivity.class);
        intent.putExtra(MODULE_NAME, moduleName);
        Bundle bundle = new Bundle();
        bundle.putSerializable("AI_TYPE_DETAILS_INFO", mAiTypeDetailsBean);
        intent.putExtras(bundle);
        ActivityUtils.startActivity(intent);
    }

    public static void start(AiTypeDetailsBean mAiTypeDetailsBean, String moduleName, int jumpType) {
        Intent intent = new Intent(Utils.getApp(), AiClassGuideActivity.class);
        intent.putExtra(MODULE_NAME, moduleName);
        intent.putExtra("jumpType", jumpType);
        Bundle bundle = new Bundle();
        bundle.putSerializable("AI_TYPE_DETAILS_INFO", mAiTypeDetailsBean);
        intent.putExtras(bundle);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        BarUtils.setStatusBarVisibility(this, false);
        mAiTypeDetailsBean = (AiTypeDetailsBean) getIntent().getExtras().getSerializable("AI_TYPE_DETAILS_INFO");
        moduleName = getIntent().getStringExtra(MODULE_NAME);
        jumpType = getIntent().getIntExtra("jumpType", 0);
    }

    @Override
    protected boolean getNewTitlebar() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_aiclassguide;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ButterKnife.bind(this);

        int wordId = 0;
        String picUrl = "";
        // Each module has its own voice clip and its own material's start image.
        if (TextUtils.equals(moduleName, TO_VIDEO)) {
            wordId = R.raw.word_video;
            picUrl = mAiTypeDetailsBean.MaterialModel.startimg;
        } else if (TextUtils.equals(moduleName, TO_FUNTIME)) {
            wordId = R.raw.word_funtime;
            picUrl = mAiTypeDetailsBean.funtimematerial.startimg;
        } else if (TextUtils.equals(moduleName, TO_TALKSHOW)) {
            wordId = R.raw.word_talkshow;
            picUrl = mAiTypeDetailsBean.talkshowmaterial.startimg;
        }
        showPic(picUrl);
        playVoice(wordId, null);
        handler.postDelayed(runnable, 2000);
    }

    @Override
    public void onDebouncingClick(View v) {

    }

    @Override
    public void onBackPressed() {
        // Removing the runnable before leaving stops the delayed launch of the next module.
        handler.removeCallbacks(runnable);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    private void showPic(String picUrl) {
        // The same drawable is shown while the picture loads and if loading fails.
        Glide.with(this).load(picUrl).placeholder(R.drawable.pic_syvotix).error(R.drawable.pic_syvotix)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(iv_guideContent);
    }

    @Override
    public void doBusiness() {

    }

}
