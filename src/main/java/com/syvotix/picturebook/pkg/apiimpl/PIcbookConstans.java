/*
 * Holds one static flag, needShowShare, true by default and shared across the process.
 */
package com.syvotix.picturebook.pkg.apiimpl;

public class PIcbookConstans {
    public static boolean needShowShare = true;
}
