package com.syvotix.apps.mmine.presenter;

import com.syvotix.apps.base.mvp.BaseP;
import com.syvotix.apps.mmine.view.EditNameAty;

/**
 * EditNameAty's presenter; the new name goes back to the profile page, which saves it.
 */
public class EditNamePresenter extends BaseP<EditNameAty> {
}
