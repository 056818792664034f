/*
 * Binds a ConfirmDialog's views from a source view and sends taps on its cancel and confirm views
 * to the dialog's onClick. The constructor looks up each view by resource id and throws if one is
 * missing. It keeps the two clickable views so that unbind can detach their listeners. Unbind
 * clears every bound field and may run only once.
 */
package io.agora.education.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.agora.education.R;

public class ConfirmDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already released.
   */
  private ConfirmDialog target;

  private View cancelView;

  private View confirmView;

  public ConfirmDialog_ViewBinding(final ConfirmDialog target, View source) {
    this.target = target;

    View view;
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_dialog_cancel, "field 'tv_dialog_cancel' and method 'onClick'");
    target.tv_dialog_cancel = Utils.castView(view, R.id.tv_dialog_cancel, "field 'tv_dialog_cancel'", TextView.class);
    cancelView = view;
    // The debouncing listener suppresses rapid repeated clicks, so a double tap does not call
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_confirm, "field 'tv_dialog_confirm' and method 'onClick'");
    target.tv_dialog_confirm = Utils.castView(view, R.id.tv_dialog_confirm, "field 'tv_dialog_confirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
  }

  @Override
  public void unbind() {
    ConfirmDialog target = this.target;
    // A second call to unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;
    target.tv_dialog_cancel = null;
    target.tv_dialog_confirm = null;
    target.line2 = null;

    // Removing the listeners drops the views' references back to the dialog, which are held
    // through the anonymous listener classes.
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
