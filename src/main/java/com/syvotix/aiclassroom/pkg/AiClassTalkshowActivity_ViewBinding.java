/*
 * Binds the talkshow activity's views. Each required view is looked up by id in the source view,
 * cast to its field type and assigned to the activity's field, and clicks on the back button go
 * through a debouncing listener to onViewClicked. unbind reverses this by nulling every field and
 * detaching the click listener, and a second call throws.
 */
package com.syvotix.aiclassroom.pkg;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.droidsonroids.gif.GifImageView;

public class AiClassTalkshowActivity_ViewBinding implements Unbinder {
    private AiClassTalkshowActivity target;
    private View backView;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set.
     */
    public AiClassTalkshowActivity_ViewBinding(AiClassTalkshowActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AiClassTalkshowActivity_ViewBinding(final AiClassTalkshowActivity target, View source) {
        this.target = target;

        View view;
        target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back3, "field 'iv_back3' and method 'onViewClicked'");
        target.iv_back3 = Utils.castView(view, R.id.iv_back3, "field 'iv_back3'", ImageView.class);
        // Kept so unbind can remove the click listener from the same view.
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.iv_name = Utils.findRequiredViewAsType(source, R.id.iv_name, "field 'iv_name'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.halfRingprogress = Utils.findRequiredViewAsType(source, R.id.halfRingprogress, "field 'halfRingprogress'", HalfRingProgress.class);
        target.rll_speak = Utils.findRequiredViewAsType(source, R.id.rll_speak, "field 'rll_speak'", RelativeLayout.class);
        target.iv_microphone = Utils.findRequiredViewAsType(source, R.id.iv_microphone, "field 'iv_microphone'", GifImageView.class);
    }

    @Override
    public void unbind() {
        AiClassTalkshowActivity target = this.target;
        // target is set to null on the first unbind, so any later call ends up here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_main = null;
        target.iv_back3 = null;
        target.iv_name = null;
        target.tv_name = null;
        target.halfRingprogress = null;
        target.rll_speak = null;
        target.iv_microphone = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
