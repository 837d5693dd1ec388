/*
 * Remembers the last app version code seen, in a private SharedPreferences file keyed by its own
 * name. init stores the application context and the preferences and must run before
 * hasVersionChanged, which compares the running version code from UpdateService with the stored
 * one and saves the current value whenever they differ.
 */
package com.fentevio.gt.qhteacher.prefs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.fentevio.gt.qhteacher.updateapp.UpdateService;

/**
 * 存储应用版本信息。</br>
 *
 */
public class UpdatePrefs {

    private final static String APP_UPDATE_VERSION_PREFERENCES = "qhstudentinfo_app_update_version_preferences";

    private static SharedPreferences preferences;

    private static Context context;

    @SuppressLint("NewApi")
    private static void saveVersion(int version)
    {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(APP_UPDATE_VERSION_PREFERENCES, version);
        editor.commit();
    }

    public static void init(Context application)
    {
        // The context is kept so hasVersionChanged can read the running version code without a
        // caller passing one in.
        context = application;
        preferences = context.getSharedPreferences(APP_UPDATE_VERSION_PREFERENCES,
                Context.MODE_PRIVATE);
    }

    /**
     * 首次保存或版本号变化时返回true
     */
    @SuppressLint("NewApi")
    public static boolean hasVersionChanged()
    {
        boolean hasChanged = true;

        int current = UpdateService.getVersionCode(context);

        // 0 means nothing has been stored yet, so the first call saves the version and reports a
        // change.
        int old = preferences.getInt(APP_UPDATE_VERSION_PREFERENCES, 0);

        // For example, stored 5 and current 5 returns false with no write, while stored 5 and
        // current 6 saves 6 and returns true, so the next call with 6 returns false.
        if(old == 0)
        {
            saveVersion(current);
        }else if (current != old)
        {
            saveVersion(current);
        }else
        {
            hasChanged = false;
        }

        return hasChanged;
    }
}
