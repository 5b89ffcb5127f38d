/*
 * Wraps a single SharedPreferences instance kept in a static field, with typed get and put methods
 * for strings, ints and booleans that all share that one file.
 */
package com.zendenor.edu.support.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static key-value store over one SharedPreferences file; init must run before any other call.
 */
public class Remember {

    private static SharedPreferences preferences;

    public static void init(Context context, String name) {
        // The application context keeps the static field from holding an Activity; calling init
        // again switches all later reads and writes to the new file.
        preferences = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public static void putString(String key, String value) {
        // apply writes to disk asynchronously and reports no failure; the new value is visible to
        // the next get at once.
        preferences.edit().putString(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
