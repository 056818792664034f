package com.syvotix.extralib.interaction.gsyplayer;

import android.os.Bundle;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;

/**
 * The full-screen player for a class playback: the parts of the recording come in the "urlList"
 * extra and the first is played; off Wi-Fi the user is told the video uses mobile data.
 */
public class FullScreenVideoHasWifiPopAty extends FullScreenVideoPlayerAty {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ArrayList<String> urlList = getIntent().getStringArrayListExtra("urlList");
        if (!getIntent().hasExtra("url") && urlList != null && !urlList.isEmpty()) {
            getIntent().putExtra("url", urlList.get(0));
        }
        if (!getIntent().hasExtra("title")) {
            getIntent().putExtra("title", getIntent().getStringExtra("model_name"));
        }
        super.onCreate(savedInstanceState);
        if (!NetworkUtils.isWifiConnected()) {
            ToastUtils.showShort("当前为非WiFi网络，播放将消耗流量");
        }
    }
}
