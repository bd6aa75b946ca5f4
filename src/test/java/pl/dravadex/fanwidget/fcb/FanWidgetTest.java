/*
 * Robolectric tests for the home-screen widget. Each test places widgets through the shadow
 * AppWidgetManager, reads the logo ImageView from the views Robolectric inflated for that widget,
 * and compares the resource the drawable was created from with the expected one. Preferences are
 * written through FanPreferences before a widget is placed, so the widget shows them on its first
 * render.
 */
package pl.dravadex.fanwidget.fcb;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FanWidgetTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

    /**
     * Creates a new widget instance, which makes Robolectric run the provider's update for it, and
     * returns the new widget id.
     */
    private int place() {
        return widgets.createWidget(FanWidget.class, R.layout.fan_widget);
    }

    private ImageView logo(int widgetId) {
        return widgets.getViewFor(widgetId).findViewById(R.id.logo);
    }

    @Test
    public void aPlacedWidgetShowsTheChosenLogo() {
        assertEquals(R.drawable.logo_0, PromoActivityTest.shownLogo(logo(place())));
        FanPreferences.writeLogoIndex(app, 12);
        assertEquals(R.drawable.logo_12, PromoActivityTest.shownLogo(logo(place())));
        FanPreferences.writeEverydayChangeImage(app, true);
        assertEquals(PromoActivityTest.todaysLogo(app), PromoActivityTest.shownLogo(logo(place())));
    }

    @Test
    public void aTapOnTheLogoOpensThePicker() {
        logo(place()).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PromoActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void everyPlacedWidgetFollowsANewPick() {
        int first = place();
        int second = place();
        FanPreferences.writeLogoIndex(app, 5);
        // Runs pending main-looper work, such as a delivered broadcast, before the widget views
        // are read.
        ShadowLooper.idleMainLooper();
        assertEquals(R.drawable.logo_5, PromoActivityTest.shownLogo(logo(first)));
        assertEquals(R.drawable.logo_5, PromoActivityTest.shownLogo(logo(second)));
        // Exactly one receiver may listen for the update action, however many widgets are placed:
        // two placements here must still give a count of 1.
        assertEquals(1, shadowOf(app).getRegisteredReceivers().stream()
                .filter(r -> r.intentFilter.hasAction(FanWidget.getIntentActionUpdateCode(app))).count());
    }
}
