/*
 * Base class for list adapters that keep items in a List, reuse row views through a per-row
 * ViewHolder cache, and format signed numbers for display. Subclasses give a layout id through
 * setLayout and fill each row in bindView. getView inflates the layout once per new row, stores a
 * ViewHolder as the row's tag and hands both to bindView on every call. Every list-changing method
 * works on the objects field and then calls notifyDataSetChanged, so the attached view reads
 * getCount and getItem again. replaceCollect swaps whole pages of twenty items and assigns a new
 * list instead of changing the old one.
 */
package com.tencent.qcloud.tuikit.media.video.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.torvalio.lib.util.NumberFormatUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.tencent.qcloud.tuikit.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class CommonAdapter<T> extends BaseAdapter {
    private LayoutInflater inflater;
    protected Context context;
    /**
     * Public, and replaced outright by setList and replaceCollect, so a reference taken earlier
     * through getList can stop matching what the adapter shows.
     */
    public List<T> objects;


    public CommonAdapter(Context context, List<T> objects) {
        this.context = context;
        this.objects = objects;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Leaves every field null; the subclass must assign objects before getCount or any list method
     * runs.
     */
    protected CommonAdapter() {
    }

    public List<T> getList() {
        return objects;
    }


    /**
     * Appends in place to the current list, which after setList is the caller's own list object.
     */
    public void addList(List<T> l) {
        objects.addAll(l);
        notifyDataSetChanged();
    }

    /**
     * Stores the given list itself, not a copy, so later add and remove calls change the caller's
     * list too.
     */
    public void setList(List<T> l) {
        this.objects = l;
        notifyDataSetChanged();
    }

    public void addItem(T item) {
        objects.add(item);
        notifyDataSetChanged();
    }

    public void addItem(T item, int pos) {
        objects.add(pos, item);
        notifyDataSetChanged();
    }

    /**
     * pos must be an existing index: remove runs first, so an out-of-range pos throws before
     * anything is added.
     */
    public void replaceItem(T item, int pos) {
        objects.remove(pos);
        objects.add(pos, item);
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        objects.remove(position);
        notifyDataSetChanged();
    }

    public void clearAdapter() {
        objects.clear();
        notifyDataSetChanged();
    }

    /**
     * 使用Java的并发安全集合按页替换数据（每页 20 条）
     *
     * @param index         页码，从 1 开始
     * @param copyOnString  该页的新数据
     */
    public synchronized void replaceCollect(int index, List<T> copyOnString) {
        try {
            // Both lists are copied, so objects stays untouched until the final assignment; a null
            // page throws NullPointerException here and is caught below.
            CopyOnWriteArrayList src = new CopyOnWriteArrayList(copyOnString);
            CopyOnWriteArrayList dist = new CopyOnWriteArrayList(objects);
            int count = src.size();
            // Page index starts at offset (index-1)*20. A page of fewer than 20 ends the data:
            // everything from that offset on is dropped and the page appended, e.g. index 3 over
            // 47 items with 5 new ones keeps 40 and yields 45.
            if (src.size() < 20) {
                if (dist.size() == (index - 1) * 20) {
                    dist.addAll(src);
                } else if (dist.size() > (index - 1) * 20) {
                    CopyOnWriteArrayList t = new CopyOnWriteArrayList(dist.subList(0, (index - 1) * 20));
                    t.addAll(src);
                    dist = t;
                } else {
                    // The current list is shorter than the page offset, so earlier pages are
                    // missing; the result is an empty list.
                    dist = null;
                }
            } else if (src.size() == 20) {
                // A full page appends at the end, replaces a trailing partial page, or, when later
                // pages exist, is spliced in: index 2 over 50 items keeps items 0-19, inserts the
                // 20 new ones and keeps 40-49, still 50 in all.
                if (dist.size() == (index - 1) * 20) {
                    dist.addAll(src);
                } else if (dist.size() > (index - 1) * 20 && dist.size() <= index * 20) {
                    CopyOnWriteArrayList t = new CopyOnWriteArrayList(dist.subList(0, (index - 1) * 20));
                    t.addAll(src);
                    dist = t;
                } else if (dist.size() > index * 20) {
                    CopyOnWriteArrayList t1 = new CopyOnWriteArrayList(dist.subList(0, (index - 1) * 20));
                    CopyOnWriteArrayList t2 = new CopyOnWriteArrayList(dist.subList(index * 20, dist.size()));
                    dist = new CopyOnWriteArrayList();
                    dist.addAll(t1);
                    dist.addAll(src);
                    dist.addAll(t2);
                } else {
                    dist = null;
                }
            } else {
                // More than 20 new items also empties the list.
                dist = null;
            }
            // A new ArrayList is assigned in both cases, so the adapter never holds the
            // copy-on-write list itself.
            if (dist == null) {
                this.objects = new ArrayList<T>(0);
            } else {
                objects = new ArrayList(dist);
            }
            notifyDataSetChanged();
        } catch (NullPointerException e) {
            ThrowableExtension.printStackTrace(e);
        } catch (IndexOutOfBoundsException e) {
            ThrowableExtension.printStackTrace(e);
        }
    }


    @Override
    public int getCount() {
        return objects.size();
    }

    @Override
    public T getItem(int position) {
        // Returns null for an empty list or a position past the end instead of throwing.
        if (objects == null || objects.size() == 0) {
            return null;
        }
        if (position > objects.size() - 1) {
            return null;
        }
        return objects.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row gets its own ViewHolder stored as the view tag; a recycled row brings its
        // holder back, so cached child views stay tied to that row view.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(setLayout(), null);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        return bindView(position, convertView, objects, holder);

    }

    public abstract int setLayout();

    public abstract View bindView(int position, View convertView, List<T> items, ViewHolder holder);


    /**
     * Caches the child views of one row by key, so each lookup walks the view tree once per key
     * per row.
     */
    public class ViewHolder {
        public SparseArray<View> views = new SparseArray();

        @SuppressWarnings("unchecked")
        public <T extends View> T obtainView(View view, int resId) {
            // A null lookup result is stored as well; the next call sees null again and searches
            // once more.
            View childView = views.get(resId);
            if (childView == null) {
                childView = view.findViewById(resId);
                views.put(resId, childView);
            }
            return (T) childView;
        }

        @SuppressWarnings("unchecked")
        public <T extends View> T obtainViewByTag(View view, int tagId) {
            // Uses the same SparseArray as obtainView, so a tag value equal to a resource id
            // returns whichever view was cached first under that key.
            View childView = views.get(tagId);
            if (childView == null) {
                childView = view.findViewWithTag(tagId);
                views.put(tagId, childView);
            }
            return (T) childView;
        }
    }

    /**
     * 根据输入判断，涨(+)、跌(-)的颜色
     *
     * @param data    正数：text_color_red；负数：text_color_green；0：text_color
     */
    public int getColor(Context context, float data) {
        if (data > 0) {
            return ThemeUtil.getAttrColor(context, R.attr.text_color_red);
        } else if (data < 0) {
            return ThemeUtil.getAttrColor(context, R.attr.text_color_green);
        } else {
            return ThemeUtil.getAttrColor(context, R.attr.text_color);
        }
    }

    /**
     * 获取涨跌比率
     */
    public String getPercent(Context context, float data) {
        StringBuffer sb = new StringBuffer();
        // Only positive values get an added plus sign; zero and negatives are passed to the
        // formatter unchanged, e.g. 1.5 becomes "+" then the two-decimal form then "%".
        if (data > 0) {
            sb.append("+");
        }
        sb.append(NumberFormatUtils.formatFloatTwoDecimals(data) + "%");
        return sb.toString();
    }

    /**
     * 获取涨跌值
     */
    public String getValue(Context context, float data) {
        StringBuffer sb = new StringBuffer();
        if (data > 0) {
            sb.append("+");
        }
        sb.append(NumberFormatUtils.formatFloatTwoDecimals(data));
        return sb.toString();
    }

    public Context getContext() {
        return context;
    }
}
