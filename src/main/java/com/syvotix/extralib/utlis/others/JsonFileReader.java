package com.syvotix.extralib.utlis.others;

import com.blankj.utilcode.util.ResourceUtils;

/**
 * Reads a JSON file shipped in the app's assets.
 */
public class JsonFileReader {

    public static String getJson(String assetName) {
        return ResourceUtils.readAssets2String(assetName);
    }
}
