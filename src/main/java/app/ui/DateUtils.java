/*
 * Static helpers that convert between date strings, Date objects, timestamps and localized day
 * names using SimpleDateFormat. Parse failures are logged and replaced by a fallback value instead
 * of being thrown. The fallback is an empty string, null or the current time, depending on the
 * method.
 */
package app.ui;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import timber.log.Timber;

import uk.co.omobile.thelondonpass.R;

public class DateUtils {

    /**
     * Patterns for a date, a time, and an hour with no zero padding, so H formats 9 as "9" rather
     * than "09".
     */
    public static String DATE_FORMAT = "yyyy-MM-dd";
    public static String TIME_FORMAT = "HH:mm:ss";
    public static String HOUR_FORMAT = "H";

    public static String convertDateFormat(String dateString, String currentFormat, String newFormat) {
        // Parses with the root locale and formats with the US locale, so any month or day names in
        // newFormat come out in English. Returns an empty string when parsing fails.
        SimpleDateFormat currentFormatter = new SimpleDateFormat(currentFormat, Locale.ROOT);
        String strDate = "";
        try {
            Date convertedDate = currentFormatter.parse(dateString);
            SimpleDateFormat newDateFormat = new SimpleDateFormat(newFormat, Locale.US);
            strDate = newDateFormat.format(convertedDate);
        } catch (ParseException e) {
            Timber.e(e);
        }
        return strDate;
    }

    public static Date parseDate(String format, String dateString) {
        Date date = null;
        SimpleDateFormat fmt;
        try {
            // Uses the default locale and time zone, and returns null when the string does not
            // match the format.
            fmt = new SimpleDateFormat(format);
            date = fmt.parse(dateString);
        } catch (ParseException e) {
            Timber.e(e);
        }
        return date;
    }

    public static String formatTimestamp(Long timestamp, String format) {
        // The timestamp is unboxed, so it must not be null. The result uses the default time zone
        // and locale.
        Date date = new Date(timestamp);
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);
    }

    public static String getDayName(Context context, int day) {
        // Expects a Calendar day constant, from SUNDAY (1) through SATURDAY (7); any other value
        // returns an empty string.
        switch (day) {
            case Calendar.SUNDAY:
                return context.getString(R.string.days_name_sunday);
            case Calendar.MONDAY:
                return context.getString(R.string.days_name_monday);
            case Calendar.TUESDAY:
                return context.getString(R.string.days_name_tuesday);
            case Calendar.WEDNESDAY:
                return context.getString(R.string.days_name_wednesday);
            case Calendar.THURSDAY:
                return context.getString(R.string.days_name_thursday);
            case Calendar.FRIDAY:
                return context.getString(R.string.days_name_friday);
            case Calendar.SATURDAY:
                return context.getString(R.string.days_name_saturday);
        }
        return "";
    }

    /**
     * Returns -1 for null input. The Z is matched as a quoted literal and the time is read in
     * UTC. On a parse failure the current time is returned, because date starts as
     * new Date().
     */
    public static long parseIsoDateToMillis(String isoDate) {
        if(isoDate == null) {
            return -1L;
        }
        Date date = new Date();
        SimpleDateFormat sfd = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        sfd.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            date = sfd.parse(isoDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }
}
