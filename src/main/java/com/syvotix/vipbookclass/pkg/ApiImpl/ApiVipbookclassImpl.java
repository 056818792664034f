/*
 * Implements the vipbookclass module's exported API for other modules, which hold only the
 * ApiVipbookclass type. The order getters and setters pass straight through to the VipbookCache
 * singleton, the state the booking flow shares. The other methods build this module's views and
 * fragments, post its refresh event or start its screens.
 */
package com.syvotix.vipbookclass.pkg.ApiImpl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvotix.vipbookclass.export.StudyTableBean;
import com.syvotix.vipbookclass.export.api.ApiVipbookclass;
import com.syvotix.vipbookclass.pkg.ChangeTeachMaterialActivity;
import com.syvotix.vipbookclass.pkg.ClassDetailActivity;
import com.syvotix.vipbookclass.pkg.ClassTableListActivity;
import com.syvotix.vipbookclass.pkg.ClassTableListFragment;
import com.syvotix.vipbookclass.pkg.HomeVipStudentDateView;
import com.syvotix.vipbookclass.pkg.OrderWebActivity;
import com.syvotix.vipbookclass.pkg.UpdateClassEvent;
import com.syvotix.vipbookclass.pkg.VipbookCache;

import org.greenrobot.eventbus.EventBus;

/**
 * The vipbookclass module's ApiVipbookclass: the order selection (sid, catid, category name,
 * custom-class flag) kept in VipbookCache for the booking flow, and the jumps into this module's
 * screens.
 */
public class ApiVipbookclassImpl extends ApiVipbookclass {

    @Override
    public void jumpClassDetaiActivity(Context context, int classid) {
        // The context goes unused; ClassDetailActivity.start takes only the class id.
        ClassDetailActivity.start(classid);
    }

    @Override
    public void setCategoryname(String categoryname) {
        VipbookCache.getInstance().setCategoryname(categoryname);
    }

    @Override
    public String getCategoryname() {
        return VipbookCache.getInstance().getCategoryname();
    }

    @Override
    public void setOrderSid(int sid) {
        VipbookCache.getInstance().setOrderSid(sid);
    }

    @Override
    public int getOrderSid() {
        return VipbookCache.getInstance().getOrderSid();
    }

    @Override
    public void setOrderCatid(int catid) {
        VipbookCache.getInstance().setOrderCatid(catid);
    }

    @Override
    public int getOrderCatid() {
        return VipbookCache.getInstance().getOrderCatid();
    }

    @Override
    public void setOrderIscustomsid(int iscustomsid) {
        VipbookCache.getInstance().setOrderIscustomsid(iscustomsid);
    }

    @Override
    public int getOrderIscustomsid() {
        return VipbookCache.getInstance().getOrderIscustomsid();
    }

    @Override
    public void addStudentDateView(Activity activity, ViewGroup viewGroup, StudyTableBean studyTableBean) {
        // The card is built and filled before the container is emptied, so after the call the
        // container holds just this card, and a repeat call replaces it.
        HomeVipStudentDateView studentDateView = new HomeVipStudentDateView(activity);
        studentDateView.initView(studyTableBean, activity);
        viewGroup.removeAllViews();
        viewGroup.addView(studentDateView);
    }

    @Override
    public <Fragment> void jumpStudyedFragment(Fragment toFragment) {
        // Only a ClassTableListFragment can switch to its studied tab; any other object, or null,
        // is ignored.
        if (toFragment instanceof ClassTableListFragment) {
            ((ClassTableListFragment) toFragment).jumpClassedFrament();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <Fragment> Fragment getClassTableFragmentList(Context context) {
        // The cast to the type parameter is unchecked and erased, so a wrong type fails only where
        // the caller uses the result.
        return (Fragment) new ClassTableListFragment();
    }

    @Override
    public void postUpdateClassTableEvent() {
        // Any subscriber of UpdateClassEvent on the default bus gets it.
        EventBus.getDefault().post(new UpdateClassEvent());
    }

    @Override
    public void jumpClassTableActivity(Context context) {
        // ActivityUtils chooses the context to start from; the given one goes unused.
        ActivityUtils.startActivity(ClassTableListActivity.class);
    }

    @Override
    public void toOrderWebActivity(Context context, String catid) {
        // catid is appended to the query unencoded, so it must be a bare id string.
        Intent intent = new Intent(context, OrderWebActivity.class);
        intent.putExtra(OrderWebActivity.KEY_URL, "https://www.tutoring.example/wx/newwx/bookLibrary.aspx?fromApp=1&catid=" + catid);
        context.startActivity(intent);
    }

    @Override
    public void homePageOfAppointment2ChangeTeachMaterial(Activity context, int intExtra) {
        // The booking screens read the pick as result 3 of request 1 (categoryname, catid, sid).
        Intent intent = new Intent(context, ChangeTeachMaterialActivity.class);
        intent.putExtra("catid", intExtra);
        intent.putExtra("isFromClassDetail", false);
        // startActivityForResult is why an Activity is required here: the pick returns to that
        // activity's onActivityResult. isFromClassDetail is false on this path.
        context.startActivityForResult(intent, 1);
    }
}
