/*
 * Stand-in for com.tencent.mmkv.MMKV (served only with Android-device native code): the default
 * key-value store, kept in the app's SharedPreferences file "mmkv" so values outlive the process.
 * Every value is stored as text (a Parcelable as the Base64 of its marshalled Parcel), so like
 * MMKV the store keeps no type per key.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import java.io.File;

public class MMKV {
    private static MMKV defaultInstance;

    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * Opens the store; returns the folder that holds it.
     */
    public static String initialize(Context context) {
        defaultInstance = new MMKV(context.getSharedPreferences("mmkv", Context.MODE_PRIVATE));
        return new File(context.getApplicationInfo().dataDir, "shared_prefs").getPath();
    }

    public static MMKV defaultMMKV() {
        if (defaultInstance == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return defaultInstance;
    }

    private boolean put(String key, String value) {
        return prefs.edit().putString(key, value).commit();
    }

    public boolean encode(String key, String value) {
        return put(key, value);
    }

    public boolean encode(String key, boolean value) {
        return put(key, String.valueOf(value));
    }

    public boolean encode(String key, int value) {
        return put(key, String.valueOf(value));
    }

    public boolean encode(String key, long value) {
        return put(key, String.valueOf(value));
    }

    public boolean encode(String key, float value) {
        return put(key, String.valueOf(value));
    }

    public boolean encode(String key, double value) {
        return put(key, String.valueOf(value));
    }

    public boolean encode(String key, Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        String text = Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP);
        parcel.recycle();
        return put(key, text);
    }

    public String decodeString(String key) {
        return prefs.getString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        String text = decodeString(key);
        return text == null ? defaultValue : Boolean.parseBoolean(text);
    }

    public int decodeInt(String key, int defaultValue) {
        String text = decodeString(key);
        return text == null ? defaultValue : Integer.parseInt(text);
    }

    public long decodeLong(String key, long defaultValue) {
        String text = decodeString(key);
        return text == null ? defaultValue : Long.parseLong(text);
    }

    public float decodeFloat(String key, float defaultValue) {
        String text = decodeString(key);
        return text == null ? defaultValue : Float.parseFloat(text);
    }

    public double decodeDouble(String key, double defaultValue) {
        String text = decodeString(key);
        return text == null ? defaultValue : Double.parseDouble(text);
    }

    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        return decodeParcelable(key, tClass, null);
    }

    /**
     * Rebuilds the value through the class's CREATOR, as Parcelable requires.
     */
    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass, T defaultValue) {
        String text = decodeString(key);
        if (text == null) {
            return defaultValue;
        }
        byte[] bytes = Base64.decode(text, Base64.NO_WRAP);
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            return ((Parcelable.Creator<T>) tClass.getField("CREATOR").get(null)).createFromParcel(parcel);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(tClass.getName() + " has no public CREATOR", e);
        } finally {
            parcel.recycle();
        }
    }
}
