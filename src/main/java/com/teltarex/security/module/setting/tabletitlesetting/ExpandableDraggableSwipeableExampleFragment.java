/*
 * Shows the host activity's data provider as a RecyclerView of groups and children. The item
 * adapter is wrapped first by an expandable manager and then by a drag-and-drop manager. The
 * adapter reads counts, ids and texts from the provider on every call. It writes only child moves
 * back and asks the provider which drops are allowed. Groups can be neither dragged nor collapsed,
 * so the list stays fully expanded. The view and managers are built in onViewCreated and released
 * in onDestroyView, and the notify methods use the expandable manager without a check, so they
 * belong between those two calls.
 */
package com.teltarex.security.module.setting.tabletitlesetting;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange;
import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager;
import com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableDraggableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableItemViewHolder;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableItemViewHolder;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils;
import com.teltarex.security.R;

/**
 * The sortable list of TargetSettingActivity: the groups and items of the activity's data provider,
 * all groups expanded, items moved by their drag handle between the groups the provider allows.
 * The activity calls the notify methods after it changes the provider (pin, restore).
 */
public class ExpandableDraggableSwipeableExampleFragment extends Fragment {

    private RecyclerView recyclerView;
    /**
     * The outermost adapter of the chain: it is the one the list shows and the one released at the
     * end.
     */
    private RecyclerView.Adapter wrappedAdapter;
    private RecyclerViewExpandableItemManager expandableItemManager;
    private RecyclerViewDragDropManager dragDropManager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The list is the whole view, created in code without a layout.
        recyclerView = new RecyclerView(inflater.getContext());
        return recyclerView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built with no saved state; the expandAll call below opens every group each time the view
        // is made.
        expandableItemManager = new RecyclerViewExpandableItemManager(null);
        dragDropManager = new RecyclerViewDragDropManager();
        // The drag-and-drop wrapper goes outermost, around the expandable wrapper, which wraps
        // ItemAdapter.
        wrappedAdapter = dragDropManager.createWrappedAdapter(
                expandableItemManager.createWrappedAdapter(new ItemAdapter()));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(wrappedAdapter);
        dragDropManager.attachRecyclerView(recyclerView);
        expandableItemManager.attachRecyclerView(recyclerView);
        expandableItemManager.expandAll();
    }

    @Override
    public void onDestroyView() {
        // The managers are released before the adapter is detached and the wrappers released. Each
        // is null-checked in case onViewCreated never ran.
        if (dragDropManager != null) {
            dragDropManager.release();
        }
        if (expandableItemManager != null) {
            expandableItemManager.release();
        }
        if (recyclerView != null) {
            recyclerView.setAdapter(null);
        }
        // Releases every wrapper layer of the adapter chain.
        WrapperAdapterUtils.releaseAll(wrappedAdapter);
        super.onDestroyView();
    }

    protected ExpandableDataProvider getDataProvider() {
        // getActivity() is cast on each call, so the host must be TargetSettingActivity and the
        // fragment must be attached whenever the adapter asks.
        return ((TargetSettingActivity) getActivity()).getDataProvider();
    }

    /** Redraws every row after the provider was reloaded. */
    public void refreshList() {
        // Skipped before the view is built; expandAll follows the redraw so the list stays fully
        // open after a reload.
        if (wrappedAdapter != null) {
            wrappedAdapter.notifyDataSetChanged();
            expandableItemManager.expandAll();
        }
    }

    /**
     * Positions are the provider's group and child indices, not list rows; the expandable manager
     * turns them into rows.
     */
    public void notifyGroupItemChanged(int groupPosition) {
        expandableItemManager.notifyGroupItemChanged(groupPosition);
    }

    public void notifyChildItemChanged(int groupPosition, int childPosition) {
        expandableItemManager.notifyChildItemChanged(groupPosition, childPosition);
    }

    /** A pinned group: the activity asks whether it goes back to its place. */
    public void onGroupItemPinned(int groupPosition) {
        ((TargetSettingActivity) getActivity()).showGroupPinnedDialog(groupPosition);
    }

    /**
     * The activity decides whether the pinned child goes back to its place in its group.
     */
    public void onChildItemPinned(int groupPosition, int childPosition) {
        ((TargetSettingActivity) getActivity()).showChildPinnedDialog(groupPosition, childPosition);
    }

    /**
     * One holder class serves both groups and children; a layout without a drag_handle view leaves
     * the handle null, and onHandle then answers false.
     */
    static class ItemViewHolder extends AbstractDraggableItemViewHolder implements ExpandableItemViewHolder {
        final TextView text;
        final View dragHandle;
        /**
         * Kept for the expandable manager, which sets and reads the flags through the two methods
         * below.
         */
        private int expandStateFlags;

        ItemViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.text1);
            dragHandle = itemView.findViewById(R.id.drag_handle);
        }

        @Override
        public void setExpandStateFlags(int flags) {
            expandStateFlags = flags;
        }

        @Override
        public int getExpandStateFlags() {
            return expandStateFlags;
        }

        /** Drags start only on the handle. */
        boolean onHandle(int x, int y) {
            // The bounds are half-open and taken from the handle's own left, top, right and
            // bottom. For a handle spanning x 0 to 48, a touch at x 47 starts a drag but one at x
            // 48 does not.
            return dragHandle != null && x >= dragHandle.getLeft() && x < dragHandle.getRight()
                    && y >= dragHandle.getTop() && y < dragHandle.getBottom();
        }
    }

    /** Binds the provider's groups and items and applies item moves to it; groups stay in place. */
    class ItemAdapter extends AbstractExpandableItemAdapter<ItemViewHolder, ItemViewHolder>
            implements ExpandableDraggableItemAdapter<ItemViewHolder, ItemViewHolder> {

        ItemAdapter() {
            // The wrapping managers track rows by these stable ids, so each provider id must be
            // unique and stay with its item when the item moves.
            setHasStableIds(true);
        }

        @Override
        public int getGroupCount() {
            // Counts and rows come from the provider on every call, so the list shows the
            // provider's state once it has been notified.
            return getDataProvider().getGroupCount();
        }

        @Override
        public int getChildCount(int groupPosition) {
            return getDataProvider().getChildCount(groupPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            return getDataProvider().getGroupItem(groupPosition).getGroupId();
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return getDataProvider().getChildItem(groupPosition, childPosition).getChildId();
        }

        @Override
        public ItemViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
            return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.lm_group_item_draggable, parent, false));
        }

        @Override
        public ItemViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
            return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.lm_item_draggable, parent, false));
        }

        @Override
        public void onBindGroupViewHolder(ItemViewHolder holder, int groupPosition, int viewType) {
            holder.text.setText(getDataProvider().getGroupItem(groupPosition).getText());
        }

        @Override
        public void onBindChildViewHolder(ItemViewHolder holder, int groupPosition, int childPosition, int viewType) {
            holder.text.setText(getDataProvider().getChildItem(groupPosition, childPosition).getText());
        }

        @Override
        public boolean onCheckCanExpandOrCollapseGroup(ItemViewHolder holder, int groupPosition, int x, int y, boolean expand) {
            // Taps never expand or collapse a group, so groups stay as expandAll left them.
            return false;
        }

        @Override
        public boolean onCheckGroupCanStartDrag(ItemViewHolder holder, int groupPosition, int x, int y) {
            // Group drags are refused here, and together with the empty group move and the refused
            // group drop below, this keeps groups in place.
            return false;
        }

        @Override
        public boolean onCheckChildCanStartDrag(ItemViewHolder holder, int groupPosition, int childPosition, int x, int y) {
            return holder.onHandle(x, y);
        }

        @Override
        public ItemDraggableRange onGetGroupItemDraggableRange(ItemViewHolder holder, int groupPosition) {
            // No range limit: any row is a target, and the provider's canDrop decides where a drop
            // may land.
            return null;
        }

        @Override
        public ItemDraggableRange onGetChildItemDraggableRange(ItemViewHolder holder, int groupPosition, int childPosition) {
            return null;
        }

        @Override
        public void onMoveGroupItem(int fromGroupPosition, int toGroupPosition) {
        }

        @Override
        public void onMoveChildItem(int fromGroupPosition, int fromChildPosition, int toGroupPosition, int toChildPosition) {
            // The only write to the provider. Positions count within their groups, so a child can
            // move from, for example, group 0 child 2 to group 1 child 0.
            getDataProvider().moveItem(fromGroupPosition, fromChildPosition, toGroupPosition, toChildPosition);
        }

        @Override
        public boolean onCheckGroupCanDrop(int draggingGroupPosition, int dropGroupPosition) {
            return false;
        }

        @Override
        public boolean onCheckChildCanDrop(int draggingGroupPosition, int draggingChildPosition, int dropGroupPosition, int dropChildPosition) {
            // Asked for each place the dragged child passes; false keeps it from landing there.
            return getDataProvider().canDrop(draggingGroupPosition, draggingChildPosition, dropGroupPosition, dropChildPosition);
        }

        @Override
        public void onGroupDragStarted(int groupPosition) {
            // Every drag start and finish rebinds all rows, so each row is drawn afresh for the
            // change.
            notifyDataSetChanged();
        }

        @Override
        public void onChildDragStarted(int groupPosition, int childPosition) {
            notifyDataSetChanged();
        }

        @Override
        public void onGroupDragFinished(int fromGroupPosition, int toGroupPosition, boolean result) {
            notifyDataSetChanged();
        }

        @Override
        public void onChildDragFinished(int fromGroupPosition, int fromChildPosition, int toGroupPosition, int toChildPosition, boolean result) {
            notifyDataSetChanged();
        }
    }
}
