/*
 * Binds the activity_mine layout's views to typed fields and writes counts and the user's name
 * into its text views. Each setter stores a value, sets a bit in mDirtyFlags under the object
 * lock, notifies its property id and requests a rebind. executeBindings later takes and clears
 * those bits and refreshes only the text views whose inputs changed. The constructor maps the view
 * tree once, then marks everything dirty so the first pass fills every bound text view. Instances
 * come from the static inflate and bind methods, and bind accepts only a root tagged for this
 * layout.
 */
package com.telberix.stock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.stock.module.mine.minepage.model.User;

public class MineBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 8 to 26 of the array that mapBindings returns; slots 0 to 7
        // (the root and the seven bound text views) are not listed here, so their indices must not
        // collide with these and all must stay below the size 27 passed in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relative_top, 8);
        sViewsWithIds.put(R.id.image_back, 9);
        sViewsWithIds.put(R.id.btn_zhibojian, 10);
        sViewsWithIds.put(R.id.imageTactics, 11);
        sViewsWithIds.put(R.id.imageView_is_living, 12);
        sViewsWithIds.put(R.id.iv_user_head, 13);
        sViewsWithIds.put(R.id.tv_summary, 14);
        sViewsWithIds.put(R.id.relative_artical_count, 15);
        sViewsWithIds.put(R.id.view_line_1, 16);
        sViewsWithIds.put(R.id.relative_dry, 17);
        sViewsWithIds.put(R.id.view_line_2, 18);
        sViewsWithIds.put(R.id.relative_reward, 19);
        sViewsWithIds.put(R.id.view_line_3, 20);
        sViewsWithIds.put(R.id.relative_live, 21);
        sViewsWithIds.put(R.id.view_line_4, 22);
        sViewsWithIds.put(R.id.relative_active_fans_count, 23);
        sViewsWithIds.put(R.id.view_line_5, 24);
        sViewsWithIds.put(R.id.tv_living, 25);
        sViewsWithIds.put(R.id.fragmentContainer, 26);
    }
    @NonNull
    public final Button btnZhibojian;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final ImageView imageTactics;
    @NonNull
    public final ImageView imageIsLiving;
    @NonNull
    public final ImageView ivUserHead;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout relativeActiveFansCount;
    @NonNull
    public final RelativeLayout relativeArticalCount;
    @NonNull
    public final RelativeLayout relativeDry;
    @NonNull
    public final RelativeLayout relativeLive;
    @NonNull
    public final RelativeLayout relativeReward;
    @NonNull
    public final RelativeLayout relativeTop;
    @NonNull
    public final TextView tvFanActive;
    @NonNull
    public final TextView tvArticalCount;
    @NonNull
    public final TextView tvAuthorName;
    @NonNull
    public final TextView tvDry;
    @NonNull
    public final TextView tvFan;
    @NonNull
    public final TextView tvLiveCount;
    @NonNull
    public final TextView tvLiving;
    @NonNull
    public final TextView tvReward;
    @NonNull
    public final TextView tvSummary;
    @NonNull
    public final View viewLine1;
    @NonNull
    public final View viewLine2;
    @NonNull
    public final View viewLine3;
    @NonNull
    public final View viewLine4;
    @NonNull
    public final View viewLine5;
    @Nullable
    private int reward;
    @Nullable
    private int fanActive;
    @Nullable
    private int live;
    /**
     * When user is null, executeBindings shows "- -" as the author name and 0 in the fan and dry
     * counts.
     */
    @Nullable
    private User user;
    @Nullable
    private boolean living;
    @Nullable
    private int mCount;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x40; each
     * bit's meaning is given in the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1;

    public MineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 27 is the array length, one slot for each index 0 to 26 read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.btnZhibojian = (Button) bindings[10];
        this.fragmentContainer = (FrameLayout) bindings[26];
        this.imageBack = (ImageView) bindings[9];
        this.imageTactics = (ImageView) bindings[11];
        this.imageIsLiving = (ImageView) bindings[12];
        this.ivUserHead = (ImageView) bindings[13];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root and the bound text views are absent from sViewsWithIds and are located through
        // their layout tags, so those tags are cleared once mapping is done.
        this.mboundView0.setTag(null);
        this.relativeActiveFansCount = (RelativeLayout) bindings[23];
        this.relativeArticalCount = (RelativeLayout) bindings[15];
        this.relativeDry = (RelativeLayout) bindings[17];
        this.relativeLive = (RelativeLayout) bindings[21];
        this.relativeReward = (RelativeLayout) bindings[19];
        this.relativeTop = (RelativeLayout) bindings[8];
        this.tvFanActive = (TextView) bindings[7];
        this.tvFanActive.setTag(null);
        this.tvArticalCount = (TextView) bindings[3];
        this.tvArticalCount.setTag(null);
        this.tvAuthorName = (TextView) bindings[1];
        this.tvAuthorName.setTag(null);
        this.tvDry = (TextView) bindings[4];
        this.tvDry.setTag(null);
        this.tvFan = (TextView) bindings[2];
        this.tvFan.setTag(null);
        this.tvLiveCount = (TextView) bindings[6];
        this.tvLiveCount.setTag(null);
        this.tvLiving = (TextView) bindings[25];
        this.tvReward = (TextView) bindings[5];
        this.tvReward.setTag(null);
        this.tvSummary = (TextView) bindings[14];
        this.viewLine1 = (View) bindings[16];
        this.viewLine2 = (View) bindings[18];
        this.viewLine3 = (View) bindings[20];
        this.viewLine4 = (View) bindings[22];
        this.viewLine5 = (View) bindings[24];
        // Ties this binding to its root view, then invalidateAll marks all bindings dirty so the
        // first executeBindings fills every text view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is the invalidateAll bit; every block in executeBindings tests a mask that
            // includes it, so this one bit refreshes all text views.
            mDirtyFlags = 0x40L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several setter
        // calls in a row are applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter or invalidateAll until executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    // variable ids are the generated BR values
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false so a caller can tell the variable is not part of this layout; a
        // wrong type throws ClassCastException, and null for an int or boolean id throws
        // NullPointerException on unboxing.
        boolean variableSet = true;
        if (38 == variableId) {
            setReward((Integer) variable);
        } else if (13 == variableId) {
            setFanActive((Integer) variable);
        } else if (52 == variableId) {
            setLive((Integer) variable);
        } else if (49 == variableId) {
            setUser((User) variable);
        } else if (16 == variableId) {
            setLiving((Boolean) variable);
        } else if (9 == variableId) {
            setCount((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every int setter uses this order: store the value, set its bit under the lock, notify its
     * property id, request a rebind; bit 0x1 makes the next pass rewrite tvReward.
     */
    public void setReward(@Nullable int Reward) {
        this.reward = Reward;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Nullable
    public int getReward() {
        return reward;
    }
    public void setFanActive(@Nullable int FanActive) {
        this.fanActive = FanActive;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public int getFanActive() {
        return fanActive;
    }
    public void setLive(@Nullable int Live) {
        this.live = Live;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Nullable
    public int getLive() {
        return live;
    }
    /**
     * Bit 0x8 refreshes three views together: the author name, the fan count and the dry count;
     * null is accepted.
     */
    public void setUser(@Nullable User User) {
        this.user = User;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Nullable
    public User getUser() {
        return user;
    }
    /**
     * Only stores the value: it sets no dirty bit and requests no rebind, and executeBindings does
     * not read it.
     */
    public void setLiving(@Nullable boolean Living) {
        this.living = Living;
    }
    @Nullable
    public boolean isLiving() {
        return living;
    }
    /**
     * Bit 0x20 drives tvArticalCount.
     */
    public void setCount(@Nullable int Count) {
        this.mCount = Count;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public int getCount() {
        return mCount;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter that runs during this pass
        // sets a fresh bit and gets its own rebind instead of being cleared unseen.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so every block of this pass uses the same values.
        int reward = this.reward;
        int fanActive = this.fanActive;
        int live = this.live;
        User user = this.user;
        int count = this.mCount;
        java.lang.String rewardText = null;
        java.lang.String fanActiveText = null;
        java.lang.String liveText = null;
        java.lang.String fanText = null;
        java.lang.String dryText = null;
        java.lang.String articalText = null;
        java.lang.String userName = null;
        java.lang.String authorName = null;
        int userIsNull = 0;
        int fansCount = 0;
        int usefulCount = 0;

        // Each mask is a variable's bit plus 0x40, so a block runs when that variable changed or
        // after invalidateAll; with flags 0x2, for example, only the fanActive block and its
        // matching setText run.
        if ((dirtyFlags & 0x41L) != 0) {
            java.lang.String rewardValue = java.lang.String.valueOf(reward);
            // The text is the resource string followed directly by the decimal number with no
            // separator; a reward of 12 gives the reward string then "12".
            rewardText = tvReward.getResources().getString(R.string.reward) + rewardValue;
        }
        if ((dirtyFlags & 0x42L) != 0) {
            java.lang.String fanActiveValue = java.lang.String.valueOf(fanActive);
            fanActiveText = tvFanActive.getResources().getString(R.string.fan_active) + fanActiveValue;
        }
        if ((dirtyFlags & 0x44L) != 0) {
            java.lang.String liveValue = java.lang.String.valueOf(live);
            liveText = tvLiveCount.getResources().getString(R.string.live) + liveValue;
        }
        if ((dirtyFlags & 0x48L) != 0) {
            if(user == null) {
                userIsNull = 1;
            }
            // Records in the local flags which case applies, 0x100 for a null user and 0x80
            // otherwise; these bits live only in this pass and gate the name read below.
            if ((dirtyFlags & 0x48L) != 0) {
                if (userIsNull != 0) {
                    {
                        dirtyFlags |= 0x100L;
                    }
                }
                else {
                    {
                        dirtyFlags |= 0x80L;
                    }
                }
            }

            // read user.fans_count and user.usefulCount
            if (user != null) {
                fansCount = user.getFans_count();
                usefulCount = user.getUsefulCount();
            }

            // With a null user both counts stay 0, so fan and dry show their labels followed by
            // "0".
            java.lang.String fansCountValue = java.lang.String.valueOf(fansCount);
            java.lang.String usefulCountValue = java.lang.String.valueOf(usefulCount);
            android.content.res.Resources fanResources = tvFan.getResources();
            fanText = fanResources.getString(R.string.fan) + fansCountValue;
            android.content.res.Resources dryResources = tvDry.getResources();
            dryText = dryResources.getString(R.string.dry) + usefulCountValue;
        }
        if ((dirtyFlags & 0x60L) != 0) {
            java.lang.String countValue = String.valueOf(count);
            articalText = tvArticalCount.getResources().getString(R.string.artical) + countValue;
        }
        // 0x80 is set only by the user block when user is non-null, so getName runs only in that
        // case.
        if ((dirtyFlags & 0x80L) != 0) {
            if (user != null) {
                // read user.name
                userName = user.getName();
            }
        }
        // A null user shows "- -"; otherwise the name is shown as returned, which may itself be
        // null.
        if ((dirtyFlags & 0x48L) != 0) {
            if(userIsNull != 0){
                authorName = "- -";
            } else {
                authorName = userName;
            }
        }
        // Views are written only after all strings are built, each under the same mask that
        // computed its string, so a view is never set from a string left null because its block
        // was skipped.
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(this.tvFanActive, fanActiveText);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(this.tvArticalCount, articalText);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.tvAuthorName, authorName);
            TextViewBindingAdapter.setText(this.tvDry, dryText);
            TextViewBindingAdapter.setText(this.tvFan, fanText);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            TextViewBindingAdapter.setText(this.tvLiveCount, liveText);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.tvReward, rewardText);
        }
    }

    @NonNull
    public static MineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_mine into root, attaching it only when attachToRoot is
        // true, and returns the binding for the inflated view.
        return DataBindingUtil.<MineBinding>inflate(inflater, R.layout.activity_mine, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag check still applies.
        return bind(inflater.inflate(R.layout.activity_mine, null, false), bindingComponent);
    }
    @NonNull
    public static MineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag "layout/activity_mine_0" marks a view inflated from this layout; any other
        // view is rejected with a RuntimeException before any field is mapped.
        if (!"layout/activity_mine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineBinding(bindingComponent, view);
    }
    /* flag mapping
        0x1L: reward
        0x2L: fanActive
        0x4L: live
        0x8L: user
        0x20L: count
        0x40L: invalidateAll
        0x80L: user != null
        0x100L: user == null
    flag mapping end*/
}
