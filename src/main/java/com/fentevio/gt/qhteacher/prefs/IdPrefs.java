/*
 * Persists one user id in a private SharedPreferences file, using the file name as the key as
 * well. init must run before any other call, because every method uses the static preferences set
 * there. saveId writes and commits synchronously, getCachedId reads the value back into a static
 * field, and clearId writes null to the key, which removes it.
 */
package com.fentevio.gt.qhteacher.prefs;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * 存储用户id。</br>
 */
public class IdPrefs {

    private final static String USER_ID_PREFERENCES = "qhstudentinfo_id_preferences";

    private static SharedPreferences preferences;

    /**
     * 缓存用户id
     */
    private static long cachedId;


    /**
     * 清除缓存的id
     */
    public static void clearId() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(USER_ID_PREFERENCES, null);
        editor.commit();
    }

    /**
     * 缓存用户id到磁盘
     *
     * @param number id
     */
    @SuppressLint("NewApi")
    @TargetApi(11)
    public static void saveId(long number) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(USER_ID_PREFERENCES, number);
        editor.commit();
    }

    public static void init(Context application) {
        preferences = application.getSharedPreferences(USER_ID_PREFERENCES,
                Context.MODE_PRIVATE);
    }

    /**
     * 获取缓存的用户id
     *
     * @return 用户id
     */
    @SuppressLint("NewApi")
    public static long getCachedId() {
        // -1 comes back when no id has been saved or after clearId.
        cachedId = preferences.getLong(USER_ID_PREFERENCES, -1);
        return cachedId;
    }


}
