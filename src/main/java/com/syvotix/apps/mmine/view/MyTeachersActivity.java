/*
 * Hosts a MyTeacherFragment inside R.id.framelayout with its own title, and startSelf opens it
 * from anywhere.
 */
package com.syvotix.apps.mmine.view;

import android.os.Bundle;

import com.syvotix.apps.base.mvp.BaseVActivity;
import com.syvotix.apps.mmine.MyTeacherFragment;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.ActivityUtils;

public class MyTeachersActivity extends BaseVActivity {


    public static void startSelf() {
        ActivityUtils.startActivity(MyTeachersActivity.class);
    }

    @Override
    protected void settitleBar() {//重置标题栏
        super.settitleBar();
        title.setText("英语外教");

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing one, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            initView();
        }
    }

    private void initView() {
        getSupportFragmentManager().beginTransaction().add(R.id.framelayout,new MyTeacherFragment()).commit();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_teachers;
    }
}
