/*
 * Looks up the required guide image view from a root view, which is the window's decor view by
 * default, and stores it in the activity; unbind clears the field and throws if it is called
 * twice.
 */
package com.syvotix.aiclassroom.pkg;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AiClassGuideActivity_ViewBinding implements Unbinder {
  private AiClassGuideActivity target;

  public AiClassGuideActivity_ViewBinding(AiClassGuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AiClassGuideActivity_ViewBinding(AiClassGuideActivity target, View source) {
    this.target = target;

    target.iv_guideContent = Utils.findRequiredViewAsType(source, R.id.iv_guideContent, "field 'iv_guideContent'", ImageView.class);
  }

  @Override
  public void unbind() {
    AiClassGuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_guideContent = null;
  }
}
