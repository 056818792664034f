/*
 * Finds each view of one open-class list row by id and stores it in the matching field of an
 * OpenClassListHomeFragment.VHolder, then clears those fields on unbind. The constructor does all
 * the lookups once against the row's root view. Utils.findRequiredViewAsType throws if an id is
 * missing or the view has another type, and puts the quoted field name in its message. unbind
 * works only once: a second call finds target already null and throws.
 */
package com.syvotix.classtool.pkg.fragemnt;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvotix.classtool.pkg.R;

public class OpenClassListHomeFragment$VHolder_ViewBinding implements Unbinder{
  /**
   * Set by the constructor and nulled by unbind, so null means the bindings are already cleared.
   */
  private OpenClassListHomeFragment.VHolder target;

  public OpenClassListHomeFragment$VHolder_ViewBinding(OpenClassListHomeFragment.VHolder target, View source) {
    this.target = target;

    // The order of lookups does not matter, but every field annotated with @BindView in VHolder
    // needs a line here and in unbind.
    target.coverOpencs = Utils.findRequiredViewAsType(source, R.id.coverOpencs, "field 'coverOpencs'", AppCompatImageView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", ImageView.class);
    target.containerForImg = Utils.findRequiredViewAsType(source, R.id.containerForImg, "field 'containerForImg'", CardView.class);
    target.titleOpencs = Utils.findRequiredViewAsType(source, R.id.titleOpencs, "field 'titleOpencs'", AppCompatTextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", LinearLayout.class);
    target.imgTeacher = Utils.findRequiredViewAsType(source, R.id.img_teacher, "field 'imgTeacher'", ImageView.class);
    target.txtTeacher = Utils.findRequiredViewAsType(source, R.id.txt_teacher, "field 'txtTeacher'", AppCompatTextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.linearLayoutroot = Utils.findRequiredViewAsType(source, R.id.linearLayoutroot, "field 'linearLayoutroot'", LinearLayout.class);
    target.participancount = Utils.findRequiredViewAsType(source, R.id.participancount, "field 'participancount'", TextView.class);
    target.statusJump = Utils.findRequiredViewAsType(source, R.id.status_jump, "field 'statusJump'", Button.class);
  }

  @Override
  public void unbind() {
    // Read into a local first, so the fields can still be cleared after this.target is set to
    // null.
    OpenClassListHomeFragment.VHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these view references lets the row's views be collected even if the holder object
    // is still referenced.
    target.coverOpencs = null;
    target.label = null;
    target.containerForImg = null;
    target.titleOpencs = null;
    target.subtitle = null;
    target.tag = null;
    target.imgTeacher = null;
    target.txtTeacher = null;
    target.time = null;
    target.linearLayoutroot = null;
    target.participancount = null;
    target.statusJump = null;
  }
}
