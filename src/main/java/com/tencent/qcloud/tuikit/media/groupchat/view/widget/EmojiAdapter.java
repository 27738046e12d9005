/*
 * Backs an emoji grid: each position holds an icon name that becomes one image cell. A fixed
 * marker name shows the delete drawable, an empty name shows a blank cell, and any other name is
 * looked up in EmojiUtil's emoji map for its drawable. Views are recycled through a ViewHolder
 * kept in each cell's tag.
 */
package com.tencent.qcloud.tuikit.media.groupchat.view.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.tencent.qcloud.tuikit.R;
import com.tencent.qcloud.tuikit.common.tencent.EmojiUtil;

import java.util.List;

/**
 * 表情适配器
 */
public class EmojiAdapter extends BaseAdapter {

    private List<String> data;

    private LayoutInflater inflater;

    /**
     * Taken from the list once in the constructor, so the count stays the same if the list changes
     * later.
     */
    private int size = 0;

    /**
     * data must be non-null, since its size is read here.
     */
    public EmojiAdapter(Context context, List<String> data) {
        inflater = LayoutInflater.from(context);

        this.data = data;

        size = data.size();
    }

    @Override
    public int getCount() {
        return size;
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id; no stable ids come from the data.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh = null;
        String iconName = data.get(position);
        // Only fresh cells inflate and find the image view; recycled cells reuse the holder from
        // their tag.
        if (convertView == null) {
            vh = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_face, null);
            vh.iv_face = (ImageView) convertView.findViewById(R.id.item_iv_face);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        // Checked before the empty test; both branches set the image, so a recycled cell never
        // keeps an old one.
        if (iconName.equals("EMOJI_DELETE_NAME")) {
            vh.iv_face.setImageResource(R.drawable.qb_tenpay_del);
        } else if(TextUtils.isEmpty(iconName)){
            vh.iv_face.setImageDrawable(null);
        }else{
            // The icon name is stored on the image view so the tapped emoji can be read back from
            // the view.
            vh.iv_face.setTag(iconName);

            vh.iv_face.setImageResource(EmojiUtil.getInstace().mEmojis.get(iconName));

        }
        return convertView;

    }

    class ViewHolder {

        public ImageView iv_face;

    }
}
