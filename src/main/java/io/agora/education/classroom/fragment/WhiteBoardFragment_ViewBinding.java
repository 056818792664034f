/*
 * Binds eight views from a whiteboard fragment's layout to that fragment's fields, and later
 * releases them. The constructor looks up each id in the source view and assigns the cast result
 * to the matching field. unbind() nulls the same fields and the stored target, so each binding can
 * be released once.
 */
package io.agora.education.classroom.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.herewhite.sdk.WhiteboardView;

import io.agora.education.R;
import io.agora.education.classroom.widget.whiteboard.ApplianceView;
import io.agora.education.classroom.widget.whiteboard.ColorPicker;
import io.agora.education.classroom.widget.whiteboard.PageControlView;

public class WhiteBoardFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind(); null means this binding is already released.
   */
  private WhiteBoardFragment target;

  public WhiteBoardFragment_ViewBinding(WhiteBoardFragment target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another class, citing the quoted field
    // description in the message.
    target.white_board_view = Utils.findRequiredViewAsType(source, R.id.white_board_view, "field 'white_board_view'", WhiteboardView.class);
    target.appliance_view = Utils.findRequiredViewAsType(source, R.id.appliance_view, "field 'appliance_view'", ApplianceView.class);
    target.color_select_view = Utils.findRequiredViewAsType(source, R.id.color_select_view, "field 'color_select_view'", ColorPicker.class);
    target.page_control_view = Utils.findRequiredViewAsType(source, R.id.page_control_view, "field 'page_control_view'", PageControlView.class);
    target.pb_loading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pb_loading'", ProgressBar.class);
    target.tool_up = Utils.findRequiredViewAsType(source, R.id.tool_up, "field 'tool_up'", AppCompatImageView.class);
    target.layout_tool = Utils.findRequiredViewAsType(source, R.id.layout_tool, "field 'layout_tool'", LinearLayout.class);
    target.fr_white_board_view = Utils.findRequiredViewAsType(source, R.id.fr_white_board_view, "field 'fr_white_board_view'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    WhiteBoardFragment target = this.target;
    // A second unbind() call reaches this check with null and fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views of the old layout.
    target.white_board_view = null;
    target.appliance_view = null;
    target.color_select_view = null;
    target.page_control_view = null;
    target.pb_loading = null;
    target.tool_up = null;
    target.layout_tool = null;
    target.fr_white_board_view = null;
  }
}
