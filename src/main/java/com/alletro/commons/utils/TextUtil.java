package com.alletro.commons.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Text formats shared by the screens: prices with the yuan sign, counts, times and picture lists.
 * <p>
 * Price formats: the text is the yuan sign followed by the price as given (no rounding here).
 * priceExclusive enlarges everything after the sign by the given factor (1.5 when none is
 * given), so "¥" stays small beside the amount; priceExclusiveSmall instead shrinks the sign and
 * the decimals (from the first '.') and leaves the whole yuan at full size.
 */
public class TextUtil {

    private static final String YUAN = "¥";
    private static final float DEFAULT_PRICE_SIZE = 1.5f;

    /**
     * The yuan sign, one character long (screens count on that when they place spans).
     */
    public static String getYuan() {
        return YUAN;
    }

    /**
     * "¥" + price, the price enlarged 1.5 times.
     */
    public static SpannableString priceExclusive(String price) {
        return priceExclusive(price, DEFAULT_PRICE_SIZE);
    }

    /**
     * "¥" + price, the price enlarged by size. "12.50" with 1.2 gives "¥12.50", characters 1..6
     * at 1.2 times.
     */
    public static SpannableString priceExclusive(String price, float size) {
        return priceExclusive("", price, size);
    }

    /**
     * prefix + "¥" + price, only the price enlarged by size: ("总价:", "99.00", 1.2f) gives
     * "总价:¥99.00" with "99.00" at 1.2 times.
     */
    public static SpannableString priceExclusive(String prefix, String price, float size) {
        String head = (prefix == null ? "" : prefix) + YUAN;
        String amount = price == null ? "" : price;
        SpannableString text = new SpannableString(head + amount);
        if (amount.length() > 0) {
            text.setSpan(new RelativeSizeSpan(size), head.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    /**
     * The given text with characters start (inclusive) to end (exclusive) scaled by size. Bounds
     * outside the text are clipped to it.
     */
    public static SpannableString priceExclusive(String text, int start, int end, float size) {
        SpannableString span = new SpannableString(text == null ? "" : text);
        int from = Math.max(0, Math.min(start, span.length()));
        int to = Math.max(from, Math.min(end, span.length()));
        if (to > from) {
            span.setSpan(new RelativeSizeSpan(size), from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    /**
     * "¥" + price with the sign and the decimals (from '.') scaled by size, the whole yuan at full
     * size: ("12.34", 0.8f) gives "¥12.34" with "¥" and ".34" at 0.8 times.
     */
    public static SpannableString priceExclusiveSmall(String price, float size) {
        String amount = price == null ? "" : price;
        SpannableString text = new SpannableString(YUAN + amount);
        text.setSpan(new RelativeSizeSpan(size), 0, YUAN.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int dot = amount.indexOf('.');
        if (dot >= 0) {
            text.setSpan(new RelativeSizeSpan(size), YUAN.length() + dot, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    /**
     * A price range "¥min~max", both amounts enlarged 1.5 times. Equal bounds, or only one bound,
     * give a single price; no bound gives "".
     */
    public static SpannableString minMaxPriceExclusive(BigDecimal minPrice, BigDecimal maxPrice) {
        if (minPrice == null && maxPrice == null) {
            return new SpannableString("");
        }
        if (minPrice == null || maxPrice == null || minPrice.compareTo(maxPrice) == 0) {
            return priceExclusive((minPrice != null ? minPrice : maxPrice).toPlainString());
        }
        return priceExclusive(minPrice.toPlainString() + "~" + maxPrice.toPlainString());
    }

    /**
     * The text struck through (a former price).
     */
    public static SpannableString spanStrikeThrough(String text) {
        SpannableString span = new SpannableString(text == null ? "" : text);
        span.setSpan(new StrikethroughSpan(), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * Splits a comma-separated picture list into an ArrayList (callers cast to it), skipping blank
     * entries; null or empty text gives an empty list.
     */
    public static List<String> picsStringToList(String pics) {
        ArrayList<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(pics)) {
            return list;
        }
        for (String pic : pics.split(",")) {
            if (!TextUtils.isEmpty(pic.trim())) {
                list.add(pic.trim());
            }
        }
        return list;
    }

    /**
     * A count as shown under a post: null as "0", below 10000 as is, from 10000 in 万 with one
     * decimal dropped when it is 0 (12345 gives "1.2万", 20000 gives "2万").
     */
    public static String getCountDescription(Integer count) {
        if (count == null || count < 0) {
            return "0";
        }
        if (count < 10000) {
            return String.valueOf(count);
        }
        int tenths = count / 1000;
        return tenths % 10 == 0 ? (tenths / 10) + "万" : (tenths / 10) + "." + (tenths % 10) + "万";
    }

    /**
     * How long ago a time was: under a minute "刚刚", under an hour "N分钟前", under a day
     * "N小时前", the calendar day before "昨天 HH:mm", earlier this year "MM-dd", otherwise
     * "yyyy-MM-dd". A time in the future counts as "刚刚".
     */
    public static String getShowTime(long millis) {
        long now = System.currentTimeMillis();
        long diff = now - millis;
        if (diff < 60 * 1000L) {
            return "刚刚";
        }
        if (diff < 60 * 60 * 1000L) {
            return (diff / (60 * 1000L)) + "分钟前";
        }
        if (diff < 24 * 60 * 60 * 1000L) {
            return (diff / (60 * 60 * 1000L)) + "小时前";
        }
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        Calendar yesterday = Calendar.getInstance();
        yesterday.setTimeInMillis(now);
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        if (then.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR)
                && then.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR)) {
            return "昨天 " + new SimpleDateFormat("HH:mm", Locale.CHINA).format(millis);
        }
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(now);
        if (then.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            return new SimpleDateFormat("MM-dd", Locale.CHINA).format(millis);
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(millis);
    }
}
