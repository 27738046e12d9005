/*
 * Binds one topic-detail row to a Comment model: the constructor maps six views and schedules a
 * full bind, setComment stores the comment and sets dirty bit 1, and executeBindings later applies
 * the author avatar, badge, name, content and theme colors. The setters and executeBindings share
 * a bit mask under the instance lock, where bit 1 means the comment changed and bit 2 means a full
 * rebind that also reapplies colors. The static inflate and bind methods create instances, and
 * bind accepts only a view tagged with this layout.
 */
package com.telberix.moduleforums.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telberix.moduleforums.comment.model.Comment;
import com.telberix.moduleforums.weight.CommentBindingsKt;
import com.telberix.moduleforums.weight.ForumsAttrs;
import com.telberix.stock.R;
import com.torvalio.lib.util.ThemeUtil;
import com.vanniktech.emoji.EmojiEditText;

public class ForumsItemTopicDetailBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final EmojiEditText contentEdit;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView typeBadge;
    @NonNull
    public final View divider;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private Comment comment;
    /**
     * Bit 1 means the comment changed and bit 2 means full invalidation. The constructor's
     * invalidateAll replaces the initial -1 with 2.
     */
    private long mDirtyFlags = -1;

    public ForumsItemTopicDetailBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View bindingView) {
        super(dataBindingComponent, bindingView, 0);
        // Six slots, with the root at index 0. Every view below is read from a fixed index and
        // cast to the type the layout must provide.
        Object[] bindings = mapBindings(dataBindingComponent, bindingView, 6, sIncludes, sViewsWithIds);
        this.avatar = (ImageView) bindings[1];
        this.avatar.setTag(null);
        this.typeBadge = (ImageView) bindings[2];
        this.typeBadge.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentEdit = (EmojiEditText) bindings[4];
        this.contentEdit.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.divider = (View) bindings[5];
        this.divider.setTag(null);
        setRootTag(bindingView);
        // Sets up the first full bind, so the row gets colors and data before any setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone rebinds both the model views and the colors, because executeBindings
            // tests (flags & 3) for the former.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 10 is handled, and a value of another type fails the cast. Other ids return
        // false and leave the binding unchanged.
        if (10 == variableId) {
            setComment((Comment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setComment(@Nullable Comment comment) {
        // Only records the comment and flags it. The rebind runs later in executeBindings.
        this.comment = comment;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Nullable
    public Comment getComment() {
        return this.comment;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock, so a setComment that runs during this pass is
        // kept for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Comment comment = this.comment;
        int commentTextColor;
        int nameColor;
        int divideColor;
        // Theme colors are resolved only on full invalidation. The zero fallbacks are never
        // applied, because the color block below is guarded by the same bit.
        if ((dirtyFlags & 2) != 0) {
            commentTextColor = ThemeUtil.getAttrColor(getRoot().getContext(), ForumsAttrs.forumsTextColor);
            nameColor = ThemeUtil.getAttrColor(getRoot().getContext(), ForumsAttrs.forumsNameColor);
            divideColor = ThemeUtil.getAttrColor(getRoot().getContext(), ForumsAttrs.forumsDivideColor);
        } else {
            commentTextColor = 0;
            nameColor = 0;
            divideColor = 0;
        }
        // Starts as null because only the non-null branch assigns it, so a missing comment clears
        // the avatar.
        String fromUserLogo = null;
        String fromUserName;
        int badgeVisibility;
        if ((dirtyFlags & 3) != 0) {
            int fromUserType;
            if (comment != null) {
                fromUserType = comment.getFrom_user_type();
                fromUserLogo = comment.getFrom_user_logo();
                fromUserName = comment.getFrom_user_name();
            } else {
                fromUserName = null;
                // A missing comment counts as user type 0, which hides the badge.
                fromUserType = 0;
            }
            boolean userTypeOfficial = fromUserType == 100;
            if ((dirtyFlags & 3) != 0) {
                // Bits 4 and 8 only record the branch for this pass. Nothing below tests them.
                dirtyFlags = userTypeOfficial ? dirtyFlags | 8 : dirtyFlags | 4;
            }
            // 0 is View.VISIBLE and 8 is View.GONE: type 100 shows the badge, and any other value,
            // such as 0 or 1, hides it.
            badgeVisibility = userTypeOfficial ? 0 : 8;
        } else {
            fromUserLogo = null;
            fromUserName = null;
            badgeVisibility = 0;
        }
        // Runs on a comment change or a full invalidation, and writes the four model-driven views
        // together.
        if ((dirtyFlags & 3) != 0) {
            CommentBindingsKt.setAvatar(this.avatar, fromUserLogo);
            this.typeBadge.setVisibility(badgeVisibility);
            // Receives the whole comment, null included, instead of a single field.
            CommentBindingsKt.showTopicDetail(this.contentEdit, comment);
            TextViewBindingAdapter.setText(this.nameText, fromUserName);
        }
        // Colors change only on full invalidation, so a later setComment keeps the colors already
        // applied.
        if ((dirtyFlags & 2) != 0) {
            this.contentEdit.setTextColor(commentTextColor);
            this.nameText.setTextColor(nameColor);
            ViewBindingAdapter.setBackground(this.divider, Converters.convertColorToDrawable(divideColor));
        }
    }

    @NonNull
    public static ForumsItemTopicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean expt) {
        return inflate(inflater, viewGroup, expt, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ForumsItemTopicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean expt, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil with this layout; expt decides whether the row is attached
        // to viewGroup.
        return (ForumsItemTopicDetailBinding) DataBindingUtil.inflate(inflater, R.layout.forums_item_topic_detail, viewGroup, expt, bindingComponent);
    }

    @NonNull
    public static ForumsItemTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ForumsItemTopicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the layout tag is checked here too.
        return bind(inflater.inflate(R.layout.forums_item_topic_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ForumsItemTopicDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ForumsItemTopicDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, null included, throws a RuntimeException.
        if ("layout/forums_item_topic_detail_0".equals(view.getTag())) {
            return new ForumsItemTopicDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered (the constructor passes 0), so this always reports no
        // change.
        return false;
    }
}
