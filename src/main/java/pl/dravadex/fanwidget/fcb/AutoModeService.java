/*
 * Picks the logo drawable shown by the widget and the promo screen, and offers a dialog to turn
 * off daily rotation. With the automode preference on, the index comes from the weekday. Otherwise
 * it comes from the stored logo index. The alert builder is prepared once in the constructor so
 * showAlert can be called repeatedly, and its OK button calls back into onClick here.
 */
package pl.dravadex.fanwidget.fcb;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.Date;

public class AutoModeService implements DialogInterface.OnClickListener {

    private final Context context;
    private AlertDialog.Builder alertBuilder;
    
    public AutoModeService(Context context) {
        this.context = context;
        createAlertBuilder(context);
    }

    private void createAlertBuilder(Context context) {
        this.alertBuilder = new AlertDialog.Builder(context)
        	.setTitle(R.string.alert_title_automode_is_enabled)
        	.setMessage(R.string.alert_text_do_you_want_to_disable_everyday_another_image_)
            .setPositiveButton(R.string.alert_button_ok, this)
            .setNegativeButton(R.string.alert_button_cancel, null);
    }

    public void showAlert() {
        alertBuilder.show();
    }

    public boolean isEnabled() {
        return FanPreferences.readEverydayChangeImage(context);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch(which) {
        // Only OK has a listener; Cancel was given null, so it just dismisses. Confirming turns
        // automode off so later gallery picks take effect.
        case DialogInterface.BUTTON_POSITIVE:
            FanPreferences.writeEverydayChangeImage(context, false);
            SimpleToast.show(context, context.getString(R.string.tap_image_to_change_));
        	break;
        }
    }
    
    public int loadImageId(int[] drawables) {
        int logoIndex;
        if (isEnabled()) {
            logoIndex = everydayChangeImage(drawables);
        } else {
            logoIndex = FanPreferences.readLogoIndex(context);
        }
        return drawables[logoIndex];
    }

    private int everydayChangeImage(int[] drawables) {
        @SuppressWarnings("deprecation")
        int day = new Date().getDay();
        return day % drawables.length;
    }
    
}
