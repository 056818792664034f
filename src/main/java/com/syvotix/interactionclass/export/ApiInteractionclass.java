/*
 * Abstract service contract for the home-page and study-centre interaction class sections and the
 * screens they lead to; ApiInteractionclassImpl implements it, and code reaches it through
 * ApiUtils.getApi. setUIHomepage and setUIStudyCenterHomepage fill views passed in by the caller,
 * while the other methods start or close activities.
 */
package com.syvotix.interactionclass.export;

import android.app.Activity;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.blankj.utilcode.util.ApiUtils;

import java.util.List;

/**
 * 服务: 设置首页  互动课堂模块
 */
public abstract class ApiInteractionclass extends ApiUtils.BaseApi {
    public abstract void setUIHomepage(
            ViewStub vstub,
            List<ClassModelBean> classModelBeanList,
            List<AiTypeModelBean> aiTypeModelBeanList,
            Activity activity
    );

    public abstract void setUIStudyCenterHomepage(ViewGroup layout,
                                                  OutAiRecordBean outAiRecordBean, Activity context);

    public abstract void finishInteractionActivites();

    public abstract void toAIncisiveOrPlayback(InteractionClassInfo interactionClassInfo, int entry);

    public abstract void toAiClassPracticeNoteActivity();
}
