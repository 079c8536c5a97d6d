// Stands in for com.hyphenate.analytics.EMCollector of Easemob's chat SDK (hyphenate-chat), which
// needs a native library and Easemob's server. The app uses only its duration formatter.
package com.hyphenate.analytics;

import java.util.Locale;

public class EMCollector {

    /**
     * A duration in milliseconds as minutes and seconds, with hours in front when there are any:
     * 125000 gives "02:05", 3725000 gives "01:02:05". Negative durations count as 0.
     */
    public static String timeToString(long millis) {
        long totalSeconds = Math.max(0L, millis) / 1000L;
        long hours = totalSeconds / 3600L;
        long minutes = totalSeconds % 3600L / 60L;
        long seconds = totalSeconds % 60L;
        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
