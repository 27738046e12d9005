/*
 * Binds one comment row of a forum list. A comment bean supplies the avatar, name, time, text,
 * like and reply counts, images and nested replies. A comment view model supplies two observable
 * visibility flags and the click handlers. Setters and observable callbacks only set bits in a
 * shared dirty mask and request a rebind; executeBindings later snapshots that mask and touches
 * only the views whose inputs changed. A full invalidation also applies theme colours and the
 * fixed click listeners, and the included nine-square binding gets the same comment and view model
 * and is rebound at the end of each pass.
 */
package com.telberix.moduleforums.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.telberix.module_base.util.DateUtils;
import com.telberix.moduleforums.R;
import com.telberix.moduleforums.comment.model.Comment;
import com.telberix.moduleforums.comment.model.CommentBean;
import com.telberix.moduleforums.comment.viewmodel.CommentViewModel;
import com.telberix.moduleforums.weight.CommentBindingsKt;
import com.telberix.moduleforums.weight.ForumsAttrs;
import com.torvalio.lib.util.ThemeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the callback Listener interface so the numbered OnClickListener instances built in
 * the constructor all land in _internalCallbackOnClick, each with its own source id.
 */
public class ItemCommentBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Describes the included layout: slot 0, the root, hosts the nine-square layout, whose binding
     * lands at index 19 of the bindings array.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized 20 to match the number of bound slots passed to mapBindings in the constructor.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(
                20);
        sIncludes.setIncludes(0, new String[]{"weight_nine_square"}, new int[]
                {19}, new int[]{R.layout.weight_nine_square});
        // Null because every view this class keeps a field for is found through its binding index,
        // not by an id lookup.
        sViewsWithIds = null;
    }

    @NonNull
    public final android.widget.ImageView avatarImage;
    @NonNull
    public final android.widget.ImageView verifiedBadge;
    @NonNull
    public final android.widget.ImageView replyButton;
    @NonNull
    public final android.widget.ImageView likeIcon;
    @NonNull
    public final android.widget.ImageView followIcon;
    @NonNull
    public final android.widget.ImageView userIcon;
    @NonNull
    public final android.support.v7.widget.RecyclerView commentsList;
    /**
     * Binding of the included nine-square image grid; invalidation, pending checks, lifecycle
     * owner, comment, view model and execution are all forwarded to it from this class.
     */
    @Nullable
    public final com.telberix.moduleforums.databinding.WeightNineSquareBinding nineSquareBinding;
    /**
     * Row root at binding index 0; it is held here only so its tag can be cleared.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final com.vanniktech.emoji.EmojiEditText contentEditText;
    @NonNull
    public final android.widget.TextView commentCountText;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView likeCountText;
    @NonNull
    public final android.widget.TextView lastPageText;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView summaryText;
    @NonNull
    public final android.widget.TextView stockNameText;
    @NonNull
    public final android.view.View divider1;
    @NonNull
    public final android.view.View divider2;
    @NonNull
    public final android.view.View divider3;
    // variables
    @Nullable
    private com.telberix.moduleforums.comment.viewmodel.CommentViewModel viewModel;
    /**
     * Row data, set through setComment or setVariable(10, ...). A null comment still binds: every
     * text is null, and the image, reply and summary sizes count as zero.
     */
    @Nullable
    private com.telberix.moduleforums.comment.model.CommentBean comment;
    // listeners
    private com.telberix.moduleforums.databinding.ItemCommentBinding.ReplyClickListener replyClickListener;
    /**
     * These forwarders are built lazily and reused across rebinds. executeBindings re-points them
     * at the current view model, so a new view model doesn't allocate new listeners.
     */
    private com.telberix.moduleforums.databinding.ItemCommentBinding.LastPageClickListener lastPageClickListener;
    private com.telberix.moduleforums.databinding.ItemCommentBinding.StockClickListener stockClickListener;
    private com.telberix.moduleforums.databinding.ItemCommentBinding.LikeClickListener likeClickListener;
    /**
     * Dirty bits: 0x1 user-icon flag changed, 0x2 follow flag changed, 0x4 included grid changed,
     * 0x8 view model set, 0x10 comment set, 0x20 full invalidation. It starts at -1, with all bits
     * set, until invalidateAll in the constructor replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;
    /**
     * Fixed listeners for the avatar (1), name (2), summary (3), follow (4) and user icon (5). The
     * number is the source id switched on in _internalCallbackOnClick, which reads viewModel and
     * comment at click time, so these never need rebuilding.
     */
    @Nullable
    private final android.view.View.OnClickListener avatarClickListener;
    @Nullable
    private final android.view.View.OnClickListener nameClickListener;
    @Nullable
    private final android.view.View.OnClickListener userClickListener;
    @Nullable
    private final android.view.View.OnClickListener summaryClickListener;
    @Nullable
    private final android.view.View.OnClickListener followClickListener;

    /**
     * Takes the already inflated row root; bind checks its layout tag before calling this.
     */
    public ItemCommentBinding(@NonNull android.databinding.DataBindingComponent
                                      bindingComponent, @NonNull android.view.View root) {
        // 3 is the number of observed local fields, matching ids 0 to 2 in onFieldChange: the two
        // view model booleans and the included grid.
        super(bindingComponent, root, 3);
        // Walks the view tree and fills the 20-slot array. Index i holds the view tagged for
        // binding i, and index 19 holds the included nine-square binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 20,
                sIncludes, sViewsWithIds);
        this.avatarImage = (android.widget.ImageView) bindings[1];
        // Clears the tag the lookup used, which frees the tag slot. executeBindings later stores
        // the comment or its id in the tags of several of these views.
        this.avatarImage.setTag(null);
        this.verifiedBadge = (android.widget.ImageView) bindings[2];
        this.verifiedBadge.setTag(null);
        this.replyButton = (android.widget.ImageView) bindings[11];
        this.replyButton.setTag(null);
        this.likeIcon = (android.widget.ImageView) bindings[13];
        this.likeIcon.setTag(null);
        this.followIcon = (android.widget.ImageView) bindings[5];
        this.followIcon.setTag(null);
        this.userIcon = (android.widget.ImageView) bindings[6];
        this.userIcon.setTag(null);
        this.commentsList = (android.support.v7.widget.RecyclerView) bindings[16];
        this.commentsList.setTag(null);
        this.nineSquareBinding = (com.telberix.moduleforums.databinding.WeightNineSquareBinding) bindings[19];
        // Links the included binding to this one; its pending state is also checked in
        // hasPendingBindings, and it is executed at the end of executeBindings.
        setContainedBinding(this.nineSquareBinding);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentEditText = (com.vanniktech.emoji.EmojiEditText) bindings[7];
        this.contentEditText.setTag(null);
        this.commentCountText = (android.widget.TextView) bindings[10];
        this.commentCountText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[8];
        this.timeText.setTag(null);
        this.likeCountText = (android.widget.TextView) bindings[12];
        this.likeCountText.setTag(null);
        this.lastPageText = (android.widget.TextView) bindings[17];
        this.lastPageText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[3];
        this.nameText.setTag(null);
        this.summaryText = (android.widget.TextView) bindings[4];
        this.summaryText.setTag(null);
        this.stockNameText = (android.widget.TextView) bindings[9];
        this.stockNameText.setTag(null);
        this.divider1 = (android.view.View) bindings[14];
        this.divider1.setTag(null);
        this.divider2 = (android.view.View) bindings[15];
        this.divider2.setTag(null);
        this.divider3 = (android.view.View) bindings[18];
        this.divider3.setTag(null);
        // Stores this binding on the root view, so later lookups of the root return this same
        // instance.
        setRootTag(root);
        // listeners
        followClickListener = new android.databinding.generated.callback.OnClickListener(this, 4);
        nameClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        userClickListener = new android.databinding.generated.callback.OnClickListener(this, 5);
        summaryClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        avatarClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and requests the first rebind, so theme colours and fixed
        // listeners are applied once before any data arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x20 alone covers every branch, because each input mask tested
        // in executeBindings includes it.
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        // The included grid is invalidated too, so a full rebind also refreshes it.
        nineSquareBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any dirty bit is set here or the included grid still has work of
        // its own.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (nineSquareBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 54 selects the view model and 10 the comment; any other id is ignored and reported as
        // not set.
        if (54 == variableId) {
            setViewModel((com.telberix.moduleforums.comment.viewmodel.CommentViewModel) variable);
        } else if (10 == variableId) {
            setComment((com.telberix.moduleforums.comment.model.CommentBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.telberix.moduleforums.comment.viewmodel.CommentViewModel viewModel) {
        // The field is stored before the flag is set, so a rebind triggered in between already
        // sees the new view model.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // 54 is the same id that setVariable maps to the view model; this notifies observers of
        // this binding that the property changed.
        notifyPropertyChanged(54);
        // Bit 0x8 makes the next pass re-read both observable flags, re-point the click forwarders
        // and pass the view model down to the reply list and the image grid.
        super.requestRebind();
    }

    @Nullable
    public com.telberix.moduleforums.comment.viewmodel.CommentViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Accepts null; the next pass then blanks the texts and hides the parts whose sizes count as
     * zero.
     */
    public void setComment(@Nullable com.telberix.moduleforums.comment.model.CommentBean comment) {
        this.comment = comment;
        synchronized (this) {
            // Bit 0x10 combines with 0x20 into the 0x30 mask that drives every comment-derived
            // view in executeBindings.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Nullable
    public com.telberix.moduleforums.comment.model.CommentBean getComment() {
        return comment;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included grid observes with the same lifecycle owner as this row.
        nineSquareBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 and 1 are the ids passed to updateRegistration for the user-icon and follow flags, and
        // 2 is the included grid. Returning true means a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelUserIconVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelFollowVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeNineSquareBinding((com.telberix.moduleforums.databinding.WeightNineSquareBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelUserIconVisible(android.databinding.ObservableBoolean ViewModelUserIconVisible, int fieldId) {
        // Field id 0 is the whole-object change that ObservableBoolean reports on set. Only that
        // change marks bit 0x1, so only the user-icon visibility is recomputed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFollowVisible(android.databinding.ObservableBoolean ViewModelFollowVisible, int fieldId) {
        // Same pattern for the follow flag, marking bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNineSquareBinding(com.telberix.moduleforums.databinding.WeightNineSquareBinding NineSquareBinding, int fieldId) {
        // Marks bit 0x4 on a whole-object change of the included grid.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is snapshotted and cleared under the lock. A setter or observable callback that
        // fires during this pass sets fresh bits that survive for the next rebind instead of being
        // wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies to locals, so every step of this pass reads the same view model and comment even
        // if a setter runs meanwhile.
        CommentViewModel viewModel = this.viewModel;
        CommentBean comment = this.comment;
        int viewModelUserIconVisibleGetViewVISIBLEViewGONE = 0;
        int viewModelFollowVisibleGetViewVISIBLEViewGONE = 0;
        ReplyClickListener viewModelOnReplyClick = null;
        LastPageClickListener viewModelOnLastPageClick = null;
        StockClickListener viewModelOnStockClick = null;
        LikeClickListener viewModelOnLikeClick = null;

        // 0x2b is 0x20, 0x8, 0x2 and 0x1 combined: a full invalidation, a new view model, or
        // either observable flag changing.
        if ((dirtyFlags & 0x2bL) != 0) {
            // 0x29 covers a full invalidation, a view model change or a user-icon flag change.
            // Example: setting the user-icon ObservableBoolean to false marks only 0x1, so just
            // this block runs and the user icon becomes GONE.
            if ((dirtyFlags & 0x29L) != 0) {
                ObservableBoolean viewModelUserIconVisible = null;
                boolean viewModelUserIconVisibleGet = false;
                if (viewModel != null) {
                    viewModelUserIconVisible = viewModel.getUserIconVisible();
                }
                // Moves the observer for local field 0 onto the current flag object and drops the
                // one on a previous view model's flag; with a null view model nothing is observed.
                updateRegistration(0, viewModelUserIconVisible);
                if (viewModelUserIconVisible != null) {
                    viewModelUserIconVisibleGet = viewModelUserIconVisible.get();
                }
                // The high bits set here record which branch was taken; the visibility itself
                // comes from the line below.
                if ((dirtyFlags & 0x29L) != 0) {
                    if (viewModelUserIconVisibleGet) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                // A missing view model or flag counts as false, which hides the icon.
                viewModelUserIconVisibleGetViewVISIBLEViewGONE = viewModelUserIconVisibleGet ? View.VISIBLE : View.GONE;
            }
            // 0x2a covers a full invalidation, a view model change or a follow flag change.
            if ((dirtyFlags & 0x2aL) != 0) {
                ObservableBoolean viewModelFollowVisible = null;
                boolean viewModelFollowVisibleGet = false;
                if (viewModel != null) {
                    viewModelFollowVisible = viewModel.getFollowVisible();
                }
                updateRegistration(1, viewModelFollowVisible);
                if (viewModelFollowVisible != null) {
                    viewModelFollowVisibleGet = viewModelFollowVisible.get();
                }
                // Same rule as the user icon: true shows the follow icon, while false or an absent
                // flag gives GONE.
                viewModelFollowVisibleGetViewVISIBLEViewGONE = viewModelFollowVisibleGet ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x2aL) != 0) {
                    if (viewModelFollowVisibleGet) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            }
            // Handlers are rebuilt only when the view model itself changed or on a full
            // invalidation. With a null view model all four stay null, so those views get a null
            // click listener.
            if ((dirtyFlags & 0x28L) != 0 && viewModel != null) {
                if (this.replyClickListener == null) {
                    this.replyClickListener = new ReplyClickListener();
                }
                // setValue returns the same forwarder for a non-null view model, so one object is
                // reused across view model swaps.
                viewModelOnReplyClick = this.replyClickListener.setValue(viewModel);
                if (this.lastPageClickListener == null) {
                    this.lastPageClickListener = new LastPageClickListener();
                }
                viewModelOnLastPageClick = this.lastPageClickListener.setValue(viewModel);
                if (this.stockClickListener == null) {
                    this.stockClickListener = new StockClickListener();
                }
                viewModelOnStockClick = this.stockClickListener.setValue(viewModel);
                if (this.likeClickListener == null) {
                    this.likeClickListener = new LikeClickListener();
                }
                viewModelOnLikeClick = this.likeClickListener.setValue(viewModel);
            }
        }

        int contentEditTextTextColor = 0;
        int nameTextTextColor = 0;
        int dividerColor = 0;
        int textColorGray = 0;
        // Theme colours are read only on a full invalidation, so a theme change shows only after
        // invalidateAll. The summary, time, comment-count, last-page and stock texts all take
        // forumsSummaryColor.
        if ((dirtyFlags & 0x20L) != 0) {
            nameTextTextColor = ThemeUtil.getColor(getRoot().getContext(), ForumsAttrs.forumsNameColor);
            dividerColor = ThemeUtil.getColor(getRoot().getContext(), ForumsAttrs.forumsDivideColor);
            textColorGray = ThemeUtil.getColor(getRoot().getContext(), ForumsAttrs.forumsSummaryColor);
            contentEditTextTextColor = ThemeUtil.getColor(getRoot().getContext(), ForumsAttrs.forumsTextColor);
        }

        int verifiedBadgeVisibility = 0;
        String timeTextString = null;
        String commentCommentCountString = null;
        String commentId = null;
        String commentLogo = null;
        ArrayList<Comment> commentComments = null;
        String commentLikeCountString = null;
        String commentStockName = null;
        String commentSummary = null;
        String commentName = null;
        boolean likeCountEqualsZero = false;
        int commentsVisibilityFlag = 0;
        int lastPageTextVisibility = 0;
        int nineSquareVisibility = 0;
        boolean commentLiked = false;
        int noCommentsVisibilityFlag = 0;
        int summaryTextVisibility = 0;
        // 0x30 means a full invalidation or a new comment. All comment-derived values below are
        // computed together, and a null comment leaves every text null and every boolean false.
        if ((dirtyFlags & 0x30L) != 0) {
            String commentCreated_at = null;
            List<String> commentImages = null;
            int commentUser_type = 0;
            boolean commentCommentIsLastPage = false;
            if (comment != null) {
                commentImages = comment.getImages();
                commentLiked = comment.getLiked();
                commentStockName = comment.getStock_name();
                commentCommentIsLastPage = comment.getComment_is_last_page();
                commentId = comment.getId();
                commentComments = comment.getComments();
                commentLikeCountString = comment.getLike_count();
                commentName = comment.getName();
                commentCreated_at = comment.getCreated_at();
                commentUser_type = comment.getUser_type();
                commentSummary = comment.getSummary();
                commentCommentCountString = comment.getComment_count();
                commentLogo = comment.getLogo();
            }
            if ((dirtyFlags & 0x30L) != 0) {
                // A liked comment selects bits 0x80 (themed liked drawable) and 0x200000 (liked
                // colour). An unliked one selects 0x40 and 0x100000, and 0x100000 re-reads the
                // summary colour for the count text.
                if (commentLiked) {
                    dirtyFlags |= 0x80L | 0x200000L;
                } else {
                    dirtyFlags |= 0x40L | 0x100000L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (commentCommentIsLastPage) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            int imgSize = commentImages != null ? commentImages.size() : 0;
            // The last-page link is hidden once the comment reports its replies are on their last
            // page, and visible otherwise.
            lastPageTextVisibility = commentCommentIsLastPage ? View.GONE : View.VISIBLE;
            // The creation time is turned into a relative-minute string by DateUtils.
            timeTextString = DateUtils.formatRelativeMinute(commentCreated_at);
            // User type 100 is the only value that shows the verified badge; every other type
            // hides it.
            boolean userTypeIs100 = commentUser_type == 100;
            if ((dirtyFlags & 0x30L) != 0) {
                if (userTypeIs100) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            int commentsSize = commentComments != null ? commentComments.size() : 0;
            // The like count arrives as a string, and only an exact "0" counts as zero. Example:
            // "0" later shows the like_str text instead, "12" shows 12, and "00" is shown as it
            // is.
            if (commentLikeCountString != null) {
                likeCountEqualsZero = commentLikeCountString.equals(String.valueOf(0));
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (likeCountEqualsZero) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            // A null summary has length 0 and, like an empty one, hides the summary text.
            int summaryLength = commentSummary != null ? commentSummary.length() : 0;
            boolean imgSizeInt0 = imgSize == 0;
            verifiedBadgeVisibility = userTypeIs100 ? View.VISIBLE : View.GONE;
            boolean commentsSizeInt0 = commentsSize == 0;
            boolean hasComments = commentsSize > 0;
            boolean hasSummary = summaryLength > 0;
            if ((dirtyFlags & 0x30L) != 0) {
                if (imgSizeInt0) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (commentsSizeInt0) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (hasComments) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (hasSummary) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            // Example: 3 images show the grid, while 0 images or a null list give GONE. With 2
            // replies the reply list and dividers 1 and 3 show and divider 2 hides; with none it
            // is the other way round.
            nineSquareVisibility = imgSizeInt0 ? View.GONE : View.VISIBLE;
            commentsVisibilityFlag = hasComments ? View.VISIBLE : View.GONE;
            summaryTextVisibility = hasSummary ? View.VISIBLE : View.GONE;
            noCommentsVisibilityFlag = commentsSizeInt0 ? View.VISIBLE : View.GONE;
        }

        Drawable likeIconDrawable = null;
        // Set only for a liked comment: the themed liked drawable.
        if ((dirtyFlags & 0x80L) != 0) {
            likeIconDrawable = ThemeUtil.getDrawable(getRoot().getContext(), ForumsAttrs.forumsDolikeDrawable);
        }
        // Re-read for an unliked comment because a comment-only pass (0x10 without 0x20) skipped
        // the theme block above, which would leave textColorGray at 0.
        if ((dirtyFlags & 0x100000L) != 0) {
            textColorGray = ThemeUtil.getColor(getRoot().getContext(), ForumsAttrs.forumsSummaryColor);
        }
        String likeCountTextString = null;
        if ((dirtyFlags & 0x30L) != 0) {
            // Zero likes show the like_str label; otherwise the raw count string is shown, which
            // is null when the comment is null.
            likeCountTextString = likeCountEqualsZero
                    ? this.likeCountText.getResources().getString(R.string.like_str)
                    : commentLikeCountString;
        }
        int likedTextColor = 0;
        if ((dirtyFlags & 0x200000L) != 0) {
            // A liked comment uses the theme's liked colour for its count text.
            likedTextColor = ThemeUtil.getColor(getRoot().getContext(), ForumsAttrs.forumsDolikeColor);
        }
        int likeCountTextTextColor = 0;
        if ((dirtyFlags & 0x30L) != 0) {
            // An unliked comment gets the gray icon from resources, while a liked one keeps the
            // themed drawable loaded above. Example: liked=false gives the gray icon and a
            // summary-coloured count, and liked=true gives the liked drawable and the liked
            // colour.
            if (!commentLiked) {
                likeIconDrawable = getDrawableFromResource(this.likeIcon, com.telberix.stock.R.drawable.icon_dolike_gray);
            }
            likeCountTextTextColor = !commentLiked ? textColorGray : likedTextColor;
        } else {
            // This drawable is only applied inside the 0x30 block below, so it has no effect when
            // the comment did not change.
            likeIconDrawable = null;
        }

        // Runs once per full invalidation: it attaches the fixed click listeners and applies the
        // theme colours, including divider backgrounds built from the divider colour.
        if ((dirtyFlags & 0x20L) != 0) {
            this.avatarImage.setOnClickListener(this.avatarClickListener);
            this.followIcon.setOnClickListener(this.followClickListener);
            this.userIcon.setOnClickListener(this.userClickListener);
            this.contentEditText.setTextColor(contentEditTextTextColor);
            this.commentCountText.setTextColor(textColorGray);
            this.timeText.setTextColor(textColorGray);
            this.lastPageText.setTextColor(textColorGray);
            this.nameText.setOnClickListener(this.nameClickListener);
            this.nameText.setTextColor(nameTextTextColor);
            this.summaryText.setOnClickListener(this.summaryClickListener);
            this.summaryText.setTextColor(textColorGray);
            this.stockNameText.setTextColor(textColorGray);
            ViewBindingAdapter.setBackground(this.divider1, Converters.convertColorToDrawable(dividerColor));
            ViewBindingAdapter.setBackground(this.divider2, Converters.convertColorToDrawable(dividerColor));
            ViewBindingAdapter.setBackground(this.divider3, Converters.convertColorToDrawable(dividerColor));
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The avatar, reply list and topic text go through CommentBindingsKt helpers, which
            // get the raw logo string, the reply list and the whole comment.
            CommentBindingsKt.setAvatar(this.avatarImage, commentLogo);
            this.verifiedBadge.setVisibility(verifiedBadgeVisibility);
            // The reply, comment-count and stock views carry the whole comment in their tag, and
            // the like and last-page views carry its id. Their forwarders hand the view model only
            // the clicked View, so these tags are the per-row data attached to it.
            this.replyButton.setTag(comment);
            ImageViewBindingAdapter.setImageDrawable(this.likeIcon, likeIconDrawable);
            this.likeIcon.setTag(commentId);
            this.commentsList.setVisibility(commentsVisibilityFlag);
            CommentBindingsKt.setCommentList(this.commentsList, commentComments);
            this.nineSquareBinding.getRoot().setVisibility(nineSquareVisibility);
            // The grid gets the same comment here, and its own pending pass runs in
            // executeBindingsOn at the end.
            this.nineSquareBinding.setComment(comment);
            CommentBindingsKt.showTopic(this.contentEditText, comment);
            this.commentCountText.setTag(comment);
            TextViewBindingAdapter.setText(this.commentCountText, commentCommentCountString);
            TextViewBindingAdapter.setText(this.timeText, timeTextString);
            this.likeCountText.setTag(commentId);
            TextViewBindingAdapter.setText(this.likeCountText, likeCountTextString);
            this.likeCountText.setTextColor(likeCountTextTextColor);
            this.lastPageText.setTag(commentId);
            this.lastPageText.setVisibility(lastPageTextVisibility);
            TextViewBindingAdapter.setText(this.nameText, commentName);
            TextViewBindingAdapter.setText(this.summaryText, commentSummary);
            this.summaryText.setVisibility(summaryTextVisibility);
            this.stockNameText.setTag(comment);
            TextViewBindingAdapter.setText(this.stockNameText, commentStockName);
            // Dividers 1 and 3 follow the reply list, and divider 2 shows only when there are no
            // replies.
            this.divider1.setVisibility(commentsVisibilityFlag);
            this.divider2.setVisibility(noCommentsVisibilityFlag);
            this.divider3.setVisibility(commentsVisibilityFlag);
        }
        // The reply button and the comment count share the reply handler, and the like icon and
        // like count share the like handler, so either view of a pair triggers the same view model
        // call.
        if ((dirtyFlags & 0x28L) != 0) {
            this.replyButton.setOnClickListener(viewModelOnReplyClick);
            this.likeIcon.setOnClickListener(viewModelOnLikeClick);
            // The nested reply list and the image grid get the view model here, so their own items
            // can reach the same handlers.
            CommentBindingsKt.setCommentListVM(this.commentsList, viewModel);
            this.nineSquareBinding.setViewModel(viewModel);
            this.commentCountText.setOnClickListener(viewModelOnReplyClick);
            this.likeCountText.setOnClickListener(viewModelOnLikeClick);
            this.lastPageText.setOnClickListener(viewModelOnLastPageClick);
            this.stockNameText.setOnClickListener(viewModelOnStockClick);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            this.followIcon.setVisibility(viewModelFollowVisibleGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.userIcon.setVisibility(viewModelUserIconVisibleGetViewVISIBLEViewGONE);
        }
        // Runs the included grid's pending bindings last, after it has received this pass's
        // comment and view model.
        executeBindingsOn(nineSquareBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the constructor: 1 avatar, 2 name, 3 summary, 4 follow, 5 user icon.
        // Each case reads viewModel and comment at click time, so a swap needs no new listener.
        switch(sourceId) {
            // Avatar, name and summary clicks all do the same thing: they call onItemClick with
            // the clicked view and the whole comment, which may be null.
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.telberix.moduleforums.comment.viewmodel.CommentViewModel viewModel = this.viewModel;
                com.telberix.moduleforums.comment.model.CommentBean comment = this.comment;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onItemClick(callbackArg_0, comment);
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.telberix.moduleforums.comment.viewmodel.CommentViewModel viewModel = this.viewModel;
                com.telberix.moduleforums.comment.model.CommentBean comment = this.comment;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onItemClick(callbackArg_0, comment);
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.telberix.moduleforums.comment.viewmodel.CommentViewModel viewModel = this.viewModel;
                com.telberix.moduleforums.comment.model.CommentBean comment = this.comment;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onItemClick(callbackArg_0, comment);
                }
                break;
            }
            // Follow needs both a view model and a comment, because it passes the comment's id. A
            // click with either one missing does nothing.
            case 4: {
                // comment != null
                boolean commentJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.telberix.moduleforums.comment.viewmodel.CommentViewModel viewModel = this.viewModel;
                com.telberix.moduleforums.comment.model.CommentBean comment = this.comment;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                commentJavaLangObjectNull = (comment) != (null);
                if (viewModelJavaLangObjectNull && commentJavaLangObjectNull) {
                    viewModel.onFollowClick(callbackArg_0, comment.getId());
                }
                break;
            }
            // A user-icon click passes the comment's id and its from_uid to onUserClick, again
            // only when both objects are present.
            case 5: {
                // comment != null
                boolean commentJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.telberix.moduleforums.comment.viewmodel.CommentViewModel viewModel = this.viewModel;
                com.telberix.moduleforums.comment.model.CommentBean comment = this.comment;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                commentJavaLangObjectNull = (comment) != (null);
                if (viewModelJavaLangObjectNull && commentJavaLangObjectNull) {
                    viewModel.onUserClick(callbackArg_0, comment.getId(), comment.getFrom_uid());
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class ReplyClickListener implements android.view.View.OnClickListener{
        /**
         * value is the view model. executeBindings calls setValue only with a non-null view model,
         * and only a non-null value lets the forwarder be attached to a view.
         */
        private com.telberix.moduleforums.comment.viewmodel.CommentViewModel value;
        public ReplyClickListener setValue(com.telberix.moduleforums.comment.viewmodel.CommentViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to onReplyClick on the view model held at the last bind.
            this.value.onReplyClick(arg0); 
        }
    }
    public static class StockClickListener implements android.view.View.OnClickListener{
        private com.telberix.moduleforums.comment.viewmodel.CommentViewModel value;
        public StockClickListener setValue(com.telberix.moduleforums.comment.viewmodel.CommentViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same forwarding, to onStockClick, for the stock name view.
            this.value.onStockClick(arg0); 
        }
    }
    public static class LikeClickListener implements android.view.View.OnClickListener{
        private com.telberix.moduleforums.comment.viewmodel.CommentViewModel value;
        public LikeClickListener setValue(com.telberix.moduleforums.comment.viewmodel.CommentViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onLikeClick; this forwarder is attached to both the like icon and the
            // like count.
            this.value.onLikeClick(arg0); 
        }
    }
    public static class LastPageClickListener implements android.view.View.OnClickListener{
        private com.telberix.moduleforums.comment.viewmodel.CommentViewModel value;
        public LastPageClickListener setValue(com.telberix.moduleforums.comment.viewmodel.CommentViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onLastPageClick for the last-page text.
            this.value.onLastPageClick(arg0); 
        }
    }
    @NonNull
    public static ItemCommentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_comment under the optional parent and returns its binding.
        // The parent supplies layout params even when attachToRoot is false.
        return (ItemCommentBinding)DataBindingUtil.<ItemCommentBinding>inflate(inflater, com.telberix.stock.R.layout.item_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCommentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then binds the resulting root.
        return bind(inflater.inflate(com.telberix.stock.R.layout.item_comment, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCommentBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying the item_comment layout tag is accepted. Any other view, such as
        // the root of a different layout, throws here instead of being wrapped in this binding.
        if (!"layout/item_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommentBinding(bindingComponent, view);
    }
}
