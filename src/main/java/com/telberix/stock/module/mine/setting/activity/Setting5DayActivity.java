/*
 * Shows the five-day chart line types as a list the user reorders by dragging. The list loaded
 * from AppPrefs goes to TabSortAdapter, whose moveItem rearranges it in place as ItemTouchHelper
 * reports moves. The restore button swaps in a fresh adapter holding a default list. Nothing is
 * persisted while sorting: onBackPressed, reached by the back key or the back image, saves
 * whatever list the current adapter holds and posts Stock5SortBus before closing.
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

import com.google.gson.JsonElement;
import com.telberix.stock.R;
import com.telberix.stock.config.AppConfig;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.databinding.Setting5DayBinding;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.telberix.stock.widget.chart.feature.draw.Stock5SortBus;
import com.teltarex.security.RxBus2;
import com.module.chart.LineEnum;
import com.module.chart.LineEnum.LineDataType;
import com.module.chart.LineEnum.LineLocation;
import com.module.chart.LocationWarp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Setting5DayActivity extends BaseActivity {

    Setting5DayBinding binding;
    /**
     * The stored order; the first adapter keeps this same list object, so drags rearrange it
     * directly.
     */
    private List<LocationWarp> locationWarps;
    /**
     * Replaced by the restore button, so the touch callback and onBackPressed read this field when
     * they run rather than keeping the first adapter.
     */
    public TabSortAdapter adapter;
    public ItemTouchHelper mItemTouchHelper;
    public ItemTouchHelper.Callback mCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting5_day);
        locationWarps = AppPrefs.getFiveDaySortV2();
        adapter = new TabSortAdapter(this, locationWarps);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        //初始化，解锁拖动功能
        mCallback = createItemTouchCallback();
        // The helper handles long-press drags and is also called directly from each drag handle's
        // touch listener through this field.
        mItemTouchHelper = new ItemTouchHelper(mCallback);
        mItemTouchHelper.attachToRecyclerView(binding.recyclerView);

        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Setting5DayActivity.this.onBackPressed();
            }
        });

        binding.tvRestore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ArrayList<String> strings = new ArrayList<>();
                // Collects every value of the HSL config entries as a string; whether two of the
                // default types are included depends on which labels appear among them.
                for (Map.Entry<String, JsonElement> entry : AppConfig.getInstance().getHslData().entrySet()) {
                    strings.add(entry.getValue().getAsString());
                }
                ArrayList<LocationWarp> maLocationWarpList = new ArrayList<>(0);
                List<LocationWarp> moreLineDataTypes = new ArrayList<>(0);
                // TIME_AVERAGE is added only when no HSL value equals this label, and TIME_QUANT
                // below follows the same rule with its own label, so the default list has 8, 9 or
                // 10 entries, all at LineLocation.TWO with an empty third argument; if both labels
                // are present, only the eight fixed types remain.
                if (!strings.contains("多空博弈")) {
                    moreLineDataTypes.add(new LocationWarp(LineDataType.TIME_AVERAGE, LineLocation.TWO, ""));
                }
                moreLineDataTypes.add(new LocationWarp(LineDataType.TIME_FUNDFLOW_LINE, LineLocation.TWO, ""));
                moreLineDataTypes.add(new LocationWarp(LineDataType.TIME_MACD, LineLocation.TWO, ""));
                moreLineDataTypes.add(new LocationWarp(LineDataType.TIME_BUSINESS_AMOUNT, LineLocation.TWO, ""));
                moreLineDataTypes.add(new LocationWarp(LineDataType.TIME_MONSTER_RADIO, LineLocation.TWO, ""));
                moreLineDataTypes.add(new LocationWarp(LineDataType.TIME_DDE, LineLocation.TWO, ""));
                moreLineDataTypes.add(new LocationWarp(LineDataType.TIME_BUSINESS_AVERAGE, LineLocation.TWO, ""));
                moreLineDataTypes.add(new LocationWarp(LineDataType.TIME_EXORCISE, LineLocation.TWO, ""));
                moreLineDataTypes.add(new LocationWarp(LineDataType.TIME_DASHBOARD, LineLocation.TWO, ""));
                if (!strings.contains("分时之巅"))  {
                    moreLineDataTypes.add(new LocationWarp(LineDataType.TIME_QUANT, LineLocation.TWO, ""));
                }
                // A new adapter holds the defaults, and the touch callback and onBackPressed pick
                // it up through the field; the defaults are stored only when the screen is left
                // through back.
                adapter = new TabSortAdapter(Setting5DayActivity.this, moreLineDataTypes);
                binding.recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * Saving comes before posting the bus event, so a subscriber that reads the stored order when
     * the event arrives finds the new one; the back image calls this method too, so both exits
     * save.
     */
    @Override
    public void onBackPressed() {
        //保存排序结果
        AppPrefs.saveFiveDaySortV2(adapter.getLocationWarps());

        //通知排序已变更
        RxBus2.getInstance().post(new Stock5SortBus());
        super.onBackPressed();
    }


    /**
     * 创建Callback
     */
    public ItemTouchHelper.Callback createItemTouchCallback() {
        // Swipe directions are passed as 0, so even though isItemViewSwipeEnabled returns true, no
        // swipe gesture is recognized and only vertical drags take effect.
        return new ItemTouchHelper.Callback() {
            /**
             * 返回可滑动的标志
             */
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                //只支持上下拖动
                int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                return makeMovementFlags(dragFlags, 0);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                // Positions are taken from the holders at the moment of the move; returning true
                // tells the helper the item moved, so the next step continues from the target
                // position.
                adapter.moveItem(viewHolder.getAdapterPosition(), target.getAdapterPosition());
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

            }

            /**
             * 当手指松开时会执行这个
             */
            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
            }

            /** 当拖拽状态改变的时候回调
             */
            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
            }

            /**设置是否支持长按拖拽
             */
            @Override
            public boolean isLongPressDragEnabled() {
                // A long press anywhere on a row starts a drag, alongside the immediate drag from
                // the handle.
                return true;
            }

            /**
             * 设置是否支持侧滑
             */
            @Override
            public boolean isItemViewSwipeEnabled() {
                return true;
            }

            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }

            @Override
            public void onChildDrawOver(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                super.onChildDrawOver(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        };
    }

    //////////////////tab排序设置//////////////
    public class TabSortAdapter extends RecyclerView.Adapter {

        Context context;
        List<LocationWarp> locationWarps;

        /**
         * Keeps the passed list by reference; getLocationWarps returns that same list after
         * moveItem has rearranged it.
         */
        public TabSortAdapter(Context context, List<LocationWarp> locationWarps) {
            this.context = context;
            this.locationWarps = locationWarps;
        }

        public List<LocationWarp> getLocationWarps() {
            return locationWarps;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createTabViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindTabView((TabSortViewHolder) holder, position);
        }

        @Override
        public int getItemCount() {
            return locationWarps.size();
        }

        public TabSortViewHolder createTabViewHolder(ViewGroup parent, int viewType) {

            TabSortViewHolder viewHolder = new TabSortViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fs_tab_sort, parent, false));
            // Touching down on the handle starts the drag at once without a long press; returning
            // false lets the event go on to other handlers.
            viewHolder.dragView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
                        mItemTouchHelper.startDrag(viewHolder);
                    }
                    return false;
                }
            });
            return viewHolder;
        }

        /**
         * Reads the item at the holder's current adapter position and shows the label LineEnum
         * gives for its line type.
         */
        public void bindTabView(TabSortViewHolder holder, int position) {
            //设置不同的值
            String name = LineEnum.getLabel(LineEnum.LineDataType.valueOf(locationWarps.get(holder.getAdapterPosition()).getLineDataType().name()));
            holder.tvTabName.setText(name);
        }

        /**
         * Removing and then inserting at the target shifts the items in between by one: moving 0
         * to 2 in [A, B, C] gives [B, C, A], and notifyItemMoved animates that single move without
         * rebinding the whole list.
         */
        public void moveItem(int fromPosition, int toPosition) {

            LocationWarp locationWarp = locationWarps.get(fromPosition);
            locationWarps.remove(fromPosition);
            locationWarps.add(toPosition, locationWarp);
            notifyItemMoved(fromPosition, toPosition);

        }

    }


    /**
     * tab拖动排序
     */
    public class TabSortViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvTabName;
        public final ImageView dragView;

        /**
         * Looks up the label and the drag handle in the item_fs_tab_sort row layout.
         */
        public TabSortViewHolder(View view) {
            super(view);
            tvTabName = (TextView) view.findViewById(R.id.tv_tab_name);
            dragView = (ImageView) view.findViewById(R.id.image_drag);
        }
    }

}
