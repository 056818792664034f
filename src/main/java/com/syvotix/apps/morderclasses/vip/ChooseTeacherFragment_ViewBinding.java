/*
 * Binds the views of an inflated layout into the fields of a ChooseTeacherFragment and sends taps
 * on the refresh text to the fragment's onViewClicked. The constructor must run on the layout root
 * before the fragment reads those fields. The view that has the click listener is also kept in
 * view7f0a1223 so that unbind can detach the listener. unbind clears every bound field and the
 * listener, and a second call throws.
 */
package com.syvotix.apps.morderclasses.vip;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvotix.extralib.interaction.LoadingView;
import com.syvotix.talkshowonecloud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChooseTeacherFragment_ViewBinding implements Unbinder {
  private ChooseTeacherFragment target;

  private View view7f0a1223;

  public ChooseTeacherFragment_ViewBinding(final ChooseTeacherFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is not in the source layout or the view is not of the
    // given type, so a layout change fails at bind time.
    target.srl_myTeacher = Utils.findRequiredViewAsType(source, R.id.srl_myTeacher, "field 'srl_myTeacher'", SmartRefreshLayout.class);
    target.recycleview_myTeacher = Utils.findRequiredViewAsType(source, R.id.recycleview_myTeacher, "field 'recycleview_myTeacher'", RecyclerView.class);
    target.loadview_myTeacher = Utils.findRequiredViewAsType(source, R.id.loadview_myTeacher, "field 'loadview_myTeacher'", LoadingView.class);
    target.rll_errorNet = Utils.findRequiredViewAsType(source, R.id.rll_errorNet, "field 'rll_errorNet'", RelativeLayout.class);
    View view;
    // This view serves as both a field and a click target, so it is found once and then cast
    // separately.
    view = Utils.findRequiredView(source, R.id.tv_refresh, "field 'tv_refresh' and method 'onViewClicked'");
    target.tv_refresh = Utils.castView(view, R.id.tv_refresh, "field 'tv_refresh'", TextView.class);
    view7f0a1223 = view;
    // ButterKnife's debouncing listener filters rapid repeated taps before doClick forwards them
    // to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rll_emptyData = Utils.findRequiredViewAsType(source, R.id.rll_emptyData, "field 'rll_emptyData'", RelativeLayout.class);
    // This id comes from the lions.pkg resource class rather than the app's own R.
    target.tv_errorNet = Utils.findRequiredViewAsType(source, lions.pkg.R.id.tv_errorNet, "field 'tv_errorNet'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseTeacherFragment target = this.target;
    // The target reference doubles as the bound flag, so clearing it first makes a repeated unbind
    // fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_myTeacher = null;
    target.recycleview_myTeacher = null;
    target.loadview_myTeacher = null;
    target.rll_errorNet = null;
    target.tv_refresh = null;
    target.rll_emptyData = null;
    target.tv_errorNet = null;

    // The anonymous listener holds the fragment, so it is detached here to drop that reference
    // along with the fields.
    view7f0a1223.setOnClickListener(null);
    view7f0a1223 = null;
  }
}
