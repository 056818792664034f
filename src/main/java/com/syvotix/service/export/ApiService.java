/*
 * Abstract service-module API that supplies the service fragment class and a jump to the service
 * screen.
 */
package com.syvotix.service.export;

import com.blankj.utilcode.util.ApiUtils;

public abstract class ApiService extends ApiUtils.BaseApi {

    public abstract Class getServiceFragmentClass();
    public abstract void Jump2Service();
}
