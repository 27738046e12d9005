/*
 * Shows the stored order of tab ids as a list and lets the user reorder it by dragging, then saves
 * the order on leaving. onCreate loads the id list from AppPrefs, hands it to TabAdapter and
 * attaches an ItemTouchHelper whose callback moves entries inside that list. Each row's name comes
 * from a switch on its id. The order is written back to AppPrefs only in onBackPressed, which the
 * back icon also calls. Restore swaps in a fresh adapter over a fixed list of ids.
 */
package com.telberix.stock.module.mine.setting.activity;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.v4.view.MotionEventCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.databinding.SettingFsTabBinding;
import com.telberix.stock.module.base.view.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class SettingFsTabActivity extends BaseActivity {

    SettingFsTabBinding binding;
    /**
     * The adapter's row handles call startDrag on this helper, so it must be attached before any
     * row is touched, as onCreate does.
     */
    public ItemTouchHelper mItemTouchHelper;
    public ItemTouchHelper.Callback mCallback;

    private List<Integer> tabIds;
    public TabAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting_fs_tab);
        // The adapter keeps this list by reference, so drags reorder it in place.
        tabIds = AppPrefs.getFsTabSort();
        adapter = new TabAdapter(this, tabIds);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        mCallback = createDragCallback();
        mItemTouchHelper = new ItemTouchHelper(mCallback);
        mItemTouchHelper.attachToRecyclerView(binding.recyclerView);

        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back icon goes through onBackPressed rather than finish, so it also saves
                // the order.
                onBackPressed();
            }
        });
        binding.tvRestore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // restore the default tab order
                List<Integer> data = new ArrayList<>(0);
                data.add(110);
                data.add(111);
                data.add(100);
                data.add(113);
                data.add(101);
                data.add(112);
                data.add(102);
                data.add(103);
                data.add(104);
                data.add(106);
                data.add(107);
                data.add(108);
                data.add(109);
                data.add(115);
                data.add(116);
                // Replaces the adapter rather than editing the old list. The new order reaches
                // AppPrefs only when the user goes back; until then the stored order is unchanged.
                adapter = new TabAdapter(SettingFsTabActivity.this, data);
                binding.recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Saves whichever list the current adapter holds: the dragged one, or the restored one if
        // restore was tapped.
        AppPrefs.saveFsTabSort(adapter.getTabIds());
        super.onBackPressed();
    }

    public ItemTouchHelper.Callback createDragCallback() {
        return new ItemTouchHelper.Callback() {

            @Override
            public boolean isLongPressDragEnabled() {
                return true;
            }

            @Override
            public boolean isItemViewSwipeEnabled() {
                // Swipe flags are 0 in getMovementFlags, so no swipe ever starts and onSwiped is
                // never reached.
                return true;
            }

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Only vertical drags are allowed, which fits the single-column
                // LinearLayoutManager.
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN,
                        0);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
                // Each step of a drag swaps positions in the list straight away, so the list
                // always matches what is on screen.
                adapter.moveItem(source.getAdapterPosition(), target.getAdapterPosition());
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
            }

            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }

            @Override
            public void onChildDrawOver(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                super.onChildDrawOver(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
            }
        };
    }

    public class TabAdapter extends RecyclerView.Adapter {
        Context context;
        List<Integer> tabIds;

        public TabAdapter(Context context, List<Integer> tabIds) {
            this.context = context;
            this.tabIds = tabIds;
        }

        public List<Integer> getTabIds() {
            return tabIds;
        }

        /**
         * A touch going down on the drag handle starts a drag at once. Long press on any part of
         * the row also drags, because isLongPressDragEnabled returns true.
         */
        public TabViewHolder createItemHolder(ViewGroup parent, int viewType) {

            final TabViewHolder holder = new TabViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fs_tab_sort, parent, false));

            holder.dragImageView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
                        mItemTouchHelper.startDrag(holder);
                    }
                    // Returning false leaves the touch event unconsumed, so the helper and the row
                    // still receive it.
                    return false;
                }
            });
            return holder;
        }

        public void bindItemHolder(TabViewHolder holder, int pos) {
            // The text is picked by the holder's adapter position, not the pos argument. An id
            // with no case here (105 or 114, for example) leaves the row's previous text in place.
            switch (tabIds.get(holder.getAdapterPosition())) {
                case 100:
                    holder.tabNameView.setText(R.string.choose_4);
                    break;
                case 101:
                    holder.tabNameView.setText(R.string.choose_5);
                    break;
                case 102:
                    holder.tabNameView.setText(R.string.choose_3);
                    break;
                case 103:
                    holder.tabNameView.setText(R.string.choose_6);
                    break;
                case 104:
                    holder.tabNameView.setText(R.string.choose_7);
                    break;
                case 106:
                    holder.tabNameView.setText(R.string.choose_8);
                    break;
                case 107:
                    holder.tabNameView.setText(R.string.choose_9);
                    break;
                case 108:
                    holder.tabNameView.setText(R.string.choose_10);
                    break;
                case 109:
                    holder.tabNameView.setText(R.string.choose_11);
                    break;
                case 110:
                    holder.tabNameView.setText(R.string.choose_1);
                    break;
                case 111:
                    holder.tabNameView.setText(R.string.choose_2);
                    break;
                case 112:
                    holder.tabNameView.setText(R.string.choose_12);
                    break;
                case 113:
                    holder.tabNameView.setText(R.string.choose_14);
                    break;
                case 115:
                    holder.tabNameView.setText(R.string.choose_15);
                    break;
                case 116:
                    holder.tabNameView.setText(R.string.choose_16);
                    break;
                case 117:
                    holder.tabNameView.setText(R.string.choose_17);
                    break;
            }
        }


        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
            bindItemHolder((TabViewHolder) holder, pos);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemHolder(parent, viewType);
        }

        @Override
        public int getItemCount() {
            return tabIds.size();
        }

        /**
         * Removes the id and re-inserts it at the target index. For example, [110, 111, 100] moved
         * from 0 to 2 becomes [111, 100] and then [111, 100, 110]. notifyItemMoved animates the
         * row without rebinding.
         */
        public void moveItem(int fromPosition, int toPosition) {
            int temp = tabIds.get(fromPosition);
            tabIds.remove(fromPosition);
            tabIds.add(toPosition, temp);
            notifyItemMoved(fromPosition, toPosition);
        }

    }

    public class TabViewHolder extends RecyclerView.ViewHolder {

        public final ImageView dragImageView;
        public final TextView tabNameView;

        /**
         * Binds the name text and the drag handle that createItemHolder hooks to the touch helper.
         */
        public TabViewHolder(View view) {
            super(view);
            tabNameView = view.findViewById(R.id.tv_tab_name);
            dragImageView = view.findViewById(R.id.image_drag);
        }
    }
}
