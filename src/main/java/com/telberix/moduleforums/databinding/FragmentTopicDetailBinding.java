/*
 * Binds a topic-detail screen's views to a CommentViewModel. The view model's bean, subtitle and
 * stock-name observable fields supply texts, visibilities, view tags and like styling, while theme
 * attributes color the frames, dividers and texts. Setters and field-change callbacks only OR bits
 * into mDirtyFlags under the object lock and request a rebind; executeBindings later snapshots and
 * clears those bits and refreshes only the view groups whose masks they hit. The included
 * nine-square binding is invalidated, checked for pending work, given the lifecycle owner and
 * executed together with this one.
 */
package com.telberix.moduleforums.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telberix.module_base.util.DateUtils;
import com.telberix.moduleforums.R;
import com.telberix.moduleforums.comment.model.Comment;
import com.telberix.moduleforums.comment.model.CommentBean;
import com.telberix.moduleforums.comment.viewmodel.CommentViewModel;
import com.telberix.moduleforums.weight.CommentBindingsKt;
import com.telberix.moduleforums.weight.ForumsAttrs;
import com.torvalio.lib.util.ThemeUtil;

import java.util.ArrayList;

/**
 * Keeps one field per bound view from the inflated layout and four cached click-listener objects
 * that forward clicks to the current CommentViewModel.
 */
public class FragmentTopicDetailBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout maps to 22 binding slots; the ConstraintLayout at slot 4 (contentLayout)
        // hosts the weight_nine_square include, whose binding lands in slot 20.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(4, 
            new String[] {"weight_nine_square"},
            new int[] {20},
            new int[] {com.telberix.moduleforums.R.layout.weight_nine_square});
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView is located by its id rather than a binding tag and stored in slot 21,
        // which is why the constructor never clears its tag.
        sViewsWithIds.put(com.telberix.moduleforums.R.id.list, 21);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout topFrame;
    @NonNull
    public final android.widget.FrameLayout bottomFrame;
    @NonNull
    public final android.widget.ImageView logoImage;
    @NonNull
    public final android.widget.ImageView officialBadgeImage;
    @NonNull
    public final android.widget.ImageView avatarImage;
    @NonNull
    public final android.widget.ImageView likeIcon;
    @NonNull
    public final android.support.v7.widget.RecyclerView commentList;
    /**
     * The included nine-square binding receives the bean and the view model during each pass and
     * runs its own bindings through executeBindingsOn at the end of executeBindings.
     */
    @Nullable
    public final com.telberix.moduleforums.databinding.WeightNineSquareBinding nineSquareLayout;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.view.View topDivider;
    @NonNull
    private final android.widget.TextView tagText;
    @NonNull
    private final android.widget.ImageView backIcon;
    @NonNull
    private final android.widget.TextView subtitleText;
    @NonNull
    private final android.support.constraint.ConstraintLayout contentLayout;
    @NonNull
    public final com.vanniktech.emoji.EmojiEditText contentEditText;
    @NonNull
    public final android.widget.TextView commentCountText;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView likeCountText;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView summaryText;
    @NonNull
    public final android.widget.TextView stockNameText;
    @NonNull
    public final android.view.View bottomDivider;
    // variables
    @Nullable
    private com.telberix.moduleforums.comment.viewmodel.CommentViewModel commentViewModel;
    // listeners
    private BackClickListener backClickListener;
    /**
     * Each listener object is created on the first pass that has a view model and then reused,
     * being re-pointed at the current view model on every later pass.
     */
    private ViewClickListener viewClickListener;
    private OptionClickListener optionClickListener;
    private ActionClickListener actionClickListener;
    // dirty flag: 0x1 bean, 0x2 nine-square include, 0x4 subtitle, 0x8 stock name, 0x10 view model, 0x20 theme
    private  long mDirtyFlags = -1L;
    /**
     * The 4 passed to the superclass reserves four observed-field slots, matching cases 0 to 3 in
     * onFieldChange; mapBindings fills the 22-entry array from the tagged views, the include and
     * the id table.
     */
    public FragmentTopicDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.topFrame = (android.widget.FrameLayout) bindings[1];
        // Each bound view's lookup tag is cleared once it has been found, so the tag can be reused
        // later to carry the bean or its id.
        this.topFrame.setTag(null);
        this.bottomFrame = (android.widget.FrameLayout) bindings[18];
        this.bottomFrame.setTag(null);
        this.logoImage = (android.widget.ImageView) bindings[5];
        this.logoImage.setTag(null);
        this.officialBadgeImage = (android.widget.ImageView) bindings[6];
        this.officialBadgeImage.setTag(null);
        this.avatarImage = (android.widget.ImageView) bindings[13];
        this.avatarImage.setTag(null);
        this.likeIcon = (android.widget.ImageView) bindings[15];
        this.likeIcon.setTag(null);
        this.commentList = (android.support.v7.widget.RecyclerView) bindings[21];
        this.nineSquareLayout = (com.telberix.moduleforums.databinding.WeightNineSquareBinding) bindings[20];
        // Registers the include as a child binding so it follows this binding's rebind and
        // lifecycle handling.
        setContainedBinding(this.nineSquareLayout);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topDivider = (android.view.View) bindings[17];
        this.topDivider.setTag(null);
        this.tagText = (android.widget.TextView) bindings[19];
        this.tagText.setTag(null);
        this.backIcon = (android.widget.ImageView) bindings[2];
        this.backIcon.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.contentLayout = (android.support.constraint.ConstraintLayout) bindings[4];
        this.contentLayout.setTag(null);
        this.contentEditText = (com.vanniktech.emoji.EmojiEditText) bindings[9];
        this.contentEditText.setTag(null);
        this.commentCountText = (android.widget.TextView) bindings[12];
        this.commentCountText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[10];
        this.timeText.setTag(null);
        this.likeCountText = (android.widget.TextView) bindings[14];
        this.likeCountText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[7];
        this.nameText.setTag(null);
        this.summaryText = (android.widget.TextView) bindings[8];
        this.summaryText.setTag(null);
        this.stockNameText = (android.widget.TextView) bindings[11];
        this.stockNameText.setTag(null);
        this.bottomDivider = (android.view.View) bindings[16];
        this.bottomDivider.setTag(null);
        setRootTag(root);
        // Schedules the first pass; no view shows data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The include is invalidated as well, so its own views are refreshed in the same pass.
        nineSquareLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (nineSquareLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (54 == variableId) {
            setCommentViewModel((com.telberix.moduleforums.comment.viewmodel.CommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x10, which every view-model mask contains, so the next pass re-reads the bean,
     * subtitle and stock-name fields and rebinds the click listeners. The 0x20 theme colors are
     * not reloaded, because 0x10 & 0x20 is 0.
     */
    public void setCommentViewModel(@Nullable com.telberix.moduleforums.comment.viewmodel.CommentViewModel CommentViewModel) {
        this.commentViewModel = CommentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Nullable
    public com.telberix.moduleforums.comment.viewmodel.CommentViewModel getCommentViewModel() {
        return commentViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        nineSquareLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBeanChanged((android.databinding.ObservableField<com.telberix.moduleforums.comment.model.CommentBean>) object, fieldId);
            case 1 :
                return onNineSquareChanged((com.telberix.moduleforums.databinding.WeightNineSquareBinding) object, fieldId);
            case 2 :
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onStockNameChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * A change is recorded only when it is reported with field id 0; any other id returns false
     * and leaves the flags as they were.
     */
    private boolean onBeanChanged(android.databinding.ObservableField<com.telberix.moduleforums.comment.model.CommentBean> Bean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onNineSquareChanged(com.telberix.moduleforums.databinding.WeightNineSquareBinding NineSquare, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(android.databinding.ObservableField<java.lang.String> Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onStockNameChanged(android.databinding.ObservableField<java.lang.String> StockName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock so that a change arriving during the
        // pass sets fresh bits and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CommentViewModel commentViewModel = this.commentViewModel;
        String beanStockName;
        BackClickListener backClick;
        OptionClickListener optionClick;
        int subtitleVisibility;
        boolean likeCountIsZero;
        boolean beanLiked;
        int summaryVisibility;
        int bottomFrameVisibility;
        String beanSummary;
        String beanLogo;
        int officialBadgeVisibility;
        String beanName;
        String beanCommentCount;
        String createdAtText;
        String likeCount;
        String subtitle;
        ViewClickListener viewClick;
        ActionClickListener actionClick;
        CommentBean bean;
        String beanId;
        int bottomDividerVisibility;
        // 0x3d combines the bean, subtitle, stock-name, view-model and theme bits; a change only
        // to the include's bit 0x2 skips all of this work.
        if ((dirtyFlags & 0x3dL) != 0L) {
            // The bean group reacts to a bean change (0x1), a new view model (0x10) or a full
            // invalidate (0x20); for example, a bean-only change gives 0x1 & 0x31 = 0x1.
            long beanDirty = dirtyFlags & 0x31L;
            // Defaults to true, so a missing view model or field counts as no stock name.
            boolean stockNameIsNull = true;
            if (beanDirty != 0L) {
                ObservableField<CommentBean> beanField;
                if (commentViewModel != null) {
                    beanField = commentViewModel.getBean();
                } else {
                    beanField = null;
                }
                // Points observation slot 0 at the current view model's bean field, so that later
                // set calls on that field reach onBeanChanged.
                updateRegistration(0, beanField);
                if (beanField != null) {
                    bean = beanField.get();
                } else {
                    bean = null;
                }
                String beanCreatedAt;
                ArrayList<Comment> beanComments;
                int beanUserType;
                if (bean != null) {
                    beanCreatedAt = bean.getCreated_at();
                    beanName = bean.getName();
                    beanCommentCount = bean.getComment_count();
                    beanSummary = bean.getSummary();
                    beanComments = bean.getComments();
                    beanLiked = bean.getLiked();
                    likeCount = bean.getLike_count();
                    beanUserType = bean.getUser_type();
                    beanLogo = bean.getLogo();
                    beanId = bean.getId();
                    beanStockName = bean.getStock_name();
                } else {
                    beanCreatedAt = null;
                    beanSummary = null;
                    beanComments = null;
                    likeCount = null;
                    beanName = null;
                    beanCommentCount = null;
                    beanLogo = null;
                    beanId = null;
                    beanStockName = null;
                    beanUserType = 0;
                    beanLiked = false;
                }
                if (beanDirty != 0L) {
                    // Liked sets 0x800 and 0x20000, which later select the themed like color and
                    // like drawable; not liked sets 0x400, which reloads the summary color used as
                    // the fallback.
                    if (beanLiked) {
                        dirtyFlags = dirtyFlags | 0x800L | 0x20000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x400L | 0x10000L;
                    }
                }
                createdAtText = DateUtils.formatRelativeMinute(beanCreatedAt);
                // Only a user type of exactly 100 shows the official badge; any other value,
                // including the 0 used for a missing bean, hides it.
                boolean isOfficial = beanUserType == 100;
                if ((dirtyFlags & 0x31L) != 0L) {
                    if (isOfficial) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // A null summary or a null comment list counts as length or size 0, so "" and null
                // both hide the summary, and a null list shows the bottom divider.
                int summaryLength = beanSummary != null ? beanSummary.length() : 0;
                int commentsSize = beanComments != null ? beanComments.size() : 0;
                if (likeCount != null) {
                    // Compares against the string "0", so "0" is later replaced by the like_str
                    // resource, "12" stays as it is, and a null count is never replaced.
                    likeCountIsZero = likeCount.equals(String.valueOf(0));
                } else {
                    likeCountIsZero = false;
                }
                if ((dirtyFlags & 0x31L) != 0L) {
                    if (likeCountIsZero) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // 0 and 8 are View.VISIBLE and View.GONE.
                officialBadgeVisibility = isOfficial ? 0 : 8;
                boolean hasSummary = summaryLength > 0;
                boolean noComments = commentsSize == 0;
                if ((dirtyFlags & 0x31L) != 0L) {
                    if (hasSummary) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x31L) != 0L) {
                    if (noComments) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                summaryVisibility = hasSummary ? 0 : 8;
                // The bottom divider is shown only when the comment list is empty or null, and is
                // hidden as soon as there is one comment.
                bottomDividerVisibility = noComments ? 0 : 8;
            } else {
                // This branch is reached only for subtitle or stock-name changes, and its
                // placeholders go unused because the bean block below is guarded by the same 0x31
                // mask.
                bean = null;
                createdAtText = null;
                beanSummary = null;
                likeCount = null;
                beanName = null;
                beanCommentCount = null;
                beanLogo = null;
                beanId = null;
                beanStockName = null;
                summaryVisibility = 0;
                bottomDividerVisibility = 0;
                officialBadgeVisibility = 0;
                likeCountIsZero = false;
                beanLiked = false;
            }
            // Listeners are bound only when the view-model or theme bit is set and a view model
            // exists; otherwise the locals stay null, so a pass with a null view model clears the
            // click listeners at the 0x30 block below.
            if ((dirtyFlags & 0x30L) != 0L && commentViewModel != null) {
                BackClickListener backListener;
                if (backClickListener == null) {
                    backListener = new BackClickListener();
                    backClickListener = backListener;
                } else {
                    backListener = backClickListener;
                }
                backClick = backListener.bind(commentViewModel);
                ViewClickListener viewListener;
                if (viewClickListener == null) {
                    viewListener = new ViewClickListener();
                    viewClickListener = viewListener;
                } else {
                    viewListener = viewClickListener;
                }
                viewClick = viewListener.bind(commentViewModel);
                OptionClickListener optionListener;
                if (optionClickListener == null) {
                    optionListener = new OptionClickListener();
                    optionClickListener = optionListener;
                } else {
                    optionListener = optionClickListener;
                }
                optionClick = optionListener.bind(commentViewModel);
                ActionClickListener actionListener;
                if (actionClickListener == null) {
                    actionListener = new ActionClickListener();
                    actionClickListener = actionListener;
                } else {
                    actionListener = actionClickListener;
                }
                actionClick = actionListener.bind(commentViewModel);
            } else {
                actionClick = null;
                optionClick = null;
                backClick = null;
                viewClick = null;
            }
            long subtitleDirty = dirtyFlags & 0x34L;
            if (subtitleDirty != 0L) {
                ObservableField<String> subtitleField;
                if (commentViewModel != null) {
                    subtitleField = commentViewModel.getSubtitle();
                } else {
                    subtitleField = null;
                }
                updateRegistration(2, subtitleField);
                if (subtitleField != null) {
                    subtitle = subtitleField.get();
                } else {
                    subtitle = null;
                }
                boolean subtitleIsNull = subtitle == null;
                // Only a null subtitle hides the top frame; an empty string keeps it visible with
                // empty text.
                subtitleVisibility = subtitleIsNull ? 8 : 0;
                if (subtitleDirty != 0L) {
                    if (subtitleIsNull) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            } else {
                subtitle = null;
                subtitleVisibility = 0;
            }
            long stockNameDirty = dirtyFlags & 0x38L;
            if (stockNameDirty != 0L) {
                ObservableField<String> stockNameField;
                if (commentViewModel != null) {
                    stockNameField = commentViewModel.getStockName();
                } else {
                    stockNameField = null;
                }
                // Slot 3 now observes the stock-name field, so its changes reach
                // onStockNameChanged with bit 0x8.
                updateRegistration(3, stockNameField);
                // Only whether the value is null matters here; the stock-name text itself comes
                // from the bean.
                if ((stockNameField != null ? stockNameField.get() : null) != null) {
                    stockNameIsNull = false;
                }
                if (stockNameDirty != 0L) {
                    if (stockNameIsNull) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // The bottom frame is visible when there is no stock name and hidden as soon as
                // one exists.
                bottomFrameVisibility = stockNameIsNull ? 0 : 8;
            } else {
                bottomFrameVisibility = 0;
            }
        } else {
            // None of the group bits were set, so these placeholders only satisfy definite
            // assignment; every write block below is skipped.
            beanSummary = null;
            subtitle = null;
            beanLogo = null;
            bean = null;
            beanId = null;
            beanName = null;
            beanCommentCount = null;
            createdAtText = null;
            likeCount = null;
            beanStockName = null;
            viewClick = null;
            actionClick = null;
            backClick = null;
            optionClick = null;
            bottomFrameVisibility = 0;
            subtitleVisibility = 0;
            officialBadgeVisibility = 0;
            likeCountIsZero = false;
            beanLiked = false;
            summaryVisibility = 0;
            bottomDividerVisibility = 0;
        }
        // Theme colors and drawables are read from the root view's context only on a full
        // invalidate (0x20), and each one is applied in the block guarded by the same bit.
        long themeDirty = dirtyFlags & 0x20L;
        Drawable inputBackground;
        int navigatorBarColor;
        int textColor;
        int baseBgColor;
        int contentTextColor;
        int bottomBarColor;
        int dividerColor;
        int secondaryTextColor;
        if (themeDirty != 0L) {
            navigatorBarColor = ThemeUtil.getColor(getRoot().getContext(), ForumsAttrs.navigator_bar);
            textColor = ThemeUtil.getColor(getRoot().getContext(), ForumsAttrs.forumsNameColor);
            dividerColor = ThemeUtil.getColor(getRoot().getContext(), ForumsAttrs.forumsDivideColor);
            inputBackground = ThemeUtil.getDrawable(getRoot().getContext(), ForumsAttrs.forumsInput2Color);
            secondaryTextColor = ThemeUtil.getColor(getRoot().getContext(), ForumsAttrs.forumsSummaryColor);
            contentTextColor = ThemeUtil.getColor(getRoot().getContext(), ForumsAttrs.forumsTextColor);
            bottomBarColor = ThemeUtil.getColor(getRoot().getContext(), ForumsAttrs.forumsInputColor);
            baseBgColor = ThemeUtil.getColor(getRoot().getContext(), ForumsAttrs.base_bg);
        } else {
            inputBackground = null;
            navigatorBarColor = 0;
            textColor = 0;
            baseBgColor = 0;
            contentTextColor = 0;
            bottomBarColor = 0;
            secondaryTextColor = 0;
            dividerColor = 0;
        }
        Drawable likeIconDrawable;
        // The themed like drawable is loaded only when the liked state set 0x20000 earlier in this
        // pass.
        if ((dirtyFlags & 0x20000L) != 0L) {
            likeIconDrawable = ThemeUtil.getDrawable(getRoot().getContext(), ForumsAttrs.forumsDolikeDrawable);
        } else {
            likeIconDrawable = null;
        }
        long beanBindDirty = dirtyFlags & 0x31L;
        // Replaces a count of "0" with the like_str resource string; a count of "12" is shown as
        // it is.
        if (beanBindDirty != 0L) {
            if (likeCountIsZero) {
                likeCount = likeCountText.getResources().getString(R.string.like_str);
            }
        } else {
            likeCount = null;
        }
        if ((dirtyFlags & 0x400L) != 0L) {
            // On a bean-only change the theme block is skipped and secondaryTextColor is still 0,
            // so without this reload a not-liked count would get color 0.
            secondaryTextColor = ThemeUtil.getColor(getRoot().getContext(), ForumsAttrs.forumsSummaryColor);
        }
        int likeCountColor;
        if ((dirtyFlags & 0x800L) != 0L) {
            likeCountColor = ThemeUtil.getColor(getRoot().getContext(), ForumsAttrs.forumsDolikeColor);
        } else {
            likeCountColor = 0;
        }
        if (beanBindDirty != 0L) {
            // Not liked falls back to the summary color and the gray like icon; liked keeps the
            // themed color and drawable loaded above.
            if (!beanLiked) {
                likeCountColor = secondaryTextColor;
            }
            if (!beanLiked) {
                likeIconDrawable = getDrawableFromResource(likeIcon, com.telberix.stock.R.drawable.icon_dolike_gray);
            }
        } else {
            // These resets keep the like styling untouched when the bean group is not dirty, since
            // the block that writes it is skipped as well.
            likeIconDrawable = null;
            likeCountColor = 0;
        }
        if (themeDirty != 0L) {
            ViewBindingAdapter.setBackground(this.topFrame, Converters.convertColorToDrawable(navigatorBarColor));
            ViewBindingAdapter.setBackground(this.bottomFrame, Converters.convertColorToDrawable(bottomBarColor));
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(baseBgColor));
            ViewBindingAdapter.setBackground(this.topDivider, Converters.convertColorToDrawable(dividerColor));
            // The tag text takes its background drawable from the input theme attribute and uses
            // the name color for both its text and its hint.
            ViewBindingAdapter.setBackground(this.tagText, inputBackground);
            this.tagText.setTextColor(textColor);
            this.tagText.setHintTextColor(textColor);
            this.contentEditText.setTextColor(contentTextColor);
            this.commentCountText.setTextColor(secondaryTextColor);
            this.timeText.setTextColor(secondaryTextColor);
            this.nameText.setTextColor(textColor);
            this.summaryText.setTextColor(secondaryTextColor);
            this.stockNameText.setTextColor(secondaryTextColor);
            ViewBindingAdapter.setBackground(this.bottomDivider, Converters.convertColorToDrawable(dividerColor));
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            // The top frame is shown or hidden together with the subtitle text, on a subtitle,
            // view-model or theme change.
            this.topFrame.setVisibility(subtitleVisibility);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            this.bottomFrame.setVisibility(bottomFrameVisibility);
        }
        if (beanBindDirty != 0L) {
            // Avatar image loading and the topic content rendering are handed to CommentBindingsKt
            // helpers, which receive the bean's logo string and the bean itself.
            CommentBindingsKt.setAvatar(this.logoImage, beanLogo);
            this.officialBadgeImage.setVisibility(officialBadgeVisibility);
            // The avatar, comment count and stock name views carry the whole bean as their tag,
            // and the like icon and like count carry the bean id, so the view passed to each click
            // handler holds its data.
            this.avatarImage.setTag(bean);
            ImageViewBindingAdapter.setImageDrawable(this.likeIcon, likeIconDrawable);
            this.likeIcon.setTag(beanId);
            // The include gets the same bean, and it is executed at the end of the pass so that
            // this value is applied in the same frame.
            this.nineSquareLayout.setComment(bean);
            CommentBindingsKt.showTopic(this.contentEditText, bean);
            this.commentCountText.setTag(bean);
            TextViewBindingAdapter.setText(this.commentCountText, beanCommentCount);
            TextViewBindingAdapter.setText(this.timeText, createdAtText);
            this.likeCountText.setTag(beanId);
            TextViewBindingAdapter.setText(this.likeCountText, likeCount);
            this.likeCountText.setTextColor(likeCountColor);
            TextViewBindingAdapter.setText(this.nameText, beanName);
            TextViewBindingAdapter.setText(this.summaryText, beanSummary);
            this.summaryText.setVisibility(summaryVisibility);
            this.stockNameText.setTag(bean);
            TextViewBindingAdapter.setText(this.stockNameText, beanStockName);
            this.bottomDivider.setVisibility(bottomDividerVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0L) {
            // The avatar, tag text and comment count open the comment action, the like icon and
            // like count send the like action, the back icon goes back, and the stock name opens
            // the stock action.
            this.avatarImage.setOnClickListener(viewClick);
            this.likeIcon.setOnClickListener(actionClick);
            this.nineSquareLayout.setViewModel(commentViewModel);
            this.tagText.setOnClickListener(viewClick);
            this.backIcon.setOnClickListener(backClick);
            this.commentCountText.setOnClickListener(viewClick);
            this.likeCountText.setOnClickListener(actionClick);
            this.stockNameText.setOnClickListener(optionClick);
        }
        // Runs the include's pending bindings only after its comment and view model were set
        // above.
        executeBindingsOn(nineSquareLayout);
    }

    @NonNull
    public static FragmentTopicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTopicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (FragmentTopicDetailBinding) DataBindingUtil.inflate(inflater, com.telberix.stock.R.layout.fragment_topic_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTopicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.telberix.stock.R.layout.fragment_topic_detail, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentTopicDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTopicDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_topic_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTopicDetailBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class BackClickListener implements android.view.View.OnClickListener{
        private CommentViewModel value;
        /**
         * Returns null when the view model is null, so setOnClickListener receives null and the
         * view is left without a click handler.
         */
        public BackClickListener bind(CommentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickBack(arg0);
        }
    }
    /**
     * Sends clicks on the avatar, the tag text and the comment count to onClickComment.
     */
    public static class ViewClickListener implements android.view.View.OnClickListener{
        private CommentViewModel value;
        public ViewClickListener bind(CommentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickComment(arg0);
        }
    }
    /**
     * Sends clicks on the stock name text to onClickStock.
     */
    public static class OptionClickListener implements android.view.View.OnClickListener{
        private CommentViewModel value;
        public OptionClickListener bind(CommentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickStock(arg0);
        }
    }
    /**
     * Sends clicks on the like icon and the like count to onClickLike.
     */
    public static class ActionClickListener implements android.view.View.OnClickListener{
        private CommentViewModel value;
        public ActionClickListener bind(CommentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickLike(arg0);
        }
    }
}
