package com.syvotix.apps.utils;

/**
 * The signed-in user, as extralib's UserUtils keeps it.
 */
public class UserUtils extends com.syvotix.extralib.utlis.account.UserUtils {
}
