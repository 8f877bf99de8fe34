package com.calrara.mylibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Objects are stored in SharedPreferences as Base64 of their Java serialization, so they outlive
 * the instance and the process. Each getInstance reads the same file.
 */
public class SPInstance {
    private static final String NAME = "SPInstance";
    private SharedPreferences sp;

    private SPInstance(Context context) {
        sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static SPInstance getInstance(Context context) {
        return new SPInstance(context);
    }

    /**
     * @param object Serializable; null removes the key
     */
    public void saveObject(String key, Object object) {
        if (object == null) {
            sp.edit().remove(key).commit();
            return;
        }
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(object);
            oos.close();
            sp.edit().putString(key, Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)).commit();
        } catch (Exception e) {
            LogUtil.e("saveObject " + key + ": " + e);
        }
    }

    /**
     * @return the stored object, or null when the key is absent or cannot be read
     */
    public Object readObject(String key) {
        String value = sp.getString(key, null);
        if (value == null) {
            return null;
        }
        try {
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(value, Base64.DEFAULT)));
            Object object = ois.readObject();
            ois.close();
            return object;
        } catch (Exception e) {
            LogUtil.e("readObject " + key + ": " + e);
            return null;
        }
    }

    /**
     * Stored like saveObject, as a HashMap copy of the map.
     */
    public void putHashMapData(String key, Map<String, String> map) {
        saveObject(key, map == null ? null : new HashMap<>(map));
    }
}
