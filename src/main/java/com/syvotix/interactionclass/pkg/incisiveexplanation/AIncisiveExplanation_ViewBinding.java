/*
 * Fills the view fields of an AIncisiveExplanation activity and routes clicks on two views to its
 * onViewClicked method. unbind clears those same fields and listeners again. Each lookup is
 * required, so a missing id or a view of the wrong type throws at once, using the description
 * string in the message. DebouncingOnClickListener ignores further clicks until the one being
 * handled is done, so a double tap opens the action once.
 */
package com.syvotix.interactionclass.pkg.incisiveexplanation;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvotix.extralib.interaction.gsyplayer.SwitchVideo;
import com.syvotix.interactionclass.pkg.R;

public class AIncisiveExplanation_ViewBinding implements Unbinder {
    private AIncisiveExplanation target;

    /**
     * Both clickable views are kept only so unbind can detach their listeners.
     */
    private View view7f09016a;
    private View view7f09039d;

    public AIncisiveExplanation_ViewBinding(AIncisiveExplanation target) {
        // Looks views up from the window's decor view, so the activity's content must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public AIncisiveExplanation_ViewBinding(final AIncisiveExplanation target, View source) {
        this.target = target;

        target.mMVideoPlayer = Utils.findRequiredViewAsType(source, R.id.mVideoPlayer, "field 'mMVideoPlayer'", SwitchVideo.class);
        // The description names both the field and the method, since this view fills a field and
        // also gets a listener.
        View view = Utils.findRequiredView(source, R.id.toTrainingwith, "field 'mToTrainingwith' and method 'onViewClicked'");
        target.mToTrainingwith = Utils.castView(view, R.id.toTrainingwith, "field 'mToTrainingwith'", TextView.class);
        view7f09016a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mPopEvaluation = Utils.findRequiredViewAsType(source, R.id.training, "field 'mPopEvaluation'", ViewStub.class);
        target.loadingPH = Utils.findRequiredViewAsType(source, R.id.ph_loading, "field 'loadingPH'", ViewStub.class);
        target.mToTrainingwithBig = Utils.findRequiredViewAsType(source, R.id.toTrainingwithBig, "field 'mToTrainingwithBig'", ViewStub.class);
        target.mContainerIncisiveExplanation = Utils.findRequiredViewAsType(source, R.id.containerIncisiveExplanation, "field 'mContainerIncisiveExplanation'", FrameLayout.class);
        target.mIncisiveExplanatioProgress = Utils.findRequiredViewAsType(source, R.id.incisiveExplanatioProgress, "field 'mIncisiveExplanatioProgress'", ViewStub.class);
        // This view gets a listener only; no field on the target receives it.
        view = Utils.findRequiredView(source, R.id.backkk, "method 'onViewClicked'");
        view7f09039d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AIncisiveExplanation target = this.target;
        // Calling unbind a second time throws, because target was nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMVideoPlayer = null;
        target.mToTrainingwith = null;
        target.mPopEvaluation = null;
        target.loadingPH = null;
        target.mToTrainingwithBig = null;
        target.mContainerIncisiveExplanation = null;
        target.mIncisiveExplanatioProgress = null;

        // Removing the listeners drops their references to target, so the activity is no longer
        // reachable from these views.
        view7f09016a.setOnClickListener(null);
        view7f09016a = null;
        view7f09039d.setOnClickListener(null);
        view7f09039d = null;
    }
}
