/*
 * Binds a comment screen's views to a CommentViewModel. Four observable fields on the model decide
 * whether the trend view, the title bar, the comment list, the empty-state text, the add image and
 * the login bar are visible, and theme attributes color the backgrounds and text. Setting the
 * model, or a change in an observed field, only sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object's lock, then recomputes and
 * applies only the sections whose masks they hit. The static inflate and bind methods lead to the
 * constructor, which maps the views and marks everything dirty for a first full pass.
 */
package com.telberix.moduleforums.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.telberix.moduleforums.R;
import com.telberix.moduleforums.comment.viewmodel.CommentViewModel;
import com.telberix.moduleforums.weight.ForumsAttrs;
import com.torvalio.lib.util.ThemeUtil;

public class CommentFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps the refresh layout's id to slot 10 of the array mapBindings returns; it is the only
        // view here looked up by id, and the only one whose tag the constructor does not clear.
        sViewsWithIds.put(R.id.smartRefreshLayout, 10);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout emptyHintLayout;
    @NonNull
    public final android.widget.FrameLayout loginLayout;
    @NonNull
    public final android.widget.ImageView addImage;
    @NonNull
    public final android.support.v7.widget.RecyclerView commentList;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.ImageView backButton;
    @NonNull
    private final android.widget.TextView emptyText;
    @NonNull
    private final android.widget.TextView emptyStateText;
    @NonNull
    private final android.widget.TextView commentInput;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final com.telberix.moduleforums.weight.StockTrendView trendView;
    // variables
    @Nullable
    private CommentViewModel commentViewModel;
    /**
     * Both listener holders are created on first use and then kept, so each rebind points the same
     * instances at the current view model instead of allocating new ones.
     */
    private CommentBackClickListener commentBackListener;
    private CommentClickListener commentClickListener;
    // Dirty bits: 0x1-0x8 observed fields, 0x10 view model, 0x20 theme; higher bits only mark branches within one pass.
    private long mDirtyFlags = -1L;

    public CommentFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 reserves observer slots 0 to 3, the ids that updateRegistration uses in
        // executeBindings and that onFieldChange switches on.
        super(bindingComponent, root, 4);
        // Collects the root and its descendants into an 11-entry array; the indexes read below are
        // fixed by the layout, and index 10 comes from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.emptyHintLayout = (android.widget.FrameLayout) bindings[1];
        this.emptyHintLayout.setTag(null);
        this.loginLayout = (android.widget.FrameLayout) bindings[8];
        this.loginLayout.setTag(null);
        this.addImage = (android.widget.ImageView) bindings[5];
        this.addImage.setTag(null);
        this.commentList = (android.support.v7.widget.RecyclerView) bindings[7];
        this.commentList.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[2];
        this.backButton.setTag(null);
        this.emptyText = (android.widget.TextView) bindings[3];
        this.emptyText.setTag(null);
        this.emptyStateText = (android.widget.TextView) bindings[6];
        this.emptyStateText.setTag(null);
        this.commentInput = (android.widget.TextView) bindings[9];
        this.commentInput.setTag(null);
        this.smartRefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[10];
        this.trendView = (com.telberix.moduleforums.weight.StockTrendView) bindings[4];
        this.trendView.setTag(null);
        // Ties this binding to the root view so that DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // invalidateAll replaces the initial -1 with the theme bit, so the first pass starts from
        // that single bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning just 0x20 is enough because every section mask in executeBindings (0x30,
            // 0x31, 0x32, 0x34, 0x38, 0x3c and the theme-only 0x20) contains it, so this one bit
            // refreshes every view, including theme colors.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including before the first executeBindings, means a rebind is
            // outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 54 is the only one this binding accepts; any other id changes nothing and
        // returns false so the caller knows the value was not taken.
        if (54 == variableId) {
            setCommentViewModel((CommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCommentViewModel(@Nullable CommentViewModel CommentViewModel) {
        this.commentViewModel = CommentViewModel;
        synchronized(this) {
            // Bit 0x10 lies in every section mask except the theme-only one, so a new model
            // re-registers all four observed fields and recomputes every listener and visibility
            // on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(54);
        // The views are not touched here; requestRebind schedules executeBindings to run later.
        super.requestRebind();
    }
    @Nullable
    public CommentViewModel getCommentViewModel() {
        return commentViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 showTrend, 1 title, 2 showEmpty,
        // 3 emptyMessage. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onEnabledFlagChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onTextFieldChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onSwitchFlagChanged((ObservableBoolean) object, fieldId);
            case 3 :
                return onHintFieldChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onEnabledFlagChanged(ObservableBoolean EnabledFlag, int fieldId) {
        // fieldId 0 means the whole observable changed; only then is its bit set and true returned
        // so a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextFieldChanged(ObservableField<String> TextField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSwitchFlagChanged(ObservableBoolean SwitchFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onHintFieldChanged(ObservableField<String> HintField, int fieldId) {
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
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CommentViewModel commentViewModel = this.commentViewModel;
        String emptyMessage;
        String emptyStateString;
        boolean isEmpty;
        boolean hasEmptyMessage;
        int trendVisibility;
        CommentBackClickListener backListener;
        int titleLayoutVisibility;
        String title;
        int listVisibility;
        int emptyStateVisibility;
        CommentClickListener clickListener;

        if ((dirtyFlags & 0x3fL) != 0L) {
            // Listeners are attached again only when the model or theme bit is set. With a null
            // model both stay null, and the setters below then clear the views' listeners.
            if ((dirtyFlags & 0x30L) != 0L && commentViewModel != null) {
                if (commentBackListener == null) {
                    commentBackListener = new CommentBackClickListener();
                }
                backListener = commentBackListener.attach(commentViewModel);
                if (commentClickListener == null) {
                    commentClickListener = new CommentClickListener();
                }
                clickListener = commentClickListener.attach(commentViewModel);
            } else {
                backListener = null;
                clickListener = null;
            }
            // Registering slot 0 with the current model's observable, or with null, replaces the
            // previous registration, so an old model's changes stop reaching this binding. A null
            // model or a false flag makes the trend view GONE.
            if ((dirtyFlags & 0x31L) != 0L) {
                ObservableBoolean showTrend = commentViewModel != null ? commentViewModel.getShowTrend() : null;
                updateRegistration(0, showTrend);
                boolean showTrendValue = showTrend != null && showTrend.get();
                // Of the branch bits set from here on, only 0x10000 and 0x80000 are read back
                // later in this pass.
                dirtyFlags |= showTrendValue ? 0x800L : 0x400L;
                trendVisibility = showTrendValue ? View.VISIBLE : View.GONE;
            } else {
                trendVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                ObservableField<String> titleField = commentViewModel != null ? commentViewModel.getTitle() : null;
                updateRegistration(1, titleField);
                title = titleField != null ? titleField.get() : null;
                // A null title, which includes a null model, hides emptyHintLayout; an empty
                // string still shows it.
                boolean noTitle = title == null;
                titleLayoutVisibility = noTitle ? View.GONE : View.VISIBLE;
                dirtyFlags |= noTitle ? 0x800000L : 0x400000L;
            } else {
                title = null;
                titleLayoutVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x3cL) != 0L) {
                ObservableBoolean emptyFlag;
                ObservableField<String> emptyMessageField;
                if (commentViewModel != null) {
                    emptyFlag = commentViewModel.getShowEmpty();
                    emptyMessageField = commentViewModel.getEmptyMessage();
                } else {
                    emptyFlag = null;
                    emptyMessageField = null;
                }
                updateRegistration(2, emptyFlag);
                updateRegistration(3, emptyMessageField);
                // Both empty-state observables are re-registered when either of them, the model or
                // the theme changes, because the visibilities and text below depend on both.
                isEmpty = emptyFlag != null && emptyFlag.get();
                if ((dirtyFlags & 0x34L) != 0L) {
                    dirtyFlags |= isEmpty ? 0x200L | 0x2000L : 0x100L | 0x1000L;
                }
                if ((dirtyFlags & 0x3cL) != 0L) {
                    // 0x80000 records isEmpty here, and showAddImage reads it back further down.
                    dirtyFlags |= isEmpty ? 0x80000L : 0x40000L;
                }
                emptyMessage = emptyMessageField != null ? emptyMessageField.get() : null;
                if ((dirtyFlags & 0x34L) != 0L) {
                    // Example: showEmpty true hides the comment list and shows emptyStateText;
                    // false does the reverse.
                    listVisibility = isEmpty ? View.GONE : View.VISIBLE;
                    emptyStateVisibility = isEmpty ? View.VISIBLE : View.GONE;
                } else {
                    listVisibility = View.VISIBLE;
                    emptyStateVisibility = View.VISIBLE;
                }
                hasEmptyMessage = emptyMessage != null;
                if ((dirtyFlags & 0x38L) != 0L) {
                    // 0x10000 marks that no empty message exists; later it causes the click
                    // listener to be attached even when only the message changed.
                    dirtyFlags |= hasEmptyMessage ? 0x80L | 0x20000L : 0x40L | 0x10000L;
                }
                if ((dirtyFlags & 0x3cL) != 0L) {
                    dirtyFlags |= hasEmptyMessage ? 0x2000000L : 0x1000000L;
                }
                if ((dirtyFlags & 0x38L) != 0L) {
                    // A present message selects forums_no_forums and a null one selects
                    // forums_post_first_forums; the message string itself is never displayed, only
                    // tested for null.
                    emptyStateString = emptyStateText.getResources().getString(
                            hasEmptyMessage ? R.string.forums_no_forums : R.string.forums_post_first_forums);
                } else {
                    emptyStateString = null;
                }
            } else {
                emptyStateString = null;
                isEmpty = false;
                listVisibility = View.VISIBLE;
                emptyStateVisibility = View.VISIBLE;
                hasEmptyMessage = false;
                emptyMessage = null;
            }
        } else {
            emptyMessage = null;
            backListener = null;
            clickListener = null;
            title = null;
            emptyStateString = null;
            isEmpty = false;
            titleLayoutVisibility = View.VISIBLE;
            listVisibility = View.VISIBLE;
            emptyStateVisibility = View.VISIBLE;
            hasEmptyMessage = false;
            trendVisibility = View.VISIBLE;
        }

        Drawable addDrawable;
        Drawable inputBackground;
        int titleBarColor;
        int backgroundColor;
        int inputTextColor;
        int emptyStateTextColor;
        int loginBarColor;
        // Theme colors and drawables are read from the root context's attributes only when the
        // theme bit is set. On other passes they stay 0 or null and are not applied.
        if ((dirtyFlags & 0x20L) != 0L) {
            titleBarColor = ThemeUtil.getAttrColor(getRoot().getContext(), ForumsAttrs.navigator_bar);
            addDrawable = ThemeUtil.getAttrDrawable(getRoot().getContext(), ForumsAttrs.forumsNoComment);
            inputBackground = ThemeUtil.getAttrDrawable(getRoot().getContext(), ForumsAttrs.forumsInput2Color);
            inputTextColor = ThemeUtil.getAttrColor(getRoot().getContext(), ForumsAttrs.forumsSummaryColor);
            loginBarColor = ThemeUtil.getAttrColor(getRoot().getContext(), ForumsAttrs.forumsInputColor);
            backgroundColor = ThemeUtil.getAttrColor(getRoot().getContext(), ForumsAttrs.base_bg);
            emptyStateTextColor = ThemeUtil.getAttrColor(getRoot().getContext(), ForumsAttrs.forumsFirstPostColor);
        } else {
            addDrawable = null;
            inputBackground = null;
            titleBarColor = 0;
            backgroundColor = 0;
            inputTextColor = 0;
            emptyStateTextColor = 0;
            loginBarColor = 0;
        }

        // Starts as isEmpty and no message, and the block below also forces it false when the list
        // is not empty. Example: showEmpty true with a null message shows the add image, while any
        // non-null message hides it.
        boolean showAddImage = (dirtyFlags & 0x80000L) != 0L && emptyMessage == null;
        // When the empty text should be clickable but the model bit was not set, the listener was
        // not attached above, so it is attached here from the same reused holder.
        if ((dirtyFlags & 0x10000L) != 0L && commentViewModel != null) {
            if (commentClickListener == null) {
                commentClickListener = new CommentClickListener();
            }
            clickListener = commentClickListener.attach(commentViewModel);
        }
        int loginLayoutVisibility;
        if ((dirtyFlags & 0x3cL) != 0L) {
            // The login bar is hidden when an empty message exists or the empty flag is true, so
            // it shows only for a non-empty list with no message.
            boolean hideLoginLayout = hasEmptyMessage || isEmpty;
            dirtyFlags |= hideLoginLayout ? 0x8000L : 0x4000L;
            loginLayoutVisibility = hideLoginLayout ? View.GONE : View.VISIBLE;
        } else {
            loginLayoutVisibility = View.VISIBLE;
        }
        // The empty state text is only clickable when no message is shown
        CommentClickListener emptyStateListener = (dirtyFlags & 0x38L) != 0L && !hasEmptyMessage ? clickListener : null;
        int addImageVisibility;
        if ((dirtyFlags & 0x3cL) != 0L) {
            if (!isEmpty) {
                showAddImage = false;
            }
            dirtyFlags |= showAddImage ? 0x200000L : 0x100000L;
            addImageVisibility = showAddImage ? View.VISIBLE : View.GONE;
        } else {
            addImageVisibility = View.VISIBLE;
        }

        // Colors become background drawables through Converters, and the input uses one color for
        // both its text and its hint.
        if ((dirtyFlags & 0x20L) != 0L) {
            ViewBindingAdapter.setBackground(this.emptyHintLayout, Converters.convertColorToDrawable(titleBarColor));
            ViewBindingAdapter.setBackground(this.loginLayout, Converters.convertColorToDrawable(loginBarColor));
            ImageViewBindingAdapter.setImageDrawable(this.addImage, addDrawable);
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(backgroundColor));
            this.emptyStateText.setTextColor(emptyStateTextColor);
            ViewBindingAdapter.setBackground(this.commentInput, inputBackground);
            this.commentInput.setTextColor(inputTextColor);
            this.commentInput.setHintTextColor(inputTextColor);
        }
        // Each setter block runs only when a bit in its mask is set, so unrelated changes leave
        // those views as they are.
        if ((dirtyFlags & 0x32L) != 0L) {
            this.emptyHintLayout.setVisibility(titleLayoutVisibility);
            TextViewBindingAdapter.setText(this.emptyText, title);
        }
        if ((dirtyFlags & 0x3cL) != 0L) {
            this.loginLayout.setVisibility(loginLayoutVisibility);
            this.addImage.setVisibility(addImageVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0L) {
            // The add image and the comment input share one listener, and both call onClickComment
            // on the model.
            this.addImage.setOnClickListener(clickListener);
            this.backButton.setOnClickListener(backListener);
            this.commentInput.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            this.commentList.setVisibility(listVisibility);
            this.emptyStateText.setVisibility(emptyStateVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            // Passing null while a message is present removes the empty text's listener, so
            // tapping it then does nothing.
            this.emptyStateText.setOnClickListener(emptyStateListener);
            TextViewBindingAdapter.setText(this.emptyStateText, emptyStateString);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            this.trendView.setVisibility(trendVisibility);
        }
    }
    @NonNull
    public static CommentFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommentFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout resource comes from com.telberix.stock.R, not from this module's R.
        return android.databinding.DataBindingUtil.<CommentFragmentBinding>inflate(inflater, com.telberix.stock.R.layout.fragment_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CommentFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommentFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then binds the resulting root through the tag check in bind.
        return bind(inflater.inflate(com.telberix.stock.R.layout.fragment_comment, null, false), bindingComponent);
    }
    @NonNull
    public static CommentFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommentFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag check accepts only a root from the fragment_comment layout; any other root, or
        // one with no tag, throws instead of reading views at the wrong indexes.
        if (!"layout/fragment_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommentFragmentBinding(bindingComponent, view);
    }

    /**
     * Reused holder: attach points it at the current model and returns itself, or null for a null
     * model, and onClick forwards to that model's onClickComment.
     */
    public static class CommentClickListener implements View.OnClickListener {
        private CommentViewModel viewModel;

        // Returns null when no view model is given, so the view gets no listener
        public CommentClickListener attach(CommentViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // The binding installs this listener only right after attach with a non-null model, so
            // viewModel is set when a click arrives.
            viewModel.onClickComment(view);
        }
    }

    /**
     * Same pattern as CommentClickListener for the back button, forwarding to onClickBack.
     */
    public static class CommentBackClickListener implements View.OnClickListener {
        private CommentViewModel viewModel;

        // Returns null when no view model is given, so the view gets no listener
        public CommentBackClickListener attach(CommentViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            viewModel.onClickBack(view);
        }
    }
}
