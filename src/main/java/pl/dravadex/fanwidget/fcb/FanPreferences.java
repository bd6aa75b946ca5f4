/*
 * Settings screen plus typed accessors for the app's own keys: the chosen logo index, the automode
 * flag and a favorite URL. All of them are stored through the facade's default shared preferences.
 */
package pl.dravadex.fanwidget.fcb;

import android.content.Context;
import android.os.Bundle;

public class FanPreferences extends PreferencesActivityFacade {

    private static final String HTTP_PREFIX = "http://";
    private static final String HTTPS_PREFIX = "https://";
    public static final String LOGO_INDEX = "LOGO_RES_ID";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before the screen appears, so the caller gets PREFS_UPDATE as the result however the
        // screen is closed.
        setResult(PREFS_UPDATE, getIntent());
        super.onCreate(savedInstanceState);
    }
    
    static int readLogoIndex(Context context) {
        return readInteger(context, LOGO_INDEX);
    }

    public static void writeLogoIndex(Context context, int position) {
        writeInteger(context, LOGO_INDEX, position);
        // Broadcasts the widget's update action so the home-screen logo follows the new choice.
        FanWidget.invokeUpdate(context);        
    }

    static String readOwnFavoriteUrl(Context context) {
        String url = read(context, context.getString(R.string.key_menu));
        if (url != null && url.length() > 0) {
            if (!url.startsWith(HTTP_PREFIX) && !url.startsWith(HTTPS_PREFIX)) {
                url = HTTP_PREFIX + url;
            }
        }
        if (url == null) {
            url = ""; // don't return null value
        }
        return url;
    }

    public static boolean readEverydayChangeImage(Context context) {
        return readBoolean(context, context.getString(R.string.key_automode));
    }

    public static void writeEverydayChangeImage(Context context, boolean value) {
        writeBoolean(context, context.getString(R.string.key_automode), value);
    }
}
