/*
 * Finds the loading/empty view for CommnentsForTeacherAcitvitynew, assigns it to the activity's
 * mLoadingView, and clears it again on unbind. The one-argument constructor searches the window's
 * decor view, so any view in the inflated layout can be found.
 */
package com.syvotix.apps.morderclasses;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvotix.apps.wedget.abnormal.EmptyView;
import com.syvotix.talkshowonecloud.R;

public class CommnentsForTeacherAcitvitynew_ViewBinding implements Unbinder {
    private CommnentsForTeacherAcitvitynew target;

    @UiThread
    public CommnentsForTeacherAcitvitynew_ViewBinding(CommnentsForTeacherAcitvitynew target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommnentsForTeacherAcitvitynew_ViewBinding(CommnentsForTeacherAcitvitynew target, View source) {
        this.target = target;

        // Throws an exception naming the field if R.id.loadingView is missing or is not an
        // EmptyView, rather than leaving the field null.
        target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", EmptyView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommnentsForTeacherAcitvitynew target = this.target;
        // A second unbind is rejected because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLoadingView = null;
    }
}
