/*
 * Binds the replay fragment's whiteboard, replay controls and loading bar to its fields and
 * forwards whiteboard touches to the fragment's onTouch. Unbind clears the fields and the
 * listener, and a second call throws because target is already null.
 */
package io.agora.education.classroom.fragment;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.herewhite.sdk.WhiteboardView;

import io.agora.education.R;
import io.agora.education.classroom.widget.whiteboard.ReplayControlView;

public class ReplayBoardFragment_ViewBinding implements Unbinder {
  private ReplayBoardFragment target;

  private View whiteBoardViewView;

  public ReplayBoardFragment_ViewBinding(final ReplayBoardFragment target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View first because the same view also gets the touch listener below.
    view = Utils.findRequiredView(source, R.id.white_board_view, "field 'white_board_view' and method 'onTouch'");
    target.white_board_view = Utils.castView(view, R.id.white_board_view, "field 'white_board_view'", WhiteboardView.class);
    whiteBoardViewView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        // The fragment's return value passes straight through: true consumes the touch, and false
        // lets the view handle it.
        return target.onTouch(p0, p1);
      }
    });
    target.replay_control_view = Utils.findRequiredViewAsType(source, R.id.replay_control_view, "field 'replay_control_view'", ReplayControlView.class);
    target.pb_loading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pb_loading'", ProgressBar.class);
  }

  public void unbind() {
    ReplayBoardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here is what makes a repeated unbind fail fast.
    this.target = null;

    target.white_board_view = null;
    target.replay_control_view = null;
    target.pb_loading = null;

    // Removing the listener drops the handler's captured reference to the fragment.
    whiteBoardViewView.setOnTouchListener(null);
    whiteBoardViewView = null;
  }
}
