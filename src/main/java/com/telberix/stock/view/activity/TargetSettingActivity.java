/*
 * Shows the ordered list of indicator keys in a RecyclerView, lets rows be dragged to reorder
 * them, and saves the resulting order when the user leaves. onCreate loads the stored order, hands
 * that list to the adapter and attaches an ItemTouchHelper built from createTouchCallback.
 * moveItem and removeItem change the adapter's list in place, and onBackPressed writes the
 * adapter's current list back to preferences.
 */
package com.telberix.stock.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import android.databinding.DataBindingUtil;

import com.common.util.Logger;
import com.telberix.stock.R;
import com.telberix.stock.databinding.TargetSettingBinding;
import com.telberix.stock.db.preference.PreferencesUtil;
import com.telberix.stock.widget.GroupLayoutManager;
import com.telberix.stock.module.base.view.activity.BaseActivity;

import java.util.List;

/**
 * Package com.telberix.stock.view.activity
 * Description: 自定义指标顺序、是否显示
 */

public class TargetSettingActivity extends BaseActivity {

    TargetSettingBinding binding;

    /**
     * Order loaded in onCreate. The adapter holds this same list object, so its moves and removals
     * show up here until setItems swaps in another list.
     */
    private List<String> keys;

    public TargetKeyAdapter adapter;
    public ItemTouchHelper itemTouchHelper;
    public ItemTouchHelper.Callback touchCallback;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_target_setting);
        binding.addButton.setOnClickListener(new AddTargetClickListener(this));
        binding.resetButton.setOnClickListener(new ResetTargetClickListener(this));
        keys = PreferencesUtil.getTargetSort(this);
        adapter = new TargetKeyAdapter(this, keys);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new GroupLayoutManager(this));
        // The callback is built before the helper because the helper's constructor takes it;
        // attaching makes the helper handle touches on the recycler view.
        touchCallback = createTouchCallback();
        itemTouchHelper = new ItemTouchHelper(touchCallback);
        itemTouchHelper.attachToRecyclerView(binding.recyclerView);
    }


    /**
     * Factory for the callback given to ItemTouchHelper; it returns a new instance wired to this
     * activity on each call.
     */
    public ItemTouchHelper.Callback createTouchCallback() {
        return new ItemTouchCallback2(this);
    }


    @Override public void onBackPressed() {
        super.onBackPressed();
        // Saves adapter.getItems(), so the stored order is whatever list the adapter holds at that
        // moment, including any list set through setItems.
        PreferencesUtil.saveTargetSort(this, adapter.getItems());
    }

    /**
     * Adapter over a list of indicator keys; each row shows the key, a setting icon and a drag
     * handle.
     */
    public class TargetKeyAdapter extends RecyclerView.Adapter {

        Context context;

        List<String> items;

        public TargetKeyAdapter(Context context, List<String> items) {
            this.context = context;
            this.items = items;
        }

        /**
         * Replaces the list reference and redraws all rows; later moves and removals act on the
         * new list.
         */
        public void setItems(List<String> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        public List<String> getItems() {
            return items;
        }

        public ItemViewHolder createItemHolder(ViewGroup parent, int viewType) {
            ItemViewHolder holder = new ItemViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.recyclerview_target_item, parent, false));
            // The drag listener gets this adapter and holder once, when the holder is created, not
            // on every bind.
            holder.dragHandle.setOnTouchListener(new DragTouchListener3(this, holder));
            return holder;
        }

        /**
         * Reads the key by the holder's adapter position. OBV and one other fixed key hide the
         * setting icon, and every other key shows it. The click listener is reset on each bind so
         * it carries the key now shown.
         */
        public void bindItemHolder(ItemViewHolder holder, int position) {
            final String key = items.get(holder.getAdapterPosition());
            holder.keyText.setText(key);
            boolean hasSettingBtn = true;
            if (key.equals("OBV") ||
                    key.equals("\u4e3b\u529b\u8d44\u91d1")) {
                hasSettingBtn = false;
            }
            holder.settingIcon.setVisibility(hasSettingBtn ? View.VISIBLE : View.GONE);
            holder.settingIcon.setOnClickListener(new SettingToggleClickListener(this, key));
        }

        /**
         * position must be a valid index; the item is removed from the shared list before the
         * adapter is notified.
         */
        public void removeItem(int position){
            items.remove(position);
            notifyItemRemoved(position);
        }

        /**
         * Removes, then reinserts at the target index: for [A, B, C, D], moveItem(0, 2) gives [B,
         * C, A, D]. Both indices must be valid for the list at the time of the call.
         */
        public void moveItem(int from, int to){
            String key = items.get(from);
            items.remove(from);
            items.add(to, key);
            notifyItemMoved(from, to);
            Logger.e("from : to "+from+" : "+to);
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItemHolder((ItemViewHolder) holder, position);
        }

        @Override public int getItemCount() {
            return items.size();
        }
    }

    /**
     * Holds the three row views, each looked up once by id when the row is inflated.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public final ImageView settingIcon;

        public final TextView keyText;

        public final ImageView dragHandle;

        public ItemViewHolder(View itemView) {
            super(itemView);
            settingIcon = (ImageView) itemView.findViewById(R.id.image_setting);
            keyText = (TextView) itemView.findViewById(R.id.tv_key);
            dragHandle = (ImageView) itemView.findViewById(R.id.image_drag);
        }
    }
}
