/*
 * Robolectric tests for the information screen. Each test builds the activity through its full
 * lifecycle, clicks a view, and checks the resulting toast or the intent the shadow activity
 * recorded as started. Started intents come off the shadow's queue in order, so each click is
 * followed by one read before the next click.
 */
package pl.dravadex.fanwidget.fcb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InformationActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A fresh activity is built for every test method, because JUnit creates a new test object for
     * each test.
     */
    private final InformationActivity activity = Robolectric.buildActivity(InformationActivity.class).setup().get();
    private final ShadowActivity shadow = shadowOf(activity);

    @Test
    public void theHowToTextEndsWithTheAppName() {
        // The text must be exactly the how-to string followed directly by the app name, with
        // nothing in between.
        assertEquals(app.getString(R.string.information_how_use_widget_) + app.getString(R.string.app_name),
                ((TextView) activity.findViewById(R.id.textViewHowUse)).getText().toString());
    }

    @Test
    public void aTapOnTheImageShowsTheHintAndTheHomeScreen() {
        activity.findViewById(R.id.informationImage).performClick();
        assertEquals(app.getString(R.string.tap_and_hold_the_empty_space_to_add_widget),
                ShadowToast.getTextOfLatestToast());
        Intent home = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void buttonsOpenThePreferencesTheRatingAndTheDeveloper() {
        activity.findViewById(R.id.buttonPreferences).performClick();
        // Preferences are opened for a result, so the test checks the request code PREFS_UPDATE as
        // well as the target class.
        IntentForResult preferences = shadow.getNextStartedActivityForResult();
        assertEquals(FanPreferences.class.getName(), preferences.intent.getComponent().getClassName());
        assertEquals(FanPreferences.PREFS_UPDATE, preferences.requestCode);
        activity.findViewById(R.id.buttonRate).performClick();
        // Rate and More start activities whose data is a market Uri. The parsed Uris are compared,
        // so the stored strings must match exactly.
        assertEquals(Uri.parse(app.getString(R.string.url_market_app)), shadow.getNextStartedActivity().getData());
        activity.findViewById(R.id.buttonMore).performClick();
        assertEquals(Uri.parse(PromoActivity.URL_MARKET_DEVELOPER), shadow.getNextStartedActivity().getData());
    }
}
