/*
 * Connects a TitleView to its child views and click handling with ButterKnife. Views are found by
 * id under a source root and stored in the target's fields. Five of them (close, refresh, switch,
 * help and sos) get a debouncing listener that forwards to target.onClick, which must tell them
 * apart by the clicked view. Each clickable view is also kept in a private field, so unbind can
 * detach its listener after clearing the target's fields. iv_quality is optional and may be null;
 * every other lookup throws when its id is missing.
 */
package io.agora.education.classroom.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.agora.education.R;

public class TitleView_ViewBinding implements Unbinder {
  private TitleView target;

  /**
   * Held only so unbind can remove the listener; the same holds for the other private view fields
   * below.
   */
  private View viewIvClose;

  private View viewIvRefresh;

  private View viewIvSwitch;

  private View viewIvHelp;

  private View viewIvSos;

  public TitleView_ViewBinding(TitleView target) {
    this(target, target);
  }

  public TitleView_ViewBinding(final TitleView target, View source) {
    this.target = target;

    // Reused for each clickable view, so one reference feeds the cast, the private field and the
    // listener.
    View view;
    target.iv_quality = Utils.findOptionalViewAsType(source, R.id.iv_quality, "field 'iv_quality'", ImageView.class);
    target.tv_room_name = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tv_room_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", AppCompatImageView.class);
    viewIvClose = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has processed
    // the previous one, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.timeView = Utils.findRequiredViewAsType(source, R.id.time_view, "field 'timeView'", TimeView.class);
    target.tvQuality = Utils.findRequiredViewAsType(source, R.id.tv_quality, "field 'tvQuality'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_refresh, "field 'ivRefresh' and method 'onClick'");
    target.ivRefresh = Utils.castView(view, R.id.iv_refresh, "field 'ivRefresh'", AppCompatImageView.class);
    viewIvRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_switch, "field 'ivSwitch' and method 'onClick'");
    target.ivSwitch = Utils.castView(view, R.id.iv_switch, "field 'ivSwitch'", AppCompatImageView.class);
    viewIvSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_help, "field 'ivHelp' and method 'onClick'");
    target.ivHelp = Utils.castView(view, R.id.iv_help, "field 'ivHelp'", AppCompatImageView.class);
    viewIvHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The sos view has no field on the target; it is bound only for its click, so the private
    // reference is all there is to clear.
    view = Utils.findRequiredView(source, R.id.iv_sos, "method 'onClick'");
    viewIvSos = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TitleView target = this.target;
    // Nulling target first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_quality = null;
    target.tv_room_name = null;
    target.ivClose = null;
    target.timeView = null;
    target.tvQuality = null;
    target.ivRefresh = null;
    target.ivSwitch = null;
    target.ivHelp = null;

    // Detaching the listeners stops the views from holding the anonymous listeners, each of which
    // references the TitleView target.
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewIvRefresh.setOnClickListener(null);
    viewIvRefresh = null;
    viewIvSwitch.setOnClickListener(null);
    viewIvSwitch = null;
    viewIvHelp.setOnClickListener(null);
    viewIvHelp = null;
    viewIvSos.setOnClickListener(null);
    viewIvSos = null;
  }
}
