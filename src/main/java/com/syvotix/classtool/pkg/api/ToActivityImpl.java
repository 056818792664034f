/*
 * Starts an activity named by a fully qualified class string, passing the bundle under the
 * "bundle" extra; an unknown class name only prints a stack trace and starts nothing.
 */
package com.syvotix.classtool.pkg.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class ToActivityImpl {
    public static void toAWithBundle(Activity mContext, String className, Bundle mBundle) {
        try {
            Class<?> desClass = Class.forName(className);
            Intent mIntent = new Intent(mContext, desClass);
            mIntent.putExtra("bundle", mBundle);
            mContext.startActivity(mIntent);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }
}
