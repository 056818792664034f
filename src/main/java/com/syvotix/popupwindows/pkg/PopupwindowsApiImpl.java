/*
 * Concrete ApiRecommend that answers each getRecommendPopVipnot call with a new RecommendPopVipnot
 * built from the given data and the given FunctionDispatcherExt.
 */
package com.syvotix.popupwindows.pkg;

import com.syvotix.popupwindows.export.entrance.ApiRecommend;
import com.syvotix.popupwindows.export.entrance.DataRecommendPopVipnot;
import com.syvotix.standard.base.fp.FunctionDispatcherExt;

public class PopupwindowsApiImpl extends ApiRecommend {

    @Override
    public FunctionDispatcherExt getRecommendPopVipnot(DataRecommendPopVipnot repoData, FunctionDispatcherExt function) {
        return new RecommendPopVipnot(repoData, function);
    }
}
