package com.syvotix.extralib.utlis;

import com.blankj.utilcode.util.MetaDataUtils;

/**
 * The channel of a build for Huawei's store, written into the app's meta-data as HUAWEI_CHANNEL.
 */
public class ChannelsHuaweiI {

    public static String getChannel() {
        return MetaDataUtils.getMetaDataInApp("HUAWEI_CHANNEL");
    }
}
