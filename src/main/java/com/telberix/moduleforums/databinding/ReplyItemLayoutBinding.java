package com.telberix.moduleforums.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telberix.moduleforums.R;

/**
 * Binding for reply_item_layout: one row of the forum messages (a reply to the user, or a reply of the user), with avatar, name, date, stock, the reply and the text it answers.
 */
public class ReplyItemLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.txt_nick_name, 2);
        sViewsWithIds.put(R.id.txt_date, 3);
        sViewsWithIds.put(R.id.img_more, 4);
        sViewsWithIds.put(R.id.txt_comment, 5);
        sViewsWithIds.put(R.id.layout_comment, 6);
        sViewsWithIds.put(R.id.iv_first_img, 7);
        sViewsWithIds.put(R.id.txt_my_comment, 8);
        sViewsWithIds.put(R.id.txt_stock_name, 9);
    }

    // views
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.TextView txtNickName;
    @NonNull
    public final android.widget.TextView txtDate;
    @NonNull
    public final android.widget.ImageView imgMore;
    @NonNull
    public final android.widget.TextView txtComment;
    @NonNull
    public final android.widget.LinearLayout layoutComment;
    @NonNull
    public final android.widget.ImageView ivFirstImg;
    @NonNull
    public final android.widget.TextView txtMyComment;
    @NonNull
    public final android.widget.TextView txtStockName;
    @NonNull
    private final android.widget.LinearLayout rootView;
    private long mDirtyFlags = -1L;

    public ReplyItemLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.ivAvatar = (android.widget.ImageView) bindings[1];
        this.txtNickName = (android.widget.TextView) bindings[2];
        this.txtDate = (android.widget.TextView) bindings[3];
        this.imgMore = (android.widget.ImageView) bindings[4];
        this.txtComment = (android.widget.TextView) bindings[5];
        this.layoutComment = (android.widget.LinearLayout) bindings[6];
        this.ivFirstImg = (android.widget.ImageView) bindings[7];
        this.txtMyComment = (android.widget.TextView) bindings[8];
        this.txtStockName = (android.widget.TextView) bindings[9];
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ReplyItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ReplyItemLayoutBinding>inflate(inflater, R.layout.reply_item_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReplyItemLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/reply_item_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReplyItemLayoutBinding(bindingComponent, view);
    }
}
