/*
 * Binds the topic_item_layout view tree: a LinearLayout root holding a ConstraintLayout with
 * avatar, nickname, comment text, like and comment icons, counters, a comment RecyclerView and an
 * included topic_img_flex_box layout exposed as topicImgFlexBox. No variables are bound, so this
 * binding's own work is keeping the included binding in step. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to the child, and changes the child reports
 * arrive through onFieldChange as dirty bit 0x1. Creation follows the inflate, tag-checking bind,
 * constructor path.
 */
package com.telberix.moduleforums.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vanniktech.emoji.EmojiEditText;

public class TopicItemLayoutBinding extends ViewDataBinding {

    /**
     * Sixteen slots, one for each view that mapBindings fills, with indices 0 to 15.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(16);

    static {
        // Inside the view at index 1, the ConstraintLayout, the include of topic_img_flex_box is
        // bound into slot 2. That is why the constructor casts bindings[2] to
        // TopicImgFlexBoxBinding.
        sIncludes.setIncludes(1, new String[]{"topic_img_flex_box"}, new int[]{2}, new int[]{com.telberix.moduleforums.R.layout.topic_img_flex_box});
    }

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views found by resource id rather than by binding tag get slots 3 to 15. The
        // constructor's casts depend on these numbers, so adding a view means adding a slot and
        // raising the array size passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telberix.moduleforums.R.id.img_avatar, 3);
        sViewsWithIds.put(com.telberix.moduleforums.R.id.txt_nick_name, 4);
        sViewsWithIds.put(com.telberix.stock.R.id.txt_comment, 5);
        sViewsWithIds.put(com.telberix.stock.R.id.img_more, 6);
        sViewsWithIds.put(com.telberix.moduleforums.R.id.txt_comment_tag, 7);
        sViewsWithIds.put(com.telberix.moduleforums.R.id.img_comment, 8);
        sViewsWithIds.put(com.telberix.moduleforums.R.id.txt_date, 9);
        sViewsWithIds.put(com.telberix.moduleforums.R.id.txt_dolike_count, 10);
        sViewsWithIds.put(com.telberix.moduleforums.R.id.img_dolike, 11);
        sViewsWithIds.put(com.telberix.moduleforums.R.id.txt_stock_name, 12);
        sViewsWithIds.put(com.telberix.moduleforums.R.id.list_comment, 13);
        sViewsWithIds.put(com.telberix.stock.R.id.txt_more, 14);
        sViewsWithIds.put(com.telberix.moduleforums.R.id.view_divide, 15);
    }

    /**
     * Bit 0x1 marks a change reported by the included binding and bit 0x2 a full invalidation, as
     * the flag mapping at the end lists.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    // views
    @NonNull
    public final android.widget.ImageView avatar;
    @NonNull
    public final android.widget.ImageView commentIcon;
    @NonNull
    public final android.widget.ImageView dolikeIcon;
    @NonNull
    public final android.widget.ImageView moreIcon;
    @NonNull
    public final android.support.v7.widget.RecyclerView commentList;
    @Nullable
    public final TopicImgFlexBoxBinding topicImgFlexBox;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.support.constraint.ConstraintLayout contentLayout;
    @NonNull
    public final EmojiEditText commentText;
    @NonNull
    public final android.widget.TextView commentTag;
    @NonNull
    public final android.widget.TextView date;
    @NonNull
    public final android.widget.TextView dolikeCount;
    @NonNull
    public final android.widget.TextView moreText;
    @NonNull
    public final android.widget.TextView nickName;
    @NonNull
    public final android.widget.TextView stockName;
    @NonNull
    public final android.view.View divider;

    public TopicItemLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one observed-field slot. Local field id 0 is the included
        // binding, as onFieldChange expects.
        super(bindingComponent, root, 1);

        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.avatar = (android.widget.ImageView) bindings[3];
        this.commentIcon = (android.widget.ImageView) bindings[8];
        this.dolikeIcon = (android.widget.ImageView) bindings[11];
        this.moreIcon = (android.widget.ImageView) bindings[6];
        this.commentList = (android.support.v7.widget.RecyclerView) bindings[13];
        this.topicImgFlexBox = (TopicImgFlexBoxBinding) bindings[2];
        // Registers this binding as the container of the child, so the child's rebind requests are
        // routed through this binding.
        setContainedBinding(this.topicImgFlexBox);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the two layout views were found by binding tag, so only their tags are cleared. The
        // id-mapped views keep their tags.
        this.rootLayout.setTag(null);
        this.contentLayout = (android.support.constraint.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.commentText = (EmojiEditText) bindings[5];
        this.commentTag = (android.widget.TextView) bindings[7];
        this.date = (android.widget.TextView) bindings[9];
        this.dolikeCount = (android.widget.TextView) bindings[10];
        this.moreText = (android.widget.TextView) bindings[14];
        this.nickName = (android.widget.TextView) bindings[4];
        this.stockName = (android.widget.TextView) bindings[12];
        this.divider = (android.view.View) bindings[15];

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full rebind of this layout also refreshes the
        // included image box.
        topicImgFlexBox.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are all clear.
        if (topicImgFlexBox.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included binding observes with the same lifecycle as this
        // one.
        topicImgFlexBox.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the included binding. Any other slot falls through to false, which
            // requests no rebind.
            case 0 :
                return onTopicImgChanged((TopicImgFlexBoxBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTopicImgChanged(TopicImgFlexBoxBinding TopicImg, int fieldId) {
        switch (fieldId) {
            // A change with fieldId 0 sets bit 0x1 and returns true, so the library schedules a
            // rebind. Other field ids return false and are ignored.
            case 0:
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared in one locked step. This binding sets no view values
            // itself, so the pass consists only of running the child.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work inside this pass rather than leaving it for a
        // separate frame.
        executeBindingsOn(topicImgFlexBox);
    }
    @NonNull
    public static TopicItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TopicItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<TopicItemLayoutBinding>inflate(inflater, com.telberix.stock.R.layout.topic_item_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TopicItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TopicItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, so it gets no parent layout params, and then goes
        // through the tag check in bind.
        return bind(inflater.inflate(com.telberix.stock.R.layout.topic_item_layout, null, false), bindingComponent);
    }
    @NonNull
    public static TopicItemLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TopicItemLayoutBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the topic_item_layout tag. Otherwise a RuntimeException reports the
        // tag actually found, instead of the views being cast against the wrong layout.
        if (!"layout/topic_item_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TopicItemLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): topicImg
        flag 1 (0x2L): null
    flag mapping end*/
}
