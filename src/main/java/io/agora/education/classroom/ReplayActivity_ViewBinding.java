/*
 * Binds the ReplayActivity's player view and message list to its fields and forwards clicks on
 * iv_back to its onClick. It implements Unbinder directly, so there are no base bindings to create
 * or to clear.
 */
package io.agora.education.classroom;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;

import io.agora.education.R;

public class ReplayActivity_ViewBinding implements Unbinder {
  private ReplayActivity target;

    private View view7f090067;

  public ReplayActivity_ViewBinding(ReplayActivity target) {
    // The lookup root is the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ReplayActivity_ViewBinding(final ReplayActivity target, View source) {
    this.target = target;

    target.video_view = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'video_view'", PlayerView.class);
    target.rcv_msg = Utils.findRequiredViewAsType(source, R.id.rcv_msg, "field 'rcv_msg'", RecyclerView.class);
    view7f090067 = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f090067.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    ReplayActivity target = this.target;
    // A repeated unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.video_view = null;
    target.rcv_msg = null;

      // Detaching the listener releases the activity that the anonymous listener captured.
      view7f090067.setOnClickListener(null);
      view7f090067 = null;
  }
}
