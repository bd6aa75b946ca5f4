/*
 * Promo screen with a large current logo, a gallery of all logos, a row of buttons, and the team's
 * link menu, which opens as soon as the screen is created. The large logo comes from
 * AutoModeService. Tapping a gallery item saves it as the widget logo, unless daily rotation is
 * on, in which case the disable dialog appears. Returning from preferences rebuilds the menu and
 * logo so a new favorite URL or automode setting shows. The static array readers are shared with
 * the widget and the menu.
 */
package pl.dravadex.fanwidget.fcb;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Gallery;
import android.widget.ImageView;

public class PromoActivity extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener {

    private static final String TAG = "PromoActivity";
    public static final String URL_MARKET_DEVELOPER = "market://search?q=pub:ExampleStudio";
    private FanMenuList menu;
    private ImageView promoLogo;
    int[] drawables = new int[0];
    private Gallery logos;
    private AutoModeService autoMode;
    /**
     * Each id here must exist in the promo layout, since every one gets this activity as click
     * listener.
     */
    int[] buttons = new int[] { 
        R.id.buttonRate, R.id.promoLogo, R.id.buttonToMarketDeveloper, R.id.buttonMore, R.id.buttonExit };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.promo);
        
        for (int buttonId: buttons) {
            findViewById(buttonId).setOnClickListener(this);
        }
        promoLogo = findViewById(R.id.promoLogo);
        drawables = readDrawables(this);
        logos = findViewById(R.id.logos);
        autoMode = new AutoModeService(this);
        ImageAdapter adapter = new ImageAdapter(this, drawables);
        logos.setAdapter(adapter);
        logos.setOnItemClickListener(this);
        // refreshView creates the menu, so it has to run before showMenu.
        refreshView();

        showMenu();
        super.onCreate(savedInstanceState);
    }

    private void refreshView() {
        int imageId = autoMode.loadImageId(drawables);
        promoLogo.setImageResource(imageId);
        // A new FanMenuList re-reads the favorite URL preference.
        menu = new FanMenuList(this);
    }

    private void showMenu() {
        menu.show();
    }

    public static int[] readDrawables(Context context) {
        return loadIntegersArray(context, R.array.logos);
    }

    static int[] readUrlsIcons(Context context) {
        return loadIntegersArray(context, R.array.urls_icons);
    }

    private static int[] loadIntegersArray(Context context, int arrayId) {
        TypedArray images = context.getResources().obtainTypedArray(arrayId);
        int[] ids = new int[images.length()];
        for (int i = 0; i < ids.length; i++) {
            // Entries that are not resource references come out as 0.
            ids[i] = images.getResourceId(i, 0);
        }
        // The TypedArray is released once its ids are copied out.
        images.recycle();
        return ids;
    }

    @Override
    public void onClick(View v) {
        Integer urlId = null;
        int key = v.getId();
        if (R.id.buttonRate == key) {
            urlId = R.string.url_market_app;
            SimpleToast.show(this,
                    getString(R.string.please_rate_this_widget_by_stars_thank_you_));
        } else if (R.id.promoLogo == key) {
            showMenu();
        } else if (R.id.buttonMore == key) {
            showMenu();
        } else if (R.id.buttonExit == key) {
            finish();
        } else {
            // Reached by buttonToMarketDeveloper and by any other id not matched above.
            FanMenuList.openBrowser(this, URL_MARKET_DEVELOPER);
        }
        // Only the rate button sets urlId, so only it opens a URL here, after its toast.
        if (urlId != null) {
            FanMenuList.openBrowser(this, getString(urlId));
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (promoLogo != null && !autoMode.isEnabled()) {
            promoLogo.setImageResource(drawables[position]);
            // Saving the position also broadcasts a widget refresh; then the screen closes.
            FanPreferences.writeLogoIndex(this, position);
            finish();
        } else {
            autoMode.showAlert();
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The menu key shows the dialog list instead of a standard options menu.
        showMenu();
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult " + resultCode + "/" + requestCode);
        switch (requestCode) {
        case FanPreferences.PREFS_UPDATE:
            // Rebuilds the logo and the menu so changed preferences take effect.
            refreshView();
            break;
        default:
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    
}
