/*
 * ButterKnife view binding that writes the fragment's recyclerView and loadingView fields from the
 * inflated view. Unbind nulls both fields and drops the target, so any later unbind call throws.
 */
package com.syvotix.apps.mmine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvotix.extralib.interaction.LoadingView;

import lions.pkg.R;

public class ChoicTeacherPopFragment_ViewBinding implements Unbinder {
    private ChoicTeacherPopFragment target;

    public ChoicTeacherPopFragment_ViewBinding(ChoicTeacherPopFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has a different type, so a
        // layout change fails at bind time.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.loadingView = Utils.findRequiredViewAsType(source, com.syvotix.talkshowonecloud.R.id.loadingView, "field 'loadingView'", LoadingView.class);
    }

    @Override
    public void unbind() {
        ChoicTeacherPopFragment target = this.target;
        // After the first unbind, target is null, so the second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.loadingView = null;
    }
}
