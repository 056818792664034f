/*
 * Fades a bottom-aligned 24 dp control strip in and out over a document view, and shows whichever
 * sub-panel (pdf/ppt pager, code tools, audio/video or homework) the documentType XML attribute
 * selects. The constructor inflates the strip, picks the panel and arms a 4-second hide. Handler
 * message 1 fades the strip to GONE. setVisible and setLocked record state and then call
 * scheduleAutoHide, which cancels the pending hide, brings the strip back if it has faded, and
 * re-arms the timer unless the strip is hidden or locked. release must come last, because it nulls
 * the handler and rootView that these methods check.
 */
package cn.galsalor.liveroom.document;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.galsalor.classin.logger.EOLogger;
import cn.galsalor.common.util.ScreenUtil;
import cn.galsalor.common.wrapper.EOPref;
import cn.galsalor.liveroom.R;

/**
 * 白板悬浮控制层
 * 进行白板翻页、pdf视频播放控制、语言选择、代码保存
 */
public class DocumentFloatingLayerView extends RelativeLayout {

    // pdf/ppt停止播放
    public ImageButton stopButton;
    // pdf/ppt播放
    public ImageButton playButton;
    // pdf/ppt向左切换一页
    private ImageButton prevButton;
    // pdf/ppt向右切换一页
    private ImageButton nextButton;
    // pdf/ppt总页数
    private TextView durationText;
    // pdf/ppt当前第几页
    private TextView positionText;
    // 代码运行日志
    private CheckBox micCheckBox;
    // 代码提交时选择的语言
    private TextView languageText;
    // 代码保存
    private TextView saveText;
    // 代码操作区
    private LinearLayout codeOperatorLayout;
    /**
     * Delivers the auto-hide message (what == 1) on the thread that built the view.
     * scheduleAutoHide clears and re-sends it, so it fires only after 4 s without a visibility or
     * lock change.
     */
    private Handler handler;

    //该控件上下文
    private Context context;

    //悬浮控制层
    private RelativeLayout controlLayout;
    //pdf/ppt、coder的悬浮放
    private RelativeLayout pdfOrPptLayout;
    private RelativeLayout coderLayout;
    private RelativeLayout videoOrAudioLayout;
    private RelativeLayout homeworkLayout;

    // 白板内容类型
    private String documentType;

    /**
     * Wanted visibility as set by callers. It can be true while rootView is GONE after an
     * auto-hide, which is how scheduleAutoHide knows to bring the strip back.
     */
    private boolean visible;
    // 悬浮控制层是否被锁定
    private boolean locked;

    /**
     * Inflated strip that every fade acts on. release sets it to null, and the visibility methods
     * then do nothing.
     */
    private View rootView;

    public DocumentFloatingLayerView(Context context) {
        this(context, null);
    }


    public DocumentFloatingLayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DocumentFloatingLayerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initViews();
        // Made before the attribute switch so that message 1 can be queued right away. The switch
        // only changes child visibility and cannot fail because of the handler.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1) {
                    if(rootView.getVisibility() == View.VISIBLE){
                        animateVisibility(rootView,GONE);
                    }
                }
            }
        };
        // The first auto-hide: a strip shown at creation fades out 4000 ms later unless a caller
        // reschedules or locks it first.
        handler.sendEmptyMessageDelayed(1,4000 );
        // 根据传入的白板内容类型，进行不同内容的放大、缩小显示
        TypedArray a = this.context.obtainStyledAttributes(attrs, R.styleable.DocumentFloatingLayerView);
        // The attribute is read as a string and parsed as an integer below, so a non-numeric value
        // throws NumberFormatException from the constructor.
        documentType = a.getString(R.styleable.DocumentFloatingLayerView_documentType);
        if (documentType == null ){
            EOLogger.i("document","document Floating Layer Type is null");
        }else {
            // 1 and 2 show the pager with play and stop, 3 the code tools, 4 audio/video on a
            // darker 0x90-alpha black, 5 audio/video with the background unchanged, and 6
            // homework. Any other number leaves every sub-panel as the layout set it.
            switch (Integer.valueOf(documentType)){
                case 1:
                case 2:
                    pdfOrPptLayout.setVisibility(View.VISIBLE);
                    setPagerControlsVisible(true);
                    controlLayout.setBackgroundColor(Color.parseColor("#60000000"));
                    break;
                case 3:
                    coderLayout.setVisibility(View.VISIBLE);
                    controlLayout.setBackgroundColor(Color.parseColor("#60000000"));
                    break;
                case 4:
                    videoOrAudioLayout.setVisibility(View.VISIBLE);
                    controlLayout.setBackgroundColor(Color.parseColor("#90000000"));
                    break;
                case 5:
                    videoOrAudioLayout.setVisibility(View.VISIBLE);
                    break;
                case 6:
                    homeworkLayout.setVisibility(View.VISIBLE);
                    controlLayout.setBackgroundColor(Color.parseColor("#60000000"));
                    break;
                default:
                    break;
            }
        }
        // The TypedArray is recycled only after documentType is read, and on both branches.
        a.recycle();
    }


    public void initViews() {
        rootView = LayoutInflater.from(this.context).inflate(R.layout.class_room_document_suspended,null);
        // The strip fills the width at a fixed 24 dp height and sits at the parent's bottom edge
        // through the rule below.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, ScreenUtil.dip2Px(24));
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,RelativeLayout.TRUE);
        rootView.setLayoutParams(layoutParams);
        this.addView(rootView);
        controlLayout = rootView.findViewById(R.id.cm_document_floating_layer_control);
        pdfOrPptLayout = rootView.findViewById(R.id.cm_document_pdf_or_ppt_rl);
        coderLayout = rootView.findViewById(R.id.cm_document_coder_rl);
        videoOrAudioLayout = rootView.findViewById(R.id.cm_document_video_or_audio_rl);
        homeworkLayout = rootView.findViewById(R.id.cm_document_homework_rl);
        stopButton = rootView.findViewById(R.id.cm_document_pager_stop);
        playButton = rootView.findViewById(R.id.cm_document_pager_play);
        prevButton = rootView.findViewById(R.id.cm_document_pager_left);
        nextButton = rootView.findViewById(R.id.cm_document_pager_right);
        durationText = rootView.findViewById(R.id.cm_document_pager_duration);
        positionText = rootView.findViewById(R.id.cm_document_pager_position);
        TextView span = rootView.findViewById(R.id.cm_document_pager_span);
        codeOperatorLayout = rootView.findViewById(R.id.ll_code_operator);
        languageText = codeOperatorLayout.findViewById(R.id.tv_language);
        // Searched from this view instead of rootView. That still finds the save text, because
        // rootView was added as a child a few lines above.
        saveText = findViewById(R.id.tv_float_code_save);
        micCheckBox = rootView.findViewById(R.id.cb_mic);

        // 东西方不同的mic显示
        String language = EOPref.getKeySetLanguage();
        // For a language setting containing "en", the mic checkbox gets a different drawable. Its
        // bounds are set by hand because setCompoundDrawables draws with the drawable's existing
        // bounds.
        if (language.contains("en")) {
            Drawable micImage = context.getDrawable(R.drawable.class_room_setting_open_selector_en);
            micImage.setBounds(0,0,ScreenUtil.dip2Px(60),ScreenUtil.dip2Px(20));
            micCheckBox.setCompoundDrawables(micImage,null,null,null);
        }

        // 默认显示悬浮层
        this.visible = true;

    }

    /**
     * Fades a view over 1000 ms, and does nothing if the view is null or already at the target
     * visibility. To show, the view becomes VISIBLE first so the 0→1 alpha fade can be seen. To
     * hide, it stays VISIBLE while alpha falls 1→0 and becomes GONE only in onAnimationEnd. The
     * fade-out leaves alpha at 0, so later non-animated shows must reset alpha to 1.
     */
    public final void animateVisibility(final View view,int visibility){
        if (view != null && view.getVisibility() != visibility) {
            ObjectAnimator animator = null;
            AnimatorListenerAdapter adapter = null;
            if (visibility == View.VISIBLE) {
                view.setVisibility(View.VISIBLE);
                ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 0F, 1F).setDuration(1000);
                adapter = new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        view.setVisibility(View.VISIBLE);
                    }
                };
                animator = alphaAnimator;
            } else {
                ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 1F, 0.0F).setDuration(1000);
                adapter = new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        view.setVisibility(View.GONE);
                    }
                };
                animator = alphaAnimator;
            }
            animator.addListener(adapter);
            animator.start();
        }
    }

    /**
     * Locking fades the strip in, but only when callers have asked for it to be visible.
     * scheduleAutoHide then cancels the pending hide and skips re-arming it while locked.
     * Unlocking re-arms the 4 s hide.
     */
    public void setLocked(boolean isLocked) {
        this.locked = isLocked;
        // 锁定时淡入显示控制层
        if(isLocked){
            if (visible ){
                animateVisibility(rootView,VISIBLE);
            }
        }
        scheduleAutoHide();
    }

    /**
     * With isAnim the change goes through animateVisibility. Otherwise visibility is set at once,
     * and alpha is reset to 1 in case an earlier fade-out left it at 0. Both paths end in
     * scheduleAutoHide, so a show restarts the 4 s countdown.
     */
    public void setVisible(boolean visible,boolean isAnim) {
        this.visible = visible;
        if(rootView == null){
            return;
        }
        if(isAnim){
            if (!visible){
                animateVisibility(rootView,GONE);
            }else{
                animateVisibility(rootView,VISIBLE);
            }
        }else{
            if (!visible){
                rootView.setVisibility(GONE);
            }else{
                rootView.setAlpha(1F);
                rootView.setVisibility(VISIBLE);
            }
        }
        scheduleAutoHide();
    }

    /**
     * 当锁定或者显示,重新设置控制层的自动淡出
     */
    public void scheduleAutoHide(){
        if (handler == null || rootView == null){
            return;
        }
        // Pending hides are dropped before the early returns, so a hide that is no longer wanted
        // or a locked strip never fades from an old message.
        handler.removeCallbacksAndMessages(null);
        if(!visible ){
            return;
        }
        // 被锁定后不自动淡出
        if(locked){
            return;
        }
        // This local hides the field; it holds what is on screen now, not the wanted state.
        boolean visible = rootView.getVisibility() == VISIBLE;
        if (!visible ) {
            // Posted so that an auto-faded strip comes back at full alpha on the next UI pass.
            // Example: the strip fades at 4 s, a setVisible(true, false) at 10 s shows it again,
            // and the message sent below hides it at 14 s.
            post(new Runnable() {
                @Override
                public void run() {
                    if (rootView != null) {
                        rootView.setAlpha(1F);
                        rootView.setVisibility(VISIBLE);
                    }
                }
            });
        }
        handler.sendEmptyMessageDelayed(1,4000 );
    }

    /**
     * Queued messages are removed first, because handleMessage reads rootView and would fail once
     * it is null. Nulling the handler makes scheduleAutoHide return early afterwards.
     */
    public void release() {
        handler.removeCallbacksAndMessages(null);
        removeAllViews();
        handler = null;
        context = null;
        this.rootView = null;
    }


    /**
     * 设置播放、停止按钮是否显示
     * @param visible 是否显示
     */
    public void setPagerControlsVisible(boolean visible) {
        // INVISIBLE instead of GONE keeps the space of play and stop, so the pager's other
        // controls do not move.
        stopButton.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        playButton.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 设置日志选中状态
     */
    public void setCheckState(boolean checked) {
        micCheckBox.setChecked(checked);
    }

    /**
     * 设置代码提交的语言显示
     */
    public void setLanguage(String language) {
        languageText.setText(language);
    }

    /**
     * 设置pdf、ppt白板总页数
     */
    public void setNumberTotalPages(int numberTotalPages) {
        durationText.setText(String.valueOf(numberTotalPages));
    }

    /**
     * 设置日志按钮点击
     */
    public void setOnCheckListener(OnClickListener listener) {
        micCheckBox.setOnClickListener(listener);
    }

    /**
     * 设置pdf、ppt白板当前页
     */
    public void setPositionPages(int currentPage) {
        positionText.setText(String.valueOf(currentPage));
    }

    /**
     * 保存按钮是否显示
     */
    public void setSaveLogin(int visibility) {
        // Takes a View visibility constant (VISIBLE, INVISIBLE or GONE) for the save text.
        saveText.setVisibility(visibility);
    }

    /**
     * 设置悬浮层内按钮的点击
     */
    public void setViewOnClick(OnClickListener listener) {
        // One listener is shared by all six clickable views, so it must tell them apart by the
        // view it receives.
        prevButton.setOnClickListener(listener);
        playButton.setOnClickListener(listener);
        stopButton.setOnClickListener(listener);
        nextButton.setOnClickListener(listener);
        codeOperatorLayout.setOnClickListener(listener);
        saveText.setOnClickListener(listener);
    }
}
