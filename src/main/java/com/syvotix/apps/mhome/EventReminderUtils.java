/*
 * Writes a class appointment into the system calendar through CalendarContract. addCalendarEvent
 * parses the time text and looks up the first calendar the provider lists. It then inserts a
 * one-hour event starting at that time and attaches a 30-minute alert reminder to the new event's
 * id. Without read access to the calendars, the lookup returns -1 and nothing is written.
 */
package com.syvotix.apps.mhome;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Puts a booked class in the device's calendar (its first calendar), an hour long from the class
 * time, with a reminder 30 minutes before.
 */
public class EventReminderUtils {
    private static final long HOUR = 60 * 60 * 1000L;
    private static final int REMIND_MINUTES = 30;

    /** time: "yyyy-MM-dd HH:mm" or "yyyy-MM-dd HH:mm:ss". False when it could not be added. */
    public static boolean addCalendarEvent(Context context, String title, String description, String time) {
        long start = parse(time);
        long calendarId = firstCalendar(context);
        // A zero start means the time was empty or unreadable; -1 means no calendar was found or
        // could be read.
        if (start <= 0 || calendarId < 0) return false;
        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        event.put(CalendarContract.Events.TITLE, title);
        event.put(CalendarContract.Events.DESCRIPTION, description);
        event.put(CalendarContract.Events.DTSTART, start);
        event.put(CalendarContract.Events.DTEND, start + HOUR);
        event.put(CalendarContract.Events.HAS_ALARM, 1);
        // The time was parsed in the device's default zone, so the event is labelled with the same
        // zone.
        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        Uri added = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);
        if (added == null) return false;
        ContentValues reminder = new ContentValues();
        // The new event's id is the last path segment of the row URI that insert returns.
        reminder.put(CalendarContract.Reminders.EVENT_ID, Long.parseLong(added.getLastPathSegment()));
        reminder.put(CalendarContract.Reminders.MINUTES, REMIND_MINUTES);
        reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        // True only when both inserts succeed; if the reminder insert fails, the event is still
        // stored without a reminder row.
        return context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminder) != null;
    }

    private static long firstCalendar(Context context) {
        try (Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, null, null, null)) {
            // No sort order is given, so this takes the first row in whatever order the provider
            // returns.
            return cursor != null && cursor.moveToFirst() ? cursor.getLong(0) : -1;
        } catch (SecurityException e) {
            return -1;
        }
    }

    private static long parse(String time) {
        if (TextUtils.isEmpty(time)) return 0;
        // The seconds pattern is tried first because parse does not need to consume the whole
        // text, so "HH:mm" would accept "10:30:45" and drop the seconds. "10:30" fails the first
        // pattern and falls through to the second.
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"}) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(time).getTime();
            } catch (ParseException ignored) {
            }
        }
        // Any other format yields 0, which the caller treats as failure.
        return 0;
    }
}
