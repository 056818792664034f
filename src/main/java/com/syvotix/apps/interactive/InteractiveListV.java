/*
 * Callbacks a classroom list screen provides: it starts a request, then receives the page, a
 * server message or an error.
 */
package com.syvotix.apps.interactive;

import com.syvotix.apps.base.mvp.VI;
import com.syvotix.apps.bean.GetInteractiveClassroomList;

/**
 * AI 课堂列表页
 */
public interface InteractiveListV extends VI {

    void requestInteractiveClassList();

    void onInteractiveClassListSuccess(GetInteractiveClassroomList getInteractiveClassroomList);

    void onInteractiveClassListFailure(String str);

    void onInteractiveClassListError(Exception e);
}
