/*
 * Lets the user rename, add, reorder and delete their stock groups, excluding groups carrying four
 * fixed tags. GroupAdapter loads the filtered list from AppPrefs. Dragging reorders rows and saves
 * the new order on each move, and a swipe removes a row from the list. The delete button confirms
 * and calls SelfStockPresenter.deleteSelfStockGroup. The result comes back through
 * onDisplayModeChanged, which removes the group, saves the list and moves the remembered selector
 * group id if needed, or through showError. Rename and add open OptionalAddActivity, and the list
 * reloads from AppPrefs on return.
 */
package com.telberix.stock.module.quotation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.telberix.stock.module.home.homepage.model.block.OptionStock;
import com.telberix.stock.module.quotation.model.SelfGroup;
import com.telberix.stock.module.quotation.presenter.SelfStockPresenter;
import com.telberix.stock.module.quotation.presenter.contract.SelfGroupView;
import com.telberix.stock.widget.dialog.DialogUtil;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.torvalio.lib.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.materialdialog.MaterialDialog;

/**
 * 自选编辑 可编辑分组
 */
public class OptionalEditActivity extends BaseActivity implements View.OnClickListener, SelfGroupView {
    /**
     * Request codes shared with OptionalChooseActivity, which starts OptionalAddActivity with
     * REQUEST_CODE_ADD. The values only need to differ from each other.
     */
    public static int REQUEST_CODE_RENAME = 1003;
    public static int REQUEST_CODE_ADD = 1000;

    TextView completeText;
    Button addButton;
    public GroupAdapter groupAdapter;
    RecyclerView recyclerView;
    /**
     * The helper is public because the adapter's drag-handle listener calls startDrag on it. It
     * must be attached before any row can be touched.
     */
    public ItemTouchHelper.Callback mCallback;
    public ItemTouchHelper mItemTouchHelper;

    SelfStockPresenter optionalPresenter;
    MaterialDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_optional);

        // Creates the default loading dialog. The delete flow later replaces this field with a
        // dialog carrying deletion text.
        if (loadingDialog == null) {
            loadingDialog = DialogUtil.getLoadingDialog(this);
        }
        optionalPresenter = new SelfStockPresenter(this, this);
        addButton = (Button) findViewById(R.id.btn_add);
        completeText = (TextView) findViewById(R.id.tv_complete);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        groupAdapter = new GroupAdapter(this);
        recyclerView.setAdapter(groupAdapter);
        // The constructor has already filled the list, so this reload repeats the same filtered
        // read and notifies the adapter.
        groupAdapter.reload(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // 滑动或拖动条目回调
        mCallback = createItemTouchCallback();
        mItemTouchHelper = new ItemTouchHelper(mCallback);
        mItemTouchHelper.attachToRecyclerView(recyclerView);
        addButton.setOnClickListener(this);
        completeText.setOnClickListener(this);
    }

    // 滑动或拖动条目回调
    public ItemTouchHelper.Callback createItemTouchCallback() {
        return new ItemTouchHelper.Callback() {

            // Rows can be dragged in all four directions and swiped toward either horizontal edge.
            @Override
            //设置滑动类型标记
            public int getMovementFlags(RecyclerView recyclerView,
                                        RecyclerView.ViewHolder viewHolder) {
                //首先回调的方法 返回int表示是否监听该方向
                int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN
                        | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;//拖拽
                int swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;//侧滑删除
                return makeMovementFlags(dragFlags, swipeFlags);//直接创建出来
            }

            // ItemTouchHelper may call this several times during one drag as the row passes
            // others. Each call moves one step and saves the order. Returning true accepts the
            // move so the helper keeps tracking from the new position.
            @Override
            public boolean onMove(RecyclerView recyclerView,
                                  RecyclerView.ViewHolder source,
                                  RecyclerView.ViewHolder target) {
                //拖动的时候的回调
                groupAdapter.moveGroup(source.getAdapterPosition(), target.getAdapterPosition());
                return true;
            }

            // A swipe goes through delete, which only removes the row from the in-memory list. It
            // calls no presenter and writes nothing to AppPrefs.
            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
                //当某个Item被滑动删除的时候的回调
                groupAdapter.delete(viewHolder.getAdapterPosition());
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
            }

            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView,
                                    RecyclerView.ViewHolder viewHolder, float dX, float dY,
                                    int actionState, boolean isCurrentlyActive) {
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

            @Override
            public boolean isItemViewSwipeEnabled() {
                //是否可侧滑
                return true;
            }

            // Long press also starts a drag, in addition to the drag handle's touch-down.
            @Override
            public boolean isLongPressDragEnabled() {
                //是否可拖拽
                return true;
            }
        };
    }

    /**
     * Used as the success path of a group deletion. It removes the group at position and saves the
     * adapter's list to AppPrefs, a list that excludes the four filtered tags. If the removed id
     * equals the selector group id that OptionalChooseActivity saves after an add, that id is
     * moved to another group.
     */
    @Override
    public void onDisplayModeChanged(int position) {
        String id = groupAdapter.groups.get(position).get_id();
        groupAdapter.groups.remove(position);
        AppPrefs.saveSelfGroups(groupAdapter.groups);
        String groupId = AppPrefs.getOptionalSelectorGroupId();

        // 如果待删除的 groupId==上次添加成功的 groupId，需要更新上次添加成功的 groupId
        if (groupId.equals(id)) {
            // Reads back the list just saved and picks its first group. For example, deleting the
            // saved g2 from g1, g2, g3 makes g1 the new selector id. With no groups left, the
            // empty string is saved.
            List<SelfGroup> selfGroups = AppPrefs.getSelfGroups();
            if (selfGroups.size() != 0) {
                groupId = selfGroups.get(0).get_id();
                AppPrefs.saveOptionalSelectorGroupId(groupId);
            } else {
                AppPrefs.saveOptionalSelectorGroupId("");
            }
        }
        // A full refresh is used because the list was edited directly, not through
        // notifyItemRemoved.
        groupAdapter.notifyDataSetChanged();

        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Failure path of deleteSelfStockGroup. It shows the server message when there is one,
     * otherwise a generic deletion-failed text, and always ends the loading dialog.
     */
    @Override
    public void showError(int errCode, String errMsg) {
        // 删除分组失败
        if (TextUtils.isEmpty(errMsg)) {
            ToastUtils.showToast(OptionalEditActivity.this, getString(R.string.del_group_failure));
        } else {
            ToastUtils.showToast(OptionalEditActivity.this, errMsg);
        }

        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // The checks are separate ifs, not else-if, but a single view can only match one of them.
        if (v == addButton) {
            Intent intent = new Intent();
            intent.setClass(OptionalEditActivity.this, OptionalAddActivity.class);
            intent.putExtra(IntentKeys.INTENT_TYPE_OPTIONAL, REQUEST_CODE_ADD);
            startActivityForResult(intent, REQUEST_CODE_ADD);
        }
        if (v == completeText) {
            onBackPressed();
        }
    }

    /**
     * Always returns RESULT_OK with an empty bundle, whether or not anything was changed, before
     * the default back handling closes the screen.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();//创建Intent对象
        Bundle bundle = new Bundle();//创建Bundle对象
        intent.putExtras(bundle);//将Bundle装入Intent
        setResult(RESULT_OK, intent);//设置结果码和Intent对象。
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from a rename or add reloads from AppPrefs regardless of the result code, so
        // a cancelled edit just redraws the same data.
        if (requestCode == REQUEST_CODE_RENAME || requestCode == REQUEST_CODE_ADD) {
            groupAdapter.reload(this);
        }
    }

    @Override
    public void showSelfGroups(List<SelfGroup> groups) {

    }

    @Override
    public void showSelfGroup(SelfGroup group) {

    }

    @Override
    public void refreshGroups() {

    }

    @Override
    public void showOptionStock(OptionStock optionStock, int position) {

    }

    @Override
    public void showGroupMessage(String cmd, String message) {

    }

    @Override
    public void onSortModeChanged(int newSortMode) {
    }

    @Override
    public void onMarketChanged(int market) {
    }

    @Override
    public void onRangeChanged(int newRangeType) {
    }

    @Override
    public void onStatusChanged(int newStatus) {

    }

    @Override
    public void onSelectionChanged(int selectionSec) {

    }

    @Override
    public void onRefreshRequested(int whichTime) {

    }

    @Override
    public void clearGroups() {

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Dismisses and drops the dialog so a pending deletion cannot show it after the activity is
     * gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * An inner, non-static class, so it can reach the activity's presenter, loadingDialog,
     * mItemTouchHelper and startActivityForResult. Its groups field is also edited directly by
     * onDisplayModeChanged.
     */
    public class GroupAdapter extends RecyclerView.Adapter {
        Context context;
        List<SelfGroup> groups;


        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            GroupViewHolder viewHolder = (GroupViewHolder) holder;
            bind(viewHolder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            GroupViewHolder viewHolder = createGroupHolder(parent, viewType);
            return viewHolder;
        }

        /**
         * Skips groups tagged st_ratio, ht_ratio, resume_flag or hot_flag, so those groups never
         * appear, move or get deleted here. reload applies the same filter, and the two must stay
         * in step.
         */
        public GroupAdapter(final Context context) {
            this.context = context;
            List<SelfGroup> selfGroups = AppPrefs.getSelfGroups();
            groups = new ArrayList<>(0);
            for (SelfGroup selfGroup : selfGroups) {
                if (!StringUtils.equals(selfGroup.getTag(), "st_ratio")
                        && !StringUtils.equals(selfGroup.getTag(), "ht_ratio")
                        && !StringUtils.equals(selfGroup.getTag(), "resume_flag")
                        && !StringUtils.equals(selfGroup.getTag(), "hot_flag")) {
                    groups.add(selfGroup);
                }
            }
        }

        /**
         * Replaces the list object instead of clearing it, then redraws every row.
         */
        public void reload(Context context) {
            List<SelfGroup> selfGroups = AppPrefs.getSelfGroups();
            groups = new ArrayList<>(0);
            for (SelfGroup selfGroup : selfGroups) {
                if (!StringUtils.equals(selfGroup.getTag(), "st_ratio")
                        && !StringUtils.equals(selfGroup.getTag(), "ht_ratio")
                        && !StringUtils.equals(selfGroup.getTag(), "resume_flag")
                        && !StringUtils.equals(selfGroup.getTag(), "hot_flag")) {
                    groups.add(selfGroup);
                }
            }
            notifyDataSetChanged();
        }

        public GroupViewHolder createGroupHolder(final ViewGroup parent, final int viewType) {
            final GroupViewHolder holder = new GroupViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_optional_group_edit, parent, false));

            // Starts a drag as soon as the handle is pressed, with no long press needed. Returning
            // false leaves the event unconsumed.
            holder.dragImage.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // 0 即 MotionEvent.ACTION_DOWN
                    if (MotionEventCompat.getActionMasked(event) == 0) {
                        mItemTouchHelper.startDrag(holder);
                    }
                    return false;
                }
            });
            return holder;
        }

        /**
         * Listeners are set again on every bind. Clicks read holder.getAdapterPosition() at click
         * time instead of the bound position, so they stay correct after rows have moved or been
         * removed.
         */
        public void bind(final GroupViewHolder holder, final int position) {
            final SelfGroup selfGroup = groups.get(position);
            holder.nameText.setText(selfGroup.getGroup_name());

            holder.renameImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(OptionalEditActivity.this, OptionalAddActivity.class);
                    intent.putExtra(IntentKeys.INTENT_TYPE_OPTIONAL, REQUEST_CODE_RENAME);
                    // Sends the row's current adapter position, which is its index in the filtered
                    // list.
                    intent.putExtra(IntentKeys.INTENT_POSITION, holder.getAdapterPosition());
                    startActivityForResult(intent, REQUEST_CODE_RENAME);
                }
            });

            holder.deleteImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Counts the filtered list. For example, with exactly two visible groups,
                    // pressing delete only shows the cannot-delete toast.
                    if (groups.size() > 2) {
                        final MaterialDialog dialog = new MaterialDialog(context);
                        dialog.setMessage(getString(R.string.dialog_content_is_delete)
                                + "\"" + groups.get(holder.getAdapterPosition()).getGroup_name() + "\"");
                        dialog.setPositiveButton(getString(R.string.sure), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // If the row has no adapter position at click time, groups.get
                                // throws. The catch then returns without sending a request or
                                // dismissing the confirmation dialog.
                                try {
                                    SelfGroup selfGroup = groups.get(holder.getAdapterPosition());
                                    // The position sent here is the one onDisplayModeChanged later
                                    // removes, so no list change may happen while the request is
                                    // in flight.
                                    optionalPresenter.deleteSelfStockGroup(selfGroup.get_id(), holder.getAdapterPosition());
                                    dialog.dismiss();
                                    loadingDialog = DialogUtil.getLoadingDialog(context,
                                            getString(R.string.dialog_delete_ing));
                                    loadingDialog.show();
                                } catch (Exception e) {
                                    return;
                                }
                            }
                        });
                        dialog.setNegativeButton(getString(R.string.cancel), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });

                        dialog.show();
                    } else {
                        ToastUtils.showToast(OptionalEditActivity.this, getString(R.string.dialog_delete_last_one));
                        return;
                    }
                }
            });

            // Both branches set visibility, colour and typeface because holders are recycled. A
            // row that is not isSelf() hides rename and delete and uses a fixed colour and the
            // asset font.
            if (selfGroup.isSelf()) {
                holder.deleteImage.setVisibility(View.VISIBLE);
                holder.renameImage.setVisibility(View.VISIBLE);
                holder.nameText.setTextColor(ThemeUtil.getAttrColor(context, R.attr.text_color));
                holder.nameText.setTypeface(Typeface.DEFAULT);
            } else {
                holder.deleteImage.setVisibility(View.INVISIBLE);
                holder.renameImage.setVisibility(View.INVISIBLE);
                holder.nameText.setTextColor(Color.parseColor("#febd00"));
                //根据路径加载font
                Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/gold.ttf");
                holder.nameText.setTypeface(typeface);
            }
        }

        /**
         * Changes only the in-memory list and animates the removal.
         */
        public void delete(int position) {
            groups.remove(position);
            notifyItemRemoved(position);

        }

        /**
         * Moves by remove-then-insert, not swap. For example, with A, B, C, moveGroup(0, 2) gives
         * B, C, A. The filtered list is saved after every step.
         */
        public void moveGroup(int start, int end) {
            //当adapter完成一次Item拖动后进行的本地数据源的Item交换
            SelfGroup selfGroup = groups.get(start);
            groups.remove(start);
            groups.add(end, selfGroup);
            AppPrefs.saveSelfGroups(groups);
            notifyItemMoved(start, end);
        }

        @Override
        public int getItemCount() {
            return groups.size();
        }
    }

    /**
     * Looks up the four row views once per holder so bind can reuse them.
     */
    public class GroupViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final ImageView renameImage, deleteImage, dragImage;

        public GroupViewHolder(View v) {
            super(v);
            nameText = (TextView) v.findViewById(R.id.tv_name);
            renameImage = (ImageView) v.findViewById(R.id.image_rename);
            deleteImage = (ImageView) v.findViewById(R.id.image_delete);
            dragImage = (ImageView) v.findViewById(R.id.image_drag);
        }
    }
}
