/*
 * Lets the user reorder a list of LocationWarp rows and move them between two groups by dragging,
 * then saves the result on back. The list loaded from AppPrefs gets null entries inserted as group
 * headers, one at the top and one before the lower group. SortAdapter2 draws those as titles and
 * the rest as draggable rows. The ItemTouchHelper callback turns each drag step into moveItem,
 * which swaps neighbours and, when a row crosses the middle header, rewrites its LineLocation
 * while refusing to empty either group. onBackPressed drops the headers and stores the rows;
 * Restore swaps in the default list without saving.
 */
package com.telberix.stock.module.mine.setting.activity;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.v4.view.MotionEventCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.databinding.TimeSortBinding;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.module.chart.LineEnum;
import com.module.chart.LocationWarp;
import com.torvalio.lib.util.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SettingTimeSortActivity extends BaseActivity {

    public SortAdapter2 adapter;
    TimeSortBinding binding;
    /**
     * Read by the drag-handle touch listener and, through mCallback, by getMovementFlags, so both
     * must be set before any drag begins.
     */
    public ItemTouchHelper mItemTouchHelper;
    public ItemTouchHelper.Callback mCallback;
    private List<LocationWarp> locations;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_time_sort);
        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.tvRestore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replaces the adapter data with the default list from AppPrefs and inserts
                // headers into it. Nothing is persisted until onBackPressed.
                List<LocationWarp> locationWarps = AppPrefs.getDefaultTimeSortList();
                adapter.replaceWarps(locationWarps);
            }
        });
        // The adapter constructor inserts the header nulls into this same list object, so
        // locations holds them afterwards too.
        locations = AppPrefs.getLegacyTimeSortList(this);
        adapter = new SortAdapter2(this, locations);
    }

    @Override
    public void onBackPressed() {
        // Headers are the null entries. Keeping only non-null entries saves the rows in their
        // on-screen order, each with whatever LineLocation moveItem gave it.
        List<LocationWarp> warps = adapter.getWarps();
        List<LocationWarp> fillWarps = new ArrayList<>(0);
        for (LocationWarp warp : warps) {
            if (warp != null) {
                fillWarps.add(warp);
            }
        }
        AppPrefs.saveTimeSortList(fillWarps);
        super.onBackPressed();
    }

    public ItemTouchHelper.Callback createItemTouchCallback() {
        return new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Only vertical drags are allowed, and the swipe directions are 0. The flags are
                // built through mCallback.
                final int dragFlags = mCallback.makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
                return dragFlags;
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                // Each drag step swaps the row with its neighbour. When moveItem refuses a move,
                // it calls notifyDataSetChanged, which redraws the unchanged order even though
                // true is returned here.
                adapter.moveItem(viewHolder.getAdapterPosition(), target.getAdapterPosition());
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                                adapter.delete(viewHolder.getAdapterPosition());
            }

            @Override
            public boolean isLongPressDragEnabled() {
                // A long press on a row also starts a drag, besides the touch-down on the drag
                // handle.
                return true;
            }

            @Override
            public boolean isItemViewSwipeEnabled() {
                return false;
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
            }

            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                    float dX, float dY, int actionState, boolean isCurrentlyActive) {
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }

            @Override
            public void onChildDrawOver(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                        float dX, float dY, int actionState, boolean isCurrentlyActive) {
                super.onChildDrawOver(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
            }
        };
    }

    public class SortAdapter2 extends RecyclerView.Adapter {
        Context context;
        List<LocationWarp> warps;

        /**
         * Finds the index of the last entry whose LineLocation differs from the one before it,
         * puts a header there, then another at position 0. With locations [P, P, Q, Q] the change
         * is at 2, giving [P, P, null, Q, Q] and then [null, P, P, null, Q, Q]. If all entries
         * share a location the index stays 0 and both headers land at the top; an empty list
         * yields two headers. The list passed in is modified in place.
         */
        public SortAdapter2(Context context, List<LocationWarp> warps) {
            this.context = context;
            this.warps = warps;
            LineEnum.LineLocation locationTarget = null;
            int index = 0;
            int size = this.warps.size();
            for (int i = 0; i < size; i++) {
                LocationWarp locationWarp = this.warps.get(i);
                if (i == 0) {
                    locationTarget = locationWarp.getLineLocation();
                } else {
                    if (locationTarget != locationWarp.getLineLocation()) {
                        locationTarget = locationWarp.getLineLocation();
                        index = i;
                    }
                }
            }
            // null entries act as section headers: one where the location changes, one at the top
            warps.add(index, null);
            warps.add(0, null);
        }

        /**
         * Same header insertion as the constructor, applied to the new list, followed by a full
         * refresh.
         */
        public void replaceWarps(List<LocationWarp> warps) {
            this.warps = warps;
            LineEnum.LineLocation locationTarget = null;
            int index = 0;
            int size = warps.size();
            for (int i = 0; i < size; i++) {
                LocationWarp locationWarp = warps.get(i);
                if (i == 0) {
                    locationTarget = locationWarp.getLineLocation();
                } else {
                    if (locationTarget != locationWarp.getLineLocation()) {
                        locationTarget = locationWarp.getLineLocation();
                        index = i;
                    }
                }
            }
            warps.add(index, null);
            warps.add(0, null);
            notifyDataSetChanged();
        }

        public List<LocationWarp> getWarps() {
            return warps;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemView(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem((SortItemViewHolder) holder, position);
        }

        public SortItemViewHolder createItemView(ViewGroup parent, int viewType) {
            SortItemViewHolder holder = new SortItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_time_target_item, parent, false));
            if (holder.imageDrag != null) {
                holder.imageDrag.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (MotionEventCompat.getActionMasked(event) ==
                                MotionEvent.ACTION_DOWN) {
                            // Touch-down on the handle starts a drag at once. Returning false
                            // leaves the event to other listeners.
                            mItemTouchHelper.startDrag(holder);
                        }
                        return false;
                    }
                });
            }
            return holder;
        }

        public void bindItem(SortItemViewHolder holder, int postion) {
            // Looks up the entry by the holder's adapter position, not the postion argument. A
            // null at position 0 shows the SectionA title, and any other null the SectionB title.
            // Headers hide the row content and divider while rows hide the title, since a reused
            // holder may have shown the other kind.
            LocationWarp locationWarp = warps.get(holder.getAdapterPosition());
            if (locationWarp == null) {
                if(holder.getAdapterPosition()==0){
                    holder.tv_title.setText("SectionA");
                    holder.tv_title.setVisibility(View.VISIBLE);
                }else {
                    holder.tv_title.setText("SectionB");
                    holder.tv_title.setVisibility(View.VISIBLE);
                }
                holder.relativeContent.setVisibility(View.GONE);
                holder.viewLine.setVisibility(View.GONE);
                return;
            } else {
                String title = locationWarp.getDescribe();
                holder.tvKey.setText(title);
                holder.relativeContent.setVisibility(View.VISIBLE);
                holder.tv_title.setVisibility(View.GONE);
                holder.viewLine.setVisibility(View.VISIBLE);
            }
        }

        public void delete(int position) {
            warps.remove(position);
            notifyItemRemoved(position);
        }

        public void moveItem(int from, int to) {
            // Nothing may move above the top header. notifyDataSetChanged snaps the dragged row
            // back.
            if (to == 0) {
                notifyDataSetChanged();
                return;
            }
            LocationWarp fromWarp = warps.get(from);
            LocationWarp toWarp = warps.get(to);
            // If the last row is dragged onto a header, that header sits just above it, so this
            // row is the only one in the lower group. The move is refused without a toast.
            if (toWarp == null && from == warps.size()-1) {
                notifyDataSetChanged();
                return;
            }
            if (toWarp == null) {
                // The target is the middle header, so the row is crossing groups. countB counts
                // TWO rows and countA every other non-null row.
                int countA = 0, countB = 0;
                int size = warps.size();
                for (int i = 0; i < size; i++) {
                    LocationWarp temp = warps.get(i);
                    if (temp != null) {
                        if (temp.getLineLocation() == LineEnum.LineLocation.TWO) {
                            countB++;
                        } else {
                            countA++;
                        }
                    }
                }
                // A move with from > to takes a lower-group row up. It is refused when that row is
                // the last non-TWO row (countA == 1); otherwise the row becomes TWO. The downward
                // case is refused when countB == 1 and otherwise makes the row THREE. For example,
                // [null, T, null, X1, X2] with X1 moved from 3 to 2 gives countA 2, so X1 becomes
                // TWO and the swap yields [null, T, X1, null, X2].
                if (from > to) {
                    if (countA == 1) {
                        ToastUtils.showToast(SettingTimeSortActivity.this, getString(R.string.keep_at_least_one_index));
                        notifyDataSetChanged();
                        return;
                    }
                    fromWarp.setLineLocation(LineEnum.LineLocation.TWO);
                } else {
                    if (countB == 1) {
                        ToastUtils.showToast(SettingTimeSortActivity.this, getString(R.string.keep_at_least_one_index));
                        notifyDataSetChanged();
                        return;
                    }
                    fromWarp.setLineLocation(LineEnum.LineLocation.THREE);
                }
            }
            synchronized (warps) {
                // Swapping a row with the header moves the header one step, which is what shifts
                // the boundary between the groups.
                Collections.swap(warps, from, to);
                notifyItemMoved(from, to);
            }
        }

        @Override
        public int getItemCount() {
            return warps.size();
        }
    }

    public class SortItemViewHolder extends RecyclerView.ViewHolder {
        public TextView tvKey;
        public ImageView imageDrag;
        public TextView tv_title;
        public RelativeLayout relativeContent;
        public View viewLine;

        public SortItemViewHolder(View itemView) {
            super(itemView);
            tvKey = (TextView) itemView.findViewById(R.id.tv_key);
            imageDrag = (ImageView) itemView.findViewById(R.id.image_drag);
            tv_title = (TextView) itemView.findViewById(com.telberix.gift.R.id.tv_title);
            relativeContent = (RelativeLayout) itemView.findViewById(R.id.relative_content);
            viewLine = (View) itemView.findViewById(R.id.view_line);
        }
    }
}
