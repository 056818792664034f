/*
 * Shows the public-class screen by hosting a fragment obtained from the ApiOpenC service, looked
 * up through ApiUtils, inside the flt_main container, under the title 公开课.
 */
package com.syvotix.apps.mschool.mspokenvideos;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.syvotix.classtool.export.classtool.ApiOpenC;
import com.syvotix.common.base.mvvm.extension.BaseVAChild;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.ApiUtils;

public class PublicClassListActviity extends BaseVAChild {
    private FrameLayout mFltLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_public_class_all_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        titlebar.setTitle("公开课");

        ApiOpenC openAPi = ApiUtils.getApi(ApiOpenC.class);
        Fragment openHome = (Fragment) openAPi.getOpenHome();
        // With a saved state the fragment manager restores the earlier fragment itself, so adding
        // openHome again would put a second copy in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.flt_main, openHome)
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
