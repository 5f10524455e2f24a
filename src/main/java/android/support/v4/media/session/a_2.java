package android.support.v4.media.session;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class a_2 {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("appName", Context.MODE_PRIVATE);
    }

    public static void y(Context context) {
        prefs(context).edit().clear().apply();
    }

    public static void z(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void C(Context context, String key, String value) {
        z(context, key, value);
    }

    public static void D(Context context, String key, String value) {
        z(context, key, value);
    }
}
