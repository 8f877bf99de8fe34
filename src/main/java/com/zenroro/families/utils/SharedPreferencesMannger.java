/*
 * Stores simple values and Java-serialized objects in one private preferences file named by
 * ZUPUConfig, opened on first use and cached in the static mSp. Objects become Base64 text in
 * Object2String and are stored as strings, and String2Object reverses this on read, so putObject
 * and getObject must be used as a pair on the same key. Every write uses commit, which blocks the
 * calling thread until the file is written.
 */
package com.zenroro.families.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class SharedPreferencesMannger {
    public static SharedPreferences mSp;
    public static final String ZUPUConfig = "LoveConfig";

    public static SharedPreferences getSharedPreferences(Context context) {
        if (context == null) {
            return null;
        }
        // The first non-null context opens the file; later contexts are ignored and the cached
        // instance is returned.
        if (null == mSp) {
            mSp = context.getSharedPreferences(ZUPUConfig, Context.MODE_PRIVATE);
        }
        return mSp;
    }

    /**
     * put字符
     *
     * @param context
     * @param key
     * @param value
     */
    public static void putString(final Context context, final String key, final String value) {
        SharedPreferences sp = getSharedPreferences(context);
        // Only putString checks for a null result; the other accessors dereference it directly, so
        // they require a non-null context.
        if (sp == null) return;
        sp.edit().putString(key, value).commit();
    }

    /**
     * get字符
     *
     * @param context
     * @param key
     * @return
     */
    public static String getString(final Context context, final String key) {
        // An absent key reads as the empty string.
        return getSharedPreferences(context).getString(key, "");
    }

    /**
     * 存储boolean
     *
     * @param context
     * @param key
     * @param value
     */
    public static void putBoolean(final Context context, final String key, final boolean value) {
        getSharedPreferences(context).edit().putBoolean(key, value).commit();
    }

    /**
     * 获取boolean
     *
     * @param context
     * @param key
     * @param defaultValue
     * @return
     */
    public static boolean getBoolean(final Context context, final String key,
                                     final boolean defaultValue) {
        return getSharedPreferences(context).getBoolean(key, defaultValue);
    }

    /**
     * 存储数字
     *
     * @param context
     * @param key
     * @param value
     */
    public static void putInt(final Context context, final String key, final int value) {
        getSharedPreferences(context).edit().putInt(key, value).commit();
    }

    /**
     * 获取数字
     *
     * @param context
     * @param key
     * @return
     */
    public static int getInt(final Context context, final String key) {
        // Absent keys read as 0, so a stored 0 and a missing value cannot be told apart.
        return getSharedPreferences(context).getInt(key, 0);
    }

    /**
     * object转字符串
     *
     * @param object
     * @return
     */
    public static String Object2String(Object object) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos;
        try {
            oos = new ObjectOutputStream(baos);
            // The object and everything it references must be Serializable; otherwise writeObject
            // throws an IOException, which is caught, and null is returned.
            oos.writeObject(object);
            // Base64 with DEFAULT flags inserts line breaks into the text; String2Object decodes
            // with the same flags, so the round trip matches.
            String objectTo64 = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
            oos.close();
            return objectTo64;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;

    }

    public static Object String2Object(String ObjectInfo) {
        // ObjectInfo must be non-null. Base64 output is plain ASCII, so the charset used by
        // getBytes does not change the decoded bytes.
        byte[] mobileBytes = Base64.decode(ObjectInfo.getBytes(), Base64.DEFAULT);
        ByteArrayInputStream bais = new ByteArrayInputStream(mobileBytes);
        Object object;
        try {
            ObjectInputStream ois = new ObjectInputStream(bais);
            object = ois.readObject();
            ois.close();
            return object;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void putObject(final Context context, final String key, final Object object) {
        String json = Object2String(object);
        putString(context, key, json);
    }

    public static Object getObject(final Context context, final String key) {
        // For an absent key json is the empty string rather than null, so String2Object receives
        // zero bytes, fails inside its try block, and null is returned.
        String json = getString(context, key);
        if (json != null) {
            return String2Object(json);
        }
        return null;
    }

}
