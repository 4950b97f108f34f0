/*
 * Formats timestamps and durations as display strings with fixed US-locale patterns. Day checks
 * format both times with the same pattern and compare the strings, using the default time zone.
 */
package com.melnerio.managers;

import android.content.Context;

import com.tello.ui.R;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class ManageDates {

    public String getTimeOrDate(long time) {

        SimpleDateFormat sdfDate = new SimpleDateFormat("MMM d", Locale.US);
        String timeDate = sdfDate.format(new Date(time));

        String today = sdfDate.format(new Date(System.currentTimeMillis()));

        // A time from today shows as "HH:mm"; any other day shows as the "MMM d" text.
        if (today.equals(timeDate)) {
            return getTime(time);
        }

        return timeDate;
    }

    public String getTimeAndDate(long time) {
        SimpleDateFormat sdfDate = new SimpleDateFormat("h:mm a, MMM dd yyyy", Locale.US);
        return sdfDate.format(new Date(time));
    }

    public String getLongTimeAndDate() {
        // "SSSS" pads the milliseconds to four digits.
        SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy MMMM dd HH:mm:ss:SSSS", Locale.US);
        return sdfDate.format(new Date(System.currentTimeMillis()));
    }

    public String getLongDate(long time, Context context) {

        SimpleDateFormat sdfDate = new SimpleDateFormat("d MMM yyyy", Locale.US);
        String timeDate = sdfDate.format(new Date(time));

        // Yesterday is exactly 86,400,000 ms before now and is compared by formatted day; it is
        // checked before today.
        long yesterday = System.currentTimeMillis() - (24 * 3600 * 1000);
        String dateCompare = sdfDate.format(new Date(yesterday));

        if (dateCompare.equals(timeDate)) {
            return context.getString(R.string.yesterday);
        }

        String today = sdfDate.format(new Date(System.currentTimeMillis()));
        if (today.equals(timeDate)) {
            // Returns null for today, so callers must handle null; other days give "d MMM yyyy"
            // text.
            return null;
        }

        return timeDate;
    }

    public String getTime(long time) {
        SimpleDateFormat dateFormat =
                new SimpleDateFormat("HH:mm", Locale.US);
        return dateFormat.format(new Date(time));
    }

    boolean isSameDay(long time1, long time2) {
        SimpleDateFormat simpleDateFormat =
                new SimpleDateFormat("yyyyMMdd", Locale.US);
        String number1 = simpleDateFormat.format(new Date(time1));
        String number2 = simpleDateFormat.format(new Date(time2));
        return number1.equals(number2);
    }

    /**
     * duration is in seconds; hours are not zero-padded. For example, 65 gives "01:05", and 3725
     * gives hours 1, minutes 2, seconds 5, so "1:02:05".
     */
    public String getTimeDuration(int duration) {

        int hours = duration / 3600;
        int minutes = (duration % 3600) / 60;
        int seconds = duration % 60;

        String time = String.format(Locale.US, "%02d", minutes) + ":" + String.format(Locale.US, "%02d", seconds);
        if (hours > 0) {
            String hourStr = String.valueOf(hours);
            time = hourStr + ":" + time;
        }
        return time;
    }
}
