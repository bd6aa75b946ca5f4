/*
 * Dialog builder that pairs each label with an icon resource and shows them through an icon-aware
 * list adapter. setItems must run before setIconsAdapter, because the adapter is built from the
 * items array.
 */
package pl.dravadex.fanwidget.fcb;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.ListAdapter;

public class ListMenuIconsBuilder extends AlertDialog.Builder {
    
    private String[] websites;
    private Item[] items;
    private final Context context;
    private int[] itemsIcons;
    
    public ListMenuIconsBuilder(Context context) {
        super(context);
        this.context = context;
    }

    public ListMenuIconsBuilder setItems(String[] labels, int[] itemsIcons) {
        this.websites = labels; 
        this.itemsIcons = itemsIcons;
        items = new Item[labels.length];
        // Loops over the labels, so itemsIcons needs at least as many entries as labels.
        for (int i = 0; i<items.length; i++) {
            items[i] = new Item(labels[i], itemsIcons[i]);
        }
        return this;
    }

    public AlertDialog.Builder setIconsAdapter(DialogInterface.OnClickListener listener) {
        ListAdapter adapter = new ListAdapterIcons(context, android.R.layout.select_dialog_item, android.R.id.text1, items);
        return setAdapter(adapter , listener);
    }

}
