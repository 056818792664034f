package com.syvotix.apps.utils;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

/**
 * The pickers of the profile page: gender, birthday, school grade and the parent's role. Each
 * starts on the current value and hands the picked one to the listener as text.
 */
public class SyvotixPickerHelper {

    public interface Listener {
        void action(String data);
    }

    static final String[] GENDERS = {"男", "女"};
    static final String[] GRADES = {"幼儿园", "一年级", "二年级", "三年级", "四年级", "五年级", "六年级", "初一", "初二", "初三"};
    static final String[] PATRIARCHS = {"爸爸", "妈妈", "爷爷", "奶奶", "外公", "外婆", "其他"};

    public static void showGenderPicker(Activity activity, String current, Listener listener) {
        showItems(activity, "选择性别", GENDERS, current, listener);
    }

    public static void showGradePicker(Activity activity, String current, Listener listener) {
        showItems(activity, "选择年级", GRADES, current, listener);
    }

    public static void showPatriarchPicker(Activity activity, String current, Listener listener) {
        showItems(activity, "选择家长身份", PATRIARCHS, current, listener);
    }

    /** The date as yyyy-MM-dd; starts on the current value when it reads as one, else on today. */
    public static void showDatePicker(Activity activity, String current, Listener listener) {
        Calendar calendar = Calendar.getInstance();
        if (!TextUtils.isEmpty(current) && current.matches("\\d{4}-\\d{1,2}-\\d{1,2}.*")) {
            String[] parts = current.substring(0, current.indexOf(' ') > 0 ? current.indexOf(' ') : current.length()).split("\\D+");
            calendar.set(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) - 1, Integer.parseInt(parts[2]));
        }
        DatePickerDialog dialog = new DatePickerDialog(activity, (view, year, month, dayOfMonth) ->
                listener.action(String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, dayOfMonth)),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    /** One of the given names (a class ticket's packages). */
    public static void showSinglePicker(android.content.Context context, java.util.List<String> names, String current, Listener listener) {
        showItems(context, "请选择", names.toArray(new String[0]), current, listener);
    }

    private static void showItems(android.content.Context activity, String title, String[] items, String current, Listener listener) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setSingleChoiceItems(items, Arrays.asList(items).indexOf(current), (dialog, which) -> {
                    dialog.dismiss();
                    listener.action(items[which]);
                })
                .show();
    }
}
