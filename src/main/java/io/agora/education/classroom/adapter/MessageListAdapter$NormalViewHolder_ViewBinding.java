/*
 * Connects each field of a text chat-message holder to its view in the inflated row layout, and
 * later releases those references. ButterKnife.bind runs the constructor when the holder is made,
 * and it fills all seven fields; unbind clears them once.
 */
package io.agora.education.classroom.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.agora.education.R;

public class MessageListAdapter$NormalViewHolder_ViewBinding implements Unbinder {
  private MessageListAdapter.NormalViewHolder target;

  public MessageListAdapter$NormalViewHolder_ViewBinding(MessageListAdapter.NormalViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source, and the error names the quoted field, so
    // the layout must contain every listed view.
    target.txtMsgNickname = Utils.findRequiredViewAsType(source, R.id.txt_msg_nickname, "field 'txtMsgNickname'", TextView.class);
    target.txtChMsg = Utils.findRequiredViewAsType(source, R.id.txt_ch_msg, "field 'txtChMsg'", TextView.class);
    target.imgTranslation = Utils.findRequiredViewAsType(source, R.id.img_translation, "field 'imgTranslation'", ImageView.class);
    target.txtTs = Utils.findRequiredViewAsType(source, R.id.txt_ts, "field 'txtTs'", TextView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.txtEngMsg = Utils.findRequiredViewAsType(source, R.id.txt_eng_msg, "field 'txtEngMsg'", TextView.class);
    target.linNormal = Utils.findRequiredViewAsType(source, R.id.lin_normal, "field 'linNormal'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MessageListAdapter.NormalViewHolder target = this.target;
    // A second unbind call finds target already null and throws, so clearing happens at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtMsgNickname = null;
    target.txtChMsg = null;
    target.imgTranslation = null;
    target.txtTs = null;
    target.view = null;
    target.txtEngMsg = null;
    target.linNormal = null;
  }
}
