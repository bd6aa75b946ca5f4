/*
 * Base preference screen and static helper layer over the default SharedPreferences. show launches
 * FanPreferences for a result, and onCreate inflates the preference definitions. The typed read
 * and write pairs give every caller the same store, so values saved in the settings UI are the
 * ones the widget and activities read back.
 */
package pl.dravadex.fanwidget.fcb;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

public class PreferencesActivityFacade extends PreferenceActivity {

    /**
     * Serves both as the request code in show and as the result code FanPreferences sets. This
     * lets PromoActivity match it in onActivityResult.
     */
    public static final int PREFS_UPDATE = 282798351;

    public static void show(Activity context) {
        Intent intent = new Intent(context, FanPreferences.class);
        context.startActivityForResult(intent, PREFS_UPDATE);        
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.layout.preferences);
    }

    public static String read(Context context, String key) {
        // An unset key reads as an empty string rather than null.
        return getSettings(context).getString(key, "");
    }

    public static void write(Context context, String key, String value) {
        SharedPreferences.Editor editor = getSettings(context).edit();
        editor.putString(key, value);
        // commit writes synchronously before returning, so an update triggered right after reads
        // the new value.
        editor.commit();
    }

    public static boolean readBoolean(Context context, String key) {
        // An unset flag reads as false, so automode starts off.
        return readBoolean(context, key, false);
    }

    public static boolean readBoolean(Context context, String key, boolean defaultValue) {
        return getSettings(context).getBoolean(key, defaultValue);
    }

    public static void writeBoolean(Context context, String key, boolean value) {
        SharedPreferences.Editor editor = getSettings(context).edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static int readInteger(Context context, String key) {
        // An unset integer reads as 0, the first logo.
        return readInteger(context, key, 0);
    }

    public static int readInteger(Context context, String key, int defaultValue) {
        return getSettings(context).getInt(key, defaultValue);
    }

    public static void writeInteger(Context context, String key, int value) {
        SharedPreferences.Editor editor = getSettings(context).edit();
        editor.putInt(key, value);
        editor.commit();
    }

    protected static SharedPreferences getSettings(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
    
}
