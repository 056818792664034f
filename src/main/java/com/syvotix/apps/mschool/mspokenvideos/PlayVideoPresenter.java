package com.syvotix.apps.mschool.mspokenvideos;

import com.syvotix.apps.base.mvp.BaseP;
import com.syvotix.apps.base.mvp.VI;

/**
 * The presenter of the spoken video screen (VideoSpokenPlayActivityL), which asks it for nothing:
 * the video and its subtitles come from what the list kept.
 */
public class PlayVideoPresenter extends BaseP<VI> {
}
