/*
 * Feeds a list of image URLs to an AdapterView, one picture per item. Each picture loads into a
 * reused item_imageview cell, with default_web_icon as the fallback drawable.
 */
package com.telberix.stock.module.mine.goldfork.push;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.telberix.stock.R;
import com.tools.util.project.ImageLoader2;

import java.util.List;

/**
 * The grid of one day's teaching pictures (image URLs) in a GoldForkTechAdapter row.
 */
public class TeachImageAdapter extends BaseAdapter {
    private final Context context;
    private final List<String> images;

    /**
     * The list is stored as passed, and getCount and getView read it on every call.
     */
    public TeachImageAdapter(Context context, List<String> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public String getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the slot, not the image, when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A view is inflated only when convertView is null. A recycled cell is reused, and the
        // load below replaces its old image.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_imageview, parent, false);
        }
        ImageView imageView = convertView.findViewById(R.id.circleImageView);
        ImageLoader2.loadImage(context, images.get(position), R.drawable.default_web_icon, imageView);
        return convertView;
    }
}
