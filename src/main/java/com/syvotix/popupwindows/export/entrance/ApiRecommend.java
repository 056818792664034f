/*
 * Abstract ApiUtils service contract that, from recommendation-popup data and a
 * FunctionDispatcherExt, produces the FunctionDispatcherExt handling that popup.
 */
package com.syvotix.popupwindows.export.entrance;

import com.syvotix.standard.base.fp.FunctionDispatcherExt;
import com.blankj.utilcode.util.ApiUtils;

public abstract class ApiRecommend extends ApiUtils.BaseApi {

    public abstract FunctionDispatcherExt getRecommendPopVipnot(DataRecommendPopVipnot repoData, FunctionDispatcherExt function);
}
