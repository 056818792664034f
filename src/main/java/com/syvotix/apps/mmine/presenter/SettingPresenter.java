package com.syvotix.apps.mmine.presenter;

import com.syvotix.apps.base.mvp.BaseP;
import com.syvotix.apps.mmine.view.SettingsActivity;

/**
 * SettingsActivity's presenter; the screen makes its own requests.
 */
public class SettingPresenter extends BaseP<SettingsActivity> {
}
