/*
 * Declares a deprecated ApiUtils service that groups navigation jumps: booking, PDF and web
 * materials, question reports, gifts, speaking lists and videos, public classes and the class
 * table. ApiMainJumpBookClassmpl implements them with explicit intents, start helpers or EventBus
 * events.
 */
package com.syvotix.appentrance.export.mainpage;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ApiUtils;

import java.io.File;

/**
 * 跳转选课界面
 */
@Deprecated
public abstract class ApiMainJumpBookClass extends ApiUtils.BaseApi{
    public abstract void jumpBookClass(Context context);

    public abstract void jumpPDFActivity(File pdfName);

    public abstract void jumpBookAndFinfishOther();

    /**
     * isUnEdit selects a read-only report; otherwise the editable one is opened for a result,
     * which is why an Activity is required.
     */
    public abstract void jumpQuestionReportActiv(Activity context, int clId, boolean isUnEdit);

    public abstract void jumpGiftActtiv(Context c, int clId, int tcId, int lessonId, String teacherName, String headLogo);

    public abstract void jumpWebMaterialActivity(String url);

    public abstract void jumpSpeakListActivity(Context context);

    public abstract void jumpAllSpeakListActivity(Context context, int id);

    public abstract void jumpSpeakVideoActivity(Context context, String videoName, int id, String img, int task);

    public abstract void jumpAllSpeakListWithoutParams();

    public abstract void jumpStudyCenterAndClassTable();

    public abstract void jumpPublcClassListActivity(Context context);

    public abstract void jumpClassTable(int curTab);

    /**
     * The trial-class booking of a new not-VIP user.
     */
    public abstract void jumpNewUserPathBookActivity(Context c);
}
