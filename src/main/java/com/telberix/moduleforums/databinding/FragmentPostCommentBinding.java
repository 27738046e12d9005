/*
 * Binds the post-comment screen's views to a PostCommentViewModel: it finds the layout's views
 * once, then on each rebind pushes the model's comment text, click handlers and imgAt visibility,
 * plus theme colors, into them. Work is driven by mDirtyFlags, a bit set that the setters, the
 * observed-content callback and executeBindings share under a lock; executeBindings clears it and
 * updates only the groups whose bits were set. Text flows both ways: the model's content field is
 * observed to refresh the edit box, and contentWatcher writes user edits back into that field.
 * Seven small listener classes each hold the model and forward one view's clicks to a model
 * method.
 */
package com.telberix.moduleforums.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telberix.moduleforums.R;
import com.telberix.moduleforums.postcomment.viewmodel.PostCommentViewModel;
import com.vanniktech.emoji.EmojiEditText;

public class FragmentPostCommentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id rather than by binding tag, each mapped to its slot in the
     * bindings array; only llayout_img is reached this way, and it lands in slot 11.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.llayout_img, 11);
    }

    @NonNull
    public final EmojiEditText edtComment;
    @NonNull
    public final FrameLayout bgFrame;
    @NonNull
    public final LinearLayout llayoutImg;
    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final LinearLayout bottomLayout;
    @NonNull
    private final ImageView imgEmoji;
    @NonNull
    private final FrameLayout toolbarFrame;
    @NonNull
    private final ImageView imgBack;
    @NonNull
    private final TextView textSend;
    @NonNull
    private final ImageView imgAt;
    @NonNull
    private final ImageView imgTopic;
    @NonNull
    private final ImageView imgReply;
    @Nullable
    private PostCommentViewModel viewModel;
    /**
     * The write-back half of the two-way text binding: after each edit it reads edtComment's text
     * and stores it in viewModel.getContent(), and does nothing if the model or that field is
     * null. It is attached only on full-refresh passes, so it stays in place when the view model
     * is replaced.
     */
    private InverseBindingListener contentWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getContent().set(value) is viewModel.getContent().get()
            String viewModelNewCommentTe = TextViewBindingAdapter.getTextString(edtComment);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            PostCommentViewModel viewModel = FragmentPostCommentBinding.this.viewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.getContent() != null
                boolean viewModelNewCommentTextJavaLangObjectNull = false;
                // viewModel.getContent()
                android.databinding.ObservableField<java.lang.String> viewModelNewCommentText = null;

                viewModelNewCommentText = viewModel.getContent();

                viewModelNewCommentTextJavaLangObjectNull = (viewModelNewCommentText) != (null);
                if (viewModelNewCommentTextJavaLangObjectNull) {




                    // Setting the field notifies this binding through onContentChanged, which
                    // schedules a pass that calls setText with the same string; the text adapter
                    // skips equal text, so an edit does not loop back into the box.
                    viewModelNewCommentText.set(((java.lang.String) (viewModelNewCommentTe)));
                }
            }
        }
    };
    /**
     * Each listener is created on first use in executeBindings and rebound to the current model on
     * later passes, so a view keeps the same listener object across rebinds.
     */
    private ReplyClickListener replyListener;
    private ImageClickListener imageListener;
    private SendClickListener sendListener;
    private EmojiClickListener emojiListener;
    private AtClickListener atListener;
    private TopicClickListener topicListener;
    private BackClickListener backListener;
    /**
     * Pending-work bits: 0x1 means the content field changed, 0x2 means the view model was
     * replaced, and 0x4 means a full refresh. Starting at -1 marks everything pending; the
     * constructor's invalidateAll then narrows this to 0x4, which every update group in
     * executeBindings tests for.
     */
    private long mDirtyFlags = -1L;

    public FragmentPostCommentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The final 1 reserves one observed-object slot, which updateRegistration(0, …) uses for
        // the content field.
        super(bindingComponent, root, 1);
        // Collects the layout's 12 views: indices 0 to 10 come from binding tags, and index 11
        // comes from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.edtComment = ((EmojiEditText) (bindings[5]));
        // Each tagged view has its binding tag cleared after lookup; llayoutImg, found by id, is
        // left as it is.
        this.edtComment.setTag(null);
        this.bgFrame = ((FrameLayout) (bindings[6]));
        this.bgFrame.setTag(null);
        this.llayoutImg = ((LinearLayout) (bindings[11]));
        this.rootFrame = ((FrameLayout) (bindings[0]));
        this.rootFrame.setTag(null);
        this.bottomLayout = ((LinearLayout) (bindings[1]));
        this.bottomLayout.setTag(null);
        this.imgEmoji = ((ImageView) (bindings[10]));
        this.imgEmoji.setTag(null);
        this.toolbarFrame = ((FrameLayout) (bindings[2]));
        this.toolbarFrame.setTag(null);
        this.imgBack = ((ImageView) (bindings[3]));
        this.imgBack.setTag(null);
        this.textSend = ((TextView) (bindings[4]));
        this.textSend.setTag(null);
        this.imgAt = ((ImageView) (bindings[7]));
        this.imgAt.setTag(null);
        this.imgTopic = ((ImageView) (bindings[8]));
        this.imgTopic.setTag(null);
        this.imgReply = ((ImageView) (bindings[9]));
        this.imgReply.setTag(null);
        // Tags the root so DataBindingUtil can find this binding from the view later.
        setRootTag(root);
        // Schedules the first full pass so the views receive model data, listeners and theme
        // colors.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x4 alone is enough because every update group in
            // executeBindings includes that bit.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, that is, between a change and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 54 is the id this binding uses for its view model, the same id passed to
        // notifyPropertyChanged; any other id leaves state untouched and returns false. The cast
        // throws ClassCastException if a non-model object arrives with that id.
        if (54 == variableId) {
            setViewModel(((PostCommentViewModel) (variable)));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Accepts null; on the next pass that detaches all click listeners, hides imgAt and empties
     * the comment box.
     */
    public void setViewModel(@Nullable PostCommentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Only the 0x2 bit is set, so theme colors and the text watcher are not reapplied.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Nullable
    public PostCommentViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the content ObservableField registered in executeBindings; returning
        // true makes the base class request a rebind.
        switch (localFieldId) {
            case 0:
                return onContentChanged(((android.databinding.ObservableField<java.lang.String>) (object)), fieldId);
        }
        return false;
    }

    private boolean onContentChanged(android.databinding.ObservableField<java.lang.String> content, int fieldId) {
        // ObservableField.set notifies with field id 0, the whole-object change; other ids are
        // ignored and return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTemPropertiesNavigatorBarColor = 0;
        java.lang.String viewModelContentGet = null;
        android.view.View.OnClickListener viewModelTemPropertiesImageAdeptorE = null;
        int viewModelTemPropertiesBaseBgColor = 0;
        int viewModelTemPropertiesForumsT = 0;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        android.view.View.OnClickListener viewModelTemPropertiesBackAdeptorEx = null;
        // viewModel.getHsl()
        java.lang.Boolean viewModelTemPropertiesHsl = null;
        android.view.View.OnClickListener viewModelTemPropertiesTopicAdeptor = null;
        android.view.View.OnClickListener viewModelTemPropertiesReplyAdeptor = null;
        android.view.View.OnClickListener viewModelTemPropertiesAtAdeptorExe = null;
        android.view.View.OnClickListener viewModelTemPropertiesEmojiAdeptor = null;
        // viewModel.getHsl() unboxed
        boolean viewModelTemPropertiesHslBoolean = false;
        android.view.View.OnClickListener viewModelTemPropertiesSendAdeptore = null;
        java.lang.String commentEditJavaLangStringViewModelContentGet = null;
        int viewModelTemPropertiesMentionVisibility = 0;
        PostCommentViewModel viewModel = FragmentPostCommentBinding.this.viewModel;
        // viewModel.getContent() != null
        boolean viewModelNewCommentTextJavaLangObjectNull = false;
        // viewModel.getContent()
        android.databinding.ObservableField<java.lang.String> viewModelNewCommentText = null;

        // Any pending bit recomputes the model-derived values, including the content text.
        if ((dirtyFlags & 0x7L) != 0) {

            // read viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Listeners and visibility depend only on which model is set, so a content-only change
            // (0x1) skips them.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModelJavaLangObjectNull) {





                    // Each bind returns the listener when the model is non-null; with a null model
                    // these locals stay null and the views lose their listeners.
                    viewModelTemPropertiesBackAdeptorEx = (((backListener) == (null)) ? (backListener = new BackClickListener()) : backListener).bind(viewModel);

                    viewModelTemPropertiesTopicAdeptor = (((topicListener) == (null)) ? (topicListener = new TopicClickListener()) : topicListener).bind(viewModel);

                    viewModelTemPropertiesAtAdeptorExe = (((atListener) == (null)) ? (atListener = new AtClickListener()) : atListener).bind(viewModel);

                    viewModelTemPropertiesEmojiAdeptor = (((emojiListener) == (null)) ? (emojiListener = new EmojiClickListener()) : emojiListener).bind(viewModel);

                    viewModelTemPropertiesSendAdeptore = (((sendListener) == (null)) ? (sendListener = new SendClickListener()) : sendListener).bind(viewModel);

                    viewModelTemPropertiesImageAdeptorE = (((imageListener) == (null)) ? (imageListener = new ImageClickListener()) : imageListener).bind(viewModel);

                    viewModelTemPropertiesReplyAdeptor = (((replyListener) == (null)) ? (replyListener = new ReplyClickListener()) : replyListener).bind(viewModel);

                    viewModelTemPropertiesHsl = viewModel.getHsl();
                }
                // read viewModel.getHsl() as a primitive
                viewModelTemPropertiesHslBoolean = ViewDataBinding.safeUnbox(viewModelTemPropertiesHsl);

                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModelTemPropertiesHslBoolean) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }
                viewModelTemPropertiesMentionVisibility = ((viewModelTemPropertiesHslBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // read viewModel.getContent()
            if (viewModelJavaLangObjectNull) {
                // Content is read on every pass, including 0x1-only passes triggered by the
                // observed field itself.
                viewModelNewCommentText = viewModel.getContent();
            }
            // read viewModel.getContent() != null
            viewModelNewCommentTextJavaLangObjectNull = (viewModelNewCommentText) != (null);



            if (viewModelNewCommentTextJavaLangObjectNull) {


                // read viewModel.getContent().get()
                viewModelContentGet = viewModelNewCommentText.get();
            }
            // observe the content field
            updateRegistration(0, viewModelNewCommentText);


            // read viewModel.getContent().get()
            commentEditJavaLangStringViewModelContentGet = viewModelContentGet;
        }

        if ((dirtyFlags & 0x4L) != 0) {

            // Theme colors are resolved only on full-refresh passes, so a theme change reaches
            // these views only after invalidateAll.
            viewModelTemPropertiesNavigatorBarColor = com.torvalio.lib.util.ThemeUtil.getAttrColor(getRoot().getContext(), com.telberix.moduleforums.weight.ForumsAttrs.navigator_bar);

            viewModelTemPropertiesForumsT = com.torvalio.lib.util.ThemeUtil.getAttrColor(getRoot().getContext(), com.telberix.moduleforums.weight.ForumsAttrs.forumsTextColor);

            viewModelTemPropertiesBaseBgColor = com.torvalio.lib.util.ThemeUtil.getAttrColor(getRoot().getContext(), com.telberix.moduleforums.weight.ForumsAttrs.base_bg);
        }
        // Skipped on content-only passes; the same listener instances are reattached, now bound to
        // the current model, or null when there is none.
        if ((dirtyFlags & 0x6L) != 0) {

            this.edtComment.setOnClickListener(viewModelTemPropertiesEmojiAdeptor);
            this.imgEmoji.setOnClickListener(viewModelTemPropertiesImageAdeptorE);
            this.imgBack.setOnClickListener(viewModelTemPropertiesBackAdeptorEx);
            this.textSend.setOnClickListener(viewModelTemPropertiesSendAdeptore);
            this.imgAt.setOnClickListener(viewModelTemPropertiesAtAdeptorExe);
            this.imgAt.setVisibility(viewModelTemPropertiesMentionVisibility);
            this.imgTopic.setOnClickListener(viewModelTemPropertiesTopicAdeptor);
            this.imgReply.setOnClickListener(viewModelTemPropertiesReplyAdeptor);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on every pass; a null value from a missing model or field empties the box.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtComment, commentEditJavaLangStringViewModelContentGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.edtComment.setTextColor(viewModelTemPropertiesForumsT);
            // Only the after-change hook, contentWatcher, is installed; the null callbacks leave
            // the other text events unhandled.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtComment, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, contentWatcher);
            // Color ints become ColorDrawables; bgFrame and bottomLayout share base_bg, and
            // toolbarFrame uses navigator_bar.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.bgFrame, android.databinding.adapters.Converters.convertColorToDrawable(viewModelTemPropertiesBaseBgColor));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.bottomLayout, android.databinding.adapters.Converters.convertColorToDrawable(viewModelTemPropertiesBaseBgColor));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.toolbarFrame, android.databinding.adapters.Converters.convertColorToDrawable(viewModelTemPropertiesNavigatorBarColor));
        }
    }

    @NonNull
    public static FragmentPostCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPostCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding through the layout's
        // registered binder; root and attachToRoot behave as in LayoutInflater.
        return android.databinding.DataBindingUtil.<FragmentPostCommentBinding>inflate(inflater, com.telberix.stock.R.layout.fragment_post_comment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentPostCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPostCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(com.telberix.stock.R.layout.fragment_post_comment, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentPostCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPostCommentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the layout tag this binder expects; any other view, including one
        // with no tag, throws, and the message includes the tag it found.
        if (!"layout/fragment_post_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPostCommentBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks to onClickBack on the model it was last bound to.
     */
    public static class BackClickListener implements android.view.View.OnClickListener {
        private PostCommentViewModel viewModel;

        public BackClickListener bind(PostCommentViewModel value) {
            this.viewModel = value;
            // Returning null for a null model lets executeBindings clear the view's listener
            // instead of attaching one with no model behind it.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // No null check: executeBindings attaches this listener only after bind returned it
            // for a non-null model.
            viewModel.onClickBack(arg0);
        }
    }

    public static class TopicClickListener implements android.view.View.OnClickListener {
        private PostCommentViewModel viewModel;

        public TopicClickListener bind(PostCommentViewModel value) {
            this.viewModel = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Clicks on imgTopic reach onClickChooseStock.
            viewModel.onClickChooseStock(arg0);
        }
    }

    public static class AtClickListener implements android.view.View.OnClickListener {
        private PostCommentViewModel viewModel;

        public AtClickListener bind(PostCommentViewModel value) {
            this.viewModel = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Clicks on imgAt reach onClickEmoji.
            viewModel.onClickEmoji(arg0);
        }
    }

    public static class EmojiClickListener implements android.view.View.OnClickListener {
        private PostCommentViewModel viewModel;

        public EmojiClickListener bind(PostCommentViewModel value) {
            this.viewModel = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Clicks on edtComment reach onClickChooseUser.
            viewModel.onClickChooseUser(arg0);
        }
    }

    public static class SendClickListener implements android.view.View.OnClickListener {
        private PostCommentViewModel viewModel;

        public SendClickListener bind(PostCommentViewModel value) {
            this.viewModel = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Clicks on textSend reach onClickPost.
            viewModel.onClickPost(arg0);
        }
    }

    public static class ImageClickListener implements android.view.View.OnClickListener {
        private PostCommentViewModel viewModel;

        public ImageClickListener bind(PostCommentViewModel value) {
            this.viewModel = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Clicks on imgEmoji reach onClickAddTopic.
            viewModel.onClickAddTopic(arg0);
        }
    }

    public static class ReplyClickListener implements android.view.View.OnClickListener {
        private PostCommentViewModel viewModel;

        public ReplyClickListener bind(PostCommentViewModel value) {
            this.viewModel = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Clicks on imgReply reach onClickPhoto.
            viewModel.onClickPhoto(arg0);
        }
    }
}
