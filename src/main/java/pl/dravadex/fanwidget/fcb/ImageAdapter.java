/*
 * Backs a gallery with one ImageView per drawable resource id, in array order. getCount, getItem
 * and getView all index the same array, so a position outside it throws
 * ArrayIndexOutOfBoundsException.
 */
package pl.dravadex.fanwidget.fcb;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Gallery adapter: one image per drawable id, in the order of the array.
 */
public class ImageAdapter extends BaseAdapter {

    private final Context context;
    private final int[] drawables;

    public ImageAdapter(Context context, int[] drawables) {
        this.context = context;
        this.drawables = drawables;
    }

    @Override
    public int getCount() {
        return drawables.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the resource id boxed as an Integer; for example, position 10 gives the eleventh
        // id in the array.
        return drawables[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView image = new ImageView(context);
        image.setImageResource(drawables[position]);
        return image;
    }
}
