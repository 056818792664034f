/*
 * Shows classroom award effects and remote laser pens over the room canvas. updatePen keeps one
 * marker view per bound uid in boundViews and moves it to the pen's relative position, scaled by
 * canvasWidth and canvasHeight. playAwardAnimation loads a gain or loss GIF into a given view; it
 * prefers a downloaded skin file and falls back to bundled drawables. playSound lazily builds one
 * SoundPool per kind and plays it once loaded, and releaseSounds frees both. context, container,
 * boundViews, scale and the canvas sizes must be set before updatePen runs.
 */
package app.classroom.video;

import android.app.Activity;
import android.media.SoundPool;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.galsalor.common.util.ScreenUtil;
import cn.galsalor.common.wrapper.EOPref;
import cn.galsalor.entity.SkinAwardAnimationConfig;
import cn.galsalor.liveroom.R;
import cn.galsalor.liveroom.entity.molepalettes.LaserPen;
import cn.galsalor.loader.ClassInMedialLoader;
import cn.galsalor.protocol.liveroom.Palette;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class AwardAnimationView extends ViewHost {

    public int awardDuration = 1000;
    public int reduceDuration = 2000;
    public SoundPool awardSoundPool;
    public int awardSoundId;
    public boolean awardSoundLoaded;
    public SoundPool reduceSoundPool;
    public int reduceSoundId;
    public boolean reduceSoundLoaded;

    public FrameLayout.LayoutParams layoutParams;
    public int awardMargin;
    public int reduceMargin;
    public int canvasHeight;
    public int canvasWidth;
    public int[] boundPosition;
    public float scale;
    public int boundOffset;
    public Map<Long, ImageView> boundViews;
    public SkinAwardAnimationConfig awardConfig;

    public Map<Integer, GifImageView> gifViews;
    public Map<Integer, GifImageView> reduceGifViews;
    /** Keys of the gain and loss pools: 30 views each from these bases, used in turn. */
    public int gifKeyBase = 1000;
    public int reduceGifKeyBase = 2000;
    public int gifIndex = gifKeyBase;
    public int reduceGifIndex = reduceGifKeyBase;
    /** The award icon's size, and where it starts: the centre of the room, where it is laid out. */
    public int iconSize;
    public int canvasLeft;
    public int canvasTop;

    /** Loads the gain (or loss) animation into a pooled view ahead, so the first award shows at once. */
    public void prepareGifView(GifImageView view, boolean isAddAward) {
        // A null view is skipped; otherwise this is playAwardAnimation with the same flag.
        if (view != null) {
            playAwardAnimation(view, isAddAward);
        }
    }

    /**
     * Non-empty palette data is decoded as a LaserPen and shows that user's marker at its
     * position. Empty data hides the marker, or does nothing if the uid never had one.
     */
    public void updatePen(Palette t) {
        if(t.getData().length > 0) {
            final LaserPen laserPen = new LaserPen();
            laserPen.decode(t.getData());
            ImageView penView;
            // Each uid's marker is made once, sized scale * 32 px square, and added hidden. The
            // lookup below then shows and places new and existing markers the same way.
            if(boundViews.get(t.getBoundUid()) == null) {
                penView = new ImageView(context);
                penView.setImageResource(R.drawable.cur_r);
                int width = (int)(scale * 32.f);
                FrameLayout.LayoutParams laserParams = new FrameLayout.LayoutParams(width, width);
                laserParams.leftMargin = 0;
                laserParams.topMargin = 0;
                penView.setLayoutParams(laserParams);
                penView.setVisibility(View.GONE);
                container.addView(penView);
                boundViews.put(t.getBoundUid(), penView);
            }

            penView = boundViews.get(t.getBoundUid());
            penView.setVisibility(View.VISIBLE);

            FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams)penView.getLayoutParams();
            int second = (int)(scale * 32.f);
            // The margins centre the marker on the point: canvasWidth 1280, relative x 0.5 and
            // scale 1 give 640 - 16 = 624.
            int left = (int)(canvasWidth * laserPen.getRelativePosX()) - second / 2;
            int top = (int)(canvasHeight * laserPen.getRelativePosY()) - second / 2;
            flp.leftMargin = left;
            flp.topMargin = top;
            // Setting the params again makes the new margins take effect.
            penView.setLayoutParams(flp);

        }
        else{
            if(boundViews.get(t.getBoundUid()) != null) {
                ImageView penView = boundViews.get(t.getBoundUid());
                penView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The Chinese URL is used when the saved language contains "zh", and the default one
     * otherwise. The bundled add or reduce drawable is shown at 80 dp square when there is no
     * config, when the path is empty or when the file does not exist.
     */
    public final void playAwardAnimation(GifImageView gifImageView, boolean isAddAward) {
        int awardResId;
        String currentLanguage = EOPref.getKeySetLanguage();
        // 本地有下载好的动画时优先使用，否则显示默认的
        boolean isExist = currentLanguage.contains("zh");
        String currentFilePath = "";
        File gifFile ;
        String translateUrl ;
        if (awardConfig != null){
            if (isExist){
                translateUrl = isAddAward ? awardConfig.getLangs().getZh_CN().getAdd() : awardConfig.getLangs().getZh_CN().getRemove();
            }else {
                translateUrl = isAddAward ? awardConfig.getLangs().getDefault().getAdd() : awardConfig.getLangs().getDefault().getRemove();
            }
            // The file name is what follows the last '/': a URL ending in /anim/add.gif gives
            // add.gif. A URL without '/' is used whole, since lastIndexOf returns -1.
            String name = translateUrl.substring(translateUrl.lastIndexOf("/") + 1);
            currentFilePath = awardConfig.getLocalAwardUrl(name);
        }
        gifFile = new File(currentFilePath);
        if (TextUtils.isEmpty(currentFilePath) || !gifFile.exists()){
            if(isAddAward) {
                awardResId = R.drawable.award_animation_add;
            }
            else {
                awardResId = R.drawable.award_animation_reduce;
            }
            if (this.context != null){
                if (context instanceof Activity){
                    Activity activity = (Activity) context;
                    // Nothing is loaded into a view whose Activity is finishing or destroyed.
                    if (activity.isFinishing() || activity.isDestroyed()){
                        return;
                    }
                }
                ClassInMedialLoader.Companion.getInstance().displayGif(gifImageView, awardResId, ScreenUtil.dip2Px(80), ScreenUtil.dip2Px(80));
            }
        }else {
            if (this.context != null){
                if (context instanceof Activity){
                    Activity activity = (Activity) context;
                    if (activity.isFinishing() || activity.isDestroyed()){
                        return;
                    }
                }
                try {
                    GifDrawable gifDrawable = new GifDrawable(gifFile);
                    gifImageView.setImageDrawable(gifDrawable);
                    gifDrawable.start();
                } catch (IOException e) {
                    e.printStackTrace();
                    // A file that exists but fails to decode falls back to the same bundled
                    // drawable as a missing file.
                    ClassInMedialLoader.Companion.getInstance().displayGif(gifImageView, isAddAward ? R.drawable.award_animation_add : R.drawable.award_animation_reduce, ScreenUtil.dip2Px(80), ScreenUtil.dip2Px(80));
                }
            }
        }
    }
    /**
     * 音效加载完毕时的回调
     */
    private void onAwardSoundLoaded(SoundPool soundPool, int sampleId, int status) {
        awardSoundLoaded = true;
        soundPool.play(awardSoundId, 0.2f, 0.2f, 1, 0, 1);
    }

    private void onReduceSoundLoaded(SoundPool soundPool, int sampleId, int status) {
        reduceSoundLoaded = true;
        reduceSoundPool.play(reduceSoundId, 0.2f, 0.2f, 1, 0, 1);
    }

    /**
     * Stops and frees each pool that exists and nulls it, so a later playSound builds and loads a
     * new pool.
     */
    public void releaseSounds() {
        if(awardSoundPool != null){
            awardSoundPool.stop(awardSoundId);
            awardSoundPool.release();
            awardSoundPool = null;
        }
        if(reduceSoundPool != null){
            reduceSoundPool.stop(reduceSoundId);
            reduceSoundPool.release();
            reduceSoundPool = null;
        }
    }


    /**
     * 播放声音
     */
    public final void playSound(boolean isGet){
        if(isGet) {
            if(awardSoundPool == null) {
                awardSoundPool = new SoundPool.Builder().setMaxStreams(5).build();
                awardSoundId = awardSoundPool.load(context, R.raw.award, 1);
                awardSoundPool.setOnLoadCompleteListener(this::onAwardSoundLoaded);
            }
            if(!awardSoundLoaded) return;
            awardSoundPool.play(awardSoundId, 0.2f, 0.2f, 1, 0, 1);
        }
        else{
            if(reduceSoundPool == null) {
                reduceSoundPool = new SoundPool.Builder().setMaxStreams(5).build();
                reduceSoundId = reduceSoundPool.load(context, R.raw.reduce_award, 1);
                reduceSoundPool.setOnLoadCompleteListener(this::onReduceSoundLoaded);
            }
            if(!reduceSoundLoaded) return;
            reduceSoundPool.play(reduceSoundId, 0.2f, 0.2f, 1, 0, 1);
        }
    }

}
