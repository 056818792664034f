/*
 * Shows one user's live tile as a FrameLayout. It holds either a LivePlayer fed with decoded
 * slices or a LiveRecorder camera preview, overlaid with a name label, camera mask, hand-up icon,
 * loading mask and a volume bar. animateToRect moves the tile in one of two ways. On
 * DeviceQuirks.isSpecialBrand it animates the layout params through RectUpdateListener and
 * RectAnimListener. Otherwise it jumps at once, hiding the jump behind a snapshot of the player.
 * setEnableMicrophone, setMute, updateVolumeBar and SoundMarkColorRunnable all size or color the
 * same soundMark bar. Lost frames are posted on EventBus tagged with uid.
 */
package app.live.ui;

import android.animation.RectEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.image.DeviceQuirks;
import app.classroom.live.entity.LossFrame;

import cn.galsalor.classin.logger.EOLogger;
import cn.galsalor.common.util.ScreenUtil;
import cn.galsalor.common.wrapper.EOPref;
import cn.galsalor.livemedia.widget.CameraQuality;
import cn.galsalor.livemedia.widget.LivePlayer;
import cn.galsalor.livemedia.widget.LiveRecorder;
import cn.galsalor.liveroom.R;
import cn.galsalor.liveroom.event.LossFrameEvent;

import org.greenrobot.eventbus.EventBus;

public class LiveStreamView extends FrameLayout implements LivePlayer.OnLossFrameListener, LivePlayer.OnDecodeStateChangedListener {
    public final String tag = LiveStreamView.class.getSimpleName();
    public long uid;
    public boolean onStage = true;
    public boolean mirrored;
    public int zIndex;

    /**
     * Holds the target of the running rect animation. RectAnimListener sets it when the animation
     * starts and clears it when it ends, and animateToRect uses it to skip a repeat request.
     */
    public volatile Rect animRect;

    public ImageView snapshotView;
    public ImageView cameraMask;

    public View loadMaskView;

    public TextView nameText;
    public Paint mPaint = new Paint();
    /**
     * Stays null when the constructor's createNewRecorderWhenDecoderNotStarting flag is true.
     * Every method that uses it checks for null first.
     */
    public volatile LivePlayer player;
    /**
     * Not assigned anywhere in this class. fitRecorderToParent and setMirrored skip it while it is
     * null.
     */
    public LiveRecorder recorder;

    /**
     * Does not inflate the layout, so the child view fields stay null. The six-argument
     * constructor below delegates here and then binds them.
     */
    public LiveStreamView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public synchronized void animateToRect(final int left, final int top, final int right, final int bottom) {
        // Padding applies only when the target top lies in the upper half of viewHeight. With
        // viewHeight 800, a top of 300 keeps the padding and a top of 500 drops it. Until the
        // constructor's posted task sets viewHeight, any non-negative top removes the padding.
        if (top < viewHeight / 2) {
            setPadding(paddingX, paddingY, paddingX, paddingY);
        } else {
            setPadding(0, 0, 0, 0);
        }
        if (DeviceQuirks.isSpecialBrand) {
            // A request is ignored when it matches the rect already being animated to, or the
            // view's current frame.
            boolean anim = animRect != null && animRect.left == left && animRect.top == top && animRect.right == right && animRect.bottom == bottom;
            anim = (anim || (getLeft() == left && getTop() == top && getRight() == right && getBottom() == bottom));
            if (!anim) {
                Rect from = new Rect(getLeft(), getTop(), getRight(), getBottom());
                // The view frame is moved to the target at once, while the animator below walks
                // the layout params from the old rect to the new one over 250 ms.
                setLeft(left);
                setRight(right);
                setTop(top);
                setBottom(bottom);
                EOLogger.d(tag, "anim to layout {left:%d,top:%d,right:%d,bottom:%d}", left, top, right, bottom);
                ValueAnimator animator = ValueAnimator.ofObject(new RectEvaluator(), from, new Rect(left, top, right, bottom));
                animator.setDuration(250);
                animator.addUpdateListener(new RectUpdateListener(LiveStreamView.this));
                animator.addListener(new RectAnimListener(LiveStreamView.this, left, top, right, bottom));
                animator.start();
            }
        } else {
            // On the non-animated path, a bitmap from the player covers the tile while the layout
            // params jump. It is hidden 500 ms later.
            if (player != null) {
                Bitmap bitmap = player.getBitmap();
                snapshotView.setImageBitmap(bitmap);
                snapshotView.setVisibility(VISIBLE);
            }
            // The cast requires the parent to be a FrameLayout. Left and top margins place the
            // tile, and the right and bottom margins are zeroed.
            FrameLayout.LayoutParams lp = (LayoutParams) getLayoutParams();
            lp.width = right - left;
            lp.height = bottom - top;
            lp.setMargins(left, top, 0, 0);
            setLayoutParams(lp);

            if (player != null) {
                postDelayed(new Runnable() {
                    @Override public void run() {
                        snapshotView.setVisibility(GONE);
                    }
                }, 500);
            }
        }
    }

    public float soundBarHeight;
    public View soundBasic;
    public View soundMark;
    public boolean microphoneEnabled = true;
    public float lastVolume;
    public boolean muted;
    public int paddingY;
    /**
     * Stays 0 until the first post after construction records the laid-out height.
     */
    public int viewHeight;
    public float baseSize;
    public int paddingX;
    public ImageView handUpView;

    public void setEnableMicrophone(boolean enable) {
        microphoneEnabled = enable;
        soundBasic.setBackgroundColor(Color.parseColor(enable ? "#9927F291" : "#A0A2AA"));
        // While the mic is enabled and not muted, the bar starts at zero width so updateVolumeBar
        // can grow it. Otherwise it fills the width as a solid state marker whose color is set
        // afterwards by SoundMarkColorRunnable.
        LayoutParams soundMarkLP = new LayoutParams(microphoneEnabled && !muted ? 0 : LayoutParams.MATCH_PARENT, (int) soundBarHeight);
        soundMarkLP.gravity = Gravity.BOTTOM;
        soundMark.setLayoutParams(soundMarkLP);
        soundMark.post(new SoundMarkColorRunnable(LiveStreamView.this));
    }

    public void setMute(boolean muted) {
        this.muted = muted;
        // Uses the same width rule as setEnableMicrophone, now with the new muted value.
        LayoutParams soundMarkLP = new LayoutParams(microphoneEnabled && !muted ? 0 : LayoutParams.MATCH_PARENT, (int) soundBarHeight);
        soundMarkLP.gravity = Gravity.BOTTOM;
        soundMark.setLayoutParams(soundMarkLP);
        EOLogger.d(tag, "setMute = " + muted + "  " + soundMark.getLayoutParams().width);
        soundMark.post(new SoundMarkColorRunnable(LiveStreamView.this));
    }


    public void updateVolumeBar(final float volume) {
        // Nothing is posted while the mic is off, while muted, or when the volume equals the last
        // one seen.
        if (microphoneEnabled && !muted && volume != lastVolume) {
            post(new Runnable() {
                @Override public void run() {
                    // State is checked again because mute or mic state may change before the
                    // posted task runs.
                    if (microphoneEnabled && !muted) {
                        int width = getWidth();
                        // Volume is scaled by 1.5 and capped at 1. A volume of 0.2 gives 0.3,
                        // which is below 0.35 and so uses the second color at 30% of the width. A
                        // volume of 0.5 gives 0.75, which uses the first color.
                        float prog = volume * 1.5F;
                        if (prog > 1.0F) {
                            prog = 1.0F;
                        }
                        EOLogger.d(tag, "Vol %f Width:%d", volume, getWidth());
                        if (prog > 0.35f) {
                            soundMark.setBackgroundColor(Color.parseColor("#FF27F291"));
                        } else {
                            soundMark.setBackgroundColor(Color.parseColor("#FFFDD45F"));
                        }
                        LayoutParams soundMarkLP = new LayoutParams((int) (width * prog), (int) soundBarHeight);
                        soundMarkLP.gravity = Gravity.BOTTOM;
                        soundMark.setLayoutParams(soundMarkLP);
                    }
                }
            });
            lastVolume = volume;
        }
    }

    public LiveStreamView(Context context, int paddingX, int paddingY, long uid, boolean createNewRecorderWhenDecoderNotStarting, float baseSize) {
        this(context, null);
        LayoutInflater.from(context).inflate(R.layout.layout_live, this, true);
        this.uid = uid;
        this.paddingY = paddingY;
        this.paddingX = paddingX;
        this.baseSize = baseSize;
        // The volume bar is twice baseSize tall.
        this.soundBarHeight = 2 * baseSize;
        snapshotView = (ImageView) findViewById(R.id.iv_snapshot);
        cameraMask = (ImageView) findViewById(R.id.iv_mask);
        loadMaskView = findViewById(R.id.iv_load_mask);
        nameText = (TextView) findViewById(R.id.tv_name);
        soundMark = findViewById(R.id.sound_mark);
        handUpView = (ImageView) findViewById(R.id.iv_hand_up);
        soundBasic = findViewById(R.id.sound_basic);
        ViewGroup.LayoutParams soundBasicLP = soundBasic.getLayoutParams();
        soundBasicLP.height = (int) soundBarHeight;
        soundBasic.setLayoutParams(soundBasicLP);
        // When the flag is false, the player is built now and added at index 0, so every inflated
        // overlay draws above it.
        if (!createNewRecorderWhenDecoderNotStarting) {
            this.player = createPlayer(context);
            addView(player, 0);
        }
        // Runs after the first layout to capture the height once and apply the padding used by
        // animateToRect.
        post(new Runnable() {
            @Override public void run() {
                if (viewHeight == 0) {
                    viewHeight = getHeight();
                    setPadding(paddingX, paddingY, paddingX, paddingY);
                }
            }
        });
    }

    /**
     * EOPref.getSoftEncode selects a software or hardware decoder. This view registers itself for
     * both lost-frame and decode-state callbacks.
     */
    public final LivePlayer createPlayer(Context context) {
        boolean softEncode = EOPref.getSoftEncode();
        String catTxt = softEncode ? "使用软解码器" : "使用硬解码器";
        EOLogger.i(tag, catTxt);
        LivePlayer livePlayer = LivePlayer.newInstance(context, softEncode);
        livePlayer.setOnLossFrameListener(this);
        livePlayer.setOnDecodeStateChangedListener(this);
        return livePlayer;
    }

    /**
     * 调整recorder的宽高
     *
     * @param vwpW 父view宽
     * @param vwpH 父view高
     */
    public final void fitRecorderToParent(int vwpW, int vwpH) {
        if (recorder != null) {
            CameraQuality quality = recorder.getCameraQuality();
            // Sizes the preview to cover the parent, cropping any overflow. With a 640x480 camera
            // (ratio 0.75) and a 300x400 parent (ratio 1.33), the height fills and the preview is
            // 533x400, centered. With a 400x200 parent (ratio 0.5), the width fills and the
            // preview is 400x300.
            float ratio = (float) quality.getHeight() / quality.getWidth();
            LayoutParams lp;
            float parentRatio = (float) vwpH / (float) vwpW;
            if (parentRatio > ratio) {
                lp = new LayoutParams((int) (vwpH / ratio), vwpH);
            } else {
                lp = new LayoutParams(vwpW, (int) (vwpW * ratio));
            }
            EOLogger.d(tag, "parent:[%d,%d] preview:[%d, %d]", vwpW, vwpH, lp.width, lp.height);
            lp.gravity = Gravity.CENTER;
            recorder.setLayoutParams(lp);
        }
    }

    /**
     * Runs on every measure pass, so the preview follows the size offered by the parent's measure
     * spec.
     */
    @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int vwpW = MeasureSpec.getSize(widthMeasureSpec);
        int vwpH = MeasureSpec.getSize(heightMeasureSpec);
        fitRecorderToParent(vwpW, vwpH);
    }

    public synchronized void queueSlice(int width, final int height, final int size, final int timestamp, final byte[] palette) {
        if (player != null) {
            // Feeding is handed to the UI thread. The palette array is passed along without a copy
            // being made here.
            post(() -> feedSlice(width, height, size, timestamp, palette));
        }
    }

    private void feedSlice(int width, int height, int size, int timestamp, byte[] palette) {
        // The player is checked again because it may have been cleared before the posted task
        // runs.
        if (player != null) {
            player.feedLiveSlice(width, height, size, timestamp, palette);
        }
    }

    public void setMirrored(boolean mirrored) {
        this.mirrored = mirrored;
        if (player != null) {
            // The player and the recorder get opposite scaleX for the same flag: mirrored flips
            // the player and leaves the recorder unflipped, and the reverse happens otherwise.
            player.setScaleX(mirrored ? -1 : 1);
        }
        if (recorder != null) {
            recorder.setScaleX(mirrored ? 1 : -1);
        }
    }

    public void setCameraEnabled(boolean enabled, int cameraIndex) {
        // cameraIndex is only logged.
        EOLogger.i("setEnableCamera#type = " + cameraIndex + " enableCamera = " + enabled);
        cameraMask.setImageResource(R.drawable.camera_mask_disable);
        cameraMask.setVisibility(enabled ? GONE : VISIBLE);
        FrameLayout.LayoutParams nameLayoutParams = (LayoutParams) nameText.getLayoutParams();
        if (!enabled) {
            nameText.setGravity(Gravity.CENTER);
            nameText.setLines(2);
            nameText.setTextSize(10f);
            nameText.setPadding(ScreenUtil.dip2Px(9), 0, ScreenUtil.dip2Px(9), 0);
            nameLayoutParams.gravity = Gravity.CENTER;
        } else {
            nameText.setPadding(ScreenUtil.dip2Px(2), ScreenUtil.dip2Px(2), ScreenUtil.dip2Px(2), ScreenUtil.dip2Px(2));
            nameText.setGravity(Gravity.BOTTOM);
            nameText.setTextSize(8f);
            nameText.setLines(1);
            nameLayoutParams.gravity = Gravity.BOTTOM;
        }
        nameText.setLayoutParams(nameLayoutParams);
    }

    @Override public void dispatchDraw(Canvas canvas) {
        // draw border
        int x = getPaddingLeft();
        int y = getPaddingTop();
        // The border spans from the padding origin to the layout-param width and height minus the
        // right and bottom padding. It is drawn before the children, so it sits behind them.
        int cWidth = getLayoutParams().width - getPaddingRight();
        int cHeight = getLayoutParams().height - getPaddingBottom();
        canvas.drawRect(new Rect(x, y, cWidth, cHeight), mPaint);
        super.dispatchDraw(canvas);
    }

    public LiveRecorder getLiveRecorder() {
        // Fetching the recorder also schedules the loading mask to be hidden.
        onStartDecoder();
        return recorder;
    }

    public long getUid() {
        return uid;
    }

    public void setAuthorized(byte authType) {
        int colorRes;
        // An auth type of 0 shows the name in white. Any other value uses the
        // class_room_video_auth color.
        if (authType == 0) {
            colorRes = getResources().getColor(android.R.color.white);
        } else {
            colorRes = getResources().getColor(R.color.class_room_video_auth);
        }
        nameText.setTextColor(colorRes);
    }

    public void setOnStage(boolean stage) {
        this.onStage = stage;
    }

    public void setZindex(int zIndex) {
        this.zIndex = zIndex;
    }

    public int getzIndex() {
        return zIndex;
    }

    public void setTitle(String title) {
        nameText.setText(title);
    }

    public void setHandUp(boolean b) {
        handUpView.setVisibility(b ? VISIBLE : GONE);
    }

    @Override public void onLossFrame(int[] lostFrames) {
        // Lost frames are tagged LIVE_VIDEO and carry this tile's uid.
        EventBus.getDefault().post(new LossFrameEvent(new LossFrame(uid, lostFrames), LossFrameEvent.Event.LIVE_VIDEO));
    }

    @Override public void onStartDecoder() {
            // The loading mask is hidden 600 ms after decoding starts.
            postDelayed(new Runnable() {
                @Override public void run() {
                    loadMaskView.setVisibility(View.GONE);
                }
            }, 600);
    }
}
