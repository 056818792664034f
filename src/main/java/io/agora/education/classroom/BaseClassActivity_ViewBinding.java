/*
 * Fills title_view and layout_whiteboard by id when it is constructed and sets them back to null
 * on unbind.
 */
package io.agora.education.classroom;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.agora.education.R;
import io.agora.education.classroom.widget.TitleView;

/**
 * Fills the classroom base's fields from the screen's layout by id; the class kinds' bindings
 * extend it.
 */
public class BaseClassActivity_ViewBinding implements Unbinder {
  private BaseClassActivity target;

  public BaseClassActivity_ViewBinding(BaseClassActivity target) {
    // Without a source view, the window's decor view is searched, which covers the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public BaseClassActivity_ViewBinding(BaseClassActivity target, View source) {
    this.target = target;

    // The required lookups throw when the id is missing or the view has the wrong type, naming the
    // field in the message.
    target.title_view = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'title_view'", TitleView.class);
    target.layout_whiteboard = Utils.findRequiredView(source, R.id.layout_whiteboard, "field 'layout_whiteboard'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseClassActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_view = null;
    target.layout_whiteboard = null;
  }
}
