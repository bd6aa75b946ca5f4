/*
 * Help screen that appends the app name to the how-to text and routes four views through one click
 * handler. The image sends the user to the launcher home with a hint toast. The buttons open
 * preferences, the app's store page or the developer's store listing.
 */
package pl.dravadex.fanwidget.fcb;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class InformationActivity extends Activity implements View.OnClickListener {

    private TextView textViewHowUse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.information);
        textViewHowUse = findViewById(R.id.textViewHowUse);
        // Plain concatenation, so the layout text must end where the app name should follow.
        textViewHowUse.setText(textViewHowUse.getText() + getString(R.string.app_name));
        setOnClickListener(R.id.informationImage);
        setOnClickListener(R.id.buttonPreferences);
        setOnClickListener(R.id.buttonRate);
        setOnClickListener(R.id.buttonMore);
        super.onCreate(savedInstanceState);
    }

    private void setOnClickListener(int resId) {
        findViewById(resId).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.informationImage:
            showHomeScreen();
            break;
        case R.id.buttonPreferences:
            FanPreferences.show(this);
            break;
        case R.id.buttonRate:
            FanMenuList.openBrowser(this, getString(R.string.url_market_app));
            break;
        case R.id.buttonMore:
            FanMenuList.openBrowser(this, PromoActivity.URL_MARKET_DEVELOPER);
            break;
        default:
            break;
        }
    }
    
    private void showHomeScreen() {
        String msg = getString(R.string.tap_and_hold_the_empty_space_to_add_widget);
        SimpleToast.show(this, msg);
        // ACTION_MAIN with CATEGORY_HOME brings up the home screen, where the widget is added; the
        // hint toast is shown just before.
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        startActivity(home);
    }

}
