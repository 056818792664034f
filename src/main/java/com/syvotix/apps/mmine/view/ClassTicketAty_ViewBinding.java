/*
 * Binds the activity's list, refresh layout, GIF view and empty-state views by id and releases
 * them. Required lookups fail at bind time when a view is missing, and the typed lookups also fail
 * when the view has another class. unbind nulls every field and the target.
 */
package com.syvotix.apps.mmine.view;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lions.pkg.R;

import pl.droidsonroids.gif.GifImageView;

public class ClassTicketAty_ViewBinding implements Unbinder {
    private ClassTicketAty target;

    public ClassTicketAty_ViewBinding(ClassTicketAty target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ClassTicketAty_ViewBinding(ClassTicketAty target, View source) {
        this.target = target;

        target.gifView = Utils.findRequiredViewAsType(source, R.id.gifView, "field 'gifView'", GifImageView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.mIvTicketEmpty = Utils.findRequiredView(source, com.syvotix.talkshowonecloud.R.id.iv_ticket_empty, "field 'mIvTicketEmpty'");
        target.mTvTicketEmpty = Utils.findRequiredView(source, com.syvotix.talkshowonecloud.R.id.tv_ticket_empty, "field 'mTvTicketEmpty'");
        target.mGroupEmpty = Utils.findRequiredViewAsType(source, com.syvotix.talkshowonecloud.R.id.group_ticket_empty, "field 'mGroupEmpty'", Group.class);
    }

    @Override
    public void unbind() {
        ClassTicketAty target = this.target;
        // Guards against a double unbind: the target is nulled first, so a repeated call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gifView = null;
        target.rv = null;
        target.smartRefreshLayout = null;
        target.mIvTicketEmpty = null;
        target.mTvTicketEmpty = null;
        target.mGroupEmpty = null;
    }
}
