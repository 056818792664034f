package com.syvotix.apps.morderclasses;

import com.syvotix.apps.mwebview.WebActivity;

/**
 * The teacher-evaluation web page of a finished lesson (comment page, its "path" and "title"
 * extras), opened from the home pop chain's AssessTeacherPop.
 */
public class AssesWebActivity extends WebActivity {
}
