/*
 * Keeps a key/value cache in memory and opens the interactive class list screen. setData and
 * getData read and write one HashMap held by this instance, and InteractiveListAty reads the
 * "aiTypeModelBeanList" entry from it. A null key and null values are accepted, and a key that was
 * never set returns null.
 */
package com.syvotix.apps.interactive;

import android.app.Activity;
import android.content.Intent;

import com.syvotix.interactionclass.export.ApiInteractionTemp;
import com.syvotix.interactionclass.export.ApiInteractionclass;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.Utils;

import java.util.HashMap;

public class ApiInteractionTempImpl extends ApiInteractionTemp {

    /**
     * Keys are Strings and values are any Object. Putting an existing key replaces the old value.
     */
    private final HashMap cacheDataHashMap ;//缓存的数据

    public ApiInteractionTempImpl() {
        this.cacheDataHashMap = new HashMap();
    }

    @Override
    public void back2InteractionclassList() {
        // The list screen is started first, and only then does ApiInteractionclass finish its
        // interaction activities.
        ActivityUtils.startActivity(InteractiveListAty.class);
        ApiUtils.getApi(ApiInteractionclass.class).finishInteractionActivites();
    }

    @Override
    public void setData(String key, Object o) {
        cacheDataHashMap.put(key,o);
    }

    @Override
    public Object getData(String key) {
        return cacheDataHashMap.get(key);
    }

    @Override
    public void toInteractionclassActivity(Activity view,int jumpType) {
        Intent intent=new Intent(Utils.getApp(),InteractiveListAty.class);
        // InteractiveListAty reads this extra in onCreate, with 0 as the default.
        intent.putExtra("jumpType",jumpType);
        ActivityUtils.startActivity(intent);
    }
}
