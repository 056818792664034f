package com.syvotix.qiyucsc.export.qiyucsc;

import com.blankj.utilcode.util.ApiUtils;

/**
 * QiYu customer service. Callers reach it through ApiUtils.getApi.
 */
public abstract class ApiQiyucsc extends ApiUtils.BaseApi {
    public abstract void init(String appKey);

    /**
     * Hands the signed-in user's details to customer service.
     */
    public abstract void set7FishInfo(QiyuInfo qiyuInfo);

    /**
     * Starts listening for customer service messages.
     */
    public abstract void addQiyuListener();

    public abstract void logout();
}
