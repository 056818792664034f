/*
 * Shows short on-screen messages through Android Toast. A message appears either as the stock text
 * toast or as a TextView on a rounded black background, placed centered, offset from the top, or
 * with an icon. On API level 25 (N_MR1) only, the three showToast overloads and customToastOnce
 * pass their toast through hook. hook uses two reflection fields, resolved once in the static
 * block, to replace the toast's internal handler with an exception-catching wrapper.
 * showToast(Context, String) and customToastOnce each keep one reused Toast, and both read and
 * write the shared oneTime, twoTime and oldMsg fields when deciding whether to show text again.
 */
package com.zalnotra.tools;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.zalnotra.R;

import java.lang.reflect.Field;

public class TKToast {

    /**
     * Reused toast for showToast(Context, String), created on the first call with that call's
     * context; later calls only change its text.
     */
    private static Toast toast;
    /**
     * Millisecond timestamps shared by showToast(Context, String) and customToastOnce, so a call
     * to one method affects the timing check of the other.
     */
    private static long oneTime;
    private static long twoTime;
    private static String oldMsg;

    private static Field sField_TN;
    private static Field sField_TN_Handler;

    static {
        // The lookup runs only on API 25. If either private field is missing, the exception is
        // swallowed and the fields stay null, so later hook calls fail inside their own try and
        // leave the toast unchanged.
        if(android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.N_MR1) {
        try {
            sField_TN = Toast.class.getDeclaredField("mTN");
            sField_TN.setAccessible(true);
            // mHandler is looked up on the declared type of mTN, not on Toast itself.
            sField_TN_Handler = sField_TN.getType().getDeclaredField("mHandler");
            sField_TN_Handler.setAccessible(true);
        } catch (Exception e) {
        }
        }
    }

    private static void hook(Toast toast) {
        try {
            Object tn = sField_TN.get(toast);
            Handler preHandler = (Handler) sField_TN_Handler.get(tn);
            // The wrapper keeps the original handler and forwards each message to it, so behaviour
            // only differs when handleMessage throws.
            sField_TN_Handler.set(tn, new SafelyHandlerWarpper(preHandler));
        } catch (Exception e) {
        }
    }

    public static void showToast(Context context, CharSequence text, int duration) {
        Toast swa = Toast.makeText(context, text, duration);
        if(android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.N_MR1) {
            hook(swa);
        }
        swa.show();
    }

    public static void showToast(Context context, int resId, int duration) {
        Toast swa = Toast.makeText(context, context.getResources().getText(resId), duration);
        if(android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.N_MR1) {
            hook(swa);
        }
        swa.show();
    }

    public static void showToast(Context context, String msg) {
        if (toast == null) {
            toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
            if(android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.N_MR1) {
                hook(toast);
            }
            toast.show();
            oneTime = System.currentTimeMillis();
        } else {
            twoTime = System.currentTimeMillis();
            if (msg.equals(oldMsg)) {
                // Repeated text is shown again only if the clock has moved since oneTime: with
                // oneTime 1000 and twoTime 1000 nothing happens, while at 1001 the toast is shown
                // again.
                if (twoTime - oneTime > 0) {
                    toast.setText(msg);
                    toast.show();
                }
            } else {
                // New text replaces the text on the existing toast instead of creating a second
                // toast.
                oldMsg = msg;
                toast.setText(msg);
                toast.show();
            }
        }
        oneTime = twoTime;
    }

    public static void customToast(Context context,String msg){
        // A fresh Toast and view are built on every call, so rapid calls produce separate toasts
        // rather than updating one.
        Toast toast = new Toast(context);
        TextView toastView = new TextView(context);
        toastView.setText(msg);
        toastView.setTextColor(Color.WHITE);
        GradientDrawable toast_bg = new GradientDrawable();
        toast_bg.setColor(Color.BLACK);
        toast_bg.setCornerRadius(6);
        toastView.setBackground(toast_bg);
        toastView.setTextSize(15);
        toastView.setPadding(30,20,50,20);
        toast.setView(toastView);
        toast.setGravity(Gravity.CENTER,0,0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    private static Toast toastOnce;

    public static void customToastOnce(Context context, String msg) {
        // The toast is built once; later calls ignore the context argument and only change the
        // text of the stored view, which the TextView cast relies on being the one set here.
        if (toastOnce == null) {
            TextView toastView = new TextView(context);
            toastView.setText(msg);
            toastView.setTextColor(Color.WHITE);
            GradientDrawable toastBG = new GradientDrawable();
            toastBG.setColor(Color.BLACK);
            toastBG.setCornerRadius(6);
            toastView.setBackground(toastBG);
            toastView.setTextSize(15);
            toastView.setPadding(30, 20, 50, 20);
            toastOnce = new Toast(context);
            toastOnce.setView(toastView);
            toastOnce.setGravity(Gravity.CENTER, 0, 0);
            toastOnce.setDuration(Toast.LENGTH_SHORT);
            if(android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.N_MR1) {
                hook(toastOnce);
            }
            toastOnce.show();
            oneTime = System.currentTimeMillis();
        } else {
            twoTime = System.currentTimeMillis();
            if (msg.equals(oldMsg)) {
                if (twoTime - oneTime > 0) {
                    ((TextView) toastOnce.getView()).setText(msg);
                    toastOnce.show();
                }
            } else {
                oldMsg = msg;
                TextView toastView = (TextView) toastOnce.getView();
                toastView.setText(msg);
                toastOnce.show();
            }
        }
        oneTime = twoTime;
    }

    public static void customToastTop(Context context,String msg){
        Toast toast = new Toast(context);
        TextView toastView = new TextView(context);
        toastView.setText(msg);
        toastView.setTextColor(Color.WHITE);
        GradientDrawable toast_bg = new GradientDrawable();
        toast_bg.setColor(Color.BLACK);
        toast_bg.setCornerRadius(6);
        toastView.setBackground(toast_bg);
        toastView.setTextSize(15);
        // Vertical offset from the top edge: a screen width of 1080 gives 57 before the 30 dp
        // offset, converted to pixels, is added.
        int trophyWallY = (int) (ScreenScale.getScreenWidth() / 7 * 3 / 4 * 0.5) + KeyBoardUtil.dp2px(context,30);
        toastView.setPadding(30,20,50,20);
        toast.setView(toastView);
        toast.setGravity(Gravity.TOP,0,trophyWallY);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
    public static void customImageToast(Context context,String msg){
        Toast toast = new Toast(context);
        TextView toastView = new TextView(context);
        toastView.setText(msg);
        toastView.setTextColor(Color.WHITE);
        toastView.setBackgroundResource(R.drawable.tk_round_toast_black);
        toastView.setTextSize(15);

        toastView.setPadding(32, 32 ,32 ,32);
        Drawable imageDrawable = context.getResources().getDrawable(R.drawable.tk_ic_message);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first; without that the icon would have zero size.
        imageDrawable.setBounds(0,0,imageDrawable.getMinimumWidth(),imageDrawable.getMinimumHeight());
        toastView.setCompoundDrawables(imageDrawable,null,null,null);
        toastView.setCompoundDrawablePadding(24);
        toast.setView(toastView);
        toast.setGravity(Gravity.CENTER,0,0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Handler that delegates to the wrapped handler and prints any Exception it throws instead of
     * letting it propagate out of handleMessage.
     */
    private static class SafelyHandlerWarpper extends Handler {
        private Handler impl;

        public SafelyHandlerWarpper(Handler handler) {
            this.impl = handler;
        }

        @Override
        public void handleMessage(Message msg) {
            try {
                impl.handleMessage(msg);
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
