package com.syvotix.appentrance.export.appversion;

import com.syvotix.standard.base.fp.FunctionDispatcherExt;
import com.blankj.utilcode.util.ApiUtils;

/**
 * App version update. Callers reach it through ApiUtils.getApi.
 */
public abstract class ApiVersion extends ApiUtils.BaseApi {
    /**
     * Installs the downloaded package, once the user has allowed installs from this app.
     */
    public abstract void installFromUri();

    /**
     * The step of a chain of pops that shows the new-version pop, then goes on to next.
     */
    public abstract FunctionDispatcherExt getVerPopFunc(DataVerPop data, FunctionDispatcherExt next);
}
