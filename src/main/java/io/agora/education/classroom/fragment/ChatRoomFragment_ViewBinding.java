/*
 * Wires a chat fragment's views to its fields and sends clicks on the chat and zoom views to the
 * fragment's onClick. The constructor must run before unbind, and unbind works only once, since a
 * second call finds target null and throws. Click handlers are debounced, so a tap that comes
 * before the previous one is reset is ignored.
 */
package io.agora.education.classroom.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.agora.education.R;

public class ChatRoomFragment_ViewBinding implements Unbinder {
  private ChatRoomFragment target;

  /**
   * Kept so that unbind can remove the chat view's click listener.
   */
  private View chatView;

  /**
   * The zoom view has no field in the fragment, so this is the only reference unbind can use.
   */
  private View zoomView;

  public ChatRoomFragment_ViewBinding(final ChatRoomFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong class, and the
    // string names the field in that error.
    target.rcv_msg = Utils.findRequiredViewAsType(source, R.id.rcv_msg, "field 'rcv_msg'", RecyclerView.class);
    target.edit_send_msg = Utils.findRequiredViewAsType(source, R.id.edit_send_msg, "field 'edit_send_msg'", EditText.class);
    target.btn_send_msg = Utils.findRequiredViewAsType(source, R.id.btn_send_msg, "field 'btn_send_msg'", ImageView.class);
    target.chat_window = Utils.findRequiredViewAsType(source, R.id.chat_window, "field 'chat_window'", LinearLayout.class);
    // chat is both a field and a click source, so it is looked up once, cast for the field, then
    // given the listener.
    view = Utils.findRequiredView(source, R.id.chat, "field 'chat' and method 'onClick'");
    target.chat = Utils.castView(view, R.id.chat, "field 'chat'", ImageView.class);
    chatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.chat_message_number = Utils.findRequiredViewAsType(source, R.id.chat_message_number, "field 'chat_message_number'", TextView.class);
    target.chat_layout = Utils.findRequiredViewAsType(source, R.id.chat_layout, "field 'chat_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.zoom, "method 'onClick'");
    zoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  public void unbind() {
    ChatRoomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw.
    this.target = null;

    target.rcv_msg = null;
    target.edit_send_msg = null;
    target.btn_send_msg = null;
    target.chat_window = null;
    target.chat = null;
    target.chat_message_number = null;
    target.chat_layout = null;

    // The anonymous handlers capture the fragment, so removing them stops the views from holding
    // it.
    chatView.setOnClickListener(null);
    chatView = null;
    zoomView.setOnClickListener(null);
    zoomView = null;
  }
}
