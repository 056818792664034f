/*
 * Binds the five annotated view fields of A_RewardAbean to views in its layout and wires the
 * sureReward view to onViewClicked through a debouncing listener, keeping the bindings until
 * unbind clears them.
 */
package com.syvotix.apps.morderclasses.rewardteacher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvotix.talkshowonecloud.R;

public class A_RewardAbean_ViewBinding implements Unbinder {
    private A_RewardAbean target;
    private View mSureRewardView;

    public A_RewardAbean_ViewBinding(A_RewardAbean target)
    {
        // Without an explicit root, views are looked up under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public A_RewardAbean_ViewBinding(final A_RewardAbean target, View source)
    {
        this.target = target;
        target.mTeachername = Utils.findRequiredViewAsType(source, R.id.teachername, "field 'mTeachername'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, lions.pkg.R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        // sureReward is fetched once as a plain View so the same object is cast into the field and
        // kept in mSureRewardView for removing its listener later.
        View view = Utils.findRequiredView(source, R.id.sureReward, "field 'mSureReward' and method 'onViewClicked'");
        target.mSureReward = Utils.castView(view, R.id.sureReward, "field 'mSureReward'", TextView.class);
        this.mSureRewardView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked();
            }
        });

        target.mHeadforteacher = Utils.findRequiredViewAsType(source, R.id.headforteacher, "field 'mHeadforteacher'", ImageView.class);
        target.mTvHasPeopleSend = Utils.findRequiredViewAsType(source, R.id.tv_has_people_send, "field 'mTvHasPeopleSend'", TextView.class);
    }

    @Override
    public void unbind()
    {
        A_RewardAbean target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        else
        {
            this.target = null;
            target.mTeachername = null;
            target.mRecyclerView = null;
            target.mSureReward = null;
            target.mHeadforteacher = null;
            target.mTvHasPeopleSend = null;
            // Detaching the listener means the button no longer calls into the activity after
            // unbinding.
            this.mSureRewardView.setOnClickListener(null);
            this.mSureRewardView = null;
            return;
        }
    }
}
