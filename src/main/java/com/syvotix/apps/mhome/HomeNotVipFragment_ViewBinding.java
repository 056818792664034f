/*
 * Connects HomeNotVipFragment's view fields to the inflated layout and later releases them. The
 * constructor looks up each id in the given source view and assigns the result, already cast, to a
 * fragment field. unbind clears the same fields and the stored target. The constructor must run on
 * an inflated layout before the fragment reads these fields, and unbind may run only once.
 */
package com.syvotix.apps.mhome;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvotix.apps.view.HomeAboutShowView;
import com.syvotix.apps.view.HomeChoiceClassView;
import com.syvotix.apps.view.HomeMostShowView;
import com.syvotix.apps.view.HomeNotvipBookClassView;
import com.syvotix.apps.view.HomeRainbowView;
import com.syvotix.talkshowonecloud.R;

public class HomeNotVipFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. unbind sets it to null, and that is how a second
   * unbind is detected.
   */
  private HomeNotVipFragment target;

  public HomeNotVipFragment_ViewBinding(HomeNotVipFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class,
    // and the message names the field. A layout change therefore fails here at bind time rather
    // than as a later null.
    target.mHomePublicClassView = Utils.findRequiredViewAsType(source, R.id.flt_public_class_view, "field 'mHomePublicClassView'", FrameLayout.class);
    target.mHomeChoiceclassview = Utils.findRequiredViewAsType(source, R.id.home_choiceclassview, "field 'mHomeChoiceclassview'", HomeChoiceClassView.class);
    target.mHomePeopleShow = Utils.findRequiredViewAsType(source, R.id.home_people_show, "field 'mHomePeopleShow'", HomeMostShowView.class);
    target.mHomeAboutView = Utils.findRequiredViewAsType(source, R.id.home_about_view, "field 'mHomeAboutView'", HomeAboutShowView.class);
    target.mLLtMain = Utils.findRequiredViewAsType(source, R.id.llt_main2, "field 'mLLtMain'", LinearLayout.class);
    target.mHomeRainbowView = Utils.findRequiredViewAsType(source, R.id.home_rainbow_view, "field 'mHomeRainbowView'", HomeRainbowView.class);
    // This id is taken from the com.syvotix.qiyucsc.pkg R class rather than from this app's R.
    target.scroll_view = Utils.findRequiredViewAsType(source, com.syvotix.qiyucsc.pkg.R.id.scroll_view, "field 'scroll_view'", NestedScrollView.class);
    // These two fields are ViewStubs, so they hold the placeholders, not the layouts the stubs
    // later inflate.
    target.ph_interactive_classes = Utils.findRequiredViewAsType(source, R.id.ph_interactive_classes, "field 'ph_interactive_classes'", ViewStub.class);
    target.ph_contentmodular = Utils.findRequiredViewAsType(source, R.id.ph_contentmodular, "field 'ph_contentmodular'", ViewStub.class);
    target.mHomeNotVipView = Utils.findRequiredViewAsType(source, R.id.home_not_vip_book, "field 'mHomeNotVipView'", HomeNotvipBookClassView.class);
    target.lltPicBook = Utils.findRequiredViewAsType(source, R.id.llt_pic_book, "field 'lltPicBook'", LinearLayout.class);
    target.llt_reservation = Utils.findRequiredViewAsType(source, R.id.llt_reservation, "field 'llt_reservation'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeNotVipFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeated call fail at the check above.
    this.target = null;

    target.mHomePublicClassView = null;
    target.mHomeChoiceclassview = null;
    target.mHomePeopleShow = null;
    target.mHomeAboutView = null;
    target.mLLtMain = null;
    target.mHomeRainbowView = null;
    target.scroll_view = null;
    target.ph_interactive_classes = null;
    target.ph_contentmodular = null;
    target.mHomeNotVipView = null;
    target.lltPicBook = null;
    target.llt_reservation = null;
  }
}
