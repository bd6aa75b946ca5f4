package pl.dravadex.fanwidget.fcb;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * List adapter whose rows show each item's label in the given text view, with its icon on the left.
 */
public class ListAdapterIcons extends ArrayAdapter<Item> {

    private final int textViewResourceId;

    public ListAdapterIcons(Context context, int resource, int textViewResourceId, Item[] items) {
        super(context, resource, textViewResourceId, items);
        this.textViewResourceId = textViewResourceId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // super fills the label from Item.toString and may hand back a recycled row, so the icon
        // is set again on every call.
        View row = super.getView(position, convertView, parent);
        TextView text = row.findViewById(textViewResourceId);
        // Only the left side gets a drawable; the other three are cleared.
        text.setCompoundDrawablesWithIntrinsicBounds(getItem(position).icon, 0, 0, 0);
        return row;
    }
}
