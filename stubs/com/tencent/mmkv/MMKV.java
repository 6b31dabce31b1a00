package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for Tencent's MMKV, whose native library can't load on the JVM: the members the app
 * calls, kept in SharedPreferences.
 */
public final class MMKV {
    private static final MMKV DEFAULT = new MMKV();
    private static SharedPreferences preferences;

    private MMKV() {
    }

    /**
     * This initialize returns the files directory itself, while MMKV returns the mmkv folder
     * inside it.
     */
    public static String initialize(Context context) {
        preferences = context.getSharedPreferences("mmkv", Context.MODE_PRIVATE);
        return context.getFilesDir().getPath();
    }

    public static MMKV defaultMMKV() {
        return DEFAULT;
    }

    public boolean encode(String key, String value) {
        return preferences.edit().putString(key, value).commit();
    }

    public String decodeString(String key) {
        return preferences.getString(key, null);
    }

    public MMKV remove(String key) {
        preferences.edit().remove(key).commit();
        return this;
    }
}
