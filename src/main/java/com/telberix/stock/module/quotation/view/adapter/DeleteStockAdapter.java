/*
 * Shows the group list with a checkbox on each row, and collects the ids of the checked groups in
 * a static set. getView inflates or reuses a row and calls CheckBoxHolder.bindData, which binds
 * the group and attaches a checked-change listener that adds or removes that group's id. Tapping
 * anywhere on the row toggles the checkbox, which fires the same listener. The set is static, so
 * it is shared by all instances and outlives any one adapter; callers read it through
 * getSelectedIds and must empty it with clearSelectedIds.
 */
package com.telberix.stock.module.quotation.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;

import com.telberix.stock.R;
import com.telberix.stock.databinding.ItemDeleteStockCheckboxBinding;
import com.telberix.stock.module.quotation.model.SelfGroup;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * desc 删除股票分组，显示是否选中，用一个set实现，选中则添加到set，否则移除
 */

public class DeleteStockAdapter extends BaseAdapter {

    //选中状态
    private static Set<String> selectedIds = new HashSet<>(0);
    //自选股分组数据源
    List<SelfGroup> groups;
    //上下文
    Context mContext;

    /**
     * Delegates to getGroupAt, so a position outside the list throws from List.get.
     */
    @Override
    public Object getItem(int i) {
        return getGroupAt(i);
    }

    /**
     * 获取选中的分组Id
     *
     * @return
     */
    public static Set<String> getSelectedIds() {
        // Returns the static set itself, so the caller sees later check and uncheck changes.
        return selectedIds;
    }

    /**
     * 清空选中的分组Id
     */
    public static void clearSelectedIds() {
        // Must be called before a new selection starts, since ids checked under an earlier adapter
        // stay in the static set.
        selectedIds.clear();
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    /**
     * 构造方法
     */
    public DeleteStockAdapter(Context mContext, List<SelfGroup> groups) {
        this.groups = groups;
        this.mContext = mContext;
    }

    /**
     * 为adapter设置数据源
     *
     * @param groupList
     */
    public void setList(List<SelfGroup> groupList) {
        // Only the list reference is replaced; ids already in selectedIds stay even if their
        // groups are no longer in the new list.
        groups = groupList;
        notifyDataSetChanged();
    }

    /**
     * 统计adapter的长度
     *
     * @return
     */
    @Override
    public int getCount() {
        // Needs a non-null list, because the constructor and setList store whatever they are
        // given.
        return groups.size();
    }

    /**
     * 获取特定位置数据源的item
     *
     * @param position
     * @return
     */
    public SelfGroup getGroupAt(int position) {
        return groups.get(position);
    }

    /**
     * 设置勾选框的holder
     *
     *
     */
    public class CheckBoxHolder {
        private ItemDeleteStockCheckboxBinding binding;

        /**
         * The whole row acts as the checkbox: toggling it here fires the listener set in bindData,
         * so the set is updated the same way as a direct tap on the box.
         */
        CheckBoxHolder(View view) {
            binding = DataBindingUtil.bind(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (binding.checkBox.isChecked()) {
                        binding.checkBox.setChecked(false);
                    } else {
                        binding.checkBox.setChecked(true);
                    }
                }
            });
        }

        /**
         * The listener is replaced on every bind, so a recycled row updates the id of the group it
         * now shows, not the one it showed before.
         */
        public void bindData(final List<SelfGroup> groups, final int position) {
            binding.setSelfGroup(groups.get(position));
            binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // A repeated check adds nothing new, because a Set keeps one copy of each id.
                    if (b) {
                        //选中,把选中的分组id放入集合
                        selectedIds.add(groups.get(position).get_id());
                    } else {
                        if (selectedIds.contains(groups.get(position).get_id())) {
                            //取消选中，把选中的分组id移除集合
                            selectedIds.remove(groups.get(position).get_id());
                        }
                    }
                }
            });

        }
    }

    /**
     * 获取特定item的view
     * @param i
     * @param view
     * @param viewGroup
     * @return
     */
    @Override
    public View getView(final int i, View view, final ViewGroup viewGroup) {
        CheckBoxHolder checkBoxHolder;
        // The holder is stored in the view's tag on first inflation and read back when the row is
        // reused; bindData runs in both cases.
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_delete_stock_chexbox, viewGroup, false);
            checkBoxHolder = new CheckBoxHolder(view);
            view.setTag(checkBoxHolder);
        } else {
            checkBoxHolder = (CheckBoxHolder) view.getTag();
        }
        checkBoxHolder.bindData(groups, i);
        return view;
    }
}
