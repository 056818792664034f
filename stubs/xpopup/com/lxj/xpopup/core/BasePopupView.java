// Stand-in for XPopup 2.x (com.lxj.xpopup), which no registry serves. A popup is a full-window layer added
// over the activity's content (on the decor view); its content (getPopupLayoutId or getImplLayoutId) is
// inflated into a container on the first show. Back and touches outside the content dismiss it when the
// PopupInfo allows.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.enums.PopupAnimation;

public class BasePopupView extends FrameLayout {
    private static final int SHADOW_COLOR = 0x7F000000;

    public PopupInfo popupInfo;
    private final FrameLayout contentContainer;
    private boolean created;
    private boolean showing;
    private PopupAnimator animator;

    public BasePopupView(Context context) {
        super(context);
        contentContainer = new ContentLayout(context);
        contentContainer.setClickable(true);
        addView(contentContainer);
        // The layer takes every touch; a click that no content view took is a click outside the content.
        setOnClickListener(v -> {
            if (popupInfo != null && popupInfo.isDismissOnTouchOutside) dismiss();
        });
    }

    /** Layout of a popup that fills the window; the popup types below use getImplLayoutId. */
    protected int getPopupLayoutId() {
        return 0;
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Runs once, right after the content has been inflated. */
    protected void initPopupContent() {
    }

    /** Runs once, after initPopupContent. */
    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    protected int getMaxWidth() {
        return popupInfo == null ? 0 : popupInfo.maxWidth;
    }

    protected int getMaxHeight() {
        return popupInfo == null ? 0 : popupInfo.maxHeight;
    }

    protected int getPopupWidth() {
        return 0;
    }

    protected int getPopupHeight() {
        return 0;
    }

    /** The animation the Builder asked for; none by default. */
    protected PopupAnimator getPopupAnimator() {
        if (popupInfo != null && popupInfo.popupAnimation == PopupAnimation.TranslateFromTop) {
            return new TranslateFromTopAnimator(contentContainer);
        }
        return null;
    }

    /** How the content sits in the window. */
    protected FrameLayout.LayoutParams getContentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /** Places the content once the window layer is laid out (attached popups follow their view). */
    protected void layoutContent(View content) {
    }

    public View getPopupContentView() {
        return contentContainer;
    }

    public boolean isShow() {
        return showing;
    }

    public BasePopupView show() {
        if (showing) return this;
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing()) return this;
        if (popupInfo == null) popupInfo = new PopupInfo();
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        setBackgroundColor(popupInfo.hasShadowBg || popupInfo.hasBlurBg ? SHADOW_COLOR : Color.TRANSPARENT);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
        if (!created) {
            created = true;
            contentContainer.setLayoutParams(getContentLayoutParams());
            int layoutId = getPopupLayoutId() != 0 ? getPopupLayoutId() : getImplLayoutId();
            if (layoutId != 0) LayoutInflater.from(getContext()).inflate(layoutId, contentContainer, true);
            initPopupContent();
            onCreate();
            if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onCreated(this);
        }
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeShow(this);
        watchBackPressed();
        animator = popupInfo.customAnimator != null ? popupInfo.customAnimator : getPopupAnimator();
        if (animator != null) {
            if (animator.targetView == null) animator.targetView = contentContainer;
            animator.initAnimator();
            animator.animateShow();
        }
        onShow();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow(this);
        return this;
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeDismiss(this);
        if (animator != null) animator.animateDismiss();
        setOnKeyListener(null);
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        onDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
    }

    /** Closes the soft keyboard, then the popup. */
    public void smartDismiss() {
        hideSoftInput();
        dismiss();
    }

    /** What back does: here no keyboard takes window space, so it closes the keyboard and the popup. */
    public void dismissOrHideSoftInput() {
        smartDismiss();
    }

    private void hideSoftInput() {
        View focused = findFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focused != null && imm != null) imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
    }

    /**
     * As XPopup does, the layer takes the focus and the back key before the activity's own onBackPressed;
     * so do the content's text fields, which may take the focus from it.
     */
    private void watchBackPressed() {
        setFocusableInTouchMode(true);
        requestFocus();
        OnKeyListener back = (v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) return false;
            if (event.getAction() == KeyEvent.ACTION_UP) onBackPressedInPopup();
            return true;
        };
        setOnKeyListener(back);
        listenInTextFields(contentContainer, back);
    }

    private static void listenInTextFields(ViewGroup group, OnKeyListener back) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof EditText) child.setOnKeyListener(back);
            else if (child instanceof ViewGroup) listenInTextFields((ViewGroup) child, back);
        }
    }

    private void onBackPressedInPopup() {
        if (popupInfo.xPopupCallback != null && popupInfo.xPopupCallback.onBackPressed(this)) return;
        if (popupInfo.isDismissOnBackPressed) dismissOrHideSoftInput();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (popupInfo != null) layoutContent(contentContainer);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static int limit(int spec, int exact, int max) {
        if (exact > 0) return MeasureSpec.makeMeasureSpec(exact, MeasureSpec.EXACTLY);
        int mode = MeasureSpec.getMode(spec);
        if (max > 0 && (mode == MeasureSpec.UNSPECIFIED || MeasureSpec.getSize(spec) > max)) {
            return MeasureSpec.makeMeasureSpec(max, mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
        }
        return spec;
    }

    /** Slides the content down from above the window. */
    private static class TranslateFromTopAnimator extends PopupAnimator {
        TranslateFromTopAnimator(View target) {
            super(target);
        }

        @Override
        public void initAnimator() {
            targetView.setTranslationY(-targetView.getResources().getDisplayMetrics().heightPixels);
        }

        @Override
        public void animateShow() {
            targetView.animate().translationY(0).setDuration(300).start();
        }

        @Override
        public void animateDismiss() {
            targetView.animate().cancel();
        }
    }

    /** Holds the content within getPopupWidth/Height and getMaxWidth/Height. */
    private class ContentLayout extends FrameLayout {
        ContentLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(limit(widthMeasureSpec, getPopupWidth(), getMaxWidth()),
                    limit(heightMeasureSpec, getPopupHeight(), getMaxHeight()));
        }
    }
}
