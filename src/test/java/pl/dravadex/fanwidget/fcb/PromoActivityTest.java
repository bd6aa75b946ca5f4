/*
 * Robolectric tests for the logo picker activity and the dialogs it opens. The tests build the
 * activity and drive its gallery, buttons, menu dialog and key events. They then check the shown
 * logo, the stored preferences, the started intents, the toasts, and whether the activity
 * finishes. Each test writes the preferences it needs before start(), which reads them during
 * setup. shownLogo and todaysLogo are also used by FanWidgetTest.
 */
package pl.dravadex.fanwidget.fcb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PromoActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Identifies a drawable by the resource id Robolectric recorded when it created it, so tests
     * compare ids rather than bitmaps.
     */
    static int shownLogo(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** logos[day of the week % 17], looked up by name. */
    static int todaysLogo(Application app) {
        // getDay gives 0 for Sunday through 6 for Saturday, so on a Wednesday this is 3 and the
        // lookup finds logo_3.
        @SuppressWarnings("deprecation")
        int day = new Date().getDay() % 17;
        // getIdentifier returns 0 when no drawable of that name exists.
        return app.getResources().getIdentifier("logo_" + day, "drawable", app.getPackageName());
    }

    private PromoActivity start() {
        return Robolectric.buildActivity(PromoActivity.class).setup().get();
    }

    private AlertDialog latestDialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Builds a menu row straight from the dialog list's adapter, with no recycled view, so the
     * returned TextView carries both the label and the compound icon.
     */
    private TextView menuRow(AlertDialog menu, int position) {
        return (TextView) menu.getListView().getAdapter().getView(position, null, menu.getListView());
    }

    @Test
    public void startShowsTheStoredLogoTheGalleryAndTheMenu() {
        PromoActivity activity = start();
        assertEquals(R.drawable.logo_0, shownLogo(activity.findViewById(R.id.promoLogo)));
        Gallery gallery = activity.findViewById(R.id.logos);
        SpinnerAdapter logos = gallery.getAdapter();
        // The gallery holds 17 logos, and position 10 must render logo_10, which ties gallery
        // positions to logo numbers.
        assertEquals(17, logos.getCount());
        assertEquals(R.drawable.logo_10, shownLogo((ImageView) logos.getView(10, null, gallery)));

        AlertDialog menu = latestDialog();
        assertTrue(menu.isShowing());
        assertEquals(app.getString(R.string.team_name), shadowOf(menu).getTitle().toString());
        // The menu dialog opens on start with seven rows. Row 0 is the official website, with the
        // world icon on its left.
        assertEquals(7, menu.getListView().getAdapter().getCount());
        TextView row = menuRow(menu, 0);
        assertEquals(app.getString(R.string.official_website), row.getText().toString());
        assertEquals(R.drawable.world, shadowOf(row.getCompoundDrawables()[0]).getCreatedFromResId());
    }

    @Test
    public void aPickShowsAndStoresTheLogoUpdatesTheWidgetAndCloses() {
        // Clicking position 3 picks the fourth logo. The picker then shows it, stores index 3,
        // sends the widget update action as the first broadcast, and finishes.
        PromoActivity activity = start();
        ((Gallery) activity.findViewById(R.id.logos)).performItemClick(null, 3, 3);
        assertEquals(R.drawable.logo_3, shownLogo(activity.findViewById(R.id.promoLogo)));
        assertEquals(3, FanPreferences.readLogoIndex(app));
        assertEquals(app.getString(R.string.fan_widget_update_code),
                shadowOf(app).getBroadcastIntents().get(0).getAction());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withAutomodeOnAPickOffersToTurnItOff() {
        FanPreferences.writeEverydayChangeImage(app, true);
        PromoActivity activity = start();
        Gallery gallery = activity.findViewById(R.id.logos);
        gallery.performItemClick(null, 3, 3);
        AlertDialog alert = latestDialog();
        assertEquals(app.getString(R.string.alert_title_automode_is_enabled), shadowOf(alert).getTitle().toString());
        // The negative answer keeps automode on. The positive answer below turns it off and shows
        // the tap hint, but leaves the stored index at 0 and the activity open, so the pick is not
        // applied.
        alert.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The dialog button's handler runs through the main looper, so the looper is idled before
        // the preferences are read.
        ShadowLooper.idleMainLooper();
        assertTrue(FanPreferences.readEverydayChangeImage(app));

        gallery.performItemClick(null, 3, 3);
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(FanPreferences.readEverydayChangeImage(app));
        assertEquals(app.getString(R.string.tap_image_to_change_), ShadowToast.getTextOfLatestToast());
        assertEquals(0, FanPreferences.readLogoIndex(app));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void buttonsRateOpenTheDeveloperReopenTheMenuAndExit() {
        PromoActivity activity = start();
        ShadowActivity shadow = shadowOf(activity);
        activity.findViewById(R.id.buttonRate).performClick();
        assertEquals(app.getString(R.string.please_rate_this_widget_by_stars_thank_you_),
                ShadowToast.getTextOfLatestToast());
        assertEquals(Uri.parse(app.getString(R.string.url_market_app)), shadow.getNextStartedActivity().getData());
        activity.findViewById(R.id.buttonToMarketDeveloper).performClick();
        assertEquals(Uri.parse(PromoActivity.URL_MARKET_DEVELOPER), shadow.getNextStartedActivity().getData());

        // Counts the dialogs shown so far, so the test can check that each of the three menu
        // triggers below opens one more: the More button, a tap on the logo, and a full MENU key
        // press.
        int menus = ShadowDialog.getShownDialogs().size();
        activity.findViewById(R.id.buttonMore).performClick();
        activity.findViewById(R.id.promoLogo).performClick();
        View window = activity.getWindow().getDecorView();
        // Both DOWN and UP are dispatched, forming a complete key press.
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));
        assertEquals(menus + 3, ShadowDialog.getShownDialogs().size());

        activity.findViewById(R.id.buttonExit).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void menuRowsOpenTheirWebsiteThePreferencesAndTheShareChooser() {
        PromoActivity activity = start();
        ShadowActivity shadow = shadowOf(activity);
        ShadowAlertDialog menu = shadowOf(latestDialog());
        // Item 1 opens the fan website with ACTION_VIEW, item 5 opens the preferences for a
        // result, and item 6 opens a share chooser wrapping a plain-text SEND.
        menu.clickOnItem(1);
        Intent view = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse(app.getString(R.string.fan_website_url)), view.getData());

        menu.clickOnItem(5);
        IntentForResult preferences = shadow.getNextStartedActivityForResult();
        assertEquals(FanPreferences.class.getName(), preferences.intent.getComponent().getClassName());
        assertEquals(FanPreferences.PREFS_UPDATE, preferences.requestCode);

        menu.clickOnItem(6);
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The subject joins the question string, the team name and a trailing question mark, with
        // no spaces added.
        assertEquals(app.getString(R.string.are_you_fan_of_) + app.getString(R.string.team_name) + "?",
                send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(app.getString(R.string.url_http_app), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aUrlThatNoAppOpensShowsAnErrorToast() {
        // With activity checking on, starting an intent that no installed activity resolves fails.
        // Clicking row 0 therefore takes the error path: a toast starting with the error prefix,
        // and the activity does not finish.
        shadowOf(app).checkActivities(true);
        PromoActivity activity = start();
        shadowOf(latestDialog()).clickOnItem(0);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(app.getString(R.string.error_prefix_)));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void preferencesAreStoredAndThePickerFollowsThemOnItsReturn() {
        FanPreferences.writeLogoIndex(app, 7);
        PromoActivity activity = start();
        assertEquals(R.drawable.logo_7, shownLogo(activity.findViewById(R.id.promoLogo)));
        shadowOf(latestDialog()).clickOnItem(5);
        IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();

        // The preferences activity is built from the exact intent the picker sent, so it runs as
        // that result request.
        FanPreferences preferences = Robolectric.buildActivity(FanPreferences.class, request.intent).setup().get();
        ((CheckBoxPreference) preferences.findPreference(app.getString(R.string.key_automode))).setChecked(true);
        EditTextPreference menuUrl = (EditTextPreference) preferences.findPreference(app.getString(R.string.key_menu));
        menuUrl.setText("www.example.org");
        // Changing the preference objects writes straight to the shared settings, which the picker
        // reads back.
        assertTrue(FanPreferences.getSettings(app).getBoolean(app.getString(R.string.key_automode), false));
        assertEquals("www.example.org", FanPreferences.getSettings(app).getString(app.getString(R.string.key_menu), null));

        // Delivers the preferences result to the picker after each change. With automode now on,
        // the picker shows the logo of the day.
        shadowOf(activity).receiveResult(request.intent, shadowOf(preferences).getResultCode(), null);
        assertEquals(todaysLogo(app), shownLogo(activity.findViewById(R.id.promoLogo)));
        activity.findViewById(R.id.buttonMore).performClick();
        assertEquals("http://www.example.org", menuRow(latestDialog(), 4).getText().toString());
        shadowOf(latestDialog()).clickOnItem(4);
        assertEquals(Uri.parse("http://www.example.org"), shadowOf(activity).getNextStartedActivity().getData());

        menuUrl.setText("https://www.example.org");
        shadowOf(activity).receiveResult(request.intent, shadowOf(preferences).getResultCode(), null);
        activity.findViewById(R.id.buttonMore).performClick();
        assertEquals("https://www.example.org", menuRow(latestDialog(), 4).getText().toString());

        menuUrl.setText("");
        shadowOf(activity).receiveResult(request.intent, shadowOf(preferences).getResultCode(), null);
        activity.findViewById(R.id.buttonMore).performClick();
        assertEquals(app.getString(R.string.custom_website), menuRow(latestDialog(), 4).getText().toString());
    }

    @Test
    public void withAutomodeOnTheLogoOfTheDayIsShown() {
        FanPreferences.writeLogoIndex(app, 7);
        FanPreferences.writeEverydayChangeImage(app, true);
        // Automode takes priority over the stored index 7 when the picker starts.
        assertEquals(todaysLogo(app), shownLogo(start().findViewById(R.id.promoLogo)));
    }
}
