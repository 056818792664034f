/*
 * Connects an RtcVideoView to its child views with ButterKnife. The constructor looks up each
 * child by id under a source view and stores it in the matching field of the target, and unbind
 * later clears those fields. Required lookups throw an exception naming the field when the id is
 * absent. ic_video is looked up as optional and stays null if the layout lacks it.
 */
package io.agora.education.classroom.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.agora.education.R;

public class RtcVideoView_ViewBinding implements Unbinder {
    private RtcVideoView target;

    public RtcVideoView_ViewBinding(RtcVideoView target) {
        // Uses the target view itself as the root to search, for when the children are inflated
        // inside it.
        this(target, target);
    }

    public RtcVideoView_ViewBinding(RtcVideoView target, View source) {
        this.target = target;

        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        // The element with this id must be an RtcAudioView; a view of any other class fails the
        // type check during binding.
        target.ic_audio = Utils.findRequiredViewAsType(source, R.id.ic_audio, "field 'ic_audio'", RtcAudioView.class);
        target.ic_video = Utils.findOptionalViewAsType(source, R.id.ic_video, "field 'ic_video'", ImageView.class);
        target.layout_place_holder = Utils.findRequiredViewAsType(source, R.id.layout_place_holder, "field 'layout_place_holder'", FrameLayout.class);
        target.layout_video = Utils.findRequiredViewAsType(source, R.id.layout_video, "field 'layout_video'", FrameLayout.class);
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
        target.img_video_status = Utils.findRequiredViewAsType(source, R.id.img_video_status, "field 'img_video_status'", ImageView.class);
        target.txt_goal = Utils.findRequiredViewAsType(source, R.id.txt_goal, "field 'txt_goal'", TextView.class);
        target.li_goal = Utils.findRequiredViewAsType(source, R.id.li_goal, "field 'li_goal'", LinearLayout.class);
        target.layout_status = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'layout_status'", RelativeLayout.class);
        target.iv_scale = Utils.findRequiredViewAsType(source, R.id.iv_scale, "field 'iv_scale'", ImageView.class);
    }

    @Override
    public void unbind() {
        RtcVideoView target = this.target;
        // Nulling this.target before clearing the fields makes a second unbind throw instead of
        // silently repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_name = null;
        target.ic_audio = null;
        target.ic_video = null;
        target.layout_place_holder = null;
        target.layout_video = null;
        target.tv_status = null;
        target.img_video_status = null;
        target.txt_goal = null;
        target.li_goal = null;
        target.layout_status = null;
        target.iv_scale = null;
    }
}
