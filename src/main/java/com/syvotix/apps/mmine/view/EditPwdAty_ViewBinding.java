/*
 * Connects an EditPwdAty to its three password inputs, three clear icons and commit button, all
 * found under a root view. The commit button calls the no-argument onViewClicked, which runs the
 * password submit. Each clear icon calls onViewClicked(View), so the activity can tell them apart
 * by id. Every clickable view is held in its own field so unbind can remove its listener and drop
 * the activity reference.
 */
package com.syvotix.apps.mmine.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvotix.talkshowonecloud.R;

public class EditPwdAty_ViewBinding implements Unbinder {

    private EditPwdAty target;

    private View view7f0a0697;
    private View view7f0a0698;
    private View view7f0a0699;
    private View view7f0a10cc;

    /**
     * Takes the decor view as root, so the content view has to be set before this runs.
     */
    public EditPwdAty_ViewBinding(EditPwdAty target) {
        this(target, target.getWindow().getDecorView());
    }

    public EditPwdAty_ViewBinding(final EditPwdAty target, View source) {
        this.target = target;

        View view;
        // Inputs are looked up by id and class only, and a missing id or wrong class throws with
        // the field named from the text argument.
        target.mEtPwd0 = Utils.findRequiredViewAsType(source, R.id.et_pwd0, "field 'mEtPwd0'", AppCompatEditText.class);
        target.mEtPwd1 = Utils.findRequiredViewAsType(source, R.id.et_pwd1, "field 'mEtPwd1'", AppCompatEditText.class);
        target.mEtPwd2 = Utils.findRequiredViewAsType(source, R.id.et_pwd2, "field 'mEtPwd2'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onViewClicked'");
        target.mTvCommit = Utils.castView(view, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
        view7f0a10cc = view;
        // The debouncing listener ignores a tap that follows another before the main thread has
        // run again, which keeps a fast double tap from reaching the submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // All three clear icons share the View-taking handler, and the activity switches on the id
        // of the view passed in.
        view = Utils.findRequiredView(source, R.id.iv_clear_pwd, "field 'mIvClearPwd0' and method 'onViewClicked'");
        target.mIvClearPwd0 = Utils.castView(view, R.id.iv_clear_pwd, "field 'mIvClearPwd0'", ImageView.class);
        view7f0a0697 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_clear_pwd1, "field 'mIvClearPwd1' and method 'onViewClicked'");
        target.mIvClearPwd1 = Utils.castView(view, R.id.iv_clear_pwd1, "field 'mIvClearPwd1'", ImageView.class);
        view7f0a0698 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_clear_pwd2, "field 'mIvClearPwd2' and method 'onViewClicked'");
        target.mIvClearPwd2 = Utils.castView(view, R.id.iv_clear_pwd2, "field 'mIvClearPwd2'", ImageView.class);
        view7f0a0699 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EditPwdAty target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtPwd0 = null;
        target.mEtPwd1 = null;
        target.mEtPwd2 = null;
        target.mTvCommit = null;
        target.mIvClearPwd0 = null;
        target.mIvClearPwd1 = null;
        target.mIvClearPwd2 = null;

        // Removing each listener matters because it holds the activity. The view field is then
        // nulled so this object keeps no views.
        view7f0a10cc.setOnClickListener(null);
        view7f0a10cc = null;
        view7f0a0697.setOnClickListener(null);
        view7f0a0697 = null;
        view7f0a0698.setOnClickListener(null);
        view7f0a0698 = null;
        view7f0a0699.setOnClickListener(null);
        view7f0a0699 = null;
    }
}
