/*
 * Feeds an expandable RecyclerView list whose groups and children can be dragged to reorder,
 * swiped to pin, unpin or remove, and tapped, reading every count, id, text and pinned flag from
 * the ExpandableDataProvider it is given. The expandable item manager drives it through the count,
 * id, create, bind and check callbacks, and hit tests against each row's drag handle decide
 * whether a touch drags, toggles or swipes. Swipe results become small action objects that change
 * the provider's pinned state or remove data, tell the manager which row changed, and later report
 * to the optional SwipeCallback. The titleType string picks how child rows are bound and which
 * item subtype the provider's children must be. Swipe start, drag start and drag finish each
 * rebind the whole list.
 */
package com.teltarex.security.module.setting.tabletitlesetting;

import android.content.Intent;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.teltarex.security.R;
import com.teltarex.security.module.setting.targetsetting.TargetKDetailActivity;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.Logger;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.ViewHitUtils;

public class TableTitleSettingAdapter
        extends com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter
        implements com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableDraggableItemAdapter,
        com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableSwipeableItemAdapter {
    private static final String TAG = "MyEDSItemAdapter";

    /**
     * Callback methods that are called when some actions are performed
     */
    public interface SwipeCallback {
        /**
         * Receives the clicked row view and whether the adapter reports the click as a group
         * click; see the two click listener fields for which rows report which value.
         */
        void onItemClicked(View view, boolean isGroup);

        void onChildPinned(int groupPosition, int childPosition);

        void onGroupPinned(int groupPosition);

        void onChildRemoved(int groupPosition, int childPosition);

        void onGroupRemoved(int groupPosition);
    }

    /**
     * Shared with the swipe action classes, which call its notify methods through the adapter
     * reference so the affected row is rebound after a pin, unpin or removal.
     */
    private final RecyclerViewExpandableItemManager expandableManager;
    /**
     * Single source of counts, ids, texts and pinned flags; the swipe actions change it directly,
     * so it must stay the same object the manager was set up with.
     */
    private ExpandableDataProvider dataSource;
    /**
     * Optional; every call site checks for null, so with no listener set, clicks and swipe results
     * only update the list itself.
     */
    private SwipeCallback listener;
    /**
     * Reports the clicked view itself with isGroup true; it is bound to every group row and also
     * to the item view of every child row.
     */
    private View.OnClickListener childClickListener;
    /**
     * Reports isGroup false and passes the item view of the row that holds the clicked view, so
     * the listener gets the whole row although only the child container was tapped.
     */
    private View.OnClickListener containerClickListener;

    /**
     * Fixed at construction: "k" and "time" select their own child binding and any other value
     * takes the default one. It must be non-null, because a switch on a null String throws
     * NullPointerException.
     */
    private String titleType;

    public TableTitleSettingAdapter(RecyclerViewExpandableItemManager expandableManager,
                                    ExpandableDataProvider dataSource, String titleType) {
        this.expandableManager = expandableManager;
        this.dataSource = dataSource;
        this.titleType = titleType;
        childClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onGroupClick(v);
            }
        };
        containerClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onChildClick(v);
            }
        };
        // With stable ids, RecyclerView matches rows by getGroupId and getChildId instead of by
        // position, so the provider's ids must be unique and must not change when items are moved.
        setHasStableIds(true);
    }

    private void onGroupClick(View v) {
        if (listener != null) {
            listener.onItemClicked(v, true);
        }
    }

    private void onChildClick(View v) {
        if (listener != null) {
            // RecyclerViewAdapterUtils walks up from the clicked view to the item view of the
            // holder containing it.
            listener.onItemClicked(com.h6ah4i.android.widget.advrecyclerview.utils.RecyclerViewAdapterUtils.getParentViewHolderItemView(v), false);
        }
    }

    @Override
    public int getGroupCount() {
        return dataSource.getGroupCount();
    }

    @Override
    public int getChildCount(int groupPosition) {
        return dataSource.getChildCount(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return dataSource.getGroupItem(groupPosition).getGroupId();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return dataSource.getChildItem(groupPosition, childPosition).getChildId();
    }

    @Override
    public RecyclerView.ViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        return createGroupViewHolder(parent, viewType);
    }

    @Override
    public RecyclerView.ViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        return createChildViewHolder(parent, viewType);
    }

    @Override
    public void onBindGroupViewHolder(RecyclerView.ViewHolder holder, int groupPosition, int viewType) {
        // The cast holds because the group holders passed here come from onCreateGroupViewHolder,
        // which only builds GroupViewHolder.
        bindGroupViewHolder((GroupViewHolder) holder, groupPosition, viewType);
    }

    @Override
    public void onBindChildViewHolder(RecyclerView.ViewHolder holder, int groupPosition, int childPosition, int viewType) {
        bindChildViewHolder((ChildViewHolder) holder, groupPosition, childPosition, viewType);
    }

    public GroupViewHolder createGroupViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated without attaching, since RecyclerView attaches the row itself; the layout must
        // contain the ids that BaseViewHolder2 and GroupViewHolder look up, or those fields are
        // null.
        View v = inflater.inflate(R.layout.lm_group_item_draggable, parent, false);
        return new GroupViewHolder(v);
    }

    public ChildViewHolder createChildViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The child layout must also provide image_setting, which ChildViewHolder looks up besides
        // the shared ids.
        View v = inflater.inflate(R.layout.lm_item_draggable, parent, false);
        return new ChildViewHolder(v);
    }

    /**
     * Sets the click listener and text, redraws the arrow only when the library has marked a state
     * change, and reapplies the swipe slide amount on every bind so a recycled holder never keeps
     * the offset of the item it showed before.
     */
    public void bindGroupViewHolder(GroupViewHolder holder, int groupPosition, int viewType) {
        // group item
        final ExpandableDataProvider.GroupItem item = dataSource.getGroupItem(groupPosition);
        // set listeners
        holder.itemView.setOnClickListener(childClickListener);
        // set text
        holder.mTextView.setText(item.getText());
        // The holder keeps these flags; the expandable manager writes the expand flags through
        // setExpandStateFlags before binding.
        final int swipeState = holder.getSwipeStateFlags();
        final int expandState = holder.getExpandStateFlags();
        final int dragState = holder.getDragStateFlags();
        // refresh the arrow only when one of the state flags was updated (top bit)
        if ((swipeState & 0x80000000) != 0 ||
                (expandState & 0x80000000) != 0 ||
                (dragState & 0x80000000) != 0) {
            final int expandChangeFlag = expandState & 8;
            // Bit 4 of the expand flags marks an expanded group: with expandState 0x80000004 both
            // the update bit and the expanded bit are set, so the expanded arrow image is drawn.
            // When no update bit is set, the arrow keeps whatever image an earlier bind put on
            // this holder.
            final boolean isExpanded = ((expandState & 4) != 0);
            if(isExpanded){
                holder.arrowIcon.setImageResource(R.drawable.lm_zhankai);
            }else {
                holder.arrowIcon.setImageResource(R.drawable.lm_shouqi);
            }
        }
        // Pinned groups get the fixed slide amount and unpinned ones 0, which puts a recycled or
        // rebound row back in the position matching its data.
        holder.setSwipeItemHorizontalSlideAmount(item.isPinned() ? -65536.0f : 0.0f);
    }

    /**
     * Each branch reads the child item, sets both listeners, the text, the settings button and the
     * slide amount; the line after the switch then repaints the container. Writing default first
     * does not change matching: "k" and "time" still reach their own cases, and the breaks stop
     * any fall-through.
     */
    public void bindChildViewHolder(ChildViewHolder holder, int groupPosition, int childPosition, int viewType) {
        // child item
        switch (titleType) {
            default:
                // The provider's children must be OrderChildItem in this mode, or the cast throws
                // ClassCastException.
                final OrderSettingExpandableAdapter.OrderChildItem orderItem =
                        (OrderSettingExpandableAdapter.OrderChildItem) dataSource.getChildItem(groupPosition, childPosition);
                // set listeners
                holder.itemView.setOnClickListener(childClickListener);
                holder.container.setOnClickListener(containerClickListener);
                // set text
                holder.mTextView.setText(orderItem.getText());
                holder.settingButton.setVisibility(View.GONE);
                holder.setSwipeItemHorizontalSlideAmount(orderItem.isPinned() ? -65536.0f : 0.0f);
                break;
            case "k":
                // Requires LocationChildItem children; the final local is captured by the settings
                // click listener below and read when the button is tapped.
                final OrderSettingExpandableAdapter.LocationChildItem locationItem =
                        (OrderSettingExpandableAdapter.LocationChildItem) dataSource.getChildItem(groupPosition, childPosition);
                // set listeners
                holder.itemView.setOnClickListener(childClickListener);
                holder.container.setOnClickListener(containerClickListener);
                // set text
                holder.mTextView.setText(locationItem.getText());
                // Exact text matches against five fixed names hide the settings button and every
                // other name shows it; both paths set visibility, so a recycled holder does not
                // keep the previous row's state.
                if (TextUtils.equals(locationItem.getText(), "\u4e3b\u529b\u8d44\u91d1") ||
                        TextUtils.equals(locationItem.getText(), "OBV") ||
                        TextUtils.equals(locationItem.getText(), "DDX") ||
                        TextUtils.equals(locationItem.getText(), "DDY") ||
                        TextUtils.equals(locationItem.getText(), "\u591a\u7a7a\u535a\u5f08")) {
                    holder.settingButton.setVisibility(View.GONE);
                } else holder.settingButton.setVisibility(View.VISIBLE);
                // A second set of five names, sharing three with the first, hides the drag handle
                // icon; again both paths set visibility explicitly.
                if (TextUtils.equals(locationItem.getText(), "DDX") ||
                        TextUtils.equals(locationItem.getText(), "DDY") ||
                        TextUtils.equals(locationItem.getText(), "\u6210\u4ea4\u91cf") ||
                        TextUtils.equals(locationItem.getText(), "\u6210\u4ea4\u989d") ||
                        TextUtils.equals(locationItem.getText(), "\u4e3b\u529b\u8d44\u91d1")) {
                    holder.dragHandleIcon.setVisibility(View.GONE);
                } else holder.dragHandleIcon.setVisibility(View.VISIBLE);
                final ChildViewHolder holder1 = holder;
                // A new listener replaces the old one on each bind, so a recycled row always opens
                // the detail screen for the item it currently shows.
                holder.settingButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setClass(holder1.settingButton.getContext(), TargetKDetailActivity.class);
                        // Sends the line data type of the item's wrapped object under
                        // IntentKeys.INTENT_OBJECT; getWarp() must not return null when the button
                        // is tapped.
                        intent.putExtra(IntentKeys.INTENT_OBJECT,locationItem.getWarp().getLineDataType());
                        holder1.settingButton.getContext().startActivity(intent);
                    }
                });
                holder.container.setBackgroundColor(ThemeUtil.getAttrColor(holder.container.getContext(), R.attr.lm_base_bg));
                holder.setSwipeItemHorizontalSlideAmount(locationItem.isPinned() ? -65536.0f : 0.0f);
                break;
            case "time":
                // "time" rows use the base ChildItem type, so no cast is needed here.
                final ExpandableDataProvider.ChildItem item = dataSource.getChildItem(groupPosition, childPosition);
                // set listeners
                holder.itemView.setOnClickListener(childClickListener);
                holder.container.setOnClickListener(containerClickListener);
                // set text
                holder.mTextView.setText(item.getText());
                holder.settingButton.setVisibility(View.GONE);
                holder.setSwipeItemHorizontalSlideAmount(item.isPinned() ? -65536.0f : 0.0f);
                break;
        }
        // Runs after every branch, so each child row gets the colour resolved from the lm_base_bg
        // theme attribute of the container's context.
        holder.container.setBackgroundColor(ThemeUtil.getAttrColor(holder.container.getContext(), R.attr.lm_base_bg));
    }

    @Override
    public boolean onCheckGroupCanDrop(int groupPosition, int childPosition) {
        // Accepts any group drop position; no range or pinned check is made here.
        return true;
    }

    @Override
    public boolean onCheckCanExpandOrCollapseGroup(RecyclerView.ViewHolder holder, int groupPosition, int x, int y, boolean expand) {
        // The library asks whether a tap may expand or collapse a group, and canDragGroup answers
        // it, so a tap on the drag handle is kept for dragging rather than toggling.
        return canDragGroup((GroupViewHolder) holder, groupPosition, x, y, expand);
    }

    @Override
    public boolean onCheckGroupCanStartDrag(RecyclerView.ViewHolder holder, int groupPosition, int x, int y) {
        return isGroupDragHit((GroupViewHolder) holder, groupPosition, x, y);
    }

    @Override
    public boolean onCheckChildCanStartDrag(RecyclerView.ViewHolder holder, int groupPosition, int childPosition, int x, int y) {
        return canMoveChild((ChildViewHolder) holder, groupPosition, childPosition, x, y);
    }

    /**
     * Returns false for pinned groups, for disabled or non-clickable rows, and for touches inside
     * the drag handle; any other touch may expand or collapse the group.
     */
    public boolean canDragGroup(GroupViewHolder holder, int groupPosition, int x, int y, boolean isSwiping) {
        final ExpandableDataProvider.GroupItem groupItem = dataSource.getGroupItem(groupPosition);
        if (groupItem.isPinned()) {
            // disable drag
            return false;
        }
        if (!holder.itemView.isEnabled() || !holder.itemView.isClickable()) {
            return false;
        }
        final View containerView = holder.container;
        final View dragHandleView = holder.dragHandle;

        // Subtracting the container's left and top plus its rounded translation turns x and y into
        // the container's own coordinates, which the drag handle's bounds use. Example: left 10
        // and translationX 3.6 give 10 + (int) 4.1 = 14, so a touch at x 40 is tested at 26.
        final int offsetX = containerView.getLeft() + (int) (ViewCompat.getTranslationX(containerView) + 0.5f);
        final int offsetY = containerView.getTop() + (int) (ViewCompat.getTranslationY(containerView) + 0.5f);

        return !ViewHitUtils.isPointInView(dragHandleView, x - offsetX, y - offsetY);
    }

    /**
     * The same hit test without the pinned and enabled checks; true lets a group drag start and
     * also makes getGroupSwipeReaction return 0.
     */
    public boolean isGroupDragHit(GroupViewHolder holder, int groupPosition, int x, int y) {
        final View containerView = holder.container;
        final View dragHandleView = holder.dragHandle;

        final int offsetX = containerView.getLeft() + (int) (ViewCompat.getTranslationX(containerView) + 0.5f);
        final int offsetY = containerView.getTop() + (int) (ViewCompat.getTranslationY(containerView) + 0.5f);

        return ViewHitUtils.isPointInView(dragHandleView, x - offsetX, y - offsetY);
    }

    /**
     * A child drag needs the touch on its drag handle and then the provider's canDrop, which
     * receives the unconverted x and y; outside the handle it returns false without asking the
     * provider.
     */
    public boolean canMoveChild(ChildViewHolder holder, int groupPosition, int childPosition, int x, int y) {
        final View containerView = holder.container;
        final View dragHandleView = holder.dragHandle;

        final int offsetX = containerView.getLeft() + (int) (ViewCompat.getTranslationX(containerView) + 0.5f);
        final int offsetY = containerView.getTop() + (int) (ViewCompat.getTranslationY(containerView) + 0.5f);

        boolean inside = ViewHitUtils.isPointInView(dragHandleView, x - offsetX, y - offsetY);
        if(inside) {
            return dataSource.canDrop(groupPosition, childPosition, x, y);
        }else{
            return inside;
        }
    }

    @Override
    public void onMoveGroupItem(int groupPosition, int childPosition) {
        dataSource.notifyChildChanged(groupPosition, childPosition);
    }

    @Override
    public int getChildItemViewType(int groupPosition, int childPosition) {
        // One view type for every row, so the create methods ignore viewType.
        return 0;
    }

    @Override
    public boolean onCheckChildCanDrop(int fromGroup, int fromChild, int toGroup, int toChild) {
        // Any child may move to any group and position; moveItem receives both the source and
        // target group indices.
        return true;
    }

    @Override
    public int getGroupItemViewType(int groupPosition) {
        return 0;
    }

    @Override
    public com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange onGetGroupItemDraggableRange(RecyclerView.ViewHolder holder, int groupPosition) {
        // createGroupDropTarget returns null for every group, and a null range sets no limit on
        // where a dragged item can go.
        return createGroupDropTarget((GroupViewHolder) holder, groupPosition);
    }

    @Override
    public com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange onGetChildItemDraggableRange(RecyclerView.ViewHolder holder, int groupPosition, int childPosition) {
        return createChildDropTarget((ChildViewHolder) holder, groupPosition, childPosition);
    }

    @Override
    public void onMoveChildItem(int fromGroup, int fromChild, int toGroup, int toChild) {
        // The provider reorders its own data here; the library handles moving the row views.
        dataSource.moveItem(fromGroup, fromChild, toGroup, toChild);
    }

    @Override
    public int onGetGroupItemSwipeReactionType(RecyclerView.ViewHolder holder, int groupPosition, int x, int y) {
        return getGroupSwipeReaction((GroupViewHolder) holder, groupPosition, x, y);
    }

    @Override
    public int onGetChildItemSwipeReactionType(RecyclerView.ViewHolder holder, int groupPosition, int childPosition, int x, int y) {
        return getChildSwipeReaction((ChildViewHolder) holder, groupPosition, childPosition, x, y);
    }

    /**
     * Touches on the group's drag handle get reaction 0 and all other touches the fixed value
     * 8194, so the handle area reacts to swipes differently from the rest of the row.
     */
    public int getGroupSwipeReaction(GroupViewHolder holder, int groupPosition, int x, int y) {
        if (isGroupDragHit(holder, groupPosition,  x, y)) {
            return 0;
        }
        return 8194;
    }

    /**
     * Uses canMoveChild, so a touch on the handle that the provider's canDrop rejects gets 8194
     * just like a touch elsewhere on the row.
     */
    public int getChildSwipeReaction(ChildViewHolder holder, int groupPosition, int childPosition, int x, int y) {
        if (canMoveChild(holder, groupPosition, childPosition, x, y)) {
            return 0;
        }
        return 8194;
    }

    @Override
    public void onSetGroupItemSwipeBackground(RecyclerView.ViewHolder holder, int groupPosition, int result) {
        // handle background
        resetGroupBackground((GroupViewHolder) holder, groupPosition, result);

    }

    @Override
    public void onSetChildItemSwipeBackground(RecyclerView.ViewHolder holder, int groupPosition, int childPosition, int result) {
        // handle background
        resetChildBackground((ChildViewHolder) holder, groupPosition, childPosition, result);
    }

    @Override
    public com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultAction onSwipeGroupItem(RecyclerView.ViewHolder holder, int groupPosition, int result) {
        return createGroupSwipeAction((GroupViewHolder) holder, groupPosition, result);
    }

    @Override
    public com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultAction onSwipeChildItem(RecyclerView.ViewHolder holder, int groupPosition, int childPosition, int result) {
        return createChildSwipeAction((ChildViewHolder) holder, groupPosition, childPosition, result);
    }

    // advrecyclerview 0.11 no longer refreshes the rows itself when a drag or swipe starts or a
    // drag ends; these callbacks do it, as the library did before.
    @Override
    public void onSwipeGroupItemStarted(RecyclerView.ViewHolder holder, int groupPosition) {
        notifyDataSetChanged();
    }

    @Override
    public void onSwipeChildItemStarted(RecyclerView.ViewHolder holder, int groupPosition, int childPosition) {
        notifyDataSetChanged();
    }

    @Override
    public void onGroupDragStarted(int groupPosition) {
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

    /**
     * Clears the item view background for every swipe result; result does not change what is done.
     */
    public void resetGroupBackground(GroupViewHolder holder, int groupPosition, int result) {
        switch (result) {
            default:
                holder.itemView.setBackgroundResource(0);
                break;
        }

    }

    public void resetChildBackground(ChildViewHolder holder, int groupPosition, int childPosition, int result) {
        switch (result) {
            default:
                holder.itemView.setBackgroundResource(0);
                break;
        }
    }

    /**
     * Returns null for every group; see onGetGroupItemDraggableRange.
     */
    public com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange createGroupDropTarget(GroupViewHolder holder, int groupPosition) {
        return null;
    }

    public com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange createChildDropTarget(ChildViewHolder holder, int groupPosition, int childPosition) {
        return null;
    }

    public com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultAction createGroupSwipeAction(GroupViewHolder holder, int groupPosition, int result) {
        // Logs every call, with positions and result, through Logger.logError before choosing an
        // action.
        Logger.logError("onSwipeGroupItem(groupPosition = " + groupPosition + ", result = " + result + ")");
        switch (result) {
            // pin
            case 2:
                return new GroupPinSwipe(this, groupPosition);
            // unpin a pinned item, otherwise remove
            case 4:
                // The check is made at swipe time: the same result 4 unpins a pinned group but
                // removes an unpinned one.
                ExpandableDataProvider.GroupItem group = dataSource.getGroupItem(groupPosition);
                //isPinned
                if (group.isPinned()) {
                    return new GroupUnpinSwipe(this, groupPosition);
                } else {
                    return new GroupRemoveSwipe(this, groupPosition);
                }
            // other --- unpin
            default:
                // Any other result unpins when the position is valid; at NO_POSITION it returns
                // null and no action object is created.
                if (groupPosition != RecyclerView.NO_POSITION) {
                    return new GroupUnpinSwipe(this, groupPosition);
                } else {
                    return null;
                }
        }
    }

    public com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultAction createChildSwipeAction(ChildViewHolder holder, int groupPosition, int childPosition, int result) {
        // Follows createGroupSwipeAction for a single child; its default branch checks only
        // groupPosition, not childPosition.
        Logger.logError("onSwipeChildItem(groupPosition = " + groupPosition + ", childPosition = " + childPosition + ", result = " + result + ")");
        switch (result) {
            // pin
            case 2:
                return new ChildPinSwipe(this, groupPosition, childPosition);
            // unpin a pinned item, otherwise remove
            case 4:
                ExpandableDataProvider.ChildItem child = dataSource.getChildItem(groupPosition, childPosition);
                //isPinned
                if (child.isPinned()) {
                    return new ChildUnpinSwipe(this, groupPosition, childPosition);
                } else {
                    return new ChildRemoveSwipe(this, groupPosition, childPosition);
                }
            // other --- unpin
            default:
                if (groupPosition != RecyclerView.NO_POSITION) {
                    return new ChildUnpinSwipe(this, groupPosition, childPosition);
                } else {
                    return null;
                }
        }
    }

    public SwipeCallback getListener() {
        return listener;
    }

    /**
     * May be set or replaced at any time; swipe actions read adapter.listener only when their
     * slide animation ends, so they report to whichever listener is current then.
     */
    public void setListener(SwipeCallback listener) {
        this.listener = listener;
    }

    /**
     * Pins the group during onPerformAction and reports it only after the slide animation ends;
     * pinApplied records whether this action changed the state, so onGroupPinned fires only when a
     * group was actually pinned, not when it already was.
     */
    private static class GroupPinSwipe extends com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionMoveToSwipedDirection {

        private TableTitleSettingAdapter adapter;
        private final int groupPosition;
        private boolean pinApplied;

        GroupPinSwipe(TableTitleSettingAdapter adapter, int groupPosition) {
            super();
            this.adapter = adapter;
            this.groupPosition = groupPosition;
        }

        @Override
        protected void onPerformAction() {
            super.onPerformAction();
            // Reads the group at the position captured when the swipe was handled.
            final ExpandableDataProvider.GroupItem group = adapter.dataSource.getGroupItem(groupPosition);
            if (!group.isPinned()) {
                group.setPinned(true);
                // Asks the manager to rebind this group, so bindGroupViewHolder applies the pinned
                // slide amount.
                adapter.expandableManager.notifyGroupItemChanged(groupPosition);
                pinApplied = true;
            }
        }

        @Override
        protected void onSlideAnimationEnd() {
            super.onSlideAnimationEnd();
            if (pinApplied && adapter.listener != null) {
                adapter.listener.onGroupPinned(groupPosition);
            }
        }

        /**
         * Clears the adapter reference once the library is done with the action; nothing in this
         * object may use adapter after this point.
         */
        @Override
        protected void onCleanUp() {
            super.onCleanUp();
            adapter = null;
        }
    }

    /**
     * Same sequence as GroupPinSwipe for one child, reporting through onChildPinned.
     */
    private static class ChildPinSwipe extends com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionMoveToSwipedDirection {

        private TableTitleSettingAdapter adapter;
        private final int groupPosition;
        private final int childPosition;
        private boolean pinApplied;

        ChildPinSwipe(TableTitleSettingAdapter adapter, int groupPosition, int childPosition) {
            super();
            this.adapter = adapter;
            this.groupPosition = groupPosition;
            this.childPosition = childPosition;
        }

        @Override
        protected void onPerformAction() {
            super.onPerformAction();
            final ExpandableDataProvider.ChildItem child = adapter.dataSource.getChildItem(groupPosition, childPosition);
            if (!child.isPinned()) {
                child.setPinned(true);
                adapter.expandableManager.notifyChildItemChanged(groupPosition, childPosition);
                pinApplied = true;
            }
        }

        @Override
        protected void onSlideAnimationEnd() {
            super.onSlideAnimationEnd();
            if (pinApplied && adapter.listener != null) {
                adapter.listener.onChildPinned(groupPosition, childPosition);
            }
        }

        @Override
        protected void onCleanUp() {
            super.onCleanUp();
            adapter = null;
        }
    }

    /**
     * Clears the pin only when it is set and rebinds that group, which resets its slide amount to
     * 0; it calls no listener method.
     */
    private static class GroupUnpinSwipe extends com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionDefault {
        private TableTitleSettingAdapter adapter;
        private final int groupPosition;

        GroupUnpinSwipe(TableTitleSettingAdapter adapter, int groupPosition) {
            super();
            this.adapter = adapter;
            this.groupPosition = groupPosition;
        }

        @Override
        protected void onPerformAction() {
            super.onPerformAction();
            final ExpandableDataProvider.GroupItem group = adapter.dataSource.getGroupItem(groupPosition);
            if (group.isPinned()) {
                group.setPinned(false);
                adapter.expandableManager.notifyGroupItemChanged(groupPosition);
            }
        }

        @Override
        protected void onCleanUp() {
            super.onCleanUp();
            adapter = null;
        }
    }

    /**
     * Same as GroupUnpinSwipe for one child, rebinding it through notifyChildItemChanged.
     */
    private static class ChildUnpinSwipe extends com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionDefault {
        private TableTitleSettingAdapter adapter;
        private final int groupPosition;
        private final int childPosition;

        ChildUnpinSwipe(TableTitleSettingAdapter adapter, int groupPosition, int childPosition) {
            super();
            this.adapter = adapter;
            this.groupPosition = groupPosition;
            this.childPosition = childPosition;
        }

        @Override
        protected void onPerformAction() {
            super.onPerformAction();
            final ExpandableDataProvider.ChildItem child = adapter.dataSource.getChildItem(groupPosition, childPosition);
            if (child.isPinned()) {
                child.setPinned(false);
                adapter.expandableManager.notifyChildItemChanged(groupPosition, childPosition);
            }
        }

        @Override
        protected void onCleanUp() {
            super.onCleanUp();
            adapter = null;
        }
    }

    /**
     * Removes the data before notifying the manager, so the group count already matches when the
     * removal is announced to RecyclerView; onGroupRemoved follows after the slide animation ends.
     */
    private static class GroupRemoveSwipe extends com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionRemoveItem {
        private TableTitleSettingAdapter adapter;
        private final int groupPosition;

        GroupRemoveSwipe(TableTitleSettingAdapter adapter, int groupPosition) {
            super();
            this.adapter = adapter;
            this.groupPosition = groupPosition;
        }

        @Override
        protected void onPerformAction() {
            super.onPerformAction();
            // remove event
            adapter.dataSource.removeGroupItem(groupPosition);
            adapter.expandableManager.notifyGroupItemRemoved(groupPosition);
        }

        @Override
        protected void onSlideAnimationEnd() {
            super.onSlideAnimationEnd();
            if (adapter.listener != null) {
                adapter.listener.onGroupRemoved(groupPosition);
            }
        }

        @Override
        protected void onCleanUp() {
            super.onCleanUp();
            adapter = null;
        }
    }

    /**
     * Announces the child at the captured positions as removed in onPerformAction and reports
     * onChildRemoved after the slide animation ends.
     */
    private static class ChildRemoveSwipe extends com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionRemoveItem {
        private TableTitleSettingAdapter adapter;
        private final int groupPosition;
        private final int childPosition;

        ChildRemoveSwipe(TableTitleSettingAdapter adapter, int groupPosition, int childPosition) {
            super();
            this.adapter = adapter;
            this.groupPosition = groupPosition;
            this.childPosition = childPosition;
        }

        @Override
        protected void onPerformAction() {
            super.onPerformAction();
            // remove event
            adapter.dataSource.notifyChildInserted(groupPosition, childPosition);
            adapter.expandableManager.notifyChildItemRemoved(groupPosition, childPosition);
        }

        @Override
        protected void onSlideAnimationEnd() {
            super.onSlideAnimationEnd();
            if (adapter.listener != null) {
                adapter.listener.onChildRemoved(groupPosition, childPosition);
            }
        }

        @Override
        protected void onCleanUp() {
            super.onCleanUp();
            adapter = null;
        }
    }

    /**
     * Adds the arrow image that bindGroupViewHolder swaps according to the expand flags.
     */
    public static class GroupViewHolder extends BaseViewHolder2 {
        private ImageView arrowIcon;

        public GroupViewHolder(View v) {
            super(v);
            arrowIcon = v.findViewById(R.id.image_jiantou);
        }
    }

    /**
     * dragHandleIcon is looked up by the same drag_handle id as BaseViewHolder2.dragHandle, so
     * both fields refer to the same view.
     */
    public static class ChildViewHolder extends BaseViewHolder2 {
        public ImageView settingButton;
        public ImageView dragHandleIcon;

        public ChildViewHolder(View v) {
            super(v);
            settingButton = v.findViewById(R.id.image_setting);
            dragHandleIcon = v.findViewById(R.id.drag_handle);
        }
    }

    /**
     * Holds the views shared by group and child rows and stores the expand flags that the manager
     * writes through setExpandStateFlags and bindGroupViewHolder reads back.
     */
    public abstract static class BaseViewHolder2 extends com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableSwipeableItemViewHolder
            implements com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableItemViewHolder {
        public FrameLayout container;
        public View dragHandle;
        public TextView mTextView;
        /**
         * Stays 0 until the manager first writes flags to this holder.
         */
        private int expandState;

        public BaseViewHolder2(View v) {
            super(v);
            container = v.findViewById(R.id.container);
            dragHandle = v.findViewById(R.id.drag_handle);
            mTextView = v.findViewById(android.R.id.text1);
        }

        @Override
        public int getExpandStateFlags() {
            return expandState;
        }

        @Override
        public void setExpandStateFlags(int state) {
            expandState = state;
        }

        /**
         * Swipes move this container rather than the whole item view, which is why the hit tests
         * add the container's translation to its position.
         */
        @Override
        public View getSwipeableContainerView() {
            return container;
        }
    }

    private interface GroupDraggable extends com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableItemConstants {
    }

    private interface ChildDraggable extends com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemConstants {
    }

    private interface ChildSwipeable extends com.h6ah4i.android.widget.advrecyclerview.swipeable.SwipeableItemConstants {
    }
}
