/*
 * Binds the user forums fragment layout to a UserForumsViewModel. The constructor looks up eleven
 * views from the inflated tree, and executeBindings fills them with the model's title, empty-state
 * text, name, click handlers and theme colors. Changes are tracked as bits in mDirtyFlags:
 * setViewModel, invalidateAll and the three observed string fields each set one, requestRebind
 * schedules a pass, and executeBindings takes and clears the mask under the instance lock. Each
 * block of view updates runs only when a bit it reads is set, so a title change redraws only the
 * title and the label. The static inflate and bind methods are the entry points.
 */
package com.telberix.moduleforums.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telberix.moduleforums.userforums.viewmodel.UserForumsViewModel;
import com.telberix.moduleforums.weight.CommentBindingsKt;
import com.telberix.moduleforums.weight.ForumsAttrs;
import com.telberix.stock.R;
import com.torvalio.lib.util.ThemeUtil;

public class FragmentUserForumsBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag; fragmentContainer lands at index 10 of the
        // bindings array built in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragmentContainer, 10);
    }
    // views
    @NonNull
    private final android.widget.ImageView backButton;
    @NonNull
    private final android.widget.ImageView forumButton;
    @NonNull
    private final android.widget.TextView emptyText;
    @NonNull
    private final android.view.View divider;
    @NonNull
    private final android.widget.LinearLayout listContainer;
    @NonNull
    public final android.widget.FrameLayout fragmentContainer;
    @NonNull
    private final android.widget.FrameLayout contentContainer;
    @NonNull
    private final android.widget.LinearLayout headerContainer;
    @NonNull
    private final android.widget.LinearLayout rootContainer;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView forumsLabel;
    // variables
    @Nullable
    private UserForumsViewModel viewModel;
    // runtime
    private long mDirtyFlags = -1;

    /**
     * Marks bit 0x8, which every update mask in executeBindings includes, so a new model re-reads
     * all three fields and rewires both click listeners on the next pass.
     */
    public void setViewModel(@Nullable UserForumsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // 54 is the same variable id that setVariable matches.
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Nullable
    public UserForumsViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Runs after the layout is inflated; bind calls it only once the root's tag has been checked.
     */
    public FragmentUserForumsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable slots, matching localFieldId 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3);
        // Collects 11 views, indices 0 to 10, from the tree under root; the casts that follow rely
        // on this index order.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.backButton = (android.widget.ImageView) bindings[2];
        // Clears the tag that mapBindings used to find the view, so later code sees no stale tag;
        // fragmentContainer has no such call because it was found by id.
        this.backButton.setTag(null);
        this.forumButton = (android.widget.ImageView) bindings[5];
        this.forumButton.setTag(null);
        this.emptyText = (android.widget.TextView) bindings[7];
        this.emptyText.setTag(null);
        this.divider = (android.view.View) bindings[9];
        this.divider.setTag(null);
        this.listContainer = (android.widget.LinearLayout) bindings[8];
        this.listContainer.setTag(null);
        this.fragmentContainer = (android.widget.FrameLayout) bindings[10];
        this.contentContainer = (android.widget.FrameLayout) bindings[1];
        this.contentContainer.setTag(null);
        this.headerContainer = (android.widget.LinearLayout) bindings[4];
        this.headerContainer.setTag(null);
        this.rootContainer = (android.widget.LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.titleText = (android.widget.TextView) bindings[6];
        this.titleText.setTag(null);
        this.forumsLabel = (android.widget.TextView) bindings[3];
        this.forumsLabel.setTag(null);
        setRootTag(root);
        // Starts the first binding pass, which resolves theme colors even before any view model is
        // set.
        invalidateAll();
    }

    /**
     * Setting the mask to exactly 0x10 is enough for a full pass, since 0x10 is part of every mask
     * tested in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True until the first pass has run, because mDirtyFlags starts at -1 and only executeBindings
     * resets it to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 54, leaving the variable unset.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (54 == variableId) {
            setViewModel((UserForumsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Routes change events from the three registered slots to their handlers; unknown slots report
     * no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onEmptyTextChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onNameChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the title bit; any other id is ignored and returns false, so no rebind
     * follows.
     */
    private boolean onTitleChanged(android.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmptyTextChanged(android.databinding.ObservableField<java.lang.String> EmptyText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onNameChanged(android.databinding.ObservableField<java.lang.String> Name, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask in one locked step means changes arriving during this pass
        // set fresh bits and trigger a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String TitleViewModelValue = null;
        java.lang.String viewModelNameGet = null;
        int forumsNameColor = 0;
        java.lang.String userForumsText = null;
        int moduleForumsRStringUserForums = 0;
        android.databinding.ObservableField<java.lang.String> EmptyTextViewModelEmptyText = null;
        android.databinding.ObservableField<java.lang.String> TitleViewModelTitle = null;
        int emptyTextViewVISIBLEGONE = 0;
        android.databinding.ObservableField<java.lang.String> NameViewModelName = null;
        int baseBackgroundColor = 0;
        int navigatorBarColor = 0;
        int forumsDivideColor = 0;
        BackClickListener viewModelOnClickBack = null;
        ForumClickListener viewModelOnClickAvatar = null;
        com.telberix.moduleforums.userforums.viewmodel.UserForumsViewModel viewModel = this.viewModel;
        java.lang.String EmptyTextViewModelEmptyTextGet = null;

        // 0x1f covers bits 0x1 to 0x10, so this block is skipped only when nothing that reads the
        // model has changed.
        if ((dirtyFlags & 0x1fL) != 0) {

            // With no view model both listener locals stay null, and the later setOnClickListener
            // calls clear any earlier handlers.
            if (((dirtyFlags & 0x18L) != 0) && (viewModel != null)) {
                // read viewModel::onClickBack
                if (mBackClickListener == null) {
                    mBackClickListener = new BackClickListener();
                }
                // Reuses the same listener instance across passes and points it at the current
                // model.
                viewModelOnClickBack = mBackClickListener.setViewModel(viewModel);

                // read viewModel::onClickAvatar
                if (mForumClickListener == null) {
                    mForumClickListener = new ForumClickListener();
                }
                viewModelOnClickAvatar = mForumClickListener.setViewModel(viewModel);
            }

            // Runs on a title change, a new model or a full invalidate, for example mask 0x1 after
            // the title field is set.
            if((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        TitleViewModelTitle = viewModel.getTitle();
                    }
                    // Swaps the observed object in slot 0 for the current title field; with no
                    // model it passes null, so the slot observes nothing.
                    updateRegistration(0, TitleViewModelTitle);


                    if (TitleViewModelTitle != null) {
                        // read viewModel.getTitle().get()
                        TitleViewModelValue = TitleViewModelTitle.get();
                    }


                    // read @string/user_forums
                    moduleForumsRStringUserForums = com.telberix.moduleforums.R.string.user_forums;
                    // read String.format(@string/user_forums, viewModel.getTitle().get())
                    userForumsText = java.lang.String.format(forumsLabel.getResources().getString(moduleForumsRStringUserForums), TitleViewModelValue);
            }
            // Runs on an empty-text change, a new model or a full invalidate; 0x1a is 0x2, 0x8 and
            // 0x10 combined.
            if((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        EmptyTextViewModelEmptyText = viewModel.getEmptyText();
                    }
                    updateRegistration(1, EmptyTextViewModelEmptyText);


                    if (EmptyTextViewModelEmptyText != null) {
                        // read viewModel.getEmptyText().get()
                        EmptyTextViewModelEmptyTextGet = EmptyTextViewModelEmptyText.get();
                    }


                    // read viewModel.getEmptyText().get().isEmpty(), a null text counts as empty
                    boolean viewModelEmptyTextIsEmpty = (EmptyTextViewModelEmptyTextGet != null ? EmptyTextViewModelEmptyTextGet.length() : 0) == 0;
                    // A text of "" or null gives GONE, while a text such as "No forums" gives
                    // VISIBLE.
                    if (viewModelEmptyTextIsEmpty) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                    // read viewModel.getEmptyText().get().isEmpty() ? View.GONE : View.VISIBLE
                    emptyTextViewVISIBLEGONE = ((viewModelEmptyTextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The name is read here but applied only through the avatar in the 0x1c block further
            // down.
            if((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        NameViewModelName = viewModel.getName();
                    }
                    updateRegistration(2, NameViewModelName);


                    if (NameViewModelName != null) {
                        // read viewModel.getName().get()
                        viewModelNameGet = NameViewModelName.get();
                    }
            }
        }

        // Theme colors are resolved only on a full invalidate, so setting a new model does not
        // re-read them.
        if ((dirtyFlags & 0x10L) != 0) {
            int navigatorBarAttr = ForumsAttrs.navigator_bar;
            int forumsNameColorAttr = ForumsAttrs.forumsNameColor;
            int forumsDivideColorAttr = ForumsAttrs.forumsDivideColor;
            int baseBackgroundAttr = ForumsAttrs.base_bg;
            // resolve the theme colors for the current context
            navigatorBarColor = ThemeUtil.getAttrColor(getRoot().getContext(), navigatorBarAttr);
            forumsNameColor = ThemeUtil.getAttrColor(getRoot().getContext(), forumsNameColorAttr);
            forumsDivideColor = ThemeUtil.getAttrColor(getRoot().getContext(), forumsDivideColorAttr);
            baseBackgroundColor = ThemeUtil.getAttrColor(getRoot().getContext(), baseBackgroundAttr);
        }
        // Colors are converted to drawables; the header, list and root share the base background
        // color.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.contentContainer, android.databinding.adapters.Converters.convertColorToDrawable(navigatorBarColor));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.divider, android.databinding.adapters.Converters.convertColorToDrawable(forumsDivideColor));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.headerContainer, android.databinding.adapters.Converters.convertColorToDrawable(baseBackgroundColor));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.listContainer, android.databinding.adapters.Converters.convertColorToDrawable(baseBackgroundColor));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.rootContainer, android.databinding.adapters.Converters.convertColorToDrawable(baseBackgroundColor));
            this.titleText.setTextColor(forumsNameColor);
        }
        // Runs for a new model or a full invalidate, and installs null listeners when no model is
        // set.
        if ((dirtyFlags & 0x18L) != 0) {

            this.backButton.setOnClickListener(viewModelOnClickBack);
            this.forumButton.setOnClickListener(viewModelOnClickAvatar);
        }
        // Runs on name changes as well as new models, so the avatar follows the name field.
        if ((dirtyFlags & 0x1cL) != 0) {

            CommentBindingsKt.setAvatar(this.forumButton, viewModelNameGet);
        }
        // Text and visibility are set together, so the view is hidden exactly when its text is
        // empty or null.
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, EmptyTextViewModelEmptyTextGet);
            this.emptyText.setVisibility(emptyTextViewVISIBLEGONE);
        }
        // The label shows the title inserted into the user_forums string; a null title is passed
        // to String.format as it is.
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.forumsLabel, userForumsText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, TitleViewModelValue);
        }
    }

    @NonNull
    public static FragmentUserForumsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUserForumsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentUserForumsBinding>inflate(inflater, R.layout.fragment_user_forums, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentUserForumsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUserForumsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then checks the layout tag through bind.
        return bind(inflater.inflate(R.layout.fragment_user_forums, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentUserForumsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUserForumsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from this layout, since the tag identifies the layout.
        if (!"layout/fragment_user_forums_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUserForumsBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class BackClickListener implements android.view.View.OnClickListener{
        private UserForumsViewModel viewModel;
        /**
         * Returns null for a null model, so callers set no listener rather than one that would
         * call a missing model.
         */
        public BackClickListener setViewModel(UserForumsViewModel value) {
            viewModel = value;
            return viewModel == null ? null : this;
        }

        /**
         * Passes the clicked view through to the model's back handler.
         */
        @Override
        public void onClick(android.view.View arg0) {
            viewModel.onClickBack(arg0);
        }
    }
    public static class ForumClickListener implements android.view.View.OnClickListener{
        private UserForumsViewModel viewModel;
        public ForumClickListener setViewModel(UserForumsViewModel value) {
            viewModel = value;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            viewModel.onClickAvatar(arg0);
        }
    }
    /**
     * Created lazily in executeBindings on the first pass that has a model, and kept afterwards.
     */
    private  ForumClickListener mForumClickListener;
    private  BackClickListener mBackClickListener;
    /* flag mapping
        flag 0 (0x1L): viewModel.Title
        flag 1 (0x2L): viewModel.EmptyText
        flag 2 (0x4L): viewModel.Name
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
