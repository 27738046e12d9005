/*
 * Shows a grid of text checkboxes, one per string in the data list, and ticks those whose text
 * also appears in a separate selection list. Each toggle is reported through an optional
 * CheckListener together with the row's string, so keeping the selection up to date is left to
 * whoever listens.
 */
package com.teltarex.security.module.quotation.view.adapter;

import android.support.annotation.Nullable;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teltarex.security.R;
import com.torvalio.lib.util.StringUtils;

import java.util.List;

public class CheckGridAdapter extends BaseQuickAdapter {
    /**
     * Read on every bind by walking its size, so it must be non-null; its entries are matched
     * against row strings with StringUtils.equals.
     */
    List<String> selectedItems;

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        bindItem(holder, (String) item);
    }

    CheckListener listener;

    public void setCheckedListener(CheckListener l) {
        this.listener = l;
    }

    public interface CheckListener {
        void onItemChecked(boolean isChecked, String item);
    }

    public CheckGridAdapter(@Nullable List<String> data, List<String> selectedItems) {
        super(R.layout.lm_item_pick_nm, data);
        this.selectedItems = selectedItems;
    }

    protected void bindItem(BaseViewHolder h, final String item) {
        h.setText(R.id.cb, item);
        final CheckBox cb = (CheckBox) h.itemView.findViewById(R.id.cb);
        // Linear scan that stops at the first match, so duplicate entries in selectedItems make no
        // difference; only a match changes the box's checked state here.
        for (int i = 0; i < selectedItems.size(); i++) {
            if (StringUtils.equals(selectedItems.get(i), item)) {
                cb.setChecked(true);
                break;
            }
        }
        // The anonymous listener captures this row's string, so each toggle reports the item bound
        // at that time; with no CheckListener set, the event is dropped.
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (listener != null) {
                    listener.onItemChecked(isChecked, item);
                }
            }
        });
    }
}
