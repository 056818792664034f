/*
 * Sends an analytics event whose id is the first argument prefixed with vp for VIP users or fp for
 * others, passing the second argument as the attribute map when present.
 */
package com.syvotix.vipbookclass.pkg;

import com.syvotix.extralib.utlis.account.UserUtils;
import com.syvotix.extralib.utlis.analysis.umeng.MobclickAgentEventImpl;
import com.blankj.utilcode.util.Utils;

import java.util.Map;

public class BurialStatisticsUtils {

    public static void burialStatistics(Object... objects) {
        if (UserUtils.isVip()){
            //vip
            try {
                // With no second argument, or one that is not a Map, the index or cast throws, and
                // the catch sends the event without attributes.
                Map map = (Map) objects[1];
                MobclickAgentEventImpl.onEvent(Utils.getApp(),"vp" + objects[0],map);
            }catch (Exception e){
                MobclickAgentEventImpl.onEvent(Utils.getApp(),"vp" + objects[0]);
            }
        }else {
            try {
                Map map = (Map) objects[1];
                MobclickAgentEventImpl.onEvent(Utils.getApp(),"fp" + objects[0],map);
            }catch (Exception e){
                MobclickAgentEventImpl.onEvent(Utils.getApp(),"fp" + objects[0]);
            }
        }

    }



}
