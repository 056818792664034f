/*
 * Connects an AlbumListActivity to its layout through ButterKnife's Unbinder contract: the
 * constructor finds five views by id, casts each one to its declared type and stores it in the
 * activity, and unbind empties those fields again.
 */
package com.syvotix.classtool.pkg.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvotix.classtool.pkg.R;

public class AlbumListActivity_ViewBinding implements Unbinder {
  private AlbumListActivity target;

  public AlbumListActivity_ViewBinding(AlbumListActivity target) {
    // The decor view is the search root, so all five ids must be present in the activity's content
    // once it has been set.
    this(target, target.getWindow().getDecorView());
  }

  public AlbumListActivity_ViewBinding(AlbumListActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_center, "field 'title'", TextView.class);
    target.fragmentRoot = Utils.findRequiredViewAsType(source, R.id.fragmentRoot, "field 'fragmentRoot'", FrameLayout.class);
    target.tvAlbumOfHot = Utils.findRequiredViewAsType(source, R.id.tvAlbumOfHot, "field 'tvAlbumOfHot'", TextView.class);
    target.tvAlbumOfMine = Utils.findRequiredViewAsType(source, R.id.tvAlbumOfMine, "field 'tvAlbumOfMine'", TextView.class);
  }

  @Override
  public void unbind() {
    AlbumListActivity target = this.target;
    // A second unbind is rejected because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.fragmentRoot = null;
    target.tvAlbumOfHot = null;
    target.tvAlbumOfMine = null;
  }
}
