/*
 * Binds the views of the InvateVideoIntoActivity layout to that activity's fields and sends clicks
 * on the go-home text and the accept, refuse and anser images to its onViewClicked method. The
 * constructor looks up each required view under the given root, casts it and stores it on the
 * target. unbind reverses this by nulling the target's fields and detaching the four click
 * listeners. The four clickable views are kept in fields of this class, so unbind can still reach
 * them after the target's fields are cleared. A binding can be unbound only once.
 */
package com.syvotix.apps.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvotix.obnovex.R;
import com.syvotix.extralib.interaction.gsyplayer.EmptyControlVideo;

public class InvateVideoIntoActivity_ViewBinding implements Unbinder {
    private InvateVideoIntoActivity target;
    private View goHomeClickView;
    private View acceptClickView;
    private View refuseClickView;
    private View answerClickView;

    /**
     * Uses the activity's window decor view as the search root, so setContentView must have run
     * before this; otherwise the required lookups below throw.
     */
    public InvateVideoIntoActivity_ViewBinding(InvateVideoIntoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InvateVideoIntoActivity_ViewBinding(final InvateVideoIntoActivity target,
                                               View source) {
        this.target = target;

        // Each findRequired call throws if the id is absent under source or the view has the wrong
        // type; the quoted description is used only in that error message.
        target.mVideoPlayerView = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'mVideoPlayerView'", EmptyControlVideo.class);
        View view;
        view = Utils.findRequiredView(source, com.syvotix.talkshowonecloud.R.id.tv_go_home, "field 'mTvGoHome' and method 'onViewClicked'");
        target.mTvGoHome = Utils.castView(view, com.syvotix.talkshowonecloud.R.id.tv_go_home, "field 'mTvGoHome'", TextView.class);
        goHomeClickView = view;
        // DebouncingOnClickListener drops further clicks that arrive before the first one is
        // handled, so a quick double tap calls onViewClicked once; all four views share that one
        // handler and pass the clicked view to it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.syvotix.talkshowonecloud.R.id.iv_accept, "field 'mIvAccept' and method 'onViewClicked'");
        target.mIvAccept = Utils.castView(view, com.syvotix.talkshowonecloud.R.id.iv_accept, "field 'mIvAccept'", ImageView.class);
        acceptClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.syvotix.talkshowonecloud.R.id.iv_refuse, "field 'mIvRefuse' and method 'onViewClicked'");
        target.mIvRefuse = Utils.castView(view, com.syvotix.talkshowonecloud.R.id.iv_refuse, "field 'mIvRefuse'", ImageView.class);
        refuseClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.syvotix.talkshowonecloud.R.id.iv_anser, "field 'mIvAnser' and method 'onViewClicked'");
        target.mIvAnser = Utils.castView(view, com.syvotix.talkshowonecloud.R.id.iv_anser, "field 'mIvAnser'", ImageView.class);
        answerClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mLLtAcceptBg = Utils.findRequiredViewAsType(source, com.syvotix.talkshowonecloud.R.id.llt_accept_bg, "field 'mLLtAcceptBg'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // The target is copied and then nulled before any other work, so a second unbind call hits
        // the guard and throws instead of calling setOnClickListener on views that were already
        // set to null.
        InvateVideoIntoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVideoPlayerView = null;
        target.mTvGoHome = null;
        target.mIvAccept = null;
        target.mIvRefuse = null;
        target.mIvAnser = null;
        target.mLLtAcceptBg = null;

        // Removing the listeners drops the anonymous listener objects, each of which holds a
        // reference to the target activity.
        goHomeClickView.setOnClickListener(null);
        goHomeClickView = null;
        acceptClickView.setOnClickListener(null);
        acceptClickView = null;
        refuseClickView.setOnClickListener(null);
        refuseClickView = null;
        answerClickView.setOnClickListener(null);
        answerClickView = null;
    }
}
