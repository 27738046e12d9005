/*
 * Holds direct references to the views of an income-share layout, looked up once by id when the
 * binding is created, so screen code can read and fill them without repeated lookups. The static
 * inflate methods either inflate the layout and pass its root to bind, or let DataBindingUtil
 * build the binding. bind checks the root's layout tag before calling the constructor, which asks
 * the data binding library to walk the view tree into a 72-slot array and copies each slot into a
 * typed public field. No binding variables or observed fields exist here, so the dirty flag only
 * records that a rebind was requested, and executeBindings clears it without changing any view.
 */
package com.teltarex.security.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teltarex.security.R;
import com.teltarex.security.widget.NavigationBar;

public class IncomeShareActivityBinding extends ViewDataBinding {
    /**
     * No included sub-layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for the
     * root, so the ids here take slots 1 to 71.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers must match the indexes the constructor reads. For example, the id put at 18
        // here is read back from bindings[18] into costPrice. Changing one side without the other
        // casts the wrong view, which can throw ClassCastException.
        sViewsWithIds.put(R.id.fl_status_bar_faker, 1);
        sViewsWithIds.put(R.id.navigationBar, 2);
        sViewsWithIds.put(R.id.sl_content, 3);
        sViewsWithIds.put(R.id.fl_share_img, 4);
        // Some ids come from a second R class; only the int value matters to the lookup, so it
        // must equal the id given to that view in the inflated layout.
        sViewsWithIds.put(com.telberix.stock.R.id.fl_container, 5);
        sViewsWithIds.put(R.id.fl_card_top, 6);
        sViewsWithIds.put(R.id.rl_content, 7);
        sViewsWithIds.put(R.id.iv_top_liveMore, 8);
        sViewsWithIds.put(R.id.iv_refresh, 9);
        sViewsWithIds.put(R.id.iv_edit, 10);
        sViewsWithIds.put(R.id.tv_share_txt, 11);
        sViewsWithIds.put(R.id.ll_share_type, 12);
        sViewsWithIds.put(R.id.tv_share_type, 13);
        sViewsWithIds.put(com.telberix.stock.R.id.tv_income, 14);
        sViewsWithIds.put(R.id.ll_stock_info, 15);
        sViewsWithIds.put(R.id.stockName, 16);
        sViewsWithIds.put(R.id.stockCode, 17);
        sViewsWithIds.put(R.id.cost_price, 18);
        sViewsWithIds.put(R.id.current_price, 19);
        sViewsWithIds.put(R.id.ll_user, 20);
        sViewsWithIds.put(R.id.iv_avatar, 21);
        sViewsWithIds.put(R.id.tv_user, 22);
        sViewsWithIds.put(com.telberix.stock.R.id.tv_time, 23);
        sViewsWithIds.put(R.id.tv_hours, 24);
        sViewsWithIds.put(R.id.ll_code, 25);
        sViewsWithIds.put(R.id.iv_code, 26);
        sViewsWithIds.put(R.id.iv_top_img, 27);
        sViewsWithIds.put(R.id.sl_content1, 28);
        sViewsWithIds.put(R.id.fl_share_img1, 29);
        sViewsWithIds.put(R.id.iv_top_logo1, 30);
        sViewsWithIds.put(R.id.fl_container1, 31);
        sViewsWithIds.put(R.id.fl_card_top1, 32);
        sViewsWithIds.put(R.id.rl_content1, 33);
        sViewsWithIds.put(R.id.iv_top_liveMore1, 34);
        sViewsWithIds.put(R.id.tv_share_txt1, 35);
        sViewsWithIds.put(R.id.ll_share_type1, 36);
        sViewsWithIds.put(R.id.tv_share_type1, 37);
        sViewsWithIds.put(R.id.tv_income1, 38);
        sViewsWithIds.put(R.id.ll_stock_info1, 39);
        sViewsWithIds.put(R.id.stockName1, 40);
        sViewsWithIds.put(R.id.stockCode1, 41);
        sViewsWithIds.put(R.id.cost_price1, 42);
        sViewsWithIds.put(R.id.current_price1, 43);
        sViewsWithIds.put(R.id.ll_user1, 44);
        sViewsWithIds.put(R.id.iv_avatar1, 45);
        sViewsWithIds.put(R.id.tv_user1, 46);
        sViewsWithIds.put(R.id.tv_time_1, 47);
        sViewsWithIds.put(R.id.tv_hours_1, 48);
        sViewsWithIds.put(R.id.ll_code1, 49);
        sViewsWithIds.put(R.id.iv_code1, 50);
        sViewsWithIds.put(R.id.iv_bottom_img1, 51);
        sViewsWithIds.put(R.id.iv_top_img1, 52);
        sViewsWithIds.put(R.id.ll_stock_type, 53);
        sViewsWithIds.put(R.id.ll_income_rate, 54);
        sViewsWithIds.put(R.id.iv_stock_rate, 55);
        sViewsWithIds.put(R.id.ll_income_price, 56);
        sViewsWithIds.put(R.id.iv_stock_price, 57);
        sViewsWithIds.put(R.id.ll_all_type, 58);
        sViewsWithIds.put(R.id.ll_income_price_today, 59);
        sViewsWithIds.put(R.id.iv_all_price_today, 60);
        sViewsWithIds.put(R.id.ll_income_price_hold, 61);
        sViewsWithIds.put(R.id.iv_all_hold_price, 62);
        sViewsWithIds.put(R.id.ll_income_exchange_time, 63);
        sViewsWithIds.put(R.id.iv_all_exchange_time, 64);
        sViewsWithIds.put(R.id.ll_income_deal_amount, 65);
        sViewsWithIds.put(R.id.iv_all_exchange_amount, 66);
        sViewsWithIds.put(com.telberix.stock.R.id.share_weibo, 67);
        sViewsWithIds.put(com.telberix.stock.R.id.share_weixin, 68);
        sViewsWithIds.put(com.telberix.stock.R.id.share_pengyouquan, 69);
        sViewsWithIds.put(com.telberix.stock.R.id.share_QQ, 70);
        sViewsWithIds.put(com.telberix.stock.R.id.save_local, 71);
    }
    // views
    @NonNull
    public final TextView costPrice;
    /**
     * Fields ending in 1 mirror their unsuffixed partners in a second set of views whose ids also
     * end in 1. Each of the pair is read from its own slot, such as 18 and 42 for the two cost
     * prices.
     */
    @NonNull
    public final TextView costPrice1;
    @NonNull
    public final TextView currentPrice;
    @NonNull
    public final TextView currentPrice1;
    @NonNull
    public final FrameLayout flCardTop;
    @NonNull
    public final FrameLayout flCardTop1;
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final FrameLayout flContainer1;
    @NonNull
    public final FrameLayout shareImgContainer;
    @NonNull
    public final FrameLayout shareImgContainer1;
    @NonNull
    public final FrameLayout flStatusBarFaker;
    @NonNull
    public final ImageView allExchangeAmountIcon;
    @NonNull
    public final ImageView allExchangeTimeIcon;
    @NonNull
    public final ImageView allHoldPriceIcon;
    @NonNull
    public final ImageView allPriceTodayIcon;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView avatarIcon1;
    @NonNull
    public final ImageView ivBottomImg1;
    @NonNull
    public final ImageView codeIcon;
    @NonNull
    public final ImageView codeIcon1;
    @NonNull
    public final ImageView editIcon;
    @NonNull
    public final ImageView ivRefresh;
    @NonNull
    public final ImageView stockPriceIcon;
    @NonNull
    public final ImageView stockRateIcon;
    @NonNull
    public final ImageView ivTopImg;
    @NonNull
    public final ImageView ivTopImg1;
    @NonNull
    public final ImageView ivTopLiveMore;
    @NonNull
    public final ImageView ivTopLiveMore1;
    @NonNull
    public final ImageView topLogo1;
    @NonNull
    public final LinearLayout llAllType;
    @NonNull
    public final LinearLayout codeLayout;
    @NonNull
    public final LinearLayout codeLayout1;
    @NonNull
    public final LinearLayout incomeDealAmountLayout;
    @NonNull
    public final LinearLayout incomeExchangeTimeLayout;
    @NonNull
    public final LinearLayout incomePriceLayout;
    @NonNull
    public final LinearLayout incomePriceHoldLayout;
    @NonNull
    public final LinearLayout incomePriceTodayLayout;
    @NonNull
    public final LinearLayout incomeRateLayout;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout shareTypeLayout;
    @NonNull
    public final LinearLayout shareTypeLayout1;
    @NonNull
    public final LinearLayout llStockInfo;
    @NonNull
    public final LinearLayout llStockInfo1;
    @NonNull
    public final LinearLayout llStockType;
    @NonNull
    public final LinearLayout userLayout;
    @NonNull
    public final LinearLayout userLayout1;
    @NonNull
    public final NavigationBar navigationBar;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final RelativeLayout contentLayout1;
    @NonNull
    public final LinearLayout saveLocalLayout;
    @NonNull
    public final LinearLayout sharePengyouquanLayout;
    @NonNull
    public final LinearLayout shareQQLayout;
    @NonNull
    public final LinearLayout shareSinaLayout;
    @NonNull
    public final LinearLayout shareWeixinLayout;
    @NonNull
    public final NestedScrollView scrollContent;
    @NonNull
    public final NestedScrollView slContent1;
    @NonNull
    public final TextView stockCode;
    @NonNull
    public final TextView stockCode1;
    @NonNull
    public final TextView stockName;
    @NonNull
    public final TextView stockName1;
    @NonNull
    public final TextView tvHours;
    @NonNull
    public final TextView tvHours1;
    @NonNull
    public final TextView tvIncome;
    @NonNull
    public final TextView tvIncome1;
    /**
     * Unlike its suffixed partner, this share text is typed as an EditText, so the view in slot 11
     * must be an EditText or the constructor's cast throws.
     */
    @NonNull
    public final EditText tvShareTxt;
    @NonNull
    public final TextView tvShareTxt1;
    @NonNull
    public final TextView tvShareType;
    @NonNull
    public final TextView shareTypeText1;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTime1;
    @NonNull
    public final TextView tvUser;
    @NonNull
    public final TextView tvUser1;

    /**
     * Starts at -1, with all bits set, so the binding counts as pending even before the
     * constructor's invalidateAll sets it to 1. Only zero versus non-zero is ever tested.
     */
    private long mDirtyFlags = -1L;

    /**
     * Normally reached through bind, which has already checked the root's layout tag. The 0 passed
     * to super means no observable fields are tracked, which matches onFieldChange always
     * returning false.
     */
    public IncomeShareActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree once and returns 72 slots, one more than the highest
        // slot number 71. The root goes at index 0 and each view whose id is in sViewsWithIds goes
        // at its mapped index.
        final Object[] bindings = mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds);
        this.costPrice = (TextView) bindings[18];
        this.costPrice1 = (TextView) bindings[42];
        this.currentPrice = (TextView) bindings[19];
        this.currentPrice1 = (TextView) bindings[43];
        this.flCardTop = (FrameLayout) bindings[6];
        this.flCardTop1 = (FrameLayout) bindings[32];
        this.flContainer = (FrameLayout) bindings[5];
        this.flContainer1 = (FrameLayout) bindings[31];
        this.shareImgContainer = (FrameLayout) bindings[4];
        this.shareImgContainer1 = (FrameLayout) bindings[29];
        this.flStatusBarFaker = (FrameLayout) bindings[1];
        this.allExchangeAmountIcon = (ImageView) bindings[66];
        this.allExchangeTimeIcon = (ImageView) bindings[64];
        this.allHoldPriceIcon = (ImageView) bindings[62];
        this.allPriceTodayIcon = (ImageView) bindings[60];
        this.ivAvatar = (ImageView) bindings[21];
        this.avatarIcon1 = (ImageView) bindings[45];
        this.ivBottomImg1 = (ImageView) bindings[51];
        this.codeIcon = (ImageView) bindings[26];
        this.codeIcon1 = (ImageView) bindings[50];
        this.editIcon = (ImageView) bindings[10];
        this.ivRefresh = (ImageView) bindings[9];
        this.stockPriceIcon = (ImageView) bindings[57];
        this.stockRateIcon = (ImageView) bindings[55];
        this.ivTopImg = (ImageView) bindings[27];
        this.ivTopImg1 = (ImageView) bindings[52];
        this.ivTopLiveMore = (ImageView) bindings[8];
        this.ivTopLiveMore1 = (ImageView) bindings[34];
        this.topLogo1 = (ImageView) bindings[30];
        this.llAllType = (LinearLayout) bindings[58];
        this.codeLayout = (LinearLayout) bindings[25];
        this.codeLayout1 = (LinearLayout) bindings[49];
        this.incomeDealAmountLayout = (LinearLayout) bindings[65];
        this.incomeExchangeTimeLayout = (LinearLayout) bindings[63];
        this.incomePriceLayout = (LinearLayout) bindings[56];
        this.incomePriceHoldLayout = (LinearLayout) bindings[61];
        this.incomePriceTodayLayout = (LinearLayout) bindings[59];
        this.incomeRateLayout = (LinearLayout) bindings[54];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tag that bind checked means passing this root to bind again throws at the
        // tag check instead of building a second binding.
        this.rootLayout.setTag(null);
        this.shareTypeLayout = (LinearLayout) bindings[12];
        this.shareTypeLayout1 = (LinearLayout) bindings[36];
        this.llStockInfo = (LinearLayout) bindings[15];
        this.llStockInfo1 = (LinearLayout) bindings[39];
        this.llStockType = (LinearLayout) bindings[53];
        this.userLayout = (LinearLayout) bindings[20];
        this.userLayout1 = (LinearLayout) bindings[44];
        this.navigationBar = (NavigationBar) bindings[2];
        this.contentLayout = (RelativeLayout) bindings[7];
        this.contentLayout1 = (RelativeLayout) bindings[33];
        this.saveLocalLayout = (LinearLayout) bindings[71];
        this.sharePengyouquanLayout = (LinearLayout) bindings[69];
        this.shareQQLayout = (LinearLayout) bindings[70];
        this.shareSinaLayout = (LinearLayout) bindings[67];
        this.shareWeixinLayout = (LinearLayout) bindings[68];
        this.scrollContent = (NestedScrollView) bindings[3];
        this.slContent1 = (NestedScrollView) bindings[28];
        this.stockCode = (TextView) bindings[17];
        this.stockCode1 = (TextView) bindings[41];
        this.stockName = (TextView) bindings[16];
        this.stockName1 = (TextView) bindings[40];
        this.tvHours = (TextView) bindings[24];
        this.tvHours1 = (TextView) bindings[48];
        this.tvIncome = (TextView) bindings[14];
        this.tvIncome1 = (TextView) bindings[38];
        this.tvShareTxt = (EditText) bindings[11];
        this.tvShareTxt1 = (TextView) bindings[35];
        this.tvShareType = (TextView) bindings[13];
        this.shareTypeText1 = (TextView) bindings[37];
        this.tvTime = (TextView) bindings[23];
        this.tvTime1 = (TextView) bindings[47];
        this.tvUser = (TextView) bindings[22];
        this.tvUser1 = (TextView) bindings[46];
        // Stores this binding on the root view so the data binding library can find it from the
        // view later.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind; here the rebind only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as hasPendingBindings and executeBindings, so the read-and-clear in
        // executeBindings cannot interleave with this write.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Runs outside the lock; the library schedules the rebind rather than running
        // executeBindings on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including the initial -1, counts as pending. For example, after
            // construction it is 1 and this returns true; once executeBindings runs it is 0 and
            // this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value and reports true without storing anything, because this binding
        // has no variables to set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change notification never leads to a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        // Reads and clears the flag under the lock, so hasPendingBindings reports false until
        // invalidateAll runs again; no view property is set.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static IncomeShareActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncomeShareActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the XML root's layout params are not applied. The result
        // then goes through bind for the tag check.
        return bind(inflater.inflate(com.telberix.stock.R.layout.lm_income_share_activity, null, false), bindingComponent);
    }

    @NonNull
    public static IncomeShareActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncomeShareActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root when attachToRoot is true, and
        // builds the binding. The cast assumes the library maps this layout to this class.
        return (IncomeShareActivityBinding) DataBindingUtil.inflate(inflater, com.telberix.stock.R.layout.lm_income_share_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncomeShareActivityBinding bind(@NonNull View view) {
        // Default-component form of bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncomeShareActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must still carry this layout's tag. A view from another layout, or one already
        // bound whose tag was cleared to null, throws with the tag it found.
        if (!"layout/lm_income_share_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncomeShareActivityBinding(bindingComponent, view);
    }
}
