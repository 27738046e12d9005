/*
 * A ListView adapter for a fans list. It keeps its own copy of AuthorInfo entries, which setList
 * replaces and addList extends; both then ask the list to redraw. getView inflates a row when none
 * is recycled and fills the avatar and name for that position.
 */
package com.telberix.stock.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.stock.module.wemedia.model.userinfo.AuthorInfo;
import com.tools.util.project.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

/** Fans list rows: round avatar (default head without a logo) and name. */
public class FansAdapter extends BaseAdapter {
    private final Context context;
    /**
     * A private copy: changes to a list passed in later do not reach the adapter, and the items
     * are only exchanged through the two setters.
     */
    private final List<AuthorInfo> list = new ArrayList<>();

    public FansAdapter(Context context, List<AuthorInfo> list) {
        this.context = context;
        // addAll throws on a null list, so callers pass an empty list when they have none.
        this.list.addAll(list);
    }

    public void setList(List<AuthorInfo> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void addList(List<AuthorInfo> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public AuthorInfo getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids are not stable across setList.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are refilled below in full, so no avatar or name from an earlier author
        // stays behind.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_user_fans_list, parent, false);
        }
        AuthorInfo author = list.get(position);
        ImageView head = (ImageView) convertView.findViewById(R.id.iv_user_head);
        TextView name = (TextView) convertView.findViewById(R.id.tvName);
        // A null or empty logo shows the default head directly, without a load request.
        if (TextUtils.isEmpty(author.getLogo())) {
            head.setImageResource(R.drawable.meuser);
        } else {
            ImageLoader2.loadCircleImage(context, author.getLogo(), R.drawable.meuser, head);
        }
        name.setText(author.getName());
        return convertView;
    }
}
