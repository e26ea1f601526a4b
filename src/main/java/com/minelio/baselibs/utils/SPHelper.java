package com.minelio.baselibs.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.minelio.baselibs.base.BaseApplication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * One private SharedPreferences file per name; getInstance hands out one helper per file. The file
 * is looked up on the current application at each use (the platform caches it), so a helper never
 * outlives the application it was made under.
 */
public class SPHelper {

    private static final Map<String, SPHelper> sHelpers = new HashMap<>();

    private final String mName;

    private SPHelper(String name) {
        mName = name;
    }

    private SharedPreferences sp() {
        return BaseApplication.getInstance().getSharedPreferences(mName, Context.MODE_PRIVATE);
    }

    public static synchronized SPHelper getInstance(String name) {
        SPHelper helper = sHelpers.get(name);
        if (helper == null) {
            helper = new SPHelper(name);
            sHelpers.put(name, helper);
        }
        return helper;
    }

    public String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return sp().getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public void clearKey(String key) {
        sp().edit().remove(key).apply();
    }

    /**
     * Stores a Serializable object as Base64 of its Java serialization; null removes the key.
     */
    public <T> void putObj(String key, T obj) {
        if (obj == null) {
            clearKey(key);
            return;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(obj);
            out.close();
            putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP));
        } catch (Exception e) {
            Logger.logThrowable(e);
        }
    }

    /**
     * The object stored by putObj, or null when there is none or it no longer deserializes.
     */
    @SuppressWarnings("unchecked")
    public <T> T getObj(String key) {
        String value = sp().getString(key, null);
        if (value == null) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(value, Base64.NO_WRAP)))) {
            return (T) in.readObject();
        } catch (Exception e) {
            Logger.logThrowable(e);
            return null;
        }
    }
}
