/*
 * Formats a message timestamp relative to today in the default time zone. Today shows the time
 * only, one or two days back add a "yesterday" or "day before" prefix, and anything else shows the
 * full date and time.
 */
package com.alletro.commons.utils;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class IMUtils {
    public static String getTime(long time) {
        long now = System.currentTimeMillis();
        TimeZone timeZone = TimeZone.getDefault();
        // Both instants are shifted to local time and divided down to whole days, so the count is
        // in calendar days, not 24-hour spans: 23:50 yesterday against 00:10 now gives 1. Future
        // times give a negative count and fall to the full format.
        long daysAgo = (now + timeZone.getOffset(now))/1000/60/60/24-(time + timeZone.getOffset(time))/1000/60/60/24;
        switch ((int)daysAgo){
            case 0:
                SimpleDateFormat simpleDateFormathour = new SimpleDateFormat("HH:mm");
                return simpleDateFormathour.format(time);
            case 1:
                SimpleDateFormat simpleDateFormatyestery = new SimpleDateFormat("HH:mm");
                return "昨天" + simpleDateFormatyestery.format(time);
            case 2:
                SimpleDateFormat simpleDateFormatbeforeyesterday = new SimpleDateFormat("HH:mm");
                return "前天" + simpleDateFormatbeforeyesterday.format(time);
            default:
                SimpleDateFormat simpleDateFormatweek = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
                return simpleDateFormatweek.format(time);

        }
    }
}
