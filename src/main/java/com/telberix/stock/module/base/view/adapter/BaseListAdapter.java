/*
 * Holds a list of items for an Android list view: getView inflates the subclass layout for each
 * new row view, tags it with a ViewHolder and lets the subclass's bindView fill it. The mutators
 * change or swap the list and then call notifyDataSetChanged so the view redraws. replaceCollect
 * merges one 20-item page into the list, and helper methods turn a number into a theme color or
 * signed text.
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

/** 列表数据适配器，可以直接用于常规VIEW或者LISTVIEW类型。
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {
    private LayoutInflater inflater;

    public List<T> objects;
    protected Context context;


    /**
     * 重写setLayout设置布局并在bindView里处理数据绑定VIEW
     *
     */
    protected BaseListAdapter() {
    }

    /**
     * The list is kept by reference, so the add, remove and clear methods change the caller's
     * list, which must be mutable.
     */
    public BaseListAdapter(Context context, List<T> objects) {
        this.context = context;
        this.objects = objects;
        inflater = LayoutInflater.from(context);
    }
    public List<T> getList(){
        return objects;
    }
    public void addList(List<T> objects){
        this.objects.addAll(objects);
        notifyDataSetChanged();
    }
    public void addList(List<T> objects,int index){
        this.objects.addAll(index,objects);
        notifyDataSetChanged();
    }
    public void setList(List<T> objects) {
        this.objects = objects;
        notifyDataSetChanged();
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
        // Both lists are copied, and objects is reassigned only once the result is built. If a
        // null list or an out-of-range page throws, the exception is printed and the old list
        // stays, with no redraw.
        try {

            CopyOnWriteArrayList<T> newCollect = new CopyOnWriteArrayList<>(mCollect);
            CopyOnWriteArrayList<T> articleCollect = new CopyOnWriteArrayList<>(objects);

            if (newCollect.size() > 0) {
            }
            CopyOnWriteArrayList<T> result = null;
            /* 添加的数据不足page所带数目，则去除原有的page*20至list中然后补充至后面*/
            if (newCollect.size() < 20) {
                int current = page - 1;
                // currentSize is the number of items on the pages before this one, at 20 per page;
                // for page 3 it is 40.
                int currentSize = current * 20;
                if (articleCollect.size() == currentSize) {
                    articleCollect.addAll(newCollect);
                    result = articleCollect;
                } else if (articleCollect.size() > currentSize) {
                    // Example: page 3 with 12 new items and 50 existing: the first 40 are kept and
                    // the 12 appended, giving 52, and the old items from index 40 on are dropped.
                    result = new CopyOnWriteArrayList<T>(articleCollect.subList(0, currentSize));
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
                    result = new CopyOnWriteArrayList<T>(articleCollect.subList(0, currentSize));
                    result.addAll(newCollect);
                /*原数据量比添加的多，那么就要删除重新加载的部分，*/
                } else if (articleCollect.size() > page * 20) {

                    // Example: page 3 with 20 new items and 70 existing: items 0 to 39 stay, 40 to
                    // 59 are replaced by the new page and 60 to 69 follow, 70 in all.
                    List<T> list1 = new CopyOnWriteArrayList<>(articleCollect.subList(0, currentSize));
                    List<T> list2 = new CopyOnWriteArrayList<T>(articleCollect.subList(page * 20, articleCollect.size()));

                    result = new CopyOnWriteArrayList<T>();
                    result.addAll(list1);
                    result.addAll(newCollect);
                    result.addAll(list2);

                }
            }

            // result stays null when no branch matched, as with more than 20 new items or fewer
            // existing items than currentSize, and the list is then emptied.
            if (result == null) {
                objects = new ArrayList<>(0);
            } else {
                // A new ArrayList is stored, so the list given to the constructor or setList is no
                // longer the one shown or returned by getList.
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
        // Returns null for an empty list or a position past the end rather than throwing.
        if(objects == null || objects.size() == 0){
            return null;
        }
        if(position > objects.size() - 1){
            return null;
        }
        return objects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        // A recycled row view brings back its holder through the tag, so bindView must leave the
        // tag as a ViewHolder or the cast fails.
        if (convertView == null) {

            holder = new ViewHolder();

            convertView = inflater.inflate(setLayout(), null);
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
    public abstract int setLayout();
    public abstract View bindView(int position, View convertView, List<T> mList, ViewHolder holder);



    /**
     * Positive values take the red text attribute and negative ones the green. Zero, and NaN,
     * which fails both tests, take the default text color.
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
     * Only positive values get a leading '+'; zero and negatives reach the formatter unchanged,
     * and '%' is appended.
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

    public Context getContext() {

        return context;
    }

    /**
     * Caches child views of one row view under an int key, so a lookup runs once while the row is
     * recycled. Both obtain methods share this cache, and a key that found nothing holds null and
     * is searched again.
     */
    public class ViewHolder {
        public SparseArray<View> views = new SparseArray<>();

        @SuppressWarnings("unchecked")
        public <T extends View> T obtainView(View convertView, int id) {
            View v = views.get(id);
            if (v == null) {
                v = convertView.findViewById(id);
                views.put(id, v);
            }
            return (T) v;
        }

        @SuppressWarnings("unchecked")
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
