/*
 * Date arithmetic and formatting in the device's default time zone and locale. Day and month
 * shifts and the day and month boundaries reuse one static Calendar, locking on it around each
 * set-then-read so concurrent callers cannot interleave field changes. The other methods make a
 * fresh Calendar or formatter per call. Values are epoch milliseconds except where a Date is taken
 * or returned.
 */
package com.elvivan.icampus.android.yale;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class CalendarUtils
{
    /**
     * Shared scratch calendar; touch it only inside synchronized(calendar).
     */
    private static Calendar calendar = Calendar.getInstance();

    public static int getMinuteOfDay(Date date)
    {
        // Uses the 24-hour fields of the default zone, so 14:30 gives 60 * 14 + 30 = 870, and the
        // range runs from 0 to 1439.
        SimpleDateFormat hourFormat = new SimpleDateFormat("HH");
        SimpleDateFormat minuteFormat = new SimpleDateFormat("mm");
        return 60 * Integer.parseInt(hourFormat.format(date)) + Integer.parseInt(minuteFormat.format(date));
    }

    public static long startOfDay(long l)
    {
        synchronized (calendar)
        {
            calendar.setTimeInMillis(l);
            // Zeroing the time fields gives local midnight.
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MINUTE, 0);
            l = calendar.getTimeInMillis();
        }
        return l;
    }

    private static long addDays(long l, int i)
    {
        synchronized (calendar)
        {
            calendar.setTimeInMillis(l);
            // add rolls over into the next or previous month and year.
            calendar.add(Calendar.DAY_OF_MONTH, i);
            l = calendar.getTimeInMillis();
        }
        return l;
    }

    public static String formatDateTime(long l, String s)
    {
        DateFormat format;
        // A null or empty pattern falls back to the default; an invalid pattern makes
        // SimpleDateFormat throw IllegalArgumentException.
        if (TextUtils.isEmpty(s))
            format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        else
            format = new SimpleDateFormat(s);
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(l);
        return format.format(calendar1.getTime());
    }

    public static boolean isLeapYear(int i)
    {
        // Starts from the current date and changes only the year field, so 2012 gives 366 days and
        // true, and 2011 gives 365 and false.
        java.util.Calendar calendar1 = Calendar.getInstance();
        // A leap year has 366 days.
        calendar1.set(Calendar.YEAR, i);
        return calendar1.getActualMaximum(Calendar.DAY_OF_YEAR) > 365;
    }

    public static boolean isSameDay(Date date, Date date1)
    {
        // Compares year and day of year in the local zone and ignores the time, so two instants an
        // hour apart on either side of local midnight are different days.
        java.util.Calendar calendar1 = Calendar.getInstance();
        java.util.Calendar calendar2 = Calendar.getInstance();
        calendar1.setTime(date);
        calendar2.setTime(date1);
        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) && calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR);
    }

    public static long endOfDay(long l)
    {
        synchronized (calendar)
        {
            calendar.setTimeInMillis(l);
            // Gives the last millisecond of the same local day, 23:59:59.999.
            calendar.set(Calendar.HOUR_OF_DAY, 23);
            calendar.set(Calendar.MILLISECOND, 999);
            calendar.set(Calendar.SECOND, 59);
            calendar.set(Calendar.MINUTE, 59);
            l = calendar.getTimeInMillis();
        }
        return l;
    }

    private static long addMonths(long l, int i)
    {
        synchronized (calendar)
        {
            calendar.setTimeInMillis(l);
            // add clamps the day, so January 31 plus one month lands on the last day of February.
            calendar.add(Calendar.MONTH, i);
            l = calendar.getTimeInMillis();
        }
        return l;
    }

    public static Date addOneHour(Date date)
    {
        synchronized (calendar)
        {
            calendar.setTime(date);
            // Adds 60 minutes, so a time after 23:00 rolls into the next day.
            calendar.add(Calendar.MINUTE, 60);
            date = calendar.getTime();
        }
        return date;
    }

    public static long nextDay(long l)
    {
        return addDays(l, 1);
    }

    private static long monthBoundary(long l, int i)
    {
        synchronized (calendar)
        {
            calendar.setTimeInMillis(l);
            // Only -1 takes the start branch; any other i gives the end of the month.
            if (i == -1)
            {
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                // startOfDay also locks calendar, and Java monitors are reentrant, so calling it
                // from inside this lock does not block.
                l = startOfDay(calendar.getTimeInMillis());
            } else
            {
                // Moves to the first instant of the next month and steps back one millisecond:
                // March 15 becomes April 15, then April 1 00:00:00.000, then March 31
                // 23:59:59.999.
                calendar.add(Calendar.MONTH, 1);
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.add(Calendar.MILLISECOND, -1);
                l = calendar.getTimeInMillis();
            }
        }
        return l;
    }

    public static long previousDay(long l)
    {
        return addDays(l, -1);
    }

    public static long previousMonth(long l)
    {
        return addMonths(l, -1);
    }

    public static long nextMonth(long l)
    {
        return addMonths(l, 1);
    }

    public static long startOfMonth(long l)
    {
        return monthBoundary(l, -1);
    }

    public static long endOfMonth(long l)
    {
        return monthBoundary(l, 1);
    }

    public static Date toDate(long l)
    {
        java.util.Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(l);
        return calendar1.getTime();
    }


}
