package com.alletro.commons.baidu.utils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Checks of the name and the 18-character resident ID number typed or recognised in the
 * identity-verification flow.
 */
public class IDCardUtil {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
    private static final Set<String> PROVINCE_CODES = new HashSet<>(Arrays.asList(
            "11", "12", "13", "14", "15", "21", "22", "23", "31", "32", "33", "34", "35", "36", "37",
            "41", "42", "43", "44", "45", "46", "50", "51", "52", "53", "54", "61", "62", "63", "64", "65",
            "71", "81", "82", "91"));

    private IDCardUtil() {
    }

    /**
     * A name of 2 to 30 Chinese characters; parts may be joined by a middle dot (·), as in
     * transcribed names.
     */
    public static boolean checkName(String name) {
        if (name == null || name.length() < 2 || name.length() > 30) {
            return false;
        }
        return name.matches("[\\u4e00-\\u9fa5]+([·•][\\u4e00-\\u9fa5]+)*");
    }

    /**
     * An 18-character ID number: 17 digits and a check character (digit or X, either case), a known
     * province code, a birth date from 1900 up to today, and the check character matching the
     * weighted sum of the first 17 digits. An impossible birth date (e.g. 19900230) is invalid too;
     * ParseException stays declared for the callers that catch it, but is not thrown.
     */
    public static boolean checkIdCardNum(String idCardNum) throws ParseException {
        if (idCardNum == null || !idCardNum.matches("\\d{17}[0-9Xx]")) {
            return false;
        }
        if (!PROVINCE_CODES.contains(idCardNum.substring(0, 2))) {
            return false;
        }
        String birth = idCardNum.substring(6, 14);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        format.setLenient(false);
        Date birthDate = format.parse(birth, new ParsePosition(0));
        if (birthDate == null) {
            return false;
        }
        if (Integer.parseInt(birth.substring(0, 4)) < 1900 || birthDate.after(new Date())) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCardNum.charAt(i) - '0') * WEIGHTS[i];
        }
        return Character.toUpperCase(idCardNum.charAt(17)) == CHECK_CODES[sum % 11];
    }
}
