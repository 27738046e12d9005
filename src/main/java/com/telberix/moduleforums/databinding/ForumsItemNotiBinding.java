/*
 * Binds one forum notification row to a Notification model: the constructor maps nine views and
 * marks everything dirty, setNotification stores the model and sets dirty bit 1, and the data
 * binding framework later runs executeBindings to push values into the views. A long bit mask,
 * guarded by the instance lock, is shared between the setters and executeBindings: bit 1 means the
 * model changed, and bit 2 means a full rebind that also reapplies theme colors. The static
 * inflate and bind methods create instances, and bind rejects any view whose tag does not name
 * this layout.
 */
package com.telberix.moduleforums.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telberix.module_base.util.DateUtils;
import com.telberix.moduleforums.forumsnoti.model.Notification;
import com.telberix.moduleforums.weight.CommentBindingsKt;
import com.telberix.moduleforums.weight.ForumsAttrs;
import com.telberix.stock.R;
import com.torvalio.lib.util.ThemeUtil;
import com.vanniktech.emoji.EmojiTextView;

public class ForumsItemNotiBinding extends ViewDataBinding {
    /**
     * Both tables are null, so mapBindings gets no included layouts and no extra views found by
     * id.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final ImageView typeBadge;
    @NonNull
    public final ImageView image;
    @NonNull
    public final EmojiTextView descriptionText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView nameText;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final EmojiTextView contentText;
    @NonNull
    private final View divider;
    @Nullable
    private Notification notification;
    /**
     * Dirty bits: 1 means the notification changed, 2 means full invalidation. The initial -1 is
     * replaced by 2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ForumsItemNotiBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View bindingView) {
        super(dataBindingComponent, bindingView, 0);
        // Nine slots. Each view below is read from a fixed index (root at 0), and the cast fails
        // if the layout puts a different view type there.
        Object[] bindings = mapBindings(dataBindingComponent, bindingView, 9, sIncludes, sViewsWithIds);
        this.avatar = (ImageView) bindings[1];
        // Each mapped view's tag is cleared after lookup, so only the root keeps a tag, set by
        // setRootTag.
        this.avatar.setTag(null);
        this.typeBadge = (ImageView) bindings[2];
        this.typeBadge.setTag(null);
        this.image = (ImageView) bindings[6];
        this.image.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText = (EmojiTextView) bindings[7];
        this.contentText.setTag(null);
        this.divider = (View) bindings[8];
        this.divider.setTag(null);
        this.descriptionText = (EmojiTextView) bindings[4];
        this.descriptionText.setTag(null);
        this.timeText = (TextView) bindings[5];
        this.timeText.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        setRootTag(bindingView);
        // Schedules the first full bind, so a fresh instance shows data and theme colors without
        // any setter being called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 is enough for a full refresh, because executeBindings treats (flags & 3)
            // as a model rebind and bit 2 alone as a color rebind.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is still set, so it stays true from a setter until
        // executeBindings clears the mask.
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
        // Only variable id 10 is handled. A non-Notification value with that id fails the cast,
        // and any other id returns false without changing anything.
        if (10 == variableId) {
            setNotification((Notification) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNotification(@Nullable Notification notification) {
        // Stores the model, then flags it. The views are not touched here: requestRebind schedules
        // executeBindings.
        this.notification = notification;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Nullable
    public Notification getNotification() {
        return this.notification;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the mask in one locked step, so a setter that runs during this pass
        // sets bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Notification notification = this.notification;
        int dividerColor;
        int contentColor;
        int nameColor;
        int descriptionColor;
        // Theme colors are looked up only on full invalidation. Otherwise the zeros are never
        // applied, because the color block at the end is skipped too.
        if ((dirtyFlags & 2) != 0) {
            nameColor = ThemeUtil.getAttrColor(getRoot().getContext(), ForumsAttrs.forumsNameColor);
            dividerColor = ThemeUtil.getAttrColor(getRoot().getContext(), ForumsAttrs.forumsDivideColor);
            descriptionColor = ThemeUtil.getAttrColor(getRoot().getContext(), ForumsAttrs.forumsSummaryColor);
            contentColor = ThemeUtil.getAttrColor(getRoot().getContext(), ForumsAttrs.forumsTextColor);
        } else {
            nameColor = 0;
            dividerColor = 0;
            descriptionColor = 0;
            contentColor = 0;
        }
        Drawable drawable = null;
        String content;
        String user_logo;
        String image;
        String createdAt;
        String userName;
        int badgeVisibility;
        int contentVisibility;
        boolean kindIsThree;
        if ((dirtyFlags & 3) != 0) {
            Integer kind;
            String created_at;
            Integer user_type;
            // A null model leaves every value null, which clears the text and image views below.
            if (notification != null) {
                content = notification.getContent();
                user_logo = notification.getUser_logo();
                image = notification.getImage();
                kind = notification.getKind();
                created_at = notification.getCreated_at();
                user_type = notification.getUser_type();
                userName = notification.getUser_name();
            } else {
                kind = null;
                created_at = null;
                image = null;
                user_type = null;
                content = null;
                user_logo = null;
                userName = null;
            }
            int imageLength = image != null ? image.length() : 0;
            // safeUnbox maps a null kind or user type to 0, so a missing value never counts as
            // kind 3 or as type 100.
            int kindValue = ViewDataBinding.safeUnbox(kind);
            createdAt = DateUtils.formatRelativeMinute(created_at);
            int userTypeValue = ViewDataBinding.safeUnbox(user_type);
            boolean isImageEmpty = imageLength == 0;
            kindIsThree = kindValue == 3;
            boolean userTypeOfficial = userTypeValue == 100;
            if ((dirtyFlags & 3) != 0) {
                // Bits 4 to 512 exist only for this pass and record which branch was taken. Of
                // these, 4 (not kind 3) and 128 (kind 3) are tested further down.
                dirtyFlags = isImageEmpty ? dirtyFlags | 512 : dirtyFlags | 256;
            }
            if ((dirtyFlags & 3) != 0) {
                if (kindIsThree) {
                    dirtyFlags = dirtyFlags | 8 | 128;
                } else {
                    dirtyFlags = dirtyFlags | 4 | 64;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags = userTypeOfficial ? dirtyFlags | 32 : dirtyFlags | 16;
            }
            // 0 and 8 are View.VISIBLE and View.GONE. The content text shows only when there is no
            // image: an image of "" or null gives 0, and "a.jpg" gives 8. The badge shows only for
            // user type 100.
            contentVisibility = isImageEmpty ? 0 : 8;
            badgeVisibility = userTypeOfficial ? 0 : 8;
        } else {
            content = null;
            user_logo = null;
            image = null;
            createdAt = null;
            userName = null;
            badgeVisibility = 0;
            contentVisibility = 0;
            kindIsThree = false;
        }
        Drawable plus;
        // Bit 128 is set only for kind 3, so the themed drawable is fetched only for those rows.
        if ((dirtyFlags & 128) != 0) {
            plus = ThemeUtil.getAttrDrawable(getRoot().getContext(), ForumsAttrs.forumsDolikeDrawable);
        } else {
            plus = null;
        }
        // Bit 4 is set for every kind except 3, so only those kinds read the description. For kind
        // 3 it stays null.
        String description = (dirtyFlags & 4) != 0 && notification != null ? notification.getDescription() : null;
        Drawable descriptionLeft;
        // Kind 3 shows the drawable instead of the description text
        if ((dirtyFlags & 3) != 0) {
            if (kindIsThree) {
                description = null;
            }
            // drawable is never assigned and stays null, so non-kind-3 rows pass a null left
            // drawable.
            descriptionLeft = kindIsThree ? plus : drawable;
        } else {
            description = null;
            descriptionLeft = null;
        }
        // Runs on a model change or a full invalidation. Example: kind 3, empty image, user type
        // 100 gives a visible badge, visible content, a null description and the themed left
        // drawable.
        if ((dirtyFlags & 3) != 0) {
            CommentBindingsKt.setAvatar(this.avatar, user_logo);
            this.typeBadge.setVisibility(badgeVisibility);
            CommentBindingsKt.loadImg(this.image, image);
            TextViewBindingAdapter.setText(this.contentText, content);
            this.contentText.setVisibility(contentVisibility);
            TextViewBindingAdapter.setText(this.descriptionText, description);
            TextViewBindingAdapter.setDrawableLeft(this.descriptionText, descriptionLeft);
            TextViewBindingAdapter.setText(this.timeText, createdAt);
            TextViewBindingAdapter.setText(this.nameText, userName);
        }
        // Colors are applied only on full invalidation, so setNotification alone leaves the
        // current colors in place.
        if ((dirtyFlags & 2) != 0) {
            this.contentText.setTextColor(contentColor);
            // The divider gets its color as a ColorDrawable background rather than through a tint.
            ViewBindingAdapter.setBackground(this.divider, Converters.convertColorToDrawable(dividerColor));
            this.descriptionText.setTextColor(descriptionColor);
            this.nameText.setTextColor(nameColor);
        }
    }

    @NonNull
    public static ForumsItemNotiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean expt) {
        // Uses the default component; expt is the attach-to-parent flag passed to
        // DataBindingUtil.inflate.
        return inflate(inflater, viewGroup, expt, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ForumsItemNotiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean expt, @Nullable DataBindingComponent bindingComponent) {
        return (ForumsItemNotiBinding) DataBindingUtil.inflate(inflater, R.layout.forums_item_noti, viewGroup, expt, bindingComponent);
    }

    @NonNull
    public static ForumsItemNotiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ForumsItemNotiBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the root tag
        // check still applies.
        return bind(inflater.inflate(R.layout.forums_item_noti, null, false), bindingComponent);
    }

    @NonNull
    public static ForumsItemNotiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ForumsItemNotiBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this exact layout tag. Any other tag, including null, throws a
        // RuntimeException instead of returning a binding.
        if ("layout/forums_item_noti_0".equals(view.getTag())) {
            return new ForumsItemNotiBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 observed fields, so there is never a field change to handle.
        return false;
    }
}
