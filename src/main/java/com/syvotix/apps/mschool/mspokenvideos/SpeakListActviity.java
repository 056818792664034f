/*
 * Hosts DubHomeFragment2 in flt_main, passing it the int extra taskId, or 0 when absent, as its
 * taskId argument.
 */
package com.syvotix.apps.mschool.mspokenvideos;

import android.os.Bundle;
import android.view.View;

import com.syvotix.common.base.mvvm.extension.BaseVAChild;
import com.syvotix.talkshowonecloud.R;

public class SpeakListActviity extends BaseVAChild {
    @Override
    public int getLayoutId() {
        return R.layout.activity_speak_all_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        titlebar.setTitle("口语课");
        int taskId = getIntent().getIntExtra("taskId",0);
        DubHomeFragment2 fragment = new DubHomeFragment2();
        Bundle bundle = new Bundle();
        bundle.putInt("taskId",taskId);
        fragment.setArguments(bundle);
        // Checking the container instead of the saved state also avoids a second copy after
        // recreation, when the fragment manager has already restored the first.
        if (getSupportFragmentManager().findFragmentById(R.id.flt_main) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.flt_main, fragment)
                    .commit();
        }
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void onDebouncingClick(View v) {

    }
}
