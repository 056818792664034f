/*
 * Implements the navigation jumps of ApiMainJumpBookClass. Most jumps start an activity with an
 * explicit intent or a start helper. jumpBookClass instead calls showF on MainActivity directly,
 * and three jumps post events on the default EventBus. The video jump writes state to ACache and
 * preferences before starting, and the new-user booking jump writes a preference flag after
 * starting.
 */
package com.syvotix.appentrance.pkg.ApiImpl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.syvotix.appentrance.export.mainpage.ApiMainJumpBookClass;
import com.syvotix.apps.cache.ACache;
import com.syvotix.apps.event.GoBooksTeacherEvent;
import com.syvotix.apps.event.JumpStudyCenterEvent;
import com.syvotix.apps.mhome.NotVipUnBookClassActivity;
import com.syvotix.apps.mmymaterail.PDFViewActivity;
import com.syvotix.apps.mmymaterail.WebMaterialActivity;
import com.syvotix.apps.morderclasses.rewardteacher.A_RewardAbean;
import com.syvotix.apps.mschool.mspokenvideos.MySpeakListActivity;
import com.syvotix.apps.mschool.mspokenvideos.PublicClassListActviity;
import com.syvotix.apps.mschool.mspokenvideos.SpeakListActviity;
import com.syvotix.apps.mschool.mspokenvideos.VideoActivity;
import com.syvotix.apps.mvip.QuestionReportActivity;
import com.syvotix.apps.mvip.QuestionReportUnEditActivity;
import com.syvotix.extralib.deprecated.util.SPUtil;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPStaticUtils;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class ApiMainJumpBookClassmpl extends ApiMainJumpBookClass {

    @Override
    public void jumpBookClass(Context context) {
        // This works only when context is the MainActivity. Any other context throws
        // ClassCastException, which is caught and printed, so the call does nothing.
        try {
            ((com.syvotix.apps.mmain.MainActivity) context).showF(R.id.radiobutton3);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void jumpPDFActivity(File pdfName) {
        PDFViewActivity.startMe(pdfName);
    }

    @Override
    public void jumpBookAndFinfishOther() {
        // The event carries no data; its type alone selects the subscribers on the default bus.
        ActivityUtils.finishOtherActivities(com.syvotix.apps.mmain.MainActivity.class);
        EventBus.getDefault().post(new GoBooksTeacherEvent());
    }

    @Override
    public void jumpQuestionReportActiv(Activity context, int clId, boolean isUnEdit) {
        Intent intent = new Intent();
        // clid is set before the branch, so both report screens receive it.
        intent.putExtra("clid", clId);
        if (isUnEdit) {
            intent.setClass(context, QuestionReportUnEditActivity.class);
            context.startActivity(intent);
        } else {
            intent.setClass(context, QuestionReportActivity.class);
            // Only the editable report is opened for a result; 32906 is the request code the
            // calling activity will see in onActivityResult.
            context.startActivityForResult(intent, 32906);
        }
    }

    @Override
    public void jumpGiftActtiv(Context c, int clId, int tcId, int lessonId, String teacherName, String headLogo) {
        A_RewardAbean.startSelf(c, clId, tcId, lessonId, teacherName, headLogo);
    }

    @Override
    public void jumpWebMaterialActivity(String url) {
        WebMaterialActivity.startSelf(url, null);
    }

    @Override
    public void jumpSpeakListActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MySpeakListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void jumpAllSpeakListActivity(Context context, int id) {
        Intent intent = new Intent();
        // The id is passed as the taskId extra; jumpAllSpeakListWithoutParams opens the same
        // screen without it.
        intent.putExtra("taskId", id);
        intent.setClass(context, SpeakListActviity.class);
        context.startActivity(intent);
    }

    @Override
    public void jumpAllSpeakListWithoutParams() {
        // With no context given, ActivityUtils chooses what to start from.
        ActivityUtils.startActivity(SpeakListActviity.class);
    }

    @Override
    public void jumpSpeakVideoActivity(Context context, String videoName, int id, String img, int task) {
        // Name, id and image are cached in ACache, and the id is also written to the video_info
        // preferences. All of this happens before the start, so the values are in place when
        // VideoActivity opens.
        ACache.get(context).put("video_name", videoName);
        ACache.get(context).put("video_id", Integer.valueOf(id));
        ACache.get(context).put("video_img", img);
        SPUtil.getSpUtil("video_info", android.content.Context.MODE_PRIVATE).putSPValue("video_id", id);
        Intent intent = new Intent();
        // A task of 0 means no task_id extra. For example, task 7 adds task_id=7, while task 0
        // leaves the extra absent.
        if (task != 0) {
            intent.putExtra("task_id", task);
        }
        intent.setClass(context, VideoActivity.class);
        // From the application context (a push message) the video needs a task of its own.
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void jumpStudyCenterAndClassTable() {
        // This is the same event type as jumpClassTable, built with the no-argument constructor
        // instead of a tab index.
        EventBus.getDefault().post(new JumpStudyCenterEvent());
    }

    @Override
    public void jumpPublcClassListActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, PublicClassListActviity.class);
        context.startActivity(intent);
    }

    @Override
    public void jumpClassTable(int curTab) {
        EventBus.getDefault().post(new JumpStudyCenterEvent(curTab));
    }

    public void jumpNewUserPathBookActivity(Context c) {
        Intent intent = new Intent();
        intent.setClass(c, NotVipUnBookClassActivity.class);
        c.startActivity(intent);
        // The flag is written after startActivity returns, so a failed start leaves it unset.
        SPStaticUtils.put("HOME_NOT_VIP_BOOK_IS_ENTREED", true);
    }
}
