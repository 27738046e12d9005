/*
 * Holds a list of items for an Android list view: getView asks the subclass for a new row through
 * createItemView, tags it with a ViewHolder that caches child views, and passes the whole list and
 * the position to bindView. The mutators change or swap the list and call notifyDataSetChanged.
 * replaceCollect merges one 20-item page into the list.
 */
package com.telberix.stock.module.base.view.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.telberix.stock.R;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.torvalio.lib.util.ThemeUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 列表数据适配器，可以直接用于常规VIEW或者LISTVIEW类型。
 */
public abstract class TemplateAdapter<T> extends BaseAdapter {
    protected LayoutInflater inflater;

    private List<T> objects;
    protected Context context;

    /**
     * The list is kept by reference and must be mutable for the add, remove and clear methods. The
     * inflater is not set here.
     */
    public TemplateAdapter(Context context, List<T> objects) {
        this.context = context;
        this.objects = objects;
    }
    public List<T> getList(){
        return objects;
    }
    public void addList(List<T> objects){
        this.objects.addAll(objects);
        notifyDataSetChanged();
    }
    public void addListFirst(List<T> objects){
        this.objects.addAll(0,objects);
        notifyDataSetChanged();
    }
    public void setList(List<T> objects) {
        this.objects = objects;
        notifyDataSetChanged();
    }

    /** setList under the name the history list calls it by. */
    public void replaceList(List<T> objects) {
        setList(objects);
    }

    public void addItem(T item) {
        this.objects.add(item);
        notifyDataSetChanged();
    }

    public void addItem(T item, int position) {
        this.objects.add(position, item);
        notifyDataSetChanged();
    }

    public void replaceItem(T item,int position){
        this.objects.remove(position);
        this.objects.add(position,item);
        notifyDataSetChanged();
    }

    public void removeItem(int position){
        this.objects.remove(position);
        notifyDataSetChanged();
    }

    public void clearAdapter(){
        this.objects.clear();
        notifyDataSetChanged();
    }


    /**
     * 较精确更新list里的资讯CopyOnWriteArrayList线程安全。
     *
     * @param page     当前添加的PAGE
     * @param mCollect 添加的新数组
     */
    public synchronized void replaceCollect(int page, List<T> mCollect) {
        // Both lists are copied before merging, and objects changes only after the result is
        // built. A null list or an out-of-range page throws, gets printed, and leaves the old list
        // in place with no redraw.
        try {

            CopyOnWriteArrayList<T> newCollect = new CopyOnWriteArrayList<>(mCollect);
            CopyOnWriteArrayList<T> articleCollect = new CopyOnWriteArrayList<>(objects);

            if (newCollect.size() > 0) {
            }
            CopyOnWriteArrayList<T> result = null;
            /* 添加的数据不足page所带数目，则去除原有的page*20至list中然后补充至后面*/
            if (newCollect.size() < 20) {
                int current = page - 1;
                // currentSize counts the items on earlier pages at 20 each, for example 40 for
                // page 3.
                int currentSize = current * 20;
                if (articleCollect.size() == currentSize) {
                    articleCollect.addAll(newCollect);
                    result = articleCollect;
                } else if (articleCollect.size() > currentSize) {
                    // Example: page 3 with 12 new items and 50 existing gives the first 40 plus
                    // the 12 new ones, 52 in all; old items from index 40 on are dropped.
                    result = new CopyOnWriteArrayList<>(articleCollect.subList(0, currentSize));
                    result.addAll(newCollect);
                }
            } /* 添加的数据刚好等于page所带数目，则替换原有list中对应page的部分*/
            else if (newCollect.size() == 20) {
                int current = page - 1;
                int currentSize = current * 20;
                /*原数据量等于此次添加的页数，则全部添加进去即可*/
                if (articleCollect.size() == currentSize) {
                    articleCollect.addAll(newCollect);
                    result = articleCollect;
                /*原数据量大于此次添加的页数，但是小于当前页，则表示原数据量还在当前page之间*/
                } else if (articleCollect.size() > currentSize && articleCollect.size() <= page * 20) {
                    result = new CopyOnWriteArrayList<>(articleCollect.subList(0, currentSize));
                    result.addAll(newCollect);
                /*原数据量比添加的多，那么就要删除重新加载的部分，*/
                } else if (articleCollect.size() > page * 20) {

                    // Example: page 3 with 20 new items and 70 existing: 0 to 39 are kept, 40 to
                    // 59 are replaced by the new page, and 60 to 69 follow.
                    List<T> list1 = new CopyOnWriteArrayList<>(articleCollect.subList(0, currentSize));
                    List<T> list2 = new CopyOnWriteArrayList<>(articleCollect.subList(page * 20, articleCollect.size()));

                    result = new CopyOnWriteArrayList<>();
                    result.addAll(list1);
                    result.addAll(newCollect);
                    result.addAll(list2);

                }
            }

            // result is still null if no branch matched, as with over 20 new items or fewer
            // existing items than currentSize, and the list becomes empty.
            if (result == null) {
                objects = new ArrayList<>(0);
            } else {
                // The adapter now holds its own ArrayList, detached from any list passed to the
                // constructor or setList.
                objects = new ArrayList<>(result);
            }


            notifyDataSetChanged();

        } catch (NullPointerException npe) {
            ThrowableExtension.printStackTrace(npe);
        } catch (IndexOutOfBoundsException pe) {
            ThrowableExtension.printStackTrace(pe);
        }
    }

    @Override
    public int getCount() {
        return objects.size();
    }

    @Override
    public T getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside the list.
        return objects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        if (convertView == null) {

            holder = new ViewHolder();
            // The inflater is assigned only here, just before createItemView, so it is null until
            // the first new row is built and subclasses can use it from createItemView on.
            inflater = LayoutInflater.from(context);
            convertView = createItemView();

            // Recycled views return this holder through the tag, so bindView must not replace the
            // tag.
            convertView.setTag(holder);
        } else {

            holder = (ViewHolder) convertView.getTag();
        }

        return bindView(position, convertView, objects, holder);
    }


    /**
     * 设置布局需子类重写。
     *
     */
    public abstract View createItemView();
    public abstract View bindView(int position, View convertView, List<T> mList, ViewHolder holder);



    /**
     * Positive values use the red text attribute, negative ones green, and zero and NaN the
     * default color.
     */
    public int getColor(Context context, float v){

        int color = 0;;
        if(v > 0){
            color = ThemeUtil.getAttrColor(context,R.attr.text_color_red);
        }else if(v < 0){
            color = ThemeUtil.getAttrColor(context,R.attr.text_color_green);
        }else{
            color = ThemeUtil.getAttrColor(context,R.attr.text_color);
        }

        return color;
    }

    /**
     * Positive values get a '+' prefix; the formatted number is followed by '%'.
     */
    public String getPercent(Context context,float v){
        StringBuffer sb = new StringBuffer();
        if(v > 0){
            sb.append("+");
        }
        sb.append(QuoteFormatUtils.formatTwoDecimalsFloat(v) + "%");
        return sb.toString();
    }
    public String getValue(Context context,float v){
        StringBuffer sb = new StringBuffer();
        if(v > 0){
            sb.append("+");
        }
        sb.append(QuoteFormatUtils.formatTwoDecimalsFloat(v));
        return sb.toString();
    }


    /**
     * Per-row cache of child views keyed by int. A lookup that finds nothing stores null, so it is
     * repeated on the next call, and both obtain methods read the same cache.
     */
    public class ViewHolder {
        public SparseArray<View> views = new SparseArray<>();

        public <T extends View> T obtainView(View convertView, int id) {
            View v = views.get(id);
            if (v == null) {
                v = convertView.findViewById(id);
                views.put(id, v);
            }
            return (T) v;
        }
        public <T extends View> T obtainViewByTag(View convertView, int id) {
            View v = views.get(id);
            if (v == null) {
                v = convertView.findViewWithTag(id);
                views.put(id, v);
            }
            return (T) v;
        }
    }
}
