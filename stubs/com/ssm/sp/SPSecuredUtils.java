/*
 * Plain stand-in for SPSecuredUtils (com.ssm.sp), an outside preferences helper not served by any registry.
 * Reads values from the app's SharedPreferences file "sp_secured"; the default's type picks the getter.
 */
package com.ssm.sp;

import android.content.Context;
import android.content.SharedPreferences;

public class SPSecuredUtils {

    private final SharedPreferences preferences;

    private SPSecuredUtils(Context context) {
        preferences = context.getSharedPreferences("sp_secured", Context.MODE_PRIVATE);
    }

    public static SPSecuredUtils newInstance(Context context) {
        return new SPSecuredUtils(context);
    }

    public Object get(String key, Object defaultValue) {
        if (defaultValue instanceof Boolean) {
            return preferences.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return preferences.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return preferences.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return preferences.getFloat(key, (Float) defaultValue);
        }
        return preferences.getString(key, defaultValue == null ? null : defaultValue.toString());
    }
}
