/*
 * Gives typed access to the views of the one-to-one chat fragment: message input bar, emoji pager,
 * voice recorder with chronometer, media and stock search buttons, load-more progress, swipe
 * refresh and the message list. It binds no variables or observables, so callers wire behaviour on
 * the public fields themselves. The constructor fills every field once from mapBindings and queues
 * a pass that only clears the dirty flag. Instances come from the static inflate methods or from
 * bind, which first checks that the root view carries this layout's tag.
 */
package com.telberix.stock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.telberix.stock.R;

public class FragmentChatC2cBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits start set, and the constructor's invalidateAll replaces them with 0x1.
     */
    private long mDirtyFlags = -1L;


    /**
     * Each public view field below is final and is assigned exactly once in the constructor, from
     * a fixed slot of the mapped array.
     */
    @NonNull
    public final LinearLayout barBottom;


    @NonNull
    public final Button btnCamera;


    @NonNull
    public final Button btnEmoji;


    @NonNull
    public final Button btnMediaPls;


    @NonNull
    public final Button btnSearchStock;


    @NonNull
    public final Button btnSendMsg;


    @NonNull
    public final Button btnSendPhoto;


    /**
     * Typed as ImageView, unlike the other btn fields, which are Buttons. A cast to Button would
     * fail at construction.
     */
    @NonNull
    public final ImageView btnSendVoice;


    @NonNull
    public final Button btnVoice;


    @NonNull
    public final Chronometer chronometer;


    @NonNull
    public final EditText etMsgInput;


    @NonNull
    public final LinearLayout inputBar;


    @NonNull
    public final LinearLayout llEmojis;


    @NonNull
    public final LinearLayout llMedia;


    @NonNull
    public final LinearLayout llMoreContainer;


    @NonNull
    public final ProgressBar pbLoadMore;


    @NonNull
    public final RecyclerView recyclerviewChat;


    @NonNull
    public final RelativeLayout rlVoice;


    /**
     * The root is public here, so callers can reach the top-level RelativeLayout directly. It
     * comes from slot 0, not from an id.
     */
    @NonNull
    public final RelativeLayout rootLayout;


    @NonNull
    public final LinearLayout searchStock;


    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;


    @NonNull
    public final ViewPager vPagerEmoji;
    static {
        // Slot numbers rise in the order listed, from bar_bottom at 1 to recyclerviewChat at 21.
        sViewsWithIds.put(R.id.bar_bottom, 1);
        sViewsWithIds.put(R.id.inputBar, 2);
        sViewsWithIds.put(R.id.btn_voice, 3);
        sViewsWithIds.put(R.id.et_msg_input, 4);
        sViewsWithIds.put(R.id.btn_emoji, 5);
        sViewsWithIds.put(R.id.btn_media_pls, 6);
        sViewsWithIds.put(R.id.btn_send_msg, 7);
        sViewsWithIds.put(R.id.ll_more_container, 8);
        sViewsWithIds.put(R.id.ll_emojis, 9);
        sViewsWithIds.put(R.id.vPagerEmoji, 10);
        sViewsWithIds.put(R.id.rl_voice, 11);
        sViewsWithIds.put(R.id.chronometer, 12);
        sViewsWithIds.put(R.id.btn_send_voice, 13);
        sViewsWithIds.put(R.id.ll_media, 14);
        sViewsWithIds.put(R.id.btn_send_photo, 15);
        sViewsWithIds.put(R.id.btn_camera, 16);
        sViewsWithIds.put(R.id.searchStock, 17);
        sViewsWithIds.put(R.id.btn_search_stock, 18);
        sViewsWithIds.put(R.id.pb_load_more, 19);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 20);
        sViewsWithIds.put(R.id.recyclerviewChat, 21);
    }

    public FragmentChatC2cBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 declares that no observable fields are watched.
        super(bindingComponent, root, 0);
        // A size of 22 covers the root at slot 0 plus the 21 ids mapped above.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        // Each cast must match the view type at that slot. A mismatch throws ClassCastException
        // while the binding is built.
        this.barBottom = (LinearLayout) bindings[1];
        this.btnCamera = (Button) bindings[16];
        this.btnEmoji = (Button) bindings[5];
        this.btnMediaPls = (Button) bindings[6];
        this.btnSearchStock = (Button) bindings[18];
        this.btnSendMsg = (Button) bindings[7];
        this.btnSendPhoto = (Button) bindings[15];
        this.btnSendVoice = (ImageView) bindings[13];
        this.btnVoice = (Button) bindings[3];
        this.chronometer = (Chronometer) bindings[12];
        this.etMsgInput = (EditText) bindings[4];
        this.inputBar = (LinearLayout) bindings[2];
        this.llEmojis = (LinearLayout) bindings[9];
        this.llMedia = (LinearLayout) bindings[14];
        this.llMoreContainer = (LinearLayout) bindings[8];
        this.pbLoadMore = (ProgressBar) bindings[19];
        this.recyclerviewChat = (RecyclerView) bindings[21];
        this.rlVoice = (RelativeLayout) bindings[11];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag once it is mapped. setRootTag then associates this binding with
        // root.
        this.rootLayout.setTag(null);
        this.searchStock = (LinearLayout) bindings[17];
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[20];
        this.vPagerEmoji = (ViewPager) bindings[10];
        setRootTag(root);
        // Queues one pass, which only resets the dirty flag because no view depends on a variable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough since executeBindings checks no specific flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only while the flag set by invalidateAll has not yet been consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id by returning true, but stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no watched fields, so this always returns false and never requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped out under the lock. Nothing else follows, because this layout
            // has no bound expressions.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentChatC2cBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentChatC2cBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root if asked and returns the binding, which
        // the cast narrows.
        return (FragmentChatC2cBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_chat_c2c, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentChatC2cBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentChatC2cBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds, so the tag check applies here too.
        return bind(inflater.inflate(R.layout.fragment_chat_c2c, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentChatC2cBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentChatC2cBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Otherwise a RuntimeException reports the tag that
        // was found, including null.
        if (!"layout/fragment_chat_c2c_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentChatC2cBinding(bindingComponent, view);
    }
}
