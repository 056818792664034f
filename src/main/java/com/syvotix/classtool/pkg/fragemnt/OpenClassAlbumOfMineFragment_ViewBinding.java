/*
 * Connects OpenClassAlbumOfMineFragment to its layout. The constructor finds the view with id
 * recyclerView under source and stores it in mRecyclerView, failing at once if the view is missing
 * or has another type. unbind clears that field again.
 */
package com.syvotix.classtool.pkg.fragemnt;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvotix.classtool.pkg.R;

public class OpenClassAlbumOfMineFragment_ViewBinding implements Unbinder {
  private OpenClassAlbumOfMineFragment target;

  public OpenClassAlbumOfMineFragment_ViewBinding(OpenClassAlbumOfMineFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OpenClassAlbumOfMineFragment target = this.target;
    // unbind may run only once; a second call throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
