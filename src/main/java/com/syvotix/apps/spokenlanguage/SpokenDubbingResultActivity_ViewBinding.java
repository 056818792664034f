/*
 * Connects SpokenDubbingResultActivity's view fields to the views of a layout and routes both
 * share buttons to its onViewClicked. The one-argument constructor binds against the activity's
 * window decor view, and the two-argument one looks up each id under source. unbind reverses all
 * of this exactly once: it clears the fields and listeners and throws if it is called again.
 */
package com.syvotix.apps.spokenlanguage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvotix.extralib.interaction.widget.RoundImage2;
import com.syvotix.talkshowonecloud.R;

public class SpokenDubbingResultActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null marks the binding as already released.
     */
    private SpokenDubbingResultActivity target;
    /**
     * Views that hold click listeners, kept so that unbind can detach them.
     */
    private View view2131363709;
    private View view2131363711;

    public SpokenDubbingResultActivity_ViewBinding(SpokenDubbingResultActivity target) {
        // The decor view is the window's root, so every id in the activity's content can be
        // reached from it.
        this(target, target.getWindow().getDecorView());
    }

    public SpokenDubbingResultActivity_ViewBinding(final SpokenDubbingResultActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws, naming the field, when the id is absent or the view has a
        // different type.
        target.rv_head = (RoundImage2) Utils.findRequiredViewAsType(source, R.id.rv_head, "field 'rv_head'", RoundImage2.class);
        target.tv_name = (TextView) Utils.findRequiredViewAsType(source, lions.pkg.R.id.tv_name, "field 'tv_name'", TextView.class);
        target.iv_pic = (ImageView) Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
        target.tv_className = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_className, "field 'tv_className'", TextView.class);
        target.tv_publishNum = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_publishNum, "field 'tv_publishNum'", TextView.class);
        target.tv_score = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
        target.openTime = (TextView) Utils.findRequiredViewAsType(source, R.id.openTime, "field 'openTime'", TextView.class);
        target.currentRanking = (TextView) Utils.findRequiredViewAsType(source, R.id.currentRanking, "field 'currentRanking'", TextView.class);
        target.dubbingScore = (TextView) Utils.findRequiredViewAsType(source, R.id.dubbingScore, "field 'dubbingScore'", TextView.class);
        target.tv_beatNum = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_beatNum, "field 'tv_beatNum'", TextView.class);
        // Found as a plain View first so that the same reference can carry the listener and then
        // be cast into the field.
        view2131363711 = Utils.findRequiredView(source, R.id.iv_shareWechat, "field 'iv_shareWechat' and method 'onViewClicked'");
        target.iv_shareWechat = (ImageView) Utils.castView(view2131363711, R.id.iv_shareWechat, "field 'iv_shareWechat'", ImageView.class);
        // DebouncingOnClickListener swallows repeat clicks that arrive in quick succession, so
        // rapid taps lead to a single onViewClicked call.
        view2131363711.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131363709 = Utils.findRequiredView(source, R.id.iv_shareFriend, "field 'iv_shareFriend' and method 'onViewClicked'");
        target.iv_shareFriend = (ImageView) Utils.castView(view2131363709, R.id.iv_shareFriend, "field 'iv_shareFriend'", ImageView.class);
        view2131363709.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.iv_isVip = (ImageView) Utils.findRequiredViewAsType(source, R.id.iv_isVip, "field 'iv_isVip'", ImageView.class);
    }

    @Override
    public void unbind() {
        SpokenDubbingResultActivity target = this.target;
        // A second unbind finds target null and throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is nulled before anything else so that any later unbind fails fast.
        this.target = null;
        target.rv_head = null;
        target.tv_name = null;
        target.iv_pic = null;
        target.tv_className = null;
        target.tv_publishNum = null;
        target.tv_score = null;
        target.openTime = null;
        target.currentRanking = null;
        target.dubbingScore = null;
        target.tv_beatNum = null;
        target.iv_shareWechat = null;
        target.iv_shareFriend = null;
        target.iv_isVip = null;
        // Removing the listeners stops the views from keeping references to the activity.
        this.view2131363711.setOnClickListener(null);
        this.view2131363711 = null;
        this.view2131363709.setOnClickListener(null);
        this.view2131363709 = null;
    }
}
