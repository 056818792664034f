/*
 * Binds the views and click handlers of BannerIsShareWebActivity in ButterKnife style. The
 * constructor looks up required views and assigns them to the activity's fields, and unbind later
 * clears those fields and the listeners. The back and close views both forward clicks to
 * onViewClicked through debouncing listeners.
 */
package com.syvotix.apps.mhome;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvotix.talkshowonecloud.R;

public class BannerIsShareWebActivity_ViewBinding implements Unbinder {
    private BannerIsShareWebActivity target;

    private View backView;
    private View closeView;

    public BannerIsShareWebActivity_ViewBinding(BannerIsShareWebActivity target) {
        // Without an explicit root view, the lookups run against the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public BannerIsShareWebActivity_ViewBinding(final BannerIsShareWebActivity target, View view) {
        this.target = target;

        // A findRequired lookup throws when its id is absent, and the quoted text names the field
        // or method in that error.
        target.title = Utils.findRequiredViewAsType(view, R.id.title_activity_tv, "field 'title'", TextView.class);
        target.titlebar = Utils.findRequiredView(view, lions.pkg.R.id.titlebar, "field 'titlebar'");
        target.rightImageView = Utils.findRequiredViewAsType(view, com.syvotix.classtool.pkg.R.id.title_right_activity_iv, "field 'rightImageView'", ImageView.class);
        View back = Utils.findRequiredView(view, com.zalnotra.R.id.back, "method 'onViewClicked'");
        // Clickable views are kept so that unbind can detach their listeners.
        backView = back;
        // DebouncingOnClickListener drops repeat clicks that come in quick succession, so rapid
        // taps do not call onViewClicked again and again.
        back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View close = Utils.findRequiredView(view, com.zalnotra.R.id.close, "method 'onViewClicked'");
        closeView = close;
        close.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        BannerIsShareWebActivity target = this.target;
        // A second unbind call throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.titlebar = null;
        target.rightImageView = null;

        // Listeners are removed before the view references are dropped, so the anonymous
        // listeners, which hold the target, are released.
        backView.setOnClickListener(null);
        backView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
