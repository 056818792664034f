/*
 * Fills the holder's view fields by looking up each ID in the source view with a required,
 * type-checked lookup, and clears those fields again in unbind(). The target reference is dropped
 * on unbind, so a second unbind() throws IllegalStateException instead of repeating silently.
 */
package com.syvotix.apps.wedget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvotix.talkshowonecloud.R;

import pl.droidsonroids.gif.GifImageView;

public class RecyvliewEmptyView$ViewHolder_ViewBinding implements Unbinder {
	private RecyvliewEmptyView.ViewHolder target;

	public RecyvliewEmptyView$ViewHolder_ViewBinding(RecyvliewEmptyView.ViewHolder target, View source) {
		this.target = target;
		target.mIbImg = Utils.findRequiredViewAsType(source, R.id.img_emptyview, "field 'mIbImg'",
				GifImageView.class);
		target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.loadResult, "field 'mTvTitle'",
				TextView.class);
		target.mTvDesc = Utils.findRequiredViewAsType(source, com.syvotix.classtool.pkg.R.id.elseText, "field 'mTvDesc'",
				TextView.class);
		target.mTvBtn = Utils.findRequiredViewAsType(source, com.syvotix.classtool.pkg.R.id.elseDo, "field 'mTvBtn'",
				TextView.class);
		target.mLayout = Utils.findRequiredView(source, R.id.emptyView, "field 'mLayout'");
	}

	@Override
	public void unbind() {
		RecyvliewEmptyView.ViewHolder target = this.target;
		// The target is nulled before its fields, so this null check catches an instance that was
		// already unbound.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mIbImg = null;
		target.mTvTitle = null;
		target.mTvDesc = null;
		target.mTvBtn = null;
		target.mLayout = null;
	}
}
