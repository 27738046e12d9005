package com.telberix.stock.module.base.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * A list adapter over list; subclasses build each row in getView with inflater.
 */
public abstract class BaseListAdapter2<T> extends BaseAdapter {

    protected Context context;
    protected LayoutInflater inflater;
    protected List<T> list;

    public BaseListAdapter2(Context context, List<T> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    public List<T> getList() {
        return list;
    }

    /** Page 1 (or less) replaces the rows with data; a later page appends data. */
    public void setData(List<T> data, int page) {
        if (page <= 1 || list == null) {
            list = data;
        } else if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    /** The same as setData: the polled rows of the page. */
    public void updateData(List<T> data, int page) {
        setData(data, page);
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
