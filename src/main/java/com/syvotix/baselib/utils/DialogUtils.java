/*
 * Alert dialog wrapped around a caller's view. The Builder gathers texts, an image, buttons and a
 * size; build fills in the known child views, looked up by id, and skips any the view lacks. Those
 * views are shown only when their content is given, so the layout can leave them hidden by
 * default. The yes and no buttons, and the dismiss view, all close the dialog.
 */
package com.syvotix.baselib.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvotix.baselib.R;

/**
 * A dialog around a given view: it fills in the view's title, picture, message and link, and
 * its yes and no buttons (a button with no text is not shown); the dismiss view closes it.
 */
public class DialogUtils {

    /** The buttons of a DialogUtils dialog; the dialog closes after either. */
    public interface OnDialogClick {
        void yes();

        void no();
    }

    private final AlertDialog mAlertDialog;
    private final View mView;
    private final int width;
    private final int height;

    /**
     * Everything is set up here, once; changing the Builder after build has no effect on this
     * dialog.
     */
    private DialogUtils(Builder builder, Context context) {
        mView = builder.view;
        width = builder.width;
        height = builder.height;
        mAlertDialog = new AlertDialog.Builder(context).setView(mView).create();
        mAlertDialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        setText(R.id.dialog_title, builder.title);
        setText(R.id.dialog_content, builder.msgContent);
        setText(R.id.dialog_url, builder.urlString);
        ImageView image = mView.findViewById(R.id.dialog_image);
        // Image id 0 means no image, so the image view keeps whatever visibility the layout gave
        // it.
        if (image != null && builder.imageId != 0) {
            image.setImageResource(builder.imageId);
            image.setVisibility(View.VISIBLE);
        }
        // Literal text wins over a resource id. With neither given, the id is 0 or -1, so text()
        // returns null and the button is hidden.
        button(R.id.yes, builder.pText != null ? builder.pText : text(context, builder.pId), () -> {
            if (builder.click != null) builder.click.yes();
        });
        button(R.id.no, builder.nText != null ? builder.nText : text(context, builder.nId), () -> {
            if (builder.click != null) builder.click.no();
        });
        View dismiss = mView.findViewById(R.id.dismiss);
        if (dismiss != null) dismiss.setOnClickListener(v -> dismiss());
    }

    /**
     * Only positive ids are looked up, so the defaults 0 and -1 both mean no text.
     */
    private static String text(Context context, int resId) {
        return resId > 0 ? context.getString(resId) : null;
    }

    private void setText(int id, CharSequence text) {
        TextView view = mView.findViewById(id);
        // Empty or null text leaves the view as the layout had it; it is not hidden.
        if (view != null && !TextUtils.isEmpty(text)) {
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }

    private void button(int id, String text, Runnable onClick) {
        TextView button = mView.findViewById(id);
        if (button == null) return;
        // A button with no text is hidden with GONE, so it also takes no space.
        if (TextUtils.isEmpty(text)) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        // The dialog closes before the caller's yes or no runs, so that handler can open another
        // dialog.
        button.setOnClickListener(v -> {
            dismiss();
            onClick.run();
        });
    }

    public View getmView() {
        return mView;
    }

    public AlertDialog getmAlertDialog() {
        return mAlertDialog;
    }

    public void show() {
        mAlertDialog.show();
        // Both sizes must be positive, yet only the width is applied; the height wraps its
        // content. The layout is set after show, when the window exists.
        if (width > 0 && height > 0 && mAlertDialog.getWindow() != null) {
            mAlertDialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Safe to call repeatedly, since it checks isShowing first.
     */
    public void dismiss() {
        if (mAlertDialog.isShowing()) mAlertDialog.dismiss();
    }

    public static class Builder {
        /**
         * Touching outside closes the dialog unless this is turned off.
         */
        private boolean canceledOnTouchOutside = true;
        private OnDialogClick click;
        private String pText;
        private String nText;
        private int pId;
        private int nId;
        private View view;
        private int width;
        private int height;
        private CharSequence msgContent;
        private int imageId;
        private CharSequence urlString;
        private CharSequence title;

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setOnDialogClick(OnDialogClick click) {
            this.click = click;
            return this;
        }

        public Builder setpText(String text) {
            this.pText = text;
            return this;
        }

        public Builder setnText(String text) {
            this.nText = text;
            return this;
        }

        /** The yes button's text resource (-1: no button). */
        public Builder setpId(int resId) {
            this.pId = resId;
            return this;
        }

        /** The no button's text resource (-1: no button). */
        public Builder setnId(int resId) {
            this.nId = resId;
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        /** The dialog's width in pixels (used when both sizes are given). */
        public Builder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setMsgContent(CharSequence msgContent) {
            this.msgContent = msgContent;
            return this;
        }

        public Builder setImageId(int imageId) {
            this.imageId = imageId;
            return this;
        }

        public Builder setUrlString(CharSequence urlString) {
            this.urlString = urlString;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public DialogUtils build(Context context) {
            return new DialogUtils(this, context);
        }
    }
}
