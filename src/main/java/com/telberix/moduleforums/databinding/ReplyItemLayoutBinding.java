/*
 * Gives typed references to the seventeen views of reply_item_layout that carry ids: two avatar
 * images, the comment and its tag, the stock name, date and like count, the image strip, the
 * "more" controls, the nested RecyclerView listComment, and myCommentArea with txtMyComment. The
 * layout binds no variables, so setVariable declines every id and executeBindings only clears the
 * dirty flags. All content is set by the caller through the public fields. Instances come from
 * inflate, with or without a parent, or from bind, which rejects a view without this layout's tag.
 */
package com.telberix.moduleforums.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telberix.moduleforums.R;

/**
 * Binding for reply_item_layout: the views its users reach, found by id.
 */
public class ReplyItemLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id's number is its slot in the array mapBindings returns, and the constructor casts
        // by those same slots, so the two lists must agree. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.img_more, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.ivFirstImg, 4);
        sViewsWithIds.put(R.id.layoutComment, 5);
        sViewsWithIds.put(R.id.list_comment, 6);
        sViewsWithIds.put(R.id.llayoutImgs, 7);
        sViewsWithIds.put(R.id.moreIcon, 8);
        sViewsWithIds.put(R.id.myCommentArea, 9);
        sViewsWithIds.put(R.id.txt_comment, 10);
        sViewsWithIds.put(R.id.txt_comment_tag, 11);
        sViewsWithIds.put(R.id.txt_date, 12);
        sViewsWithIds.put(R.id.txt_dolike_count, 13);
        sViewsWithIds.put(R.id.txt_more, 14);
        sViewsWithIds.put(R.id.txtMyComment, 15);
        sViewsWithIds.put(R.id.txt_nick_name, 16);
        sViewsWithIds.put(R.id.txt_stock_name, 17);
    }
    @NonNull
    public final android.widget.ImageView avatar;
    @NonNull
    public final android.widget.ImageView imgMore;
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivFirstImg;
    @NonNull
    public final android.widget.LinearLayout layoutComment;
    @NonNull
    public final android.support.v7.widget.RecyclerView listComment;
    /**
     * Declared as plain View, so only View methods are reachable without a cast; myCommentArea is
     * declared the same way.
     */
    @NonNull
    public final android.view.View llayoutImgs;
    @NonNull
    public final android.widget.ImageView moreIcon;
    @NonNull
    public final android.view.View myCommentArea;
    @NonNull
    public final android.widget.TextView txtComment;
    @NonNull
    public final android.widget.TextView txtCommentTag;
    @NonNull
    public final android.widget.TextView txtDate;
    @NonNull
    public final android.widget.TextView txtDolikeCount;
    @NonNull
    public final android.widget.TextView txtMore;
    @NonNull
    public final android.widget.TextView txtMyComment;
    @NonNull
    public final android.widget.TextView txtNickName;
    @NonNull
    public final android.widget.TextView txtStockName;
    private long mDirtyFlags = -1;

    public ReplyItemLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A count of 18 covers slot 0 for the root plus slots 1 to 17 for the mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, null, sViewsWithIds);
        // Each cast must match the view's type in the layout. For example, if avatar were not an
        // ImageView, building the binding would throw ClassCastException here.
        this.avatar = (android.widget.ImageView) bindings[1];
        this.imgMore = (android.widget.ImageView) bindings[2];
        this.ivAvatar = (android.widget.ImageView) bindings[3];
        this.ivFirstImg = (android.widget.ImageView) bindings[4];
        this.layoutComment = (android.widget.LinearLayout) bindings[5];
        this.listComment = (android.support.v7.widget.RecyclerView) bindings[6];
        this.llayoutImgs = (android.view.View) bindings[7];
        this.moreIcon = (android.widget.ImageView) bindings[8];
        this.myCommentArea = (android.view.View) bindings[9];
        this.txtComment = (android.widget.TextView) bindings[10];
        this.txtCommentTag = (android.widget.TextView) bindings[11];
        this.txtDate = (android.widget.TextView) bindings[12];
        this.txtDolikeCount = (android.widget.TextView) bindings[13];
        this.txtMore = (android.widget.TextView) bindings[14];
        this.txtMyComment = (android.widget.TextView) bindings[15];
        this.txtNickName = (android.widget.TextView) bindings[16];
        this.txtStockName = (android.widget.TextView) bindings[17];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single flag bit, so hasPendingBindings reports true until the scheduled
            // pass runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply, so the pass only resets the flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ReplyItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ReplyItemLayoutBinding>inflate(inflater, R.layout.reply_item_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReplyItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with a null parent and no attach, then passes the root through bind's
        // tag check.
        return bind(inflater.inflate(R.layout.reply_item_layout, null, false));
    }

    @NonNull
    public static ReplyItemLayoutBinding bind(@NonNull View view) {
        // A view inflated from another layout fails here, before any of the seventeen casts could
        // fail on it.
        if (!"layout/reply_item_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReplyItemLayoutBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
