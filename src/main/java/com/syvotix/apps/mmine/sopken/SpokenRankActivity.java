package com.syvotix.apps.mmine.sopken;

import android.os.Bundle;

import com.syvotix.apps.mhome.BannerIsShareWebActivity;

/**
 * The spoken-English index ("口语指数"), a page of the web site shown in the app's web screen.
 */
public class SpokenRankActivity extends BannerIsShareWebActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (!getIntent().hasExtra("link_url")) {
            getIntent().putExtra("link_url", com.syvotix.extralib.Constants.SYVOTIX_www + "/lps/syvotixApp/spokenIndex.htm");
            getIntent().putExtra("link_title", "口语指数");
        }
        super.onCreate(savedInstanceState);
    }
}
