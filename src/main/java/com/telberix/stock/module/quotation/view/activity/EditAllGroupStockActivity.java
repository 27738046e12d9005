/*
 * Shows the stocks of one self-selected group, loaded through BasicPresenter, and lets the user
 * check, reorder, pin, move and delete them. onCreate reads the group from the intent and wires
 * the bottom-bar buttons. Once the presenter returns the stock list, it builds GroupStockAdapter
 * and an ItemTouchHelper for drag reordering. The list stocks, the adapter's item list and the
 * counter checkedCount are shared by the click handlers, the adapter and updateActionButtons,
 * which redraws the select-all, move and delete buttons from the counter. Move hands the checked
 * codes to OptionalChooseActivity and, when that screen returns OK, deletes the same codes from
 * this group.
 */
package com.telberix.stock.module.quotation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.v4.view.MotionEventCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.config.PublicPreferences;
import com.telberix.stock.databinding.EditAllGroupStockBinding;
import com.telberix.stock.module.base.presenter.BasicPresenter;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.telberix.stock.module.mine.minepage.api.GoldForkPushModel;
import com.telberix.stock.module.mine.setting.activity.TargetSettingActivity;
import com.telberix.stock.module.quotation.model.SelfGroup;
import com.telberix.stock.module.quotation.model.SelfGroupStock;
import com.telberix.stock.module.quotation.view.activity.stockocr.StockOCRActivity;
import com.telberix.stock.module.wemedia.view.activity.WebContentActivity;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ToastUtils;
import com.tools.util.TextPaintUtil;
import com.tools.util.project.StockCodeUtils;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.materialdialog.MaterialDialog;

/**
 * 自选组合股票
 */
public class EditAllGroupStockActivity extends BaseActivity {
    EditAllGroupStockBinding binding;
    BasicPresenter presenter;
    SelfGroup selfGroup;
    /**
     * Stocks of the group; null until the presenter load succeeds. The adapter is built with this
     * same list object, so reorders done by the adapter show here too; after a successful delete
     * both are replaced by a new filtered list.
     */
    List<SelfGroupStock> stocks;
    public GroupStockAdapter adapter;
    public ItemTouchHelper.Callback mCallback;
    /**
     * Created only after the load succeeds; the drag handle of each row calls startDrag on it.
     */
    public ItemTouchHelper mItemTouchHelper;
    /**
     * Number of checked rows. The check toggle in bindItem raises or lowers it, the select-all
     * button sets it to the full size or zero, and successful deletes reset it to zero.
     * updateActionButtons reads it to pick labels and colors.
     */
    int checkedCount = 0;

    /**
     * Reads the group from the intent, loads its stocks and wires every button. The list-related
     * handlers tolerate an unfinished load by catching NullPointerException.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_all_group_stock);
        presenter = new BasicPresenter(this);
        selfGroup = (SelfGroup) getIntent().getSerializableExtra(IntentKeys.INTENT_OBJECT);
        // Without a group in the intent nothing is loaded, but all buttons are still wired below.
        if (selfGroup != null) {
            binding.tvTabName.setText(selfGroup.getGroup_name());
            presenter.loadGroupStocks(selfGroup.get_id(), false, new BasicPresenter.GroupStocksCallback() {
                @Override
                public void onGroupStocksLoaded(SelfGroup group) {
                    if (group == null) {
                        return;
                    }
                    stocks = group.getStocks();
                    adapter = new GroupStockAdapter(EditAllGroupStockActivity.this, stocks);
                    binding.recyclerView.setLayoutManager(new LinearLayoutManager(EditAllGroupStockActivity.this));
                    binding.recyclerView.setAdapter(adapter);
                    // The helper is attached only now, before any row exists, because the drag
                    // handle in each row calls mItemTouchHelper.startDrag.
                    mCallback = createItemTouchCallback();
                    mItemTouchHelper = new ItemTouchHelper(mCallback);
                    mItemTouchHelper.attachToRecyclerView(binding.recyclerView);
                    // Select-all starts enabled and move and delete disabled; updateActionButtons
                    // then applies the labels for the current count.
                    binding.tvTotal.setClickable(true);
                    binding.tvDelete.setClickable(false);
                    binding.tvMove.setClickable(false);
                    updateActionButtons();
                }

                @Override
                public void onGroupStocksFailed(int code, String msg) {

                }
            });
        }

        // The listener is installed before the saved value is restored, so it only fires, and
        // writes the preference, when the restored value changes the box state.
        binding.checkDisplay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppPrefs.saveBoolean("optional_is_display", isChecked);
            }
        });
        binding.checkDisplay.setChecked(AppPrefs.isOptionalDisplay());
        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.tvTotal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Returns early only when the list is loaded and empty. A null list or adapter
                    // instead raises NullPointerException, which is caught below, so the tap does
                    // nothing.
                    if (stocks != null && stocks.size() == 0 && adapter != null) {
                        return;
                    }

                    // The label decides the direction: updateActionButtons shows total_check only
                    // when nothing is checked, otherwise the cancel text. The count is set before
                    // checkAll because checkAll calls updateActionButtons, which reads it.
                    if (binding.tvTotal.getText().toString().equals(getString(R.string.total_check))) {
                        checkedCount = stocks.size();
                        adapter.checkAll(true);
                    } else {
                        checkedCount = 0;
                        adapter.checkAll(false);
                    }
                } catch (NullPointerException e) {

                }
            }
        });

        binding.tvMove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (stocks != null && stocks.size() == 0 && adapter != null) {
                        return;
                    }
                    SelfGroupStock item;
                    int count = 0;
                    StringBuilder stringBuilder = new StringBuilder();
                    // Joins the truth codes of checked rows with commas; the counter only
                    // suppresses the leading comma. For example, checking the first and third of
                    // three rows gives "code1,code3".
                    for (int i = 0; i < stocks.size(); i++) {
                        item = stocks.get(i);
                        String stockCode = StockCodeUtils.getTruthCode(item.get_id(), item.getStock_name(), item.getFinance_mic());
                        if (item.isChecked()) {
                            if (count == 0) {
                                stringBuilder.append(stockCode);
                            } else {
                                stringBuilder.append(",").append(stockCode);
                            }
                            count++;
                        }
                    }
                    // With nothing checked the string is empty and no screen opens. Request code
                    // 10001 is matched in onActivityResult.
                    if (!TextUtils.isEmpty(stringBuilder.toString())) {
                        Intent intent = new Intent(EditAllGroupStockActivity.this, OptionalChooseActivity.class);
                        intent.putExtra(IntentKeys.INTENT_IS_BOOLEAN, true);
                        intent.putExtra(IntentKeys.INTENT_ID, selfGroup.get_id()); //groupId
                        intent.putExtra(IntentKeys.INTENT_OBJECT, stringBuilder.toString());
                        startActivityForResult(intent, 10001);
                    }
                } catch (NullPointerException e) {

                }
            }
        });

        binding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (stocks != null && stocks.size() == 0 && adapter != null) {
                        return;
                    }
                    final MaterialDialog dialog = new MaterialDialog(EditAllGroupStockActivity.this);
                    // The count shown comes from checkedCount, not from a recount of the list.
                    dialog.setMessage(getString(R.string.is_delete_count, "" + checkedCount));
                    dialog.setNegativeButton(getString(R.string.cancle), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                    dialog.setPositiveButton(getString(R.string.sure), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            StringBuilder stringBuilder = new StringBuilder("");
                            stringBuilder.append("");
                            // Same comma join of checked truth codes as in the move handler. When
                            // nothing is checked, no request is sent.
                            if (StringUtils.sizeOf(stocks) != 0) {
                                SelfGroupStock stock;
                                int index = 0;
                                for (int i = 0; i < stocks.size(); i++) {
                                    stock = stocks.get(i);
                                    if (stock.isChecked()) {
                                        String truthCode = StockCodeUtils.getTruthCode(stock.get_id(), stock.getStock_name(), stock.getFinance_mic());
                                        if (index == 0) {
                                            stringBuilder.append(truthCode);
                                        } else {
                                            stringBuilder.append("," + truthCode);
                                        }
                                        index++;
                                    }
                                }
                            }

                            if (!TextUtils.isEmpty(stringBuilder.toString())) {
                                presenter.deleteSelfStocks(stringBuilder.toString(), selfGroup.get_id(), new BasicPresenter.StockOperationCallback() {
                                    @Override
                                    public void onOperationSuccess() {
                                        // On success only the unchecked rows are kept. The new
                                        // list goes to the adapter and the count drops to zero, so
                                        // the buttons return to their idle labels.
                                        List<SelfGroupStock> stockList = new ArrayList<>(0);
                                        for (int i = 0; i < stocks.size(); i++) {
                                            SelfGroupStock stock = stocks.get(i);
                                            if (!stock.isChecked()) {
                                                stockList.add(stock);
                                            }
                                        }
                                        stocks = stockList;
                                        adapter.setItems(stocks);
                                        checkedCount = 0;
                                        updateActionButtons();
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onOperationFailed(int code, String msg) {
                                        dialog.dismiss();
                                        ToastUtils.showToast(EditAllGroupStockActivity.this, getString(R.string.state_net_error));
                                    }
                                });
                                // The push-list deletion is sent right after the group request is
                                // issued, without waiting for its result. The sync preference
                                // counts as true when it was never stored.
                                if (AppPrefs.hasPushService() && PublicPreferences.getInstance().getBooleanOrDefault("is_synchronization_push", true)) {
                                    new GoldForkPushModel().deleteAppPushStocks(stringBuilder.toString(), null);
                                }
                            }
                        }
                    });
                    dialog.show();
                } catch (NullPointerException e) {

                }
            }
        });

        binding.ivSpecial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebContentActivity.navToWebContent(EditAllGroupStockActivity.this, 65552L, "");
            }
        });

        binding.tvOrderSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TargetSettingActivity.start(EditAllGroupStockActivity.this, getString(R.string.optional_stock), "optional_order");
            }
        });

        binding.tvImport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StockOCRActivity.start(EditAllGroupStockActivity.this);
            }
        });
    }

    /**
     * When OptionalChooseActivity returns OK for request 10001, the rows still marked checked are
     * deleted from this group, so a move ends with their removal here. This relies on the check
     * flags being unchanged while the other screen was open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 10001) {
            SelfGroupStock item;
            int index = 0;
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < stocks.size(); i++) {
                item = stocks.get(i);
                String stockCode = StockCodeUtils.getTruthCode(item.get_id(), item.getStock_name(), item.getFinance_mic());
                if (item.isChecked()) {
                    if (index == 0) {
                        stringBuilder.append(stockCode);
                    } else {
                        stringBuilder.append("," + stockCode);
                    }
                    index++;
                }
            }
            // The joined string is sent even if it is empty, unlike the delete button.
            presenter.deleteSelfStocks(stringBuilder.toString(), selfGroup.get_id(), new BasicPresenter.StockOperationCallback() {
                @Override
                public void onOperationSuccess() {
                    List<SelfGroupStock> stockList = new ArrayList<>(0);
                    for (int i = 0; i < stocks.size(); i++) {
                        SelfGroupStock stock = stocks.get(i);
                        if (!stock.isChecked()) {
                            stockList.add(stock);
                        }
                    }
                    stocks = stockList;
                    adapter.setItems(stocks);
                    checkedCount = 0;
                    updateActionButtons();
                }

                @Override
                public void onOperationFailed(int code, String msg) {
                    ToastUtils.showToast(EditAllGroupStockActivity.this, getString(R.string.state_net_error));
                }
            });
        }
    }

    /**
     * Redraws the three bottom buttons from checkedCount. At zero, select-all shows total_check
     * and move and delete are grey and not clickable. Otherwise move and delete become red,
     * clickable and show the count; for example, with 2 checked the move label becomes the move
     * string followed by "(2)".
     */
    public void updateActionButtons() {
        if (checkedCount == 0) {
            binding.tvTotal.setText(getString(R.string.total_check));
            binding.tvTotal.setTextColor(TextPaintUtil.getColor(this, R.color.main_red_second));
            binding.tvTotal.setClickable(true);
            binding.tvMove.setText(getString(R.string.move));
            binding.tvMove.setTextColor(TextPaintUtil.getColor(this, R.color.gray_1));
            binding.tvMove.setClickable(false);
            binding.tvDelete.setText(getString(R.string.delete));
            binding.tvDelete.setTextColor(TextPaintUtil.getColor(this, R.color.gray_1));
            binding.tvDelete.setClickable(false);
        } else {
            // Whether all or only some rows are checked, select-all shows the cancel text, so its
            // next tap clears every check.
            if (checkedCount == stocks.size()) {
                binding.tvTotal.setText(getString(R.string.cancle));
                binding.tvTotal.setTextColor(TextPaintUtil.getColor(this, R.color.main_red_second));
                binding.tvTotal.setClickable(true);
            } else {
                binding.tvTotal.setText(getString(R.string.cancle));
                binding.tvTotal.setTextColor(TextPaintUtil.getColor(this, R.color.main_red_second));
                binding.tvTotal.setClickable(true);
            }
            binding.tvMove.setText(getString(R.string.move) + "(" + checkedCount + ")");
            binding.tvMove.setTextColor(TextPaintUtil.getColor(this, R.color.main_red_second));
            binding.tvMove.setClickable(true);
            binding.tvDelete.setText(getString(R.string.delete) + "(" + checkedCount + ")");
            binding.tvDelete.setTextColor(TextPaintUtil.getColor(this, R.color.main_red_second));
            binding.tvDelete.setClickable(true);
        }

    }

    /**
     * Builds the drag callback: rows move only vertically. onMove forwards each step to the
     * adapter, which also stores the new place through the presenter.
     */
    public ItemTouchHelper.Callback createItemTouchCallback() {
        return new ItemTouchHelper.Callback() {

            // 控制可拖动或滑动的方向
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // 可上下拖动
                int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                // No swipe direction is given, so the helper does not swipe rows even though
                // isItemViewSwipeEnabled returns true; onSwiped would only remove the row locally.
                int swipeFlags = 0;
                // 此处设置不可滑动
                return makeMovementFlags(dragFlags, swipeFlags);
            }

            // 拖动时交换位置
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
                //处理View交换位置
                adapter.moveItem(source.getAdapterPosition(), target.getAdapterPosition());
                // onMove is called once per position step while a row is dragged. Each step runs
                // moveItem, so one long drag sends several resetStockPlace requests. Returning
                // true tells the helper the move was applied.
                return true;
            }

            // 滑动时删除
            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                //处理View移除
                adapter.delete(viewHolder.getAdapterPosition());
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

            /*
            * 重写拖拽可用
            * @return
            */
            @Override
            public boolean isLongPressDragEnabled() {
                // A long press anywhere on a row starts a drag, in addition to touching the drag
                // handle.
                return true;
            }

            /*
            * 重写滑动可用
            * @return
            */
            @Override
            public boolean isItemViewSwipeEnabled() {
                return true;
            }
        };
    }

    /**
     * Binds the group's stocks to rows with a check icon, a pin-to-top button and a drag handle.
     * It edits the list it was given in place and keeps checkedCount of the activity in step
     * through the check toggle.
     */
    public class GroupStockAdapter extends RecyclerView.Adapter {
        List<SelfGroupStock> items;
        Context context;

        public GroupStockAdapter(Context context, List<SelfGroupStock> items) {
            this.context = context;
            this.items = items;
        }

        /**
         * Replaces the list and rebinds every row; used after a successful delete.
         */
        public void setItems(List<SelfGroupStock> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem((StockViewHolder) holder, position);
        }

        /**
         * Inflates a row and makes its drag handle start a drag as soon as it is touched, without
         * waiting for a long press.
         */
        public StockViewHolder createItemHolder(final ViewGroup parent, int viewType) {
            final StockViewHolder holder = new StockViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_total_stock, parent, false));
            holder.dragImage.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent motionEvent) {
                    int action = MotionEventCompat.getActionMasked(motionEvent);
                    if (action == MotionEvent.ACTION_DOWN) {
                        mItemTouchHelper.startDrag(holder);
                    }
                    // Returning false leaves the touch unconsumed, so normal touch handling still
                    // runs.
                    return false;
                }
            });
            return holder;
        }

        public void bindItem(final StockViewHolder holder, int position) {
            // Reads the item by the holder's current adapter position rather than the position
            // argument.
            final SelfGroupStock data = items.get(holder.getAdapterPosition());
            holder.stockNameView.setText(data.getStock_name());
            holder.stockCodeView.setText(data.get_id());
            holder.topImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Pinning uses the same path as dragging: moveItem to index 0, which also
                    // sends the new place 0 through the presenter.
                    adapter.moveItem(holder.getAdapterPosition(), 0);
                }
            });

            // The flag is captured at bind time. The tap listener relies on the rebind after each
            // tap to pick up the new value.
            final boolean checked = data.isChecked();
            if (checked) {
                holder.checkImage.setImageResource(R.drawable.lm_gouxuan_sel);
            } else {
                holder.checkImage.setImageResource(R.drawable.lm_gouxuan_nor);
            }

            holder.checkImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (checked){
                        data.setIsChecked(!checked);
                        checkedCount--;
                    } else {
                        data.setIsChecked(!checked);
                        checkedCount++;
                    }
                    // Removing the item and re-adding it at the same index leaves the order
                    // unchanged. notifyDataSetChanged then rebinds every row, refreshing the icon
                    // and the captured flag, and the bottom buttons are redrawn.
                    if (StringUtils.sizeOf(items) == 0) {
                        return;
                    }
                    if (holder.getAdapterPosition() >= 0 && holder.getAdapterPosition() <= items.size() - 1) {
                        items.remove(holder.getAdapterPosition());
                        items.add(holder.getAdapterPosition(), data);
                        notifyDataSetChanged();
                        updateActionButtons();
                    }
                }
            });
        }

        /**
         * Sets every item's flag and redraws. It does not touch checkedCount, so the caller sets
         * the count first.
         */
        public void checkAll(boolean isChecked) {
            for (int i = 0; i < items.size(); i++) {
                SelfGroupStock data = items.get(i);
                data.setIsChecked(isChecked);
            }
            notifyDataSetChanged();
            updateActionButtons();
        }

        /**
         * Removes the row from the local list only; nothing is sent to the presenter. Only
         * onSwiped calls this.
         */
        public void delete(int pos) {
            items.remove(pos);
            // 通知更新移除对应位置的view
            notifyItemRemoved(pos);
        }

        /**
         * Moves one item by removing it and inserting it at the target index. For example, moving
         * index 3 in [A,B,C,D] to 0 gives [D,A,B,C]. The view is told about the move, and the
         * stock's new index is sent through resetStockPlace for this group.
         */
        public void moveItem(int fromPosition, int toPosition) {
            SelfGroupStock view = items.get(fromPosition);//先得到对应位置的数据
            items.remove(fromPosition);//移除原来位置的数据
            items.add(toPosition,view);//添加到指定位置
            notifyItemMoved(fromPosition, toPosition);
            presenter.resetStockPlace(view.get_id(), view.getStock_name(), selfGroup.get_id(), view.getFinance_mic(), toPosition);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /**
     * Holds the views of one row layout: name, code, check icon, pin-to-top icon and drag handle.
     */
    public class StockViewHolder extends RecyclerView.ViewHolder {
        public final TextView stockNameView;
        public final TextView stockCodeView;
        public final ImageView checkImage;
        public final ImageView dragImage;
        public final ImageView topImage;

        public StockViewHolder(View itemView) {
            super(itemView);
            this.stockNameView = (TextView) itemView.findViewById(R.id.tv_stock_name);
            this.stockCodeView = (TextView) itemView.findViewById(R.id.tv_stock_code);
            this.checkImage = (ImageView) itemView.findViewById(R.id.image_gouxuan);
            this.topImage = (ImageView) itemView.findViewById(R.id.image_zhiding);
            this.dragImage = (ImageView) itemView.findViewById(R.id.image_drag);
        }
    }
}
