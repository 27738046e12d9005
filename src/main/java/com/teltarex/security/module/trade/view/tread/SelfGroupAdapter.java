/*
 * Shows one checkbox row per SelfGroup so the user can pick groups. Checked group ids collect in
 * one static set shared by every instance, which outlives any single adapter. Tapping anywhere on
 * a row toggles its checkbox, and the checkbox listener set in bind adds or removes that row's id.
 * Callers read the result with getSelectedIds and empty it with clearSelectedIds before starting a
 * new pick.
 */
package com.teltarex.security.module.trade.view.tread;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;

import com.teltarex.security.R;
import com.teltarex.security.databinding.DeleteStockCheckboxBinding;
import com.teltarex.security.module.quotation.model.SelfGroup;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.ThemeUtil;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SelfGroupAdapter  extends BaseAdapter {
    Context mContext;
    List<SelfGroup> groups;

    /**
     * Static, so every instance writes to the same set and it keeps its contents between screens
     * until cleared. The getter hands out the live set, not a copy.
     */
    private static Set<String> selectedIds = new HashSet<>(0);

    public static Set<String> getSelectedIds() {
        return selectedIds;
    }

    public static void clearSelectedIds() {
        selectedIds.clear();
    }

    public SelfGroupAdapter(Context mContext, List<SelfGroup> groups) {
        this.groups = groups;
        this.mContext = mContext;
    }

    /**
     * Does not touch selectedIds, so ids of groups that left the list stay selected until
     * clearSelectedIds runs.
     */
    public void setList(List<SelfGroup> groups) {
        this.groups = groups;
        notifyDataSetChanged();

    }

    @Override
    public int getCount() {
        return groups.size();
    }

    @Override
    public Object getItem(int position) {
        return getGroup(position);
    }

    /**
     * Throws for a position outside the list, unlike BaseListAdapter.getItem, which returns null.
     */
    public SelfGroup getGroup(int position) {
        return groups.get(position);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CheckBoxHolder holder;
        if (convertView == null) {
            // Passing parent with attachToRoot false applies the row's layout params but leaves
            // attaching to the list widget.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.lm_item_delete_stock_chexbox, parent, false);
            holder = new CheckBoxHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CheckBoxHolder) convertView.getTag();
        }

        holder.bind(groups, position);
        return convertView;
    }

    public class CheckBoxHolder {

        private DeleteStockCheckboxBinding binding;

        CheckBoxHolder(View convertView) {
            // The row layout must be a data binding layout, since binding comes from the inflated
            // view.
            binding = DataBindingUtil.bind(convertView);
            // setChecked fires the OnCheckedChangeListener installed in bind, so a row tap updates
            // selectedIds exactly as a direct tap on the box does.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (binding.checkBox.isChecked()) {
                        binding.checkBox.setChecked(false);
                    } else {
                        binding.checkBox.setChecked(true);
                    }
                }
            });
        }

        public void bind(final List<SelfGroup> groupList, final int position) {
            // setCompoundDrawables, unlike the intrinsic-bounds variant, draws nothing unless
            // bounds are set, hence the 20dp square.
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.lm_checkbox_choose_group);
            drawable.setBounds(0, 0, DisplayUtils.dipToPxIntNoContext(20), DisplayUtils.dipToPxIntNoContext(20));
            binding.checkBox.setCompoundDrawables(drawable, null, null, null);
            binding.setSelfGroup(groupList.get(position));
            binding.checkBox.setTextColor(ThemeUtil.getThemeColor(mContext, R.attr.lm_white_black));
            // Replaced on every bind so a recycled row captures its current list and position.
            // Setting a listener does not itself fire it.
            binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        selectedIds.add(groupList.get(position).get_id());
                    } else {
                        if (selectedIds.contains(groupList.get(position).get_id())) {
                            selectedIds.remove(groupList.get(position).get_id());
                        }
                    }
                }
            });
        }
    }
}
