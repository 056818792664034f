/*
 * Declares the services the VIP class-booking module offers other modules as an abstract
 * ApiUtils.BaseApi, so callers depend only on these signatures and get an implementation through
 * ApiUtils. It covers opening class detail, class table and order pages, a category name and three
 * order values kept in setter and getter pairs, adding a study-date view to a given container, and
 * posting a class-table update event.
 */
package com.syvotix.vipbookclass.export.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.syvotix.vipbookclass.export.StudyTableBean;
import com.blankj.utilcode.util.ApiUtils;

public abstract class ApiVipbookclass extends ApiUtils.BaseApi {
    public abstract void jumpClassDetaiActivity(Context context, int classid);

    public abstract void setCategoryname(String categoryname);

    public abstract String getCategoryname();

    public abstract void setOrderSid(int sid);

    public abstract int getOrderSid();

    public abstract void setOrderCatid(int catid);

    public abstract int getOrderCatid();

    public abstract void setOrderIscustomsid(int iscustomsid);

    public abstract int getOrderIscustomsid();

    public abstract void addStudentDateView(Activity activity, ViewGroup viewGroup, StudyTableBean studyTableBean);

    /**
     * Fragment here is a method type parameter, not the Android class, so any object type is
     * accepted, and the next method returns whatever type the caller binds it to.
     */
    public abstract <Fragment> void jumpStudyedFragment(Fragment toFragment);

    public abstract <Fragment> Fragment getClassTableFragmentList(Context context);

    public abstract void postUpdateClassTableEvent();

    public static final String toClassTable = "toClassTable";
    public abstract void jumpClassTableActivity(Context context);

    public abstract void toOrderWebActivity(Context context, String catid);

    public abstract void homePageOfAppointment2ChangeTeachMaterial(Activity context, int intExtra);
}
