/*
 * Looks up five views of one leave-ticket row inside the given root view and stores them into the
 * matching fields of the row holder. unbind later clears those fields and the stored holder, and
 * it may run only once.
 */
package com.syvotix.vipbookclass.pkg;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LeaveTicketAdapter$LeaveTicketViewHolder_ViewBinding implements Unbinder {
  private LeaveTicketAdapter.LeaveTicketViewHolder target;

  public LeaveTicketAdapter$LeaveTicketViewHolder_ViewBinding(
      LeaveTicketAdapter.LeaveTicketViewHolder target, View source) {
    this.target = target;

    // Each lookup is required, so a view missing from the row layout, or a view of another type,
    // makes the constructor fail instead of leaving a null field.
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_leaveTicketLimitTime = Utils.findRequiredViewAsType(source, R.id.tv_leaveTicketLimitTime, "field 'tv_leaveTicketLimitTime'", TextView.class);
    target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
    target.iv_level = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'iv_level'", ImageView.class);
    target.cb_leaveTicket = Utils.findRequiredViewAsType(source, R.id.cb_leaveTicket, "field 'cb_leaveTicket'", CheckBox.class);
  }

  @Override
  public void unbind() {
    LeaveTicketAdapter.LeaveTicketViewHolder target = this.target;
    // Because target is cleared just below, a second unbind call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_time = null;
    target.tv_leaveTicketLimitTime = null;
    target.tv_des = null;
    target.iv_level = null;
    target.cb_leaveTicket = null;
  }
}
