package com.calrara.mylibrary.utils;

public class StringUtil {

    /**
     * True for null, empty or blank text.
     */
    public static boolean isNull(String str) {
        return str == null || str.trim().length() == 0;
    }

    /**
     * Mainland mobile number: 11 digits starting with 1 and 3 to 9.
     */
    public static boolean isMobile(String mobile) {
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }

    /**
     * 13812345678 -> 138****5678. Shorter or null text comes back unchanged.
     */
    public static String formatMobile(String mobile) {
        if (mobile == null || mobile.length() < 11) {
            return mobile;
        }
        return mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4);
    }

    /**
     * Keeps the first 4 and last 4 characters and masks the rest with '*'. Text of 8 characters
     * or fewer, or null, comes back unchanged.
     */
    public static String formatIdCard(String idCard) {
        if (idCard == null || idCard.length() <= 8) {
            return idCard;
        }
        StringBuilder sb = new StringBuilder(idCard.substring(0, 4));
        for (int i = 4; i < idCard.length() - 4; i++) {
            sb.append('*');
        }
        return sb.append(idCard.substring(idCard.length() - 4)).toString();
    }

    /**
     * The number made of the digits in the text, e.g. "1" -> 1; 0 when there are none.
     */
    public static int getIntFromStr(String str) {
        if (str == null) {
            return 0;
        }
        String digits = str.replaceAll("\\D", "");
        if (digits.length() == 0) {
            return 0;
        }
        try {
            return Integer.parseInt(digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
