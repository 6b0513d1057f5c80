/*
 * The lesson menu's grid: one image view per thumbnail in images.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public final class ImageAdapter extends BaseAdapter {
    /**
     * No constructor sets these two fields, so the caller must assign both before the grid asks
     * for its first view.
     */
    public Context context;
    public int[] images;

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the drawable resource id, boxed as an Integer.
        return images[position];
    }

    @Override
    public long getItemId(int position) {
        // A thumbnail's position doubles as its id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled ImageView is reused, and setImageResource overwrites the image it held, so
        // scrolling does not build a new view per thumbnail.
        ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        imageView.setAdjustViewBounds(true);
        imageView.setImageResource(images[position]);
        return imageView;
    }
}
