package com.syvotix.apps.mmine.presenter;

import com.syvotix.apps.base.mvp.BaseP;
import com.syvotix.apps.base.mvp.VI;

/**
 * Presenter of the Mine tab's help pages (ClassHelpActivity, ClassHelpActivity2): their work is
 * BaseP's (event statistics).
 */
public class MinePresenter extends BaseP<VI> {
}
