/*
 * Home-screen widget provider that shows the chosen logo and opens the promo screen on tap. Each
 * onUpdate builds a fresh RemoteViews, attaches the click intent, gets the image from
 * AutoModeService and pushes the result to every given widget id. Apart from system updates, the
 * app requests a refresh by broadcasting a custom action taken from a string resource. onReceive
 * turns that broadcast into an onUpdate for all of this provider's widget ids.
 */
package pl.dravadex.fanwidget.fcb;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.widget.RemoteViews;

public class FanWidget extends AppWidgetProvider {

    private static final String TAG = "FanWidget";
    /**
     * Cached on first use; reading it from resources needs a context only once.
     */
    private static String intentActionUpdateCode;
    /**
     * The application context that the custom update receiver is registered on, so that it is
     * registered once.
     */
    private static Context receiverContext;
    protected RemoteViews remoteViews;
    protected Context context;
    private AutoModeService autoMode;

    /**
     * Relies on onUpdate having set context and remoteViews first.
     */
    protected void beforeUpdateAppWidget() {
        initPendingIntent();
        autoMode = new AutoModeService(context);
        int[] drawables = PromoActivity.readDrawables(context);
        int imageId = autoMode.loadImageId(drawables);
        remoteViews.setImageViewResource(R.id.logo, imageId);
    }

    private void initPendingIntent() {
        Intent intent = new Intent(context, PromoActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
        // Tapping the logo view starts PromoActivity.
        remoteViews.setOnClickPendingIntent(R.id.logo, pendingIntent);
    }

    public static String getIntentActionUpdateCode(Context context) {
        if (intentActionUpdateCode == null) {
            intentActionUpdateCode = context.getString(R.string.fan_widget_update_code);
        }
        return intentActionUpdateCode;
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager widgetManager, int[] ids) {
        this.context = context;
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.fan_widget);
        // Registers once on the application context so the custom update broadcast also reaches
        // this provider.
        if (receiverContext != context.getApplicationContext()) {
            receiverContext = context.getApplicationContext();
            receiverContext.registerReceiver(this, new IntentFilter(getIntentActionUpdateCode(context)));
        }
        beforeUpdateAppWidget();
        widgetManager.updateAppWidget(ids, remoteViews);
        super.onUpdate(context, widgetManager, ids);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // super handles the standard widget actions first; the custom action is checked
        // afterwards.
        super.onReceive(context, intent);
        if (getIntentActionUpdateCode(context).equals(intent.getAction())) {
            Log.d(TAG, "Simple Widget updated.");
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            ComponentName thisAppWidget = new ComponentName(context.getPackageName(), FanWidget.class.getName());
            // Gathers every placed instance of this widget, so one broadcast refreshes them all.
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisAppWidget);
            onUpdate(context, appWidgetManager, appWidgetIds);
        }
    }

    public static void invokeUpdate(Context context) {
        Log.d(TAG, "invokeUpdate");
        // Implicit broadcast carrying only the custom action string, which onReceive matches.
        Intent intent = new Intent(getIntentActionUpdateCode(context));
        context.sendBroadcast(intent);
    }
}
