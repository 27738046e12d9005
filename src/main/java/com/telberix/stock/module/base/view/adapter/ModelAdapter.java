/*
 * Binds a single TableBase model, rather than a list, to an Android list view: getView builds each
 * new row with the subclass's createItemView, tags it with a ViewHolder and passes the shared
 * model and the row position to bindView. setModel swaps the model and redraws, and helper methods
 * turn a number into a theme color or signed text.
 */
package com.telberix.stock.module.base.view.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.telberix.stock.R;
import com.telberix.stock.module.base.chart.TableBase;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.torvalio.lib.util.ThemeUtil;

public abstract class ModelAdapter<T extends TableBase> extends BaseAdapter {
    /**
     * Built in the constructor for subclasses to use in createItemView.
     */
    protected LayoutInflater inflater;

    public T model;
    public Context context;
    public ModelAdapter(Context context, T model){
        this.context = context;
        this.model = model;
        inflater = LayoutInflater.from(context);
    }

    public T getModel() {
        return model;
    }

    public void setModel(T model) {
        this.model = model;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Returns 0, so an attached list shows no rows unless a subclass overrides this.
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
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

            convertView = createItemView();

            convertView.setTag(holder);
        } else {

            // Recycled views bring their holder back through the tag, so bindView must leave the
            // tag as a ViewHolder.
            holder = (ViewHolder) convertView.getTag();
        }

        return bindView(position, convertView, model, holder);
    }


    public abstract View createItemView();
    public abstract View bindView(int position, View convertView, T model, ViewHolder holder);




    /**
     * Positive values map to the red text attribute, negative ones to green, and zero and NaN to
     * the default color.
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
     * A '+' is prepended only for positive values, followed by the formatted number and '%'.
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
     * Caches child views by int key for one row view; a key whose lookup found nothing holds null
     * and is searched again on the next call.
     */
    public class ViewHolder {
        public SparseArray<View> views = new SparseArray<View>();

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
