/*
 * Implements ApiStudyCenter by handing back fragment classes and by posting event objects on
 * LiveEventBus channels named by string keys. Observers must subscribe with the same key strings,
 * or the posts reach no one.
 */
package com.syvotix.studycenter.pkg.iml;

import com.syvotix.studycenter.export.api.ApiStudyCenter;
import com.syvotix.studycenter.export.api.UpdateNotVIpBookClassEvent;
import com.syvotix.studycenter.pkg.NotVipStudycenterFragment;
import com.syvotix.studycenter.pkg.StudyCenterFragment;
import com.syvotix.studycenter.pkg.bean.JumpClassTableEvent;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class ApiStudyCenterIml extends ApiStudyCenter {
    @Override
    public Class getStydyCenterFragment() {
        return StudyCenterFragment.class;
    }

    @Override
    public Class getNotVopStydyCenterFragment() {
        return NotVipStudycenterFragment.class;
    }

    @Override
    public void setTaskId(int id) {
        // Wraps the id in NewUserTaskEvent so receivers read it from taskID.
        LiveEventBus.get().with("task_id").post(new NewUserTaskEvent(id));
    }

    @Override
    public void jumpClassTableFragment(int pos) {
        // pos travels as the event's type, read back through getType.
        JumpClassTableEvent event=new JumpClassTableEvent(pos);
        LiveEventBus.get().with("jump_classtable").post(event);
    }

    @Override
    public void updateNotVipClassEvent() {
        UpdateNotVIpBookClassEvent event=new UpdateNotVIpBookClassEvent();
        LiveEventBus.get().with("UPDATE_NOT_STUDYCENTER").post(event);
    }
}
