/*
 * Converts millisecond durations into clock-style text.
 */
package com.zendenor.edu.svideo.common.utils;

import java.util.Locale;

public class DateTimeUtils {

    /**
     * Formats a duration in milliseconds as mm:ss, or h:mm:ss from one hour on.
     */
    public static String formatMs(int ms) {
        // Sub-second remainders are truncated: 3,725,999 ms gives 3725 s, i.e. 1 hour, 2 minutes
        // and 5 seconds, printed as 1:02:05.
        int seconds = ms / 1000;
        int hours = seconds / 3600;
        int minutes = seconds / 60 % 60;
        if (hours > 0) {
            // Locale.US keeps the digits ASCII whatever the device locale.
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds % 60);
    }
}
