/*
 * Implements the vip-book-class navigation API by turning each call into an Intent for a booking,
 * class-tool or teacher screen and starting it, often from the application context. Arguments
 * travel only as Intent extras or a Bundle, so each target activity must read the same keys
 * written here. getClassfinishPopFunc returns a ClassfinishPopFunc step that holds the given next
 * step. toOrder starts no activity directly: it asks ApiBootstrapper to show the main page and
 * then posts an event.
 */
package com.syvotix.orderclass.pkg.ApiImpl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.syvotix.appentrance.export.mainpage.ApiBootstrapper;
import com.syvotix.apps.bean.ClasstoolBean;
import com.syvotix.apps.mhome.NotVipUnBookClassActivity;
import com.syvotix.apps.morderclasses.ClassToolsActivity;
import com.syvotix.apps.morderclasses.bookclasses.PreClassActivity;
import com.syvotix.apps.morderclasses.vip.MyTeacherActivity;
import com.syvotix.apps.utils.Constants;
import com.syvotix.classorder.export.orderclass.RecommendTutorListBean;
import com.syvotix.common.config.ConfigsCommon;
import com.syvotix.extralib.utlis.account.UserUtils;
import com.syvotix.extralib.utlis.event.EventUtil;
import com.syvotix.standard.base.fp.FunctionDispatcherExt;
import com.syvotix.vipbookclass.export.api.ApiVipbookclassNavigation;
import com.syvotix.vipbookclass.export.takeclass.DataClassfinishPop;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

public class ApiOrderClassImpl extends ApiVipbookclassNavigation {

    //进入课程预约界面
    @Override
    public boolean toOrderClassWithLaunchFlag(int tuid) {

        // The tutor id is wrapped in a RecommendTutorListBean under key LID inside a Bundle, and
        // that Bundle travels as the extra named bundle; the other constructor arguments are
        // constants.
        Bundle bundle = new Bundle();
        bundle.putParcelable("LID", new RecommendTutorListBean(tuid, "",0, "subjects", "scroe"));
        ActivityUtils.startActivity(new Intent(Utils.getApp(), PreClassActivity.class).putExtra("bundle",bundle));

        // The toast shows only when ConfigsCommon.isOpenWhenDebug() is true; the method returns
        // true either way.
        if (ConfigsCommon.isOpenWhenDebug()){
            ToastUtils.showLong(" tuid："+tuid);
        }
        return true;
    }

    @Override
    public void jumpDetailActivity(int position, int classTool,
                                   String toolName, String tutorName, String imgUrl, long time) {
        // Only the tool id and tool name are set on the ClasstoolBean. It is then packed with
        // position, tutor name, image URL and time for PreClassActivity.startBook.
        ClasstoolBean bean = new ClasstoolBean();
        bean.ClassTools = classTool;
        bean.ClassToolsName = toolName;

        PreClassActivity.startBook(new PreClassActivity.PreClassBean(position,
                bean,tutorName,imgUrl,time));

    }

    @Override
    public void toOrderClassActivity(Activity activity, int task_id) {
        // This overload starts from the caller's activity, so no NEW_TASK flag is added; the task
        // id goes under Constants.ExtranNameBean.TASK_ID.
        Intent intent = new Intent();
        intent.setClass(activity, NotVipUnBookClassActivity.class);
        intent.putExtra(Constants.ExtranNameBean.TASK_ID,task_id);
        activity.startActivity(intent);
    }

    @Override
    public void toOrderClassActivity(String s) {
        // Starting an activity from the application context rather than an activity requires
        // FLAG_ACTIVITY_NEW_TASK, which is added below; the string goes under key coidd.
        Intent intent = new Intent(Utils.getApp(), NotVipUnBookClassActivity.class);
        intent.putExtra("coidd",s);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Utils.getApp().startActivity(intent);
    }

    //开始上课，跳转到上课工具的选择
    @Override
    public boolean toTakeClassWithLaunchFlag(Context context, int clid) {
        Intent intent = new Intent(context, ClassToolsActivity.class);
        // setFlags replaces any existing flags with FLAG_ACTIVITY_NEW_TASK alone; here Clid is
        // stored as an int extra.
        intent.putExtra("Clid", clid).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityUtils.startActivity(intent);
        return true;
    }

    @Override
    public boolean toTakeClass(Context context, int clid, String headPic, int sex) {
        Intent intent = new Intent(context, ClassToolsActivity.class);
        // Clid is stored as a String here but as an int in toTakeClassWithLaunchFlag, so
        // ClassToolsActivity receives a different extra type depending on which method started it.
        intent.putExtra("Clid", String.valueOf(clid));
        intent.putExtra("headPic", headPic);
        intent.putExtra("sex", sex);
        ActivityUtils.startActivity(intent);
        return true;
    }

    @Override
    public FunctionDispatcherExt getClassfinishPopFunc(DataClassfinishPop dataClassfinishPop, FunctionDispatcherExt next) {
        // The returned step shows the class-finished popups before calling its inherited run; see
        // ClassfinishPopFunc.
        return new ClassfinishPopFunc(dataClassfinishPop,next);
    }

    @Override
    public void toMyTeachers(int i) {
        Intent intent = new Intent();
        intent.setClass(Utils.getApp(), MyTeacherActivity.class);
        intent.putExtra("coid", UserUtils.getCoid());
        // Example: i = 1 sets TO_WHERE to MY_FOCUS_TEACHER_FRAGMENT. i = 0, any negative value and
        // anything above 2 all give RECENT_CLASS_FRAGMENT.
        String whereNum = null;
        //1和2分别对应关注的老师和选择老师页面，其余为最近上课页面
        switch (i) {
            case 0:
                whereNum = "RECENT_CLASS_FRAGMENT";
                break;
            case 1:
                whereNum = "MY_FOCUS_TEACHER_FRAGMENT";
                break;
            case 2:
                whereNum = "CHOOSE_TEACHER_FRAGMENT";
                break;
            default:
                whereNum = "RECENT_CLASS_FRAGMENT";
                break;
        }
        intent.putExtra("TO_WHERE", whereNum);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public void toOrder() {
        // ApiUtils looks up the registered ApiBootstrapper, which shows the main page with
        // argument 1; then toOrderReal is posted with value true through EventUtil.
        ApiUtils.getApi(ApiBootstrapper.class).startMainPage2Show(Utils.getApp(),1);
        EventUtil.getInstance().post("toOrderReal", true);
    }
}
