/*
 * Adapter for the cells of one row. The owner sets the source row, column items, widths, fields
 * util, row index and click listener through the setters, and each cell is then bound as a plain
 * TextView whose width comes from the matching entry in columnWidths.
 */
package com.telberix.table.adapter.content;

import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.table.BaseFieldsUtil;
import com.telberix.table.BaseTableItem;
import com.telberix.table.TableBridge;
import com.telberix.table.listener.ItemActionListener;
import com.torvalio.lib.util.ThemeUtil;

import java.util.List;

/**
 * The cells of one quotes table row: one cell per column (items), each as wide as its column,
 * showing the column's value in the row's source. A tap reports "row,column" to the click event,
 * a long press the same key with the cell's view.
 */
public class QuotesSubAdapter extends RecyclerView.Adapter<QuotesContentViewHolder> {

    /**
     * The row's values: an empty array makes every cell call setEmpty, while a null array is still
     * passed to setData.
     */
    protected JsonArray jsonArray;
    protected List<Integer> columnWidths;
    protected List<BaseTableItem> items;
    protected BaseFieldsUtil baseFieldsUtil;
    protected ItemActionListener itemActionListener;
    protected int mIndex;
    /**
     * Cell text size in sp; stays 15 until setTextSize changes it.
     */
    protected float textSize = 15f;

    @Override
    public QuotesContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        // The width starts as wrap_content and is replaced in onBindViewHolder by the column's
        // width; the height fills the row.
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new QuotesContentViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(QuotesContentViewHolder holder, int position) {
        // A cell is left unbound when its column has no width or no item, or when no fields util
        // is set. With 5 items but only 4 widths, the fifth cell gets no new text, width or
        // listeners.
        if (columnWidths == null || columnWidths.size() <= position || baseFieldsUtil == null
                || items == null || position >= items.size()) {
            return;
        }
        TextView textView = holder.textView;
        textView.setTextColor(ThemeUtil.getColor(textView.getContext(), TableBridge.TableColorConfig.getTextColor()));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        textView.setGravity(Gravity.CENTER);
        BaseTableItem item = items.get(position);
        // The item gets this adapter's fields util before setData or setEmpty runs.
        item.setBaseFieldsUtil(baseFieldsUtil);
        if (jsonArray != null && jsonArray.size() == 0) {
            item.setEmpty(textView);
        } else {
            item.setData(textView, jsonArray);
        }
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        layoutParams.width = columnWidths.get(position);
        holder.itemView.setLayoutParams(layoutParams);
        // The key joins the row and column indexes, so row 3, column 2 gives "3,2". It is rebuilt
        // on every bind, so a recycled cell reports its latest position.
        final String key = mIndex + "," + position;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemActionListener != null) itemActionListener.onClick(key);
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (itemActionListener != null) itemActionListener.onViewAction(key, v);
                // Returning true consumes the long press, so no tap is reported after it.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows items alone; if there are fewer widths than items, the extra cells
        // stay unbound because of the check in onBindViewHolder.
        return items == null ? 0 : items.size();
    }

    /**
     * These setters only store their value and notify nothing; cells already on screen change only
     * when they are bound again.
     */
    public void setSource(JsonArray jsonArray) {
        this.jsonArray = jsonArray;
    }

    public void setColumnWidth(List<Integer> columnWidths) {
        this.columnWidths = columnWidths;
    }

    public void setStockParams(List<BaseTableItem> items) {
        this.items = items;
    }

    public void setBaseFieldsUtil(BaseFieldsUtil baseFieldsUtil) {
        this.baseFieldsUtil = baseFieldsUtil;
    }

    public void setIndex(int index) {
        this.mIndex = index;
    }

    public void setClickEvent(ItemActionListener itemActionListener) {
        this.itemActionListener = itemActionListener;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }
}
