package com.syvotix.apps.utils;

/**
 * The app's encryption (common's DesUtil).
 */
public class DesOrAesUtil extends com.syvotix.common.util.DesUtil {
}
