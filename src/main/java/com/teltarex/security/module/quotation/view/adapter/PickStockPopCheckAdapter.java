/*
 * Lists screening conditions in a popup, each with its name and a summary of its criteria, and
 * draws the condition at the stored position in red. update swaps both the list and the
 * highlighted position, then redraws. type 0 or 1 picks which description list feeds the summary,
 * the same way PickConditionAdapter does.
 */
package com.teltarex.security.module.quotation.view.adapter;

import android.content.Context;
import android.support.v4.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telberix.module_base.util.TextPaints;
import com.teltarex.security.R;
import com.teltarex.security.module.quotation.model.PickStockCondition;
import com.torvalio.lib.util.ThemeUtil;

import java.util.ArrayList;

public class PickStockPopCheckAdapter extends BaseAdapter {
    Context context;
    ArrayList<PickStockCondition> list;
    /**
     * position is the highlighted row index, separate from getView's index parameter; type is
     * fixed at construction.
     */
    int position, type;

    LayoutInflater inflater;

    public PickStockPopCheckAdapter(Context context, ArrayList<PickStockCondition> list, int position, int type) {
        this.context = context;
        this.list = list;
        this.position = position;
        this.type = type;
        inflater = LayoutInflater.from(context);
    }

    public void update(ArrayList<PickStockCondition> list, int position) {
        this.list = list;
        this.position = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list is treated as empty.
        return null == list ? 0 : list.size();
    }

    /**
     * getItem and getItemId are placeholders; getView reads the list directly by index.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int index, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is ignored, so no state carries over
        // from another row.
        convertView = inflater.inflate(R.layout.item_pick_stock_pop, null);
        TextView tv_name = (TextView) convertView.findViewById(R.id.tv_name);
        TextView tv_detail = (TextView) convertView.findViewById(R.id.tv_detail);
        PickStockCondition item = this.list.get(index);
        tv_name.setText(item.condition_name);

        StringBuilder builder = new StringBuilder();
        // 组装条件内容
        ArrayList<Pair<String, String>> list = new ArrayList<>();
        if (type == 0) {        // 正股
            list = item.descriptionList;
        } else if (type == 1) { // 涡轮
            list = item.descriptionWarrantList;
        }
        // 把筛选的条件集合详细显示
        for (Pair<String, String> select : list) {
            // Same join as the condition list: ideographic-comma separators, with the trailing one
            // removed by the substring.
            builder.append(select.second);
            builder.append("\u3001");
        }
        tv_detail.setText(builder.substring(0, builder.length() - 1));

        // Only the row matching the stored position gets main_red_second; all others use the
        // lm_white_gray theme colour.
        if(position == index){
            tv_name.setTextColor(TextPaints.getColor(context,R.color.main_red_second));
        }else{
            tv_name.setTextColor(ThemeUtil.getThemeColor(context, R.attr.lm_white_gray));

        }
        return convertView;
    }
}
