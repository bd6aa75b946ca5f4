/*
 * Builds the team's icon list dialog from the parallel websites, urls and urls_icons arrays, so
 * one row index selects label, icon and target alike. Before the dialog is built, the entry at
 * custom_url_index is replaced in both names and urls with the user's favorite URL when one is
 * saved. A click branches on the URL: a preferences_ prefix opens settings, a share_ prefix opens
 * a share chooser, and anything else goes to the browser.
 */
package pl.dravadex.fanwidget.fcb;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

public class FanMenuList implements DialogInterface.OnClickListener {

    private static final String TAG = "MenuDialog";
    private static final String SHARE_MARKER = "share_";
    private static final String PREFERENCES_MARKER = "preferences_";
    private final Activity context;
    private String[] urls;
    private ShareBean share;
    private int[] icons;
    private AlertDialog.Builder menuBuilder;
    private String[] names;

    public FanMenuList(Activity context) {
        this.context = context;
        // urls must be loaded before createMenu runs, because replaceCustomUrlFromPreferences
        // writes into it.
        urls = context.getResources().getStringArray(R.array.urls);
        share = createSendToShare();
        createMenu(context);
    }

    private void createMenu(Activity context) {
        names = context.getResources().getStringArray(R.array.websites);
        icons = PromoActivity.readUrlsIcons(context);
        replaceCustomUrlFromPreferences();
        menuBuilder = new ListMenuIconsBuilder(context)
            .setItems(names, icons)
            .setIconsAdapter(this)
            .setTitle(R.string.team_name);
    }
    
    private void replaceCustomUrlFromPreferences() {
        try {
            String favoriteUrl = FanPreferences.readOwnFavoriteUrl(context);
            Integer customUrlIndex = Integer.parseInt(context.getString(R.string.custom_url_index));
            // readOwnFavoriteUrl returns an empty value when nothing is saved, so the length test
            // keeps the default row in that case.
            if (customUrlIndex != null &&  favoriteUrl != null && favoriteUrl.length() > 0) {
                names[customUrlIndex] = favoriteUrl;
                urls[customUrlIndex] = favoriteUrl;
                Log.d(TAG, "custom_url_index: " + favoriteUrl);
            }                
        } catch (Exception e) {
            Log.e(TAG, "replaceCustomUrlFromPreferences: " + e.getMessage());
        }
    }

    public AlertDialog show() {
        return menuBuilder.show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the row position. It lines up with urls because the adapter was built from
        // names in the same order.
        String url = urls[which];
        if (url.startsWith(PREFERENCES_MARKER)) {
            FanPreferences.show(context);
        } else if (url.startsWith(SHARE_MARKER)) {
            share.start(context, context.getString(R.string.share_widget_));
        } else {
            openBrowser(context, url);
        }
    }

    private ShareBean createSendToShare() {
        String team = context.getString(R.string.team_name);
        String subject = context.getString(R.string.are_you_fan_of_) + team + "?";
        ShareBean share = new ShareBean(subject);
        share.setText(context.getString(R.string.url_http_app));
        return share;
    }

    /**
     * Also used by other screens. Any failure in parsing or starting the view intent is shown as a
     * toast after the error prefix instead of being thrown.
     */
    public static void openBrowser(Context context, String url) {
        try {
            Uri uri = Uri.parse(url);
            Intent i = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(i);
        } catch (Exception e) {
            SimpleToast.show(context, context.getString(R.string.error_prefix_)
                    + e.getMessage());
        }
    }
    
}
