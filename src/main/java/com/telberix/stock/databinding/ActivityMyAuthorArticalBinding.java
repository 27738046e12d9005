/*
 * Holds references to the author-article screen's views and writes five bound values into its text
 * views as labelled strings. Each setter stores its value, sets one bit in mDirtyFlags under the
 * object lock, notifies listeners and requests a rebind. executeBindings later copies and clears
 * those bits, builds text only for the dirty values, and then sets the matching views. Instances
 * come from the static inflate and bind methods, which check the root view's tag before the
 * constructor reads the views out of one indexed array.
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

public class ActivityMyAuthorArticalBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.relative_top, 9);
        sViewsWithIds.put(R.id.imageBg, 10);
        sViewsWithIds.put(R.id.image_back, 11);
        sViewsWithIds.put(R.id.btn_zhibojian, 12);
        sViewsWithIds.put(R.id.imageTactics, 13);
        sViewsWithIds.put(R.id.imageView_is_living, 14);
        sViewsWithIds.put(R.id.tv_ask, 15);
        sViewsWithIds.put(R.id.iv_user_head, 16);
        sViewsWithIds.put(R.id.tv_summary, 17);
        sViewsWithIds.put(R.id.relative_artical_count, 18);
        sViewsWithIds.put(R.id.view_line_1, 19);
        sViewsWithIds.put(R.id.relative_dry, 20);
        sViewsWithIds.put(R.id.view_line_2, 21);
        sViewsWithIds.put(R.id.view_reward, 22);
        sViewsWithIds.put(R.id.relative_reward, 23);
        sViewsWithIds.put(R.id.view_line_3, 24);
        sViewsWithIds.put(R.id.view_live, 25);
        sViewsWithIds.put(R.id.relative_live, 26);
        sViewsWithIds.put(R.id.view_line_4, 27);
        sViewsWithIds.put(R.id.relative_forums, 28);
        sViewsWithIds.put(R.id.view_line_5, 29);
        sViewsWithIds.put(R.id.tv_living, 30);
        sViewsWithIds.put(R.id.fragmentContainer, 31);
    }
    // views
    @NonNull
    public final Button btnFollow;
    @NonNull
    public final Button btnZhibojian;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final ImageView imageBg;
    @NonNull
    public final ImageView imageTactics;
    @NonNull
    public final ImageView imageViewIsLiving;
    @NonNull
    public final ImageView ivUserHead;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout relativeArticalCount;
    @NonNull
    public final RelativeLayout relativeDry;
    @NonNull
    public final RelativeLayout relativeForums;
    @NonNull
    public final RelativeLayout relativeLive;
    @NonNull
    public final RelativeLayout relativeReward;
    @NonNull
    public final RelativeLayout relativeTop;
    @NonNull
    public final TextView tvArticalCount;
    @NonNull
    public final TextView tvAsk;
    @NonNull
    public final TextView tvAuthorName;
    @NonNull
    public final TextView tvDry;
    @NonNull
    private final TextView tvForums;
    @NonNull
    public final TextView tvFans;
    @NonNull
    public final TextView tvLive;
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
    @NonNull
    public final View viewLive;
    @NonNull
    public final View viewReward;
    // variables
    @Nullable
    private boolean isFollow;
    /**
     * Each value below is kept only until executeBindings turns it into text. rewardCount uses bit
     * 0x1, liveCount 0x2, user 0x4, isFollow 0x8 and mCount 0x10.
     */
    @Nullable
    private int rewardCount;
    @Nullable
    private int liveCount;
    @Nullable
    private User user;
    @Nullable
    private int mCount;

    /**
     * No observable fields are tracked, because the super constructor is given a count of 0, so a
     * field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setRewardCount(int rewardCount) {
        this.rewardCount = rewardCount;
        // The same lock guards the copy-and-clear in executeBindings, so a bit set here is either
        // picked up by the pass in progress or left for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The property id matches the id that setVariable routes to this setter.
        notifyPropertyChanged(38);
        // Schedules a later binding pass rather than binding now, so several setters called in a
        // row share one executeBindings run.
        super.requestRebind();
    }
    public int getRewardCount() {
        return this.rewardCount;
    }
    /**
     * Marks bit 0x2 so that the next pass rebuilds only the live label plus count.
     */
    public void setLiveCount(int liveCount) {
        this.liveCount = liveCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    public int getLiveCount() {
        return this.liveCount;
    }
    /**
     * A null user is allowed; the next pass then shows "- -" as the author name and 0 for the fans
     * and useful counts.
     */
    public void setUser(@Nullable User user) {
        this.user = user;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Nullable
    public User getUser() {
        return this.user;
    }
    /**
     * Marks bit 0x8; the next pass picks the button text from two string resources according to
     * this flag.
     */
    public void setFollow(boolean isFollow) {
        this.isFollow = isFollow;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public boolean isFollow() {
        return this.isFollow;
    }
    /**
     * Stored as mCount and shown after the article label once bit 0x10 is processed.
     */
    public void setCount(int count) {
        this.mCount = count;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public int getCount() {
        return this.mCount;
    }

    /**
     * All 32 slots, indices 0 to 31, are filled by mapBindings from the root view before any field
     * is read.
     */
    public ActivityMyAuthorArticalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds);
        this.btnFollow = (Button) bindings[3];
        // Views in slots 0 to 8 have their tags cleared after lookup; views found by id keep
        // theirs.
        this.btnFollow.setTag(null);
        this.btnZhibojian = (Button) bindings[12];
        this.fragmentContainer = (FrameLayout) bindings[31];
        this.imageBack = (ImageView) bindings[11];
        this.imageBg = (ImageView) bindings[10];
        this.imageTactics = (ImageView) bindings[13];
        this.imageViewIsLiving = (ImageView) bindings[14];
        this.ivUserHead = (ImageView) bindings[16];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvForums = (TextView) bindings[8];
        this.tvForums.setTag(null);
        this.relativeArticalCount = (RelativeLayout) bindings[18];
        this.relativeDry = (RelativeLayout) bindings[20];
        this.relativeForums = (RelativeLayout) bindings[28];
        this.relativeLive = (RelativeLayout) bindings[26];
        this.relativeReward = (RelativeLayout) bindings[23];
        this.relativeTop = (RelativeLayout) bindings[9];
        this.tvArticalCount = (TextView) bindings[4];
        this.tvArticalCount.setTag(null);
        this.tvAsk = (TextView) bindings[15];
        this.tvAuthorName = (TextView) bindings[1];
        this.tvAuthorName.setTag(null);
        this.tvDry = (TextView) bindings[5];
        this.tvDry.setTag(null);
        this.tvFans = (TextView) bindings[2];
        this.tvFans.setTag(null);
        this.tvLive = (TextView) bindings[7];
        this.tvLive.setTag(null);
        this.tvLiving = (TextView) bindings[30];
        this.tvReward = (TextView) bindings[6];
        this.tvReward.setTag(null);
        this.tvSummary = (TextView) bindings[17];
        this.viewLine1 = (View) bindings[19];
        this.viewLine2 = (View) bindings[21];
        this.viewLine3 = (View) bindings[24];
        this.viewLine4 = (View) bindings[27];
        this.viewLine5 = (View) bindings[29];
        this.viewLive = (View) bindings[25];
        this.viewReward = (View) bindings[22];
        // The root tag is set first so that bind lookups can reach this instance. invalidateAll
        // then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x20 alone. Every mask in executeBindings (0x21, 0x22, 0x24,
     * 0x28, 0x30) includes 0x20, so every text gets rebuilt.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    /**
     * Returns true while any bit is set, including the all-ones starting value of mDirtyFlags
     * before the constructor's invalidateAll.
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
     * Unknown ids return false and change nothing. Unboxing a null or mistyped value throws before
     * any field is set: NullPointerException for null, ClassCastException for the wrong type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (38 == variableId) {
            setRewardCount((int) variable);
        }
        else if (52 == variableId) {
            setLiveCount((int) variable);
        }
        else if (49 == variableId) {
            setUser((User) variable);
        }
        else if (16 == variableId) {
            setFollow((Boolean) variable);
        }
        else if (9 == variableId) {
            setCount((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means bits set by setters during this pass
        // survive for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so all strings in this pass come from one read of
        // each value.
        int rewardCount = this.rewardCount;
        int liveCount = this.liveCount;
        User user = this.user;
        boolean follow = this.isFollow;
        int count = this.mCount;
        java.lang.String tvRewardJavaLangStringRewardRewardCount = null;
        java.lang.String tvLiveJavaLangStringLiveLiveCount = null;
        boolean userNull = false;
        java.lang.String tvForumsJavaLangStringForumsJavaLangStringForumsCountContextGetResourcesGetStringRForumsJavaLangStringUserForumsCount = null;
        java.lang.String tvFansJavaLangStringFansNobreakJavaLangStringUserFansCountContextGetResourcesGetStringRFansNobreakJavaLangStringUserFansCount = null;
        java.lang.String tvDryJavaLangStringDryJavaLangStringUserUsefulCountContextGetResourcesGetStringRDryJavaLangStringUserUsefulCount = null;
        java.lang.String btnFollowJavaLangStringFollowIsAddBtnFollowContextGetResourcesGetStringRStringFollowIsAddBtnFollowContextGetResourcesGetStringRStringFollowAdd = null;
        java.lang.String tvArticalCountJavaLangStringArtical = null;
        java.lang.String userUser = null;
        java.lang.String userForumsCount = null;
        int userFansCount = 0;
        int userUsefulCount = 0;
        java.lang.String userForumsCountJavaLangString = null;
        java.lang.String userFansCountJavaLangString = null;
        java.lang.String userUsefulCountJavaLangString = null;
        java.lang.String userName = null;

        // Runs when rewardCount changed or everything was invalidated. For example,
        // setRewardCount(5) leaves flags 0x1, so 0x1 & 0x21 is nonzero and tvReward gets the
        // reward label followed by "5".
        if ((dirtyFlags & 0x21L) != 0) {
                // read  String.valueOf(rewardCount)
                tvRewardJavaLangStringRewardRewardCount = tvReward.getResources().getString(R.string.reward) + String.valueOf(rewardCount);
        }
        if ((dirtyFlags & 0x22L) != 0) {
                // read  String.valueOf(liveCount)
                tvLiveJavaLangStringLiveLiveCount = tvLive.getResources().getString(R.string.live) + String.valueOf(liveCount);
        }
        // Both a null and a non-null user are handled here. With null, the name becomes "- -" and
        // the fans and useful counts stay 0, giving the fans label followed by "0".
        if ((dirtyFlags & 0x24L) != 0) {
                if(user == null)
                {
                    dirtyFlags |= 0x200L;
                    userNull = true;
                }
                else{
                    dirtyFlags |= 0x100L;
                    userNull = false;
                }
                if (user != null) {
                    userName = user.getName();
                    userForumsCount = user.getForums_count();
                    userFansCount = user.getFans_count();
                    userUsefulCount = user.getUsefulCount();
                }

                if((dirtyFlags & 0x24L) != 0) {
                    if(userNull)
                        userUser = "- -";
                    else
                        userUser = userName;
                }

                userForumsCountJavaLangString = String.valueOf(userForumsCount);
                userFansCountJavaLangString = String.valueOf(userFansCount);
                userUsefulCountJavaLangString = String.valueOf(userUsefulCount);
                // read String.valueOf(user.forums_count)
                tvForumsJavaLangStringForumsJavaLangStringForumsCountContextGetResourcesGetStringRForumsJavaLangStringUserForumsCount = tvForums.getResources().getString(R.string.forums) + userForumsCountJavaLangString;

                // read  String.valueOf(user.fans_count)
                tvFansJavaLangStringFansNobreakJavaLangStringUserFansCountContextGetResourcesGetStringRFansNobreakJavaLangStringUserFansCount = tvFans.getResources().getString(R.string.fans_nobreak) + userFansCountJavaLangString;

                // read  String.valueOf(user.usefulCount)
                tvDryJavaLangStringDryJavaLangStringUserUsefulCountContextGetResourcesGetStringRDryJavaLangStringUserUsefulCount = tvDry.getResources().getString(R.string.dry) + userUsefulCountJavaLangString;

        }

        // follow true selects follow_is_add and false selects follow_add. Either string is loaded
        // from the button's own resources.
        if ((dirtyFlags & 0x28L) != 0) {
                if((dirtyFlags & 0x28L) != 0) {
                    if(follow)
                        dirtyFlags |= 0x80L;
                    else
                        dirtyFlags |= 0x40L;
                }

                if(follow)
                    btnFollowJavaLangStringFollowIsAddBtnFollowContextGetResourcesGetStringRStringFollowIsAddBtnFollowContextGetResourcesGetStringRStringFollowAdd = btnFollow.getResources().getString(R.string.follow_is_add);
                else
                    btnFollowJavaLangStringFollowIsAddBtnFollowContextGetResourcesGetStringRStringFollowIsAddBtnFollowContextGetResourcesGetStringRStringFollowAdd = btnFollow.getResources().getString(R.string.follow_add);
        }
        // Builds the article label plus mCount, e.g. the label followed by "3" after setCount(3).
        if ((dirtyFlags & 0x30L) != 0) {
                // read  String.valueOf(count)
                tvArticalCountJavaLangStringArtical = tvArticalCount.getResources().getString(R.string.artical) + String.valueOf(count);
        }

        // Views are written only after all strings are built. Each write uses the same mask as the
        // block that built its string, so a view never receives a null from a skipped block.
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.tvForums, tvForumsJavaLangStringForumsJavaLangStringForumsCountContextGetResourcesGetStringRForumsJavaLangStringUserForumsCount);
            TextViewBindingAdapter.setText(this.tvAuthorName, userUser);
            TextViewBindingAdapter.setText(this.tvDry, tvDryJavaLangStringDryJavaLangStringUserUsefulCountContextGetResourcesGetStringRDryJavaLangStringUserUsefulCount);
            TextViewBindingAdapter.setText(this.tvFans, tvFansJavaLangStringFansNobreakJavaLangStringUserFansCountContextGetResourcesGetStringRFansNobreakJavaLangStringUserFansCount);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.tvArticalCount, tvArticalCountJavaLangStringArtical);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.btnFollow, btnFollowJavaLangStringFollowIsAddBtnFollowContextGetResourcesGetStringRStringFollowIsAddBtnFollowContextGetResourcesGetStringRStringFollowAdd);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.tvLive, tvLiveJavaLangStringLiveLiveCount);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.tvReward, tvRewardJavaLangStringRewardRewardCount);
        }
    }

    /**
     * Uses the default binding component. The layout is inflated through DataBindingUtil, which
     * returns this type for this layout.
     */
    @NonNull
    public static ActivityMyAuthorArticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyAuthorArticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMyAuthorArticalBinding) DataBindingUtil.inflate(inflater, R.layout.activity_my_author_artical, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMyAuthorArticalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and then goes through bind, so the root tag check still applies.
     */
    @NonNull
    public static ActivityMyAuthorArticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_my_author_artical, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMyAuthorArticalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws a RuntimeException when the root tag is not this layout's tag, for example when the
     * view comes from another layout.
     */
    @NonNull
    public static ActivityMyAuthorArticalBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_my_author_artical_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyAuthorArticalBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
     /* flag mapping
        flag 0 (0x1L): rewardCount
        flag 1 (0x2L): liveCount
        flag 2 (0x4L): user
        flag 3 (0x8L): follow
        flag 4 (0x10L): count
        flag 5 (0x20L): null
        flag 6 (0x40L): follow ? @string/follow_is_add : @string/follow_add, follow false
        flag 7 (0x80L): follow ? @string/follow_is_add : @string/follow_add, follow true
        flag 8 (0x100L): user == null ? "- -" : user.name, user not null
        flag 9 (0x200L): user == null ? "- -" : user.name, user null
     flag mapping end*/
}
