/*
 * Shows a short toast with the given message.
 */
package pl.dravadex.fanwidget.fcb;

import android.content.Context;
import android.widget.Toast;

public class SimpleToast {

    public static void show(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
    
}
