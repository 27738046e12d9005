/*
 * Wraps a PopupWindow that lists chart line choices. The constructor builds the window with an
 * empty adapter, setList fills the adapter and resizes the window, and show anchors it below a
 * view only when there are rows. Tapping a row passes the chosen LocationWarp to the registered
 * Listener and closes the popup. Because the adapter starts empty, the height set at construction
 * is zero, so setList has to run before show.
 */
package com.telberix.stock.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.stock.module.base.view.adapter.BaseListAdapter;
import com.telberix.table.stock.SearchStock;
import com.module.chart.LineEnum;
import com.module.chart.LocationWarp;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.ThemeUtil;

import java.util.ArrayList;
import java.util.List;

public class ChartPopWindow {

    ChartPopAdapter chartPopAdapter;

    Context context;
    PopupWindow popupWindow;
    Listener listener;
    SearchStock searchStock;
    /**
     * The listener may be null, in which case a click only dismisses the popup.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public ChartPopWindow(Context context, SearchStock searchStock){
        this.context=context;
        this.searchStock=searchStock;
        if(popupWindow==null){
            creatPopWindow(context);
        }
    }

    public void setSearchStock(SearchStock searchStock) {
        this.searchStock = searchStock;
    }

    private void creatPopWindow(Context context) {
        popupWindow = new PopupWindow();
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_window_chart, null);
        popupWindow.setContentView(contentView);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(ThemeUtil.getDrawableFromAttr(context, R.attr.img_tanchuang));
        ListView listView = (ListView) contentView.findViewById(R.id.listView);
        chartPopAdapter = new ChartPopAdapter(context, new ArrayList<LocationWarp>(0));
        listView.setAdapter(chartPopAdapter);
        int count = chartPopAdapter.getCount();

        int i = (int) (count * context.getResources().getDimension(R.dimen.chart_pop_tv_height));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setWidth((int) context.getResources().getDimension(R.dimen.chart_pop_width));
        popupWindow.setHeight(i);
        // The clicked item is looked up in the adapter at click time, so it matches the latest
        // setList.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LocationWarp item = chartPopAdapter.getItem(position);
                if (listener != null) {
                    listener.getType(item);
                }
                popupWindow.dismiss();
            }
        });


    }

    public void setList(List<LocationWarp> list) {
        chartPopAdapter.setList(list);
        changeHeight();
    }

    /**
     * Shows at most four rows, each the row height plus 0.5dp for the divider; further rows are
     * reached by scrolling the list. For example, six items with 40px rows and 0.5dp = 1.5px give
     * 4 × 41.5 = 166px.
     */
    private void changeHeight() {
        int count = chartPopAdapter.getCount();
        int showItem = count >= 4 ? 4 : count;
        int i = (int) (showItem * (context.getResources().getDimension(R.dimen.chart_pop_tv_height) + DisplayUtils.dipToPxFloatFromDouble(context, 0.5)));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setWidth((int) context.getResources().getDimension(R.dimen.chart_pop_width));
        popupWindow.setHeight(i);
    }

    /**
     * Does nothing while the adapter is empty, which also keeps the zero-height popup from
     * appearing.
     */
    public void show(View view) {
        if (chartPopAdapter.getCount()!=0) {
            popupWindow.showAsDropDown(view);
        }
    }

    /**
     * 时间周期弹框
     */
    public static class ChartPopAdapter extends BaseListAdapter<LocationWarp> {

        public ChartPopAdapter(Context context, List<LocationWarp> list) {
            super(context, list);
        }

        @Override
        public int setLayout() {
            return R.layout.lm_tv_time_pop;
        }

        @Override
        public View bindView(int position, View convertView, List<LocationWarp> list, BaseListAdapter<LocationWarp>.ViewHolder holder) {
            TextView tv = (TextView) holder.obtainView(convertView, R.id.tv);
            // Row text is the label that LineEnum returns for the item's line data type.
            tv.setText(LineEnum.getLabel(list.get(position).getLineDataType()));
            return convertView;
        }
    }

    /**
     * Receives the picked row; getType is called before the popup is dismissed.
     */
    public interface Listener {
        void getType(LocationWarp locationWarp);
    }
}
