/*
 * Declares the navigation entry points of the VIP class-booking module as an abstract
 * ApiUtils.BaseApi: detail, order, take-class and teacher pages, some of which return a boolean to
 * the caller. It also maps class-finish pop data plus an existing dispatcher to a
 * FunctionDispatcherExt.
 */
package com.syvotix.vipbookclass.export.api;

import android.app.Activity;
import android.content.Context;

import com.syvotix.standard.base.fp.FunctionDispatcherExt;
import com.syvotix.vipbookclass.export.takeclass.DataClassfinishPop;
import com.blankj.utilcode.util.ApiUtils;

/**
 *  导航VipBookClass模块
 */
public abstract class ApiVipbookclassNavigation extends ApiUtils.BaseApi {
    public abstract void jumpDetailActivity(int fromWhereId, int isCustomsId, String catId, String catname, String title, long gpshowId);

    public abstract void toOrderClassActivity(Activity activity, int ishowClass);
    /**
     * Overload that takes only a title and no Activity, unlike the one above.
     */
    public abstract void toOrderClassActivity(String title);

    public abstract boolean toTakeClass(Context context, int sid, String catid, int isCustoms);

    public abstract boolean toTakeClassWithLaunchFlag(Context context, int sid);

    public abstract boolean toOrderClassWithLaunchFlag(int sid);

    public abstract void toOrder();

    public abstract void toMyTeachers(int userid);

    public abstract FunctionDispatcherExt getClassfinishPopFunc(DataClassfinishPop data, FunctionDispatcherExt dispatcher);
}
