// Stands in for com.hyphenate.util.TextFormater of Easemob's chat SDK (hyphenate-chat), which needs a
// native library and Easemob's server: the size of a file as ease-im-kit's file and video rows show it.
package com.hyphenate.util;

import java.util.Locale;

public class TextFormater {

    /**
     * The size in B, KB, MB or GB, with one decimal from KB on.
     */
    public static String getDataSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB"};
        double value = size / 1024.0;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f%s", value, units[unit]);
    }
}
