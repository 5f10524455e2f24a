/*
 * Static helpers over the private appName preference file, the file other classes read the phone
 * number from; both writes use apply, so they are stored asynchronously.
 */
package com.matkaplay.app;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class SharedPrefs {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("appName", Context.MODE_PRIVATE);
    }

    public static void clear(Context context) {
        prefs(context).edit().clear().apply();
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }
}
