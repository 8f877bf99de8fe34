package com.calrara.mylibrary.utils;

import java.security.MessageDigest;

public class MD5Util {

    public static String digest(String data) {
        try {
            byte[] btInput = data.getBytes();
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(btInput);
            byte[] digest = md.digest();
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                int j = b & 0xff;
                String hex = Integer.toHexString(j);
                // toHexString drops leading zeros, so byte 0x0a becomes "a". The padding keeps the
                // result at 32 hex characters.
                if (hex.length() < 2) {
                    sb.append(0);
                }
                sb.append(hex);
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any failure returns an empty string instead of throwing.
        return "";
    }
}
