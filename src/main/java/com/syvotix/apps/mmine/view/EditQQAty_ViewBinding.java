/*
 * Connects an EditQQAty to its input, delete icon and submit button, found under a root view. Both
 * button clicks go to onViewClicked(View), where the activity switches on the view id. Each
 * clickable view is kept here so unbind can remove its listener and release the activity, and
 * unbind may run only once.
 */
package com.syvotix.apps.mmine.view;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lions.pkg.R;

public class EditQQAty_ViewBinding implements Unbinder {

    private EditQQAty target;

    private View view7f0a06ae;
    private View view7f0a0156;

    /**
     * Uses the decor view as root, so the content view must be set first.
     */
    public EditQQAty_ViewBinding(EditQQAty target) {
        this(target, target.getWindow().getDecorView());
    }

    public EditQQAty_ViewBinding(final EditQQAty target, View source) {
        this.target = target;
        View view;
        // et_input comes from the imported lions.pkg.R, the other two ids from
        // com.syvotix.talkshowonecloud.R, matching the ids used in the activity's @BindView.
        target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, com.syvotix.talkshowonecloud.R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
        target.ivDelete = Utils.castView(view, com.syvotix.talkshowonecloud.R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        view7f0a06ae = view;
        // This listener is debounced: a tap that follows another before the main thread runs again
        // is ignored, so a fast double tap reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.syvotix.talkshowonecloud.R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, com.syvotix.talkshowonecloud.R.id.btn_submit, "field 'btnSubmit'", AppCompatButton.class);
        view7f0a0156 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EditQQAty target = this.target;
        // A second unbind finds target null and throws rather than clearing views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etInput = null;
        target.ivDelete = null;
        target.btnSubmit = null;

        // Listeners hold the activity, so they are detached before the view references are
        // dropped.
        view7f0a06ae.setOnClickListener(null);
        view7f0a06ae = null;
        view7f0a0156.setOnClickListener(null);
        view7f0a0156 = null;
    }
}
