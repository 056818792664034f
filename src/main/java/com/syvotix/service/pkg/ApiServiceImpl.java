/*
 * Concrete service API that returns ServiceFragment as the fragment class and starts
 * ServiceActivity when asked to jump to the service screen.
 */
package com.syvotix.service.pkg;

import com.syvotix.service.export.ApiService;
import com.blankj.utilcode.util.ActivityUtils;

public class ApiServiceImpl extends ApiService {

    @Override
    public Class getServiceFragmentClass() {
        return ServiceFragment.class;
    }

    @Override
    public void Jump2Service() {
        ActivityUtils.startActivity(ServiceActivity.class);
    }


}
