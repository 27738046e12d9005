/*
 * Keeps a mutable list of T for an Android list widget and leaves subclasses only two jobs: give a
 * layout id and bind one row. Each mutator changes the list and then calls notifyDataSetChanged,
 * so the widget asks again for getCount and getView. getView inflates setLayout() only when it
 * gets no recycled row, and stores a ViewHolder in that row's tag. Subclasses fetch child views
 * through the holder, which caches each lookup by id. replaceCollect splices one 20-item page into
 * the list, and the remaining helpers pick colors and signed text from a number's sign.
 */
package com.teltarex.security.module.trade.view.tread;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.teltarex.security.R;
import com.torvalio.lib.util.NumberFormatUtils;
import com.torvalio.lib.util.ThemeUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BaseListAdapter<T> extends BaseAdapter {
    protected Context context;
    /**
     * Public and shared by reference: setList stores the caller's own list, so later edits the
     * caller makes appear here without any notify call.
     */
    public List<T> objects;
    private LayoutInflater inflater;

    /**
     * Leaves context, objects and inflater null, so getCount and getView throw until a subclass
     * assigns them; setList fills only objects.
     */
    protected BaseListAdapter() {
    }

    public BaseListAdapter(Context context, List<T> objects) {
        this.context = context;
        this.objects = objects;
        inflater = LayoutInflater.from(context);
    }

    public List<T> getList() {
        return objects;
    }

    public void addList(List<T> data) {
        objects.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * position must lie in 0..size, otherwise List.addAll throws IndexOutOfBoundsException before
     * any notify happens.
     */
    public void insertList(int position, List<T> data) {
        objects.addAll(position, data);
        notifyDataSetChanged();
    }

    public void setList(List<T> data) {
        this.objects = data;
        notifyDataSetChanged();
    }

    public void addItem(T item) {
        objects.add(item);
        notifyDataSetChanged();
    }

    // 在指定位置插入item
    public void insertItem(int position, T item) {
        objects.add(position, item);
        notifyDataSetChanged();
    }

    /**
     * Same effect as insertItem with the arguments swapped; position may equal size, which
     * appends.
     */
    public void addItem(T item, int position) {
        objects.add(position, item);
        notifyDataSetChanged();
    }

    /**
     * Removing and then adding at the same index keeps the size unchanged, so position must be
     * below size. With 3 items and position 2, the remove leaves 2 items and the add puts the new
     * item back at index 2.
     */
    public void replaceItem(T item, int position) {
        objects.remove(position);
        objects.add(position, item);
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

    @Override
    public long getItemId(int position) {
        return 0;
    }

    // 每页20条，用第pageNum页的数据替换当前列表中对应的那一页
    public synchronized void replaceCollect(int pageNum, List<T> partList) {
        // Let start = (pageNum - 1) * 20. A page shorter than 20 is appended when the list holds
        // exactly start items; when the list is longer, it is cut to start and the page follows,
        // dropping everything after it. A full page of 20 also keeps the rows after its slot. For
        // example, with pageNum 2, a 45-item list and 20 new items, the result is old 0-19, then
        // new 20, then old 40-44. In any case not matched, such as a list shorter than start or a
        // page over 20, the list becomes empty.
        try {
            List<T> collections = null;
            // Both copies are spliced instead of the live lists, so objects changes only in one
            // assignment at the end. If pageNum is 0, start is -20 and subList throws; the catch
            // then leaves the list unchanged and sends no notify.
            CopyOnWriteArrayList<T> instList = new CopyOnWriteArrayList<>(partList);
            CopyOnWriteArrayList<T> cloneList = new CopyOnWriteArrayList<T>(objects);
            if (instList.size() < 20) {
                if (cloneList.size() == (pageNum - 1) * 20) {
                    collections = cloneList;
                    collections.addAll(instList);
                } else {
                    if (cloneList.size() > (pageNum - 1) * 20) {
                        collections = new CopyOnWriteArrayList<>(cloneList.subList(0, (pageNum - 1) * 20));
                        collections.addAll(instList);
                    }
                }
            } else {
                if (instList.size() == 20) {
                    if (cloneList.size() == (pageNum - 1) * 20) {
                        collections = cloneList;
                        collections.addAll(instList);
                    } else if (cloneList.size() > (pageNum - 1) * 20 && cloneList.size() <= pageNum * 20) {
                        collections = new CopyOnWriteArrayList<>(cloneList.subList(0, (pageNum - 1) * 20));
                        collections.addAll(instList);
                    } else if (cloneList.size() > pageNum * 20) { //删除一部分 前段 后端
                        CopyOnWriteArrayList<T> instListBeforePage = new CopyOnWriteArrayList<>(cloneList.subList(0, (pageNum - 1) * 20));
                        CopyOnWriteArrayList<T> instListAfter = new CopyOnWriteArrayList<>(cloneList.subList(pageNum * 20, cloneList.size()));
                        collections = new CopyOnWriteArrayList<>();
                        collections.addAll(instListBeforePage);
                        collections.addAll(instList);
                        collections.addAll(instListAfter);
                    }
                }
            }

            // Reached with null when no branch matched. The adapter is then left empty rather than
            // keeping stale rows.
            if (collections == null) {
                objects = new ArrayList<>(0);
            } else {
                objects = new ArrayList<>(collections);
            }
            notifyDataSetChanged();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getCount() {
        return objects.size();
    }

    @Override
    public T getItem(int i) {
        // Returns null for a null or empty list or an index past the end. A negative index still
        // reaches get and throws.
        if (objects == null || objects.size() == 0)
            return null;

        if (i > objects.size() - 1)
            return null;

        return objects.get(i);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            viewHolder = new ViewHolder();
            // Inflating with a null root means the layout params on the row XML's root are not
            // applied.
            view = inflater.inflate(setLayout(), null);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // The subclass gets the whole list plus the position and must return the view to show,
        // normally the same one it received.
        return bindView(position, view, objects, viewHolder);
    }

    /**
     * One holder lives per inflated row. It caches child views by int key so each id is looked up
     * once per row.
     */
    public class ViewHolder {
        public SparseArray<View> views;

        public ViewHolder() {
            views = new SparseArray<>();
        }

        @SuppressWarnings("unchecked")
        public <T extends View> T obtainView(View convertView, int id) {
            View view = views.get(id);
            if (view == null) {
                view = convertView.findViewById(id);
                views.put(id, view);
            }
            return (T) view;
        }

        @SuppressWarnings("unchecked")
        public <T extends View> T obtainViewByTag(View convertView, int id) {
            View view = views.get(id);
            if (view == null) {
                view = convertView.findViewWithTag(id);
                views.put(id, view);
            }
            return (T) view;
        }
    }

    public abstract int setLayout();

    public abstract View bindView(int position, View view, List<T> objects, ViewHolder viewHolder);

    /**
     * Positive numbers take the red theme color, negative ones green, and zero the plain text
     * color; for example 0.3 gives red and -0.3 gives green.
     */
    public int getColor(Context context, float num) {
        if (num > 0) {
            return ThemeUtil.getThemeColor(context, R.attr.lm_text_color_red);
        } else if (num < 0) {
            return ThemeUtil.getThemeColor(context, R.attr.lm_text_color_green);
        } else {
            return ThemeUtil.getThemeColor(context, R.attr.lm_text_color);
        }
    }

    /**
     * Only positive values get an explicit "+"; for example 1.5 becomes "+" plus the two-decimal
     * text plus "%", and 0 gets no sign.
     */
    public String getPercent(Context context, float num) {
        StringBuffer data = new StringBuffer();
        if (num > 0) {
            data.append("+");
        }
        data.append(NumberFormatUtils.formatFloatTwoDecimals(num) + "%");
        return data.toString();
    }

    /**
     * Works like getPercent without the "%" suffix.
     */
    public String getValue(Context context, float num) {
        StringBuffer data = new StringBuffer();
        if (num > 0) {
            data.append("+");
        }
        data.append(NumberFormatUtils.formatFloatTwoDecimals(num));
        return data.toString();
    }

    public Context getContext() {
        return context;
    }
}
