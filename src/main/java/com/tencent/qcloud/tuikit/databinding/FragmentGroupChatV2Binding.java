/*
 * Binds the views of the fragment_group_chat_v2 layout to typed public fields and holds one
 * optional GroupChatViewModule variable. The static block maps each view id to a slot index. The
 * constructor hands that map to mapBindings, which walks the inflated tree and fills an array of
 * 41 views, with the root LinearLayout at slot 0. Each field is then cast from its slot. Callers
 * get an instance through inflate or bind. The base class later calls executeBindings, which here
 * only snapshots and resets the dirty flags without touching any view.
 */
package com.tencent.qcloud.tuikit.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telberix.stock.R;
import com.tencent.qcloud.tuikit.mediagroupchat.viewmodule.GroupChatViewModule;

public class FragmentGroupChatV2Binding extends ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final ImageView imageChatroom;
    @NonNull
    public final ImageView imageGift;
    @NonNull
    public final ImageView imageGuang;
    @NonNull
    public final ImageView imageHead;
    @NonNull
    public final ImageView imageLiving;
    @NonNull
    public final ImageView imageMark;
    @NonNull
    public final ImageView imagePoint1;
    @NonNull
    public final ImageView imagePoint2;
    @NonNull
    public final ImageView imagePresent;
    @NonNull
    public final ImageView imageRefresh;
    @NonNull
    public final ImageView imageSearch;
    @NonNull
    public final ImageView imageSender;
    @NonNull
    public final ImageView imageZhankai;
    @NonNull
    public final ImageView ivUserHead;
    @NonNull
    public final LinearLayout linearGift;
    @NonNull
    public final LinearLayout linearTab;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView presentName;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout relativeArticle;
    @NonNull
    public final RelativeLayout relativeChatroom;
    @NonNull
    public final RelativeLayout relativeLeft;
    @NonNull
    public final RelativeLayout relativeLine;
    @NonNull
    public final RelativeLayout relativeLiving;
    @NonNull
    public final RelativeLayout relativeLoading;
    @NonNull
    public final RelativeLayout relativeNews;
    @NonNull
    public final RelativeLayout relativeTop;
    @NonNull
    public final RelativeLayout relativeTop2;
    @NonNull
    public final TabLayout tablayout;
    @NonNull
    public final TextView tvAuthorName;
    @NonNull
    public final TextView tvChatroom;
    @NonNull
    public final TextView tvLiving;
    @NonNull
    public final TextView tvMarqueeLiving;
    @NonNull
    public final TextView tvPresentNum;
    @NonNull
    public final TextView tvSenderName;
    @NonNull
    public final TextView tvSong;
    @NonNull
    public final TextView tvTabName;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Bit set of pending rebind work, read and written only under synchronized(this); any nonzero
     * value makes hasPendingBindings report true.
     */
    private long mDirtyFlags;
    /**
     * View model supplied through setVmGroup or setVariable; it may stay null.
     */
    @Nullable
    private GroupChatViewModule mVmGroup;

    static {
        sIncludes = null;
        // Slot numbers 1 to 40 must match the casts in the constructor, e.g. tablayout at 5 is
        // read back as bindings[5] into a TabLayout; changing one side alone yields the wrong view
        // or a ClassCastException. Ids come from several R classes, and each must name a view
        // present in the inflated layout, or its slot stays null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_back, 1);
        sViewsWithIds.put(R.id.tv_tab_name, 2);
        sViewsWithIds.put(R.id.image_search, 3);
        sViewsWithIds.put(com.tencent.qcloud.tuikit.R.id.imageRefresh, 4);
        sViewsWithIds.put(R.id.tablayout, 5);
        sViewsWithIds.put(com.tencent.qcloud.tuikit.R.id.relative_top, 6);
        sViewsWithIds.put(R.id.iv_user_head, 7);
        sViewsWithIds.put(com.tencent.qcloud.tuikit.R.id.relative_line, 8);
        sViewsWithIds.put(com.tencent.qcloud.tuikit.R.id.linear_tab, 9);
        sViewsWithIds.put(R.id.relative_living, 10);
        sViewsWithIds.put(R.id.tv_living, 11);
        sViewsWithIds.put(R.id.image_living, 12);
        sViewsWithIds.put(R.id.imagePoint_1, 13);
        sViewsWithIds.put(R.id.relative_chatroom, 14);
        sViewsWithIds.put(R.id.tv_chatroom, 15);
        sViewsWithIds.put(R.id.image_chatroom, 16);
        sViewsWithIds.put(R.id.imagePoint_2, 17);
        sViewsWithIds.put(R.id.tv_author_name, 18);
        sViewsWithIds.put(com.tencent.qcloud.tuikit.R.id.relative_top_2, 19);
        sViewsWithIds.put(R.id.tv_marquee_living, 20);
        sViewsWithIds.put(R.id.relativeArticle, 21);
        sViewsWithIds.put(com.tencent.qcloud.tuikit.R.id.relativeLeft, 22);
        sViewsWithIds.put(R.id.imageMark, 23);
        sViewsWithIds.put(R.id.linearGift, 24);
        sViewsWithIds.put(R.id.imageSender, 25);
        sViewsWithIds.put(R.id.tvSenderName, 26);
        sViewsWithIds.put(com.tencent.qcloud.tuikit.R.id.tvSong, 27);
        sViewsWithIds.put(R.id.presentName, 28);
        sViewsWithIds.put(R.id.imagePresent, 29);
        sViewsWithIds.put(R.id.tvPresentNum, 30);
        sViewsWithIds.put(R.id.relativeNews, 31);
        sViewsWithIds.put(com.tencent.qcloud.tuikit.R.id.imageZhankai, 32);
        sViewsWithIds.put(R.id.tvTime, 33);
        sViewsWithIds.put(R.id.imageHead, 34);
        sViewsWithIds.put(R.id.tvTitle, 35);
        sViewsWithIds.put(com.tencent.qcloud.tuikit.R.id.relative_loading, 36);
        sViewsWithIds.put(R.id.progressBar, 37);
        sViewsWithIds.put(com.telberix.modulemedia.R.id.viewPager, 38);
        sViewsWithIds.put(R.id.imageGuang, 39);
        sViewsWithIds.put(R.id.imageGift, 40);
    }

    public FragmentGroupChatV2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Marks every bit dirty before the first binding pass, since -1 has all 64 bits set.
        this.mDirtyFlags = -1;
        // 41 is the array size: the root at slot 0 plus the 40 id slots mapped above.
        final Object[] bindings = mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds);
        this.imageBack = (ImageView) bindings[1];
        this.imageChatroom = (ImageView) bindings[16];
        this.imageGift = (ImageView) bindings[40];
        this.imageGuang = (ImageView) bindings[39];
        this.imageHead = (ImageView) bindings[34];
        this.imageLiving = (ImageView) bindings[12];
        this.imageMark = (ImageView) bindings[23];
        this.imagePoint1 = (ImageView) bindings[13];
        this.imagePoint2 = (ImageView) bindings[17];
        this.imagePresent = (ImageView) bindings[29];
        this.imageRefresh = (ImageView) bindings[4];
        this.imageSearch = (ImageView) bindings[3];
        this.imageSender = (ImageView) bindings[25];
        this.imageZhankai = (ImageView) bindings[32];
        this.ivUserHead = (ImageView) bindings[7];
        this.linearGift = (LinearLayout) bindings[24];
        this.linearTab = (LinearLayout) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag from the root; setRootTag then attaches this binding to the root
        // so DataBindingUtil can find it from the view.
        this.mboundView0.setTag(null);
        this.presentName = (TextView) bindings[28];
        this.progressBar = (ProgressBar) bindings[37];
        this.relativeArticle = (RelativeLayout) bindings[21];
        this.relativeChatroom = (RelativeLayout) bindings[14];
        this.relativeLeft = (RelativeLayout) bindings[22];
        this.relativeLine = (RelativeLayout) bindings[8];
        this.relativeLiving = (RelativeLayout) bindings[10];
        this.relativeLoading = (RelativeLayout) bindings[36];
        this.relativeNews = (RelativeLayout) bindings[31];
        this.relativeTop = (RelativeLayout) bindings[6];
        this.relativeTop2 = (RelativeLayout) bindings[19];
        this.tablayout = (TabLayout) bindings[5];
        this.tvAuthorName = (TextView) bindings[18];
        this.tvChatroom = (TextView) bindings[15];
        this.tvLiving = (TextView) bindings[11];
        this.tvMarqueeLiving = (TextView) bindings[20];
        this.tvPresentNum = (TextView) bindings[30];
        this.tvSenderName = (TextView) bindings[26];
        this.tvSong = (TextView) bindings[27];
        this.tvTabName = (TextView) bindings[2];
        this.tvTime = (TextView) bindings[33];
        this.tvTitle = (TextView) bindings[35];
        this.viewPager = (ViewPager) bindings[38];
        this.setRootTag(root);
        // Schedules the first executeBindings pass for the freshly mapped views.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value is enough for hasPendingBindings to report work, so one bit marks
            // everything dirty.
            this.mDirtyFlags = 2;
        }
        // Runs outside the synchronized block, so the lock is held only for the flag write.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 55 is accepted and routed to setVmGroup; passing an object of another
        // type throws ClassCastException. Any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (55 == variableId) {
            this.setVmGroup((GroupChatViewModule) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVmGroup(@Nullable GroupChatViewModule VmGroup) {
        // Stores the view model without setting dirty bits or requesting a rebind, so this call
        // alone triggers no view update.
        this.mVmGroup = VmGroup;
    }

    @Nullable
    public GroupChatViewModule getVmGroup() {
        return this.mVmGroup;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen in one locked step, so an invalidateAll racing with this
            // pass sets fresh bits that the next pass will see.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentGroupChatV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; root and attachToRoot follow the usual
        // LayoutInflater rules.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGroupChatV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding through its
        // layout-to-binding mapper.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_group_chat_v2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentGroupChatV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGroupChatV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params are applied, and then validates
        // and wraps the root via bind.
        return bind(inflater.inflate(R.layout.fragment_group_chat_v2, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentGroupChatV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGroupChatV2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must still carry this layout's tag. A view from another layout fails here with
        // a RuntimeException, and so does a root that is already bound, because the constructor
        // cleared its tag.
        if (!"layout/fragment_group_chat_v2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentGroupChatV2Binding(bindingComponent, view);
    }
}
