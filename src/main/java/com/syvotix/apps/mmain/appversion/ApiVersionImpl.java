/*
 * Serves the version API. Each pop step it builds for the home chain gets the one VersionHelper
 * this object holds, and installFromUri goes to that same helper, so both work on one download
 * URI.
 */
package com.syvotix.apps.mmain.appversion;

import com.syvotix.appentrance.export.appversion.ApiVersion;
import com.syvotix.appentrance.export.appversion.DataVerPop;
import com.syvotix.standard.base.fp.FunctionDispatcherExt;

/**
 * The new-version pop and the install of the package it downloaded.
 */
public class ApiVersionImpl extends ApiVersion {
    private final VersionHelper mVersionHelper = new VersionHelper();

    @Override
    public void installFromUri() {
        mVersionHelper.installFromUri();
    }

    @Override
    public FunctionDispatcherExt getVerPopFunc(DataVerPop data, FunctionDispatcherExt next) {
        HaveNewVerPop pop = new HaveNewVerPop(data, next);
        pop.setHelper(mVersionHelper);
        return pop;
    }
}
